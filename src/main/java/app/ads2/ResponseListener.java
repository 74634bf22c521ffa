package app.ads2;

/*GEN*/
public interface ResponseListener {
    void onError(Object a0);

    void onSuccess(Object a0);
}
