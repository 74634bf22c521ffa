package app.ads2;

/*GEN*/
public class SignalsCallback {
    public SignalsCallback(AdLoader2 a0, String a1) {
    }
}
