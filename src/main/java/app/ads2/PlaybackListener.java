package app.ads2;

/** Playback listener: the calls MediaPlayerImpl, Dispatcher and the player tasks make on it. */
public interface PlaybackListener extends VideoEndListener {
    void onStateChanged(int a0);

    /** The player is ready to render to its surface. */
    void onReady();

    void logError(String message, Throwable error);

    void logWarning(String message, Throwable error);

    /** A media event of the playback, with the event's timing and the media it concerns (Dispatcher kind 18). */
    void onMediaEvent(EventInfo info, MediaInfo media);
}
