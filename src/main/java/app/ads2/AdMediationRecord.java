package app.ads2;

import android.os.Bundle;

/** Ad mediation record, as SwitchMapper and TaskRunnable use it. */
public class AdMediationRecord {
    public Object loaderHolder;

    public Object source;

    public Object owner;

    public Object payload;

    public Object target;

    public AdMediationRecord(String a0, Bundle a1) {
    }

    public void scheduleRetry() {
    }

    public ListenerGroup build() {
        return null;
    }
}
