package app.ads2;

/** A request's config together with the callbacks its load reports to. */
public final class RequestRecord {
    public RequestConfig source;
    public AdCallbackHolder target;
}
