package app.ads2;

/*GEN*/
public class ResponseEventHandler {
    public ResponseEventHandler(AdResponseBinder a0, int a1) {
    }
}
