package app.ads2;

/** What an extractor knows about seeking in a stream: its duration (unset: C.TIME_UNSET) and whether it can seek. */
public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();

    /** The duration under the other name some readers use. */
    default long getDuration() {
        return getDurationUs();
    }
}
