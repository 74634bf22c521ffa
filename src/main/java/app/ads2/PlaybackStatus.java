package app.ads2;

/** The playback state that a playback event reports. */
public interface PlaybackStatus {
}
