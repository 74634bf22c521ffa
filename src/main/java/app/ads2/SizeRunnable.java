package app.ads2;

/**
 * Tells the player view's ad (its callback, a VideoAdView) the new size of the video surface, on
 * the main thread, so the ad sizes its frame bitmap to match. Does nothing while the callback is
 * null.
 */
public final class SizeRunnable implements Runnable {
    public final VideoPlayerView owner;
    public final int width;
    public final int height;

    public SizeRunnable(VideoPlayerView owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        if (owner.callback != null) {
            ((VideoAdView) owner.callback).allocateFrameBitmap(width, height);
        }
    }
}
