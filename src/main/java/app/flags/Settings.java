/*
 * Read-only contract for the SDK's tuning values. Each getter returns one setting as a long,
 * except getNamePrefix, getAuthPrefix and getTagPrefix, which return text. The interface holds no
 * state and needs no order of calls, and an implementer has to supply every value.
 */
package app.flags;

/** The measurement SDK's numeric and text settings, each read from its flag. */
public interface Settings {
    long getMaxSize();

    long getPageSize();

    long getFourWeekMillis();

    long getIdleTimeout();

    String getNamePrefix();

    long getExpiryMillis();

    long getHalfHourMillis();

    long getFlushMillis();

    long getMaxWorkers();

    long getBackoffMillis();

    long getRefreshMillis();

    long getMaxThreads();

    String getAuthPrefix();

    long getBufferSize();

    long getBatchSize();

    long getPollMillis();

    long getMinuteMillis();

    long getSessionMillis();

    long getWeekMillis();

    long getMinEntries();

    long getConnectTimeout();

    long getRetryCount();

    long getChunkSize();

    long getHalfDayMillis();

    long getReadTimeout();

    long getPurgeMillis();

    long getMaxRecords();

    String getTagPrefix();

    long getDayMillis();

    long getRetryDelay();

    long getQueueSize();

    long getSyncMillis();

    long getMaxRetries();

    long getHourMillis();

    long getMaxEntries();
}
