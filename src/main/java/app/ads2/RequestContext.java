package app.ads2;

/** What one ad request was made with: the request, the slot it fills, its targeting and its id. */
public final class RequestContext {
    public AdRequestData request;
    public String slotName;
    public RequestOptions options;
    public String requestId;
}
