package app.ads2;

/** Told when an ad's video has played to its end. */
public interface VideoEndListener extends BackHandler {
    /** The page's request to go back out, under the name the web view client calls it by. */
    @Override
    default void onBack() {
        onVideoEnd();
    }

    void onVideoEnd();
}
