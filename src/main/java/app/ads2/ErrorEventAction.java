package app.ads2;

/** Error event action, as InterstitialLoader uses it. */
public class ErrorEventAction {
    public ErrorEventAction(ParcelableAccount a0, int a1) {
    }
}
