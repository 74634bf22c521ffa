package app.ads2;

/*GEN*/
public class RequestHandler {
    public Object AdUtils;
}
