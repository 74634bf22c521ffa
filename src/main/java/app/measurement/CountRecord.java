package app.measurement;

/**
 * The stored counters of one event name for one app: lifetime, bundle and session counts, when it
 * last fired and was bundled, and the last sampling state. Records are immutable; the with*
 * methods return changed copies.
 */
public final class CountRecord {
    public final String appId;
    public final String name;
    public final long lifetimeCount;
    public final long currentBundleCount;
    public final long currentSessionCount;
    public final long lastFiredTimestamp;
    public final long lastBundledTimestamp;
    public final Long lastBundledDay;
    public final Long lastSampledEventId;
    public final Long lastSamplingRate;
    public final Boolean lastExemptFromSampling;

    public CountRecord(String appId, String name, long lifetimeCount, long currentBundleCount,
            long currentSessionCount, long lastFiredTimestamp, long lastBundledTimestamp,
            Long lastBundledDay, Long lastSampledEventId, Long lastSamplingRate, Boolean lastExemptFromSampling) {
        this.appId = appId;
        this.name = name;
        this.lifetimeCount = lifetimeCount;
        this.currentBundleCount = currentBundleCount;
        this.currentSessionCount = currentSessionCount;
        this.lastFiredTimestamp = lastFiredTimestamp;
        this.lastBundledTimestamp = lastBundledTimestamp;
        this.lastBundledDay = lastBundledDay;
        this.lastSampledEventId = lastSampledEventId;
        this.lastSamplingRate = lastSamplingRate;
        this.lastExemptFromSampling = lastExemptFromSampling;
    }

    public final CountRecord withTimestamp(long timestamp) {
        return new CountRecord(appId, name, lifetimeCount, currentBundleCount, currentSessionCount,
                timestamp, lastBundledTimestamp, lastBundledDay, lastSampledEventId, lastSamplingRate,
                lastExemptFromSampling);
    }

    /** A copy marked as bundled at timestamp on the given day. */
    public final CountRecord withTimestamp(long timestamp, long day) {
        return new CountRecord(appId, name, lifetimeCount, currentBundleCount, currentSessionCount,
                lastFiredTimestamp, timestamp, day, lastSampledEventId, lastSamplingRate,
                lastExemptFromSampling);
    }

    /** A copy with the three sampling fields replaced; nulls clear them. */
    public final CountRecord withSampling(Long sampledEventId, Long samplingRate, Boolean exemptFromSampling) {
        return new CountRecord(appId, name, lifetimeCount, currentBundleCount, currentSessionCount,
                lastFiredTimestamp, lastBundledTimestamp, lastBundledDay, sampledEventId, samplingRate,
                exemptFromSampling);
    }
}
