package app.measurement;

import android.app.job.JobParameters;

/**
 * The measurement component that an IntentReceiver serves (the service or the job service): it
 * is told when a job it started has finished.
 */
public interface IntentSource {
    void finishJob(JobParameters params, boolean needsReschedule);
}
