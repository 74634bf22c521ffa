/*
 * Times loads for u_2.f events while FeatureConfig.timingEnabled is on. onStart stamps the clock
 * into lastLoadTime, onSuccess and onFailure store the time elapsed since then, and onCancel
 * records nothing. The flag is read on every event, so switching it off stops both stamping and
 * measuring.
 */
package app.ads2;

import com.google.android.gms.internal.ads.u_2;

import app.core.AppContainer;

public final class TimingListener implements Callbacks {
    public final LoadStats target;

    public TimingListener(LoadStats loadRecorder) {
        this.target = loadRecorder;
    }

    @Override
    public final void onSuccess(u_2 eventType, String message) {
        if (!ConfigRegistry.instance.values.read(FeatureConfig.timingEnabled).booleanValue()) {
            return;
        }
        if (u_2.f != eventType) {
            return;
        }
        // A zero lastLoadTime means no start was stamped, so nothing is recorded. For example, a
        // start at 1000 and a success at 1250 store 250.
        if (target.getLastLoadTime() != 0L) {
            target.setLastSeenTime(AppContainer.instance.clock.now() - target.getLastLoadTime());
        }
    }

    @Override
    public final void onCancel(u_2 eventType, String message) {
    }

    @Override
    public final void onFailure(u_2 eventType, String message, Throwable e) {
        if (!ConfigRegistry.instance.values.read(FeatureConfig.timingEnabled).booleanValue()) {
            return;
        }
        if (u_2.f != eventType) {
            return;
        }
        if (target.getLastLoadTime() != 0L) {
            // Failures are measured the same way as successes, so the stored time does not show
            // which outcome ended the load.
            target.setLastSeenTime(AppContainer.instance.clock.now() - target.getLastLoadTime());
        }
    }

    @Override
    public final void onStart(u_2 eventType, String message) {
        if (!ConfigRegistry.instance.values.read(FeatureConfig.timingEnabled).booleanValue()) {
            return;
        }
        if (u_2.f != eventType) {
            return;
        }
        LoadStats loadRecorder = this.target;
        long now = AppContainer.instance.clock.now();
        // Writes the stamp holding the recorder's monitor and then loadLock, instead of going
        // through a setter.
        synchronized (loadRecorder) {
            synchronized (loadRecorder.loadLock) {
                loadRecorder.lastLoadTime = now;
            }
        }
    }
}
