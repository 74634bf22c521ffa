package app.ads2;

/** Request context, as TaskRunner and AdLoadBuilder use it. */
public class RequestContext {
    public Object resource;

    public AdRequestData request;

    public String slotName;

    public RequestOptions options;

    public String requestId;
}
