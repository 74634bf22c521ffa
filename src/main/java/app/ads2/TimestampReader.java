package app.ads2;

/**
 * Reads the duration of a transport stream from the first and last clock references near its two
 * ends. The extractor drives it step by step: it fills buffer from up to searchBytes of input,
 * scans the end then the start, and records endTimeUs, startTimeUs and durationUs (all unset,
 * -9223372036854775807, until found). done is set once reading is over, found or not.
 */
public final class TimestampReader {
    private static final long TIME_UNSET = -9223372036854775807L;

    public final int searchBytes;
    public final TimestampMapper mapper = new TimestampMapper();
    public final ByteReader buffer = new ByteReader(new byte[0], 0);
    /** The reading stage; both stages end on done. */
    public int mode;
    public boolean done;
    public boolean endScanDone;
    public boolean startScanDone;
    public long endTimeUs = TIME_UNSET;
    public long startTimeUs = TIME_UNSET;
    public long durationUs = TIME_UNSET;

    public TimestampReader(int searchBytes) {
        this.searchBytes = searchBytes;
    }

    /** Ends duration reading and rewinds the input's peek position for normal reading. */
    public int prepareSeek(ExtractorInput input) {
        buffer.reset(0);
        done = true;
        input.resetPeekPosition();
        return 0;
    }
}
