package app.ads2;

/** Request data, as ServiceFactory uses it. */
public class RequestData {
    public String requestId;
}
