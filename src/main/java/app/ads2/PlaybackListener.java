package app.ads2;

/** Playback listener: the calls MediaPlayerImpl and Dispatcher make on it. */
public interface PlaybackListener {
    void onStateChanged(int a0);
}
