package app.ads2;

/** Told once when the ad page has finished loading. */
public interface PageFinishListener {
    void onFinished();
}
