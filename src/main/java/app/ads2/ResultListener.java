package app.ads2;

/*GEN*/
public interface ResultListener<T> {
    default void onFailure(Throwable th) {
    }

    default void onSuccess(Object a0, Object a1, Object a2) {
    }
}
