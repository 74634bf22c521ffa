package app.ads2;

/** Told when an ad's video has played to its end. */
public interface VideoEndListener {
    void onVideoEnd();
}
