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

    /**
     * The system clock reference of the program-stream pack header at the reader's position (just
     * after its start code), in 90 kHz units; unset when fewer than 9 bytes are left or a marker
     * bit is wrong. The reader's position is not moved.
     */
    public static long readTimestamp(ByteReader packet) {
        if (packet.bytesLeft() < 9) {
            return TIME_UNSET;
        }
        byte[] b = new byte[9];
        System.arraycopy(packet.data, packet.getPosition(), b, 0, 9);
        if ((b[0] & 0xC4) != 0x44 || (b[2] & 0x04) != 0x04 || (b[4] & 0x04) != 0x04
                || (b[5] & 0x01) != 0x01 || (b[8] & 0x03) != 0x03) {
            return TIME_UNSET;
        }
        return (((b[0] & 0x38L) >> 3) << 30) | ((b[0] & 0x03L) << 28) | ((b[1] & 0xFFL) << 20)
                | (((b[2] & 0xF8L) >> 3) << 15) | ((b[2] & 0x03L) << 13) | ((b[3] & 0xFFL) << 5)
                | ((b[4] & 0xF8L) >> 3);
    }

    /** Ends duration reading and rewinds the input's peek position for normal reading. */
    public int prepareSeek(ExtractorInput input) {
        buffer.reset(0);
        done = true;
        input.resetPeekPosition();
        return 0;
    }
}
