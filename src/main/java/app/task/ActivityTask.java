package app.task;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import ads.tasks.LifecycleFragment;

/**
 * Brings a callback added late up to the state its fragment has reached: create with its own saved
 * sub-bundle, then start, resume and stop as far as the fragment got.
 */
public final class ActivityTask implements Runnable {
    public final LifecycleFragment fragment;
    public final LifecycleCallback callback;
    public final String key;

    public ActivityTask(LifecycleFragment fragment, LifecycleCallback callback, String key) {
        this.fragment = fragment;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void run() {
        int state = fragment.lifecycleState;
        if (state > 0) {
            Bundle saved = fragment.savedBundle;
            callback.onCreate(saved != null ? saved.getBundle(key) : null);
        }
        if (state >= 2) {
            callback.onStart();
        }
        if (state >= 3) {
            callback.onResume();
        }
        if (state >= 4) {
            callback.onStop();
        }
    }
}
