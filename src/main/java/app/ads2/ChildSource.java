package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/** Supplies child to CallbackRegistry and Session. */
public abstract class ChildSource {
    public final AtomicReference activePeriods = new AtomicReference();

    public Object uid;

    public Object indexOffset;

    public abstract void prepare(ReplyForwarder a0, TransferListener a1);

    public abstract void disable(ReplyForwarder a0);

    /** The description of the media this source plays. */
    public abstract MediaTimeline getTimeline();

    public abstract MediaPeriodSource createPeriod(SubscriptionId id, app.media.DefaultAllocator allocator, long startPositionUs);

    public abstract void releasePeriod(MediaPeriodSource period);

    /** Throws the error that stopped the timeline from being refreshed, if any. */
    public abstract void maybeThrowSourceInfoRefreshError() throws java.io.IOException;
}
