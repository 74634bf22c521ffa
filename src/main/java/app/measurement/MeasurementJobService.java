package app.measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.task.TaskRunnable;

import com.google.android.gms.measurement.internal.d_2;

/**
 * The job service the engine schedules uploads with: a started job is handed to the engine's
 * worker, which logs it and finishes it.
 */
public final class MeasurementJobService extends JobService implements IntentSource {
    @Override
    public boolean onStartJob(JobParameters params) {
        d_2 runtime = d_2.s(this, null, null);
        runtime.b().post(new TaskRunnable(new IntentReceiver<>(this), runtime.x(), params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    @Override
    public void finishJob(JobParameters params, boolean needsReschedule) {
        jobFinished(params, needsReschedule);
    }
}
