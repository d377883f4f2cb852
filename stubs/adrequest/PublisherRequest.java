package adrequest;

/**
 * Stand-in for Google Mobile Ads' AdRequest, built from a RequestBuilder.
 */
public final class PublisherRequest extends adbase.AdRequestBase {
    public PublisherRequest(RequestBuilder builder) {
        super(builder);
    }
}
