package app.ads2;

/** What one ad request was made with: the request, the slot it fills, its targeting and its id. */
public final class RequestContext {
    public final AdRequestData request;
    public final String slotName;
    public final RequestOptions options;
    public final String requestId;

    public RequestContext(AdRequestData request, String slotName, RequestOptions options, String requestId) {
        this.request = request;
        this.slotName = slotName;
        this.options = options;
        this.requestId = requestId;
    }
}
