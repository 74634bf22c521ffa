package app.ads2;

/*GEN*/
public interface FinishedListener {
    void onFinished();
}
