package app.ads2;

import android.graphics.SurfaceTexture;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class PlaybackTracker {
    /** Told that playback started. */
    public void onPlay() {
    }

    /** Told of each frame drawn to the view's texture, with the view's callback. */
    public void onFrame(SurfaceTexture surface, PlayerCallback callback) {
    }
}
