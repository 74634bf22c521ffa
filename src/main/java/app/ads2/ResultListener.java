package app.ads2;

/** Result listener: the calls AsyncChain and DelegateWrapper make on it. */
public interface ResultListener<T> {
    default void onFailure(Throwable th) {
    }

    default void onSuccess(Object a0, Object a1, Object a2) {
    }
}
