package adrequest;

/**
 * Stand-in for Google Mobile Ads' AdRequest.Builder (kind 4 in the app's calls).
 */
public final class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
