package app.ads2;

/** A request's config together with the callbacks its load reports to. */
public final class RequestRecord {
    public final RequestConfig source;
    public final AdCallbackHolder target;

    public RequestRecord(RequestConfig source, AdCallbackHolder target) {
        this.source = source;
        this.target = target;
    }
}
