package app.ads2;

/** Request handler: the calls DelegateWrapper and AdSignalTask make on it. */
public class RequestHandler {
    public Object AdUtils;
}
