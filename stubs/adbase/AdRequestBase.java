package adbase;

/**
 * Stand-in for Google Mobile Ads' base ad request; payload is what the load call is given.
 */
public abstract class AdRequestBase {
    public final Object payload;

    protected AdRequestBase(Object payload) {
        this.payload = payload;
    }
}
