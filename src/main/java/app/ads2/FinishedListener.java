package app.ads2;

/** Finished listener: the calls Request2 makes on it. */
public interface FinishedListener {
    void onFinished();
}
