package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.task.TaskDelay;

public final class ViewTrackerManager extends ListenerRegistry<ViewListener> implements ViewListener {
    public final Context context;
    public final RemoteSettings config;
    /**
     * Weak keys let a View that is no longer strongly reachable drop its state, so tracking does
     * not keep views alive.
     */
    public final Map<View, ViewObserver> viewStates = new WeakHashMap<>(1);

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        // Runs under the manager's monitor, so notifications never interleave with trackView.
        synchronized (this) {
            notifyListeners(new AdRequestListener(adEvent));
        }
    }

    public ViewTrackerManager(Context context, Set<Binding<ViewListener>> set, RemoteSettings remoteSettings) {
        super(set);
        this.context = context;
        this.config = remoteSettings;
    }

    /**
     * Creates a view's state only on its first call. Every call still resets that view's delay.
     */
    public final void trackView(View view) {
        synchronized (this) {
            ViewObserver viewState = this.viewStates.get(view);
            if (viewState == null) {
                viewState = new ViewObserver(this.context, view);
                viewState.listeners.add(this);
                viewState.setMode(3);
                this.viewStates.put(view, viewState);
            }
            // The flag-driven delay applies only when beta is allowed and the flag is true.
            // Otherwise the default delay is restored.
            if (!this.config.allowBeta || !ConfigRegistry.instance.flags.get(FeatureConfig.flagSetting93).booleanValue()) {
                long j = ViewObserver.defaultDelay;
                TaskDelay taskDelay = viewState.delay;
                // The delay is written under its own lock as well as the manager's.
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
