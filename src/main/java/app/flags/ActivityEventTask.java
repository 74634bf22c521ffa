/*
 * Forwards one activity lifecycle event to the analytics client held by the owning source, stamped
 * with this task's timestamp. The constructor records the event kind in mode and passes the
 * source's analytics object to the base task. execute later uses mode to pick which client call to
 * make.
 */
package app.flags;

import android.app.Activity;

import java.util.Objects;

import app.binder.LocalWrapper;
import strings.StringDecoder;

public final class ActivityEventTask extends AnalyticsTask {
    public final int mode;
    public final ActivityTaskSource owner;
    public final Activity activity;

    /**
     * Both branches store owner and activity in the same way; only execute reads mode.
     */
    public ActivityEventTask(ActivityTaskSource activityTaskSource, Activity activity, int i) {
        super(activityTaskSource.analytics, true);
        this.mode = i;
        if (i != 1) {
            this.owner = activityTaskSource;
            this.activity = activity;
            return;
        }
        this.owner = activityTaskSource;
        this.activity = activity;
    }

    /** Mode 0 reports the activity as resumed, any other mode as stopped. */
    @Override
    public final void execute() {
        int i = this.mode;
        String StringDecryptor = StringDecoder.StringDecryptor("ScKit-ba58fea44e5b13717ceea7b27d8355da", "ScKit-264cd8683772728b");
        switch (i) {
            case 0:
                AnalyticsClient analyticsClient = this.owner.analytics.client;
                // If no client is set, execute throws NullPointerException with the looked-up
                // message before any event is sent.
                Objects.requireNonNull(analyticsClient, StringDecryptor);
                // The activity is wrapped in a LocalWrapper so it can travel as the remote-service
                // argument; the timestamp comes from the base task.
                analyticsClient.onActivityResumed(new LocalWrapper<>(this.activity), this.timestamp);
                return;
            default:
                AnalyticsClient analyticsClient2 = this.owner.analytics.client;
                Objects.requireNonNull(analyticsClient2, StringDecryptor);
                analyticsClient2.onActivityStopped(new LocalWrapper<>(this.activity), this.timestamp);
                return;
        }
    }
}
