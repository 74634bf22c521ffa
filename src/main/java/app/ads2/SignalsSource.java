package app.ads2;

/** Supplies signals to SignalsLoader and AdLoadDispatcher. */
public interface SignalsSource<T> {
    default void dispatch(AdRequestInfo a0, String a1, RequestToken a2, ActionDispatcher a3) {
    }
}
