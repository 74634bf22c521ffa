package app.ads2;

/**
 * The ad web view as its video commands see it: besides the bridge, it hosts the ad's video slot,
 * plays for the video player (PlaybackSession), and takes the colors, seek position and state the
 * page sets for the video.
 */
public interface HasParamsHolder extends BridgeMessage, PlaybackSession {
    /** The slot that holds the ad's video view, or null when the ad has none. */
    VideoHolder getVideoHolder();

    void setBackgroundColor(int color);

    void setTint(int color);

    /** The position, in milliseconds, the video is to start from. */
    void setSeekPosition(int positionMs);

    /** Tells the page that the video view is placed and ready. */
    void notifyReady();

    /** Whether a video is still to be created for this view. */
    void setPendingVideo(boolean pending);

    /** Registers a media loader under its tag; a second loader with the same tag replaces the first. */
    void registerJsInterface(String tag, AbstractMediaLoader loader);

    /** Told when the ad's video has played to its end. */
    void onPlaybackEnded();
}
