package app.ads2;

import android.net.Uri;

import java.nio.ByteBuffer;

/** Loading, playing, seeking and releasing one piece of media, and reading where playback is. */
public interface PlaybackControl {
    void setListener(PlaybackListener listener);

    /** Loads the URIs, played one after another; s names the caller of the load. */
    void load(Uri[] uris, String s);

    /** Like load, but useBuffer asks to play the bytes already held in data. */
    void prepareWithData(Uri[] uris, String s, ByteBuffer data, boolean useBuffer);

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(long positionMs);

    void stop();

    void release();

    boolean isPlayerAttached();

    int getPlaybackState();

    long getDuration();

    long getCurrentPosition();

    long getContentPosition();

    long getBufferedPosition();

    long getBufferedDuration();

    long getContentLength();

    long getPosition();

    int getFrameCount();
}
