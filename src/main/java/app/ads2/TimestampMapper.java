package app.ads2;

import java.util.Objects;

// Thread-safe mapper from 90 kHz media timestamps to local clock timestamps in microseconds
public final class TimestampMapper {
    /**
     * Per-thread base, used only while rawTimestamp is Long.MAX_VALUE - 1.
     */
    public final ThreadLocal<Long> threadBase = new ThreadLocal<>();
    public long lastSample;
    public long offsetUs;
    public long rawTimestamp;

    public TimestampMapper() {
        this.reset(0L);
    }

    // Converts a 90 kHz timestamp that wraps every 2^33 ticks to a local timestamp, choosing the wrap closest to the last sample
    public final long unwrapPts(long ptsUs) {
        synchronized (this) {
            // ptsUs is in 90 kHz ticks. -9223372036854775807L (Long.MIN_VALUE + 1) marks an unset
            // time and is returned unchanged.
            if (ptsUs != -9223372036854775807L) {
                long lastSampleUs = this.lastSample;
                if (lastSampleUs != -9223372036854775807L) {
                    // Last sample in 90 kHz ticks
                    long lastSampleWrapPoint = (lastSampleUs * 90000L) / 1000000L;
                    // Adding 2^32 rounds to the nearest wrap. Example: last sample 8,589,900,000
                    // ticks and pts 10,000 give wrap 1. The candidates are 10,000 and
                    // 8,589,944,592; the second is nearer, so time keeps rising across the wrap.
                    long clockWrapPoint = (lastSampleWrapPoint + 4294967296L) / 8589934592L;
                    long previousWrapPts = ((clockWrapPoint - 1L) * 8589934592L) + ptsUs;
                    long currentWrapPts = (clockWrapPoint * 8589934592L) + ptsUs;
                    ptsUs = Math.abs(previousWrapPts - lastSampleWrapPoint) < Math.abs(currentWrapPts - lastSampleWrapPoint)
                            ? previousWrapPts : currentWrapPts;
                }
                // Ticks to microseconds: 90,000 ticks become 1,000,000.
                return this.toLocalUs((ptsUs * 1000000) / 90000L);
            }
        }
        return -9223372036854775807L;
    }

    // Returns the timestamp plus the tracked offset; while the offset is unset, it is derived from the base timestamp
    public final long toLocalUs(long timestampUs) {
        synchronized (this) {
            long currentOffset = this.offsetUs;
            if (currentOffset == -9223372036854775807L) {
                long offset = this.rawTimestamp;
                if (offset == Long.MAX_VALUE - 1) {
                    Long baseTimestampForThread = this.threadBase.get();
                    // Throws if the calling thread never set threadBase.
                    Objects.requireNonNull(baseTimestampForThread);
                    offset = baseTimestampForThread;
                }
                // Example: base 5,000,000 and a first sample of 1,000,000 give offset 4,000,000; a
                // later 1,500,000 then maps to 5,500,000.
                this.offsetUs = offset - timestampUs;
                // Wakes any thread waiting on this monitor for the offset.
                notifyAll();
            }
            this.lastSample = timestampUs;
            return this.offsetUs + timestampUs;
        }
    }

    // Gets the base timestamp, or the unset sentinel for the two special marker values
    public final long getRawTimestamp() {
        synchronized (this) {
            long timestamp = this.rawTimestamp;
            return (timestamp == Long.MAX_VALUE || timestamp == Long.MAX_VALUE - 1) ? -9223372036854775807L : timestamp;
        }
    }

    // Gets the computed offset, or the unset sentinel before it has been determined
    public final long getOffset() {
        long offset;
        synchronized (this) {
            offset = this.offsetUs;
        }
        return offset;
    }

    // Resets the mapping with a new base timestamp; the offset is derived again from the next sample
    public final void reset(long rawTimestamp) {
        synchronized (this) {
            this.rawTimestamp = rawTimestamp;
            // Long.MAX_VALUE means timestamps pass through with zero offset. Any other value
            // leaves the offset unset until the next sample.
            this.offsetUs = rawTimestamp == Long.MAX_VALUE ? 0 : -9223372036854775807L;
            this.lastSample = -9223372036854775807L;
        }
    }
}
