package app.ads2;

/*GEN*/
public interface SignalsSource<T> {
    default void dispatch(AdRequestInfo a0, String a1, RequestToken a2, ActionDispatcher a3) {
    }
}
