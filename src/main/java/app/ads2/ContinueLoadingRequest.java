package app.ads2;

/** A source that loads ahead of playback and is asked when to continue. */
public interface ContinueLoadingRequest {
    boolean continueLoading(long positionUs);

    /** Long.MIN_VALUE means loaded to the end. */
    long getBufferedPositionUs();

    /** Long.MIN_VALUE means nothing more to load. */
    long getNextLoadPositionUs();

    boolean isLoading();

    void reevaluateBuffer(long positionUs, boolean z);
}
