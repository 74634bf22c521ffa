package app.ads2;

import java.util.HashSet;

import app.media.DefaultAllocator;

/**
 * Base of media sources built from other sources. Listeners that prepare it become its active
 * callers and hear every timeline it refreshes; the first one starts the preparation. Subclasses
 * create and release the periods of their timeline and are told when they start, stop and are
 * released.
 */
public abstract class PlaybackSourceBase implements MediaSource {
    public final HashSet<MediaSource.SourceInfoListener> activeCallers = new HashSet<>();
    public TransferListener transferListener;
    /** The last timeline refreshed, or null before the first. */
    public Reply timeline;

    /** The description of the media this source plays. */
    public abstract MediaTimeline getTimeline();

    public abstract void prepareSourceInternal(TransferListener transferListener);

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract MediaPeriodSource createPeriod(SubscriptionId id, DefaultAllocator allocator, long startPositionUs);

    public abstract void releasePeriod(MediaPeriodSource period);

    @Override
    public void prepareSource(MediaSource.SourceInfoListener listener) {
        boolean first = activeCallers.isEmpty();
        activeCallers.add(listener);
        if (first) {
            prepareSourceInternal(transferListener);
            onStart();
        } else if (timeline != null) {
            listener.onSourceInfoRefreshed(this, timeline);
        }
    }

    /** The source is in use again. */
    public void onStart() {
    }

    /** The source is no longer in use. */
    public void onStop() {
    }

    /** The source is released; subclasses release what they prepared. */
    public void onRelease() {
    }

    @Override
    public void releaseSource() {
        if (!activeCallers.isEmpty()) {
            onStop();
        }
        activeCallers.clear();
        onRelease();
        timeline = null;
        transferListener = null;
    }

    /** Records the new timeline and tells every active caller. */
    public final void refreshSourceInfo(Reply timeline) {
        this.timeline = timeline;
        for (MediaSource.SourceInfoListener caller : activeCallers) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }
}
