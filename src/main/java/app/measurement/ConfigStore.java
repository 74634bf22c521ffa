package app.measurement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * The engine's upload scheduler: the inexact repeating alarm (before API 24) or the job that
 * starts the next upload, and the delayed step that runs an upload when the wait is short.
 * release() calls off all three.
 */
public final class ConfigStore extends RunOnceTask {
    public final AlarmManager alarmManager;
    private final DelayedTask delayedUpload;
    private Integer jobId;

    public ConfigStore(AppMetadataManager manager) {
        super(manager);
        this.alarmManager = (AlarmManager) a.a.getSystemService(Context.ALARM_SERVICE);
        this.delayedUpload = new DeferredTask(this, manager);
    }

    /** Nothing scheduled by an earlier process is kept. */
    @Override
    public final boolean onInitialize() {
        cancelAlarmAndJob();
        return false;
    }

    /** Checks that the scheduler has been started before it schedules. */
    public final void acquire() {
        checkNotStarted();
    }

    /** Calls off the alarm, the job and the delayed step. */
    public final void release() {
        checkNotStarted();
        cancelAlarmAndJob();
        delayedUpload.cancel();
    }

    /** The delayed step that runs an upload after a short wait. */
    public final DelayedTask jobState() {
        return delayedUpload;
    }

    /** The id of this app's upload job. */
    public final int jobId() {
        if (jobId == null) {
            jobId = a.a.getPackageName().hashCode();
        }
        return jobId;
    }

    /** What the alarm fires: a start of the measurement service. */
    public final PendingIntent pendingIntent() {
        Context context = a.a;
        return PendingIntent.getService(context, 0, new Intent(context, MeasurementHostService.class),
                PendingIntent.FLAG_IMMUTABLE);
    }

    private void cancelAlarmAndJob() {
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent());
        }
        if (Build.VERSION.SDK_INT >= 24) {
            JobScheduler jobScheduler = (JobScheduler) a.a.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                jobScheduler.cancel(jobId());
            }
        }
    }
}
