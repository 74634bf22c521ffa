/*
 * Keeps one ViewObserver per view and relays their events while holding this manager's lock.
 * trackView also resets each observer's delay from remote settings and feature flags whenever it
 * is called.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.task.TaskDelay;

/**
 * Watches the ad views it is given (one ViewObserver each) and hands every change of a view's
 * on-screen state to its own listeners, on their executors.
 */
public final class ViewTrackerManager extends ListenerRegistry<StateListener<StateEvent>> implements StateListener<StateEvent> {
    public final Context context;
    public final RemoteSettings config;
    /**
     * Weak keys let a view that is otherwise unreachable drop out of the map together with its
     * observer.
     */
    public final Map<View, ViewObserver> trackers = new WeakHashMap<>(1);
    /** The same map under the name AdSession reads when it stops tracking a view. */
    public final Map<View, ViewObserver> viewStates = trackers;

    @Override
    public final void onStateChanged(StateEvent event) {
        // Locking on this makes event delivery wait while trackView is changing the map or a
        // delay.
        synchronized (this) {
            notifyListeners(listener -> listener.onStateChanged(event));
        }
    }

    public ViewTrackerManager(Context context, Set<Binding<StateListener<StateEvent>>> set, RemoteSettings remoteSettings) {
        super(set);
        this.context = context;
        this.config = remoteSettings;
    }

    public final void trackView(View view) {
        synchronized (this) {
            ViewObserver viewState = this.trackers.get(view);
            // Tracking the same view again reuses its observer and only refreshes the delay.
            if (viewState == null) {
                viewState = new ViewObserver(this.context, view);
                viewState.listeners.add(this);
                viewState.setMode(3);
                this.trackers.put(view, viewState);
            }
            // The flag value longSetting92 is used only when allowBeta is set and flagSetting93 is
            // true; otherwise the ViewObserver default applies. Both branches write under the
            // TaskDelay's own lock.
            if (!this.config.allowBeta || !ConfigRegistry.instance.flags.get(FeatureConfig.flagSetting93).booleanValue()) {
                long j = ViewObserver.defaultDelay;
                TaskDelay taskDelay = viewState.delay;
                synchronized (taskDelay.lock) {
                    taskDelay.value = j;
                }
                return;
            }
            long longValue = ConfigRegistry.instance.flags.get(FeatureConfig.longSetting92).longValue();
            TaskDelay taskDelay2 = viewState.delay;
            synchronized (taskDelay2.lock) {
                taskDelay2.value = longValue;
            }
        }
    }
}
