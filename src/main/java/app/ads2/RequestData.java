package app.ads2;

/*GEN*/
public class RequestData {
    public String requestId;
}
