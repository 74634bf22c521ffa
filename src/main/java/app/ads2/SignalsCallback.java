package app.ads2;

/** Signals callback: the calls AdLoader2 makes on it. */
public class SignalsCallback {
    public SignalsCallback(AdLoader2 a0, String a1) {
    }
}
