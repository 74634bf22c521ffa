package app.ads2;

/** The media item that a playback event is about. */
public interface MediaInfo {
}
