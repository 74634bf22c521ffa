package app.ads2;

import android.net.Uri;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the ad media players: counts the players alive and the loads running, and gives the
 * resource loader one set of calls over either player. Calls a player does not support do nothing
 * and report zero.
 */
public abstract class Telemetry {
    /** Players created and not yet finalized. */
    public static final AtomicInteger liveInstances = new AtomicInteger();
    /** Loads started and not yet ended. */
    public static final AtomicInteger activeLoads = new AtomicInteger();

    /** No load timeout is tracked across players. */
    public static long getCurrentTimeout() {
        return 0L;
    }

    public static long getMaxTimeout() {
        return 0L;
    }

    public abstract long getDuration();

    public abstract long getPosition();

    public abstract long getBufferedDuration();

    public abstract void load(Uri[] uris, String type);

    public abstract void release();

    public void setSources(Uri[] uris, String type) {
        load(uris, type);
    }

    public void releasePlayer() {
        release();
    }

    public void setListener(MediaEventListener listener) {
    }

    public boolean isPrepared() {
        return false;
    }

    public long getVideoWidth() {
        return 0L;
    }

    public long getVideoHeight() {
        return 0L;
    }

    public int getBufferCount() {
        return 0;
    }

    public void selectTrack(int track) {
    }

    public void setMute(int mute) {
    }

    public void setSpeedValue(int speed) {
    }

    public void setVolume(int volume) {
    }
}
