package app.ads2;

/** A view told when a presenter is attached and when the playback state changes. */
public interface PresenterView {
    void attachPresenter(Presenter presenter);

    void launchActivity(int playbackState);

    /** Plays the player's current video; views that show none ignore it. */
    default void playVideo(Object video) {
    }
}
