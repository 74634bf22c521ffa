package app.ads2;

/** Listener of a player's video size, device info and stream volume changes. */
public interface VideoListener {
    default void onVideoSizeChanged(int width, int height) {
    }

    default void onDeviceInfoChanged(PlaybackDeviceInfo deviceInfo) {
    }

    default void onStreamVolumeChanged(int volume, boolean muted) {
    }
}
