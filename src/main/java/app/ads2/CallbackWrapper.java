package app.ads2;

/*GEN*/
public class CallbackWrapper {
    public CallbackWrapper(Listener a0) {
    }
}
