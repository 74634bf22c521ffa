package app.ads2;

import media.ByteSampler;

/**
 * Seeks in a transport stream of known duration and length by assuming a constant bit rate: a
 * target time maps to the proportional byte position, moved back to a packet boundary. b asks
 * for a seek, d says whether one is pending and f sends the reader to its position.
 */
public final class TsSeekMap {
    private static final int TS_PACKET_SIZE = 188;

    public final long durationUs;
    public final long inputLength;
    public final SeekMap seekMap;
    private long targetUs = -1L;

    public TsSeekMap(TimestampMapper mapper, long durationUs, long inputLength, int pcrPid, int searchBytes) {
        this.durationUs = durationUs;
        this.inputLength = inputLength;
        this.seekMap = new SeekMap() {
            @Override
            public long getDurationUs() {
                return TsSeekMap.this.durationUs;
            }

            @Override
            public boolean isSeekable() {
                return TsSeekMap.this.inputLength > 0 && TsSeekMap.this.durationUs > 0;
            }
        };
    }

    /** Asks for a seek to timeUs. */
    public void b(long timeUs) {
        targetUs = timeUs;
    }

    /** Whether a seek is waiting to be carried out. */
    public boolean d() {
        return targetUs >= 0;
    }

    /** Sends the reader to the byte position of the pending seek; returns 1, the seek result. */
    public int f(ExtractorInput input, ByteSampler positionHolder) {
        long position = durationUs <= 0 ? 0 : (long) ((double) targetUs / durationUs * inputLength);
        position = Math.max(0, Math.min(position, inputLength - TS_PACKET_SIZE));
        position -= position % TS_PACKET_SIZE;
        targetUs = -1L;
        positionHolder.position = position;
        return 1;
    }
}
