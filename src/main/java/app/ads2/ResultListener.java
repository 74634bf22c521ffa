package app.ads2;

/*GEN*/
public interface ResultListener<T> {
    void onFailure(Throwable th);

    void onSuccess(Object a0, Object a1, Object a2);
}
