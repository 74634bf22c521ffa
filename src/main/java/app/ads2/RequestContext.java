package app.ads2;

/*GEN*/
public class RequestContext {
    public Object resource;

    public AdRequestData request;

    public String slotName;

    public RequestOptions options;

    public String requestId;
}
