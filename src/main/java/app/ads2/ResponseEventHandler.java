package app.ads2;

/** Response event handler: the calls SessionLoader makes on it. */
public class ResponseEventHandler {
    public ResponseEventHandler(AdResponseBinder a0, int a1) {
    }
}
