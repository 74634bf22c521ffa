package app.ads2;

/** A loading source of samples, asked when to load more. */
public interface SampleStream {
    boolean isLoading();

    /** The position up to which samples are buffered, or Long.MIN_VALUE at the end. */
    long bufferedPosition();

    long nextLoadPosition();

    boolean continueLoading(long positionUs);

    void reevaluateBuffer(long positionUs);
}
