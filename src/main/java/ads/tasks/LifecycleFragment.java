/*
 * A Fragment that relays its own lifecycle events to LifecycleCallback objects registered under
 * string keys. Each lifecycle method records a state number (1 created, 2 started, 3 resumed, 4
 * stopped, 5 destroyed) and then calls the matching method on each registered callback. Saved
 * state is kept per callback as a nested Bundle stored under that callback's key. Callbacks added
 * after onCreate are caught up by posting an ActivityTask to the main looper. A static map pairs
 * Activities with fragments through weak references.
 */
package ads.tasks;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.di.MessageFormatter;
import app.task.ActivityTask;
import collection.LruMap;
import app.constants.BaseHandler;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import security.strings.runtime.codec.support.internal.StringDecoder;

public final class LifecycleFragment
extends Fragment
implements LifecycleHost {
    /**
     * The keys are weak and the values are WeakReferences, so this map keeps neither an Activity
     * nor its fragment alive.
     */
    public static final WeakHashMap<Activity, WeakReference<LifecycleFragment>> fragmentsByActivity = new WeakHashMap<>();
    public Bundle savedBundle;
    /**
     * Each key may be registered only once, and the same key names that callback's nested Bundle
     * in saved state; the synchronized wrapper makes single calls atomic.
     */
    public final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new LruMap<>());
    /**
     * 0 before onCreate, then 1 to 5 as the lifecycle advances; addCallback treats any value above
     * 0 as already created and catches the new callback up.
     */
    public int lifecycleState = 0;

    @Override
    public final void addCallback(String string, LifecycleCallback lifecycleCallback) {
        // A duplicate key throws IllegalArgumentException before anything is stored, so the first
        // callback registered under that key stays in place.
        if (this.callbacks.containsKey(string)) {
            // The key length plus 59 is only an initial capacity hint for the builder that formats
            // the message.
            int n = string.length() + 59;
            String message = MessageFormatter.format(new StringBuilder(n), StringDecoder.StringDecryptor("ScKit-0357f59d60bc1ff4a4b56ce92f9d2f5b1881b9812b71a52909d4827ae4cf5bb6", "ScKit-10b66e5560ef37bf"), string, StringDecoder.StringDecryptor("ScKit-becfecbc5997c27ceceacdfbc4455e8bced5bcdd1c66816d89ed2f6b88249ad862dc0fdf8b0e9871d4748b761b2b9bbc", "ScKit-10b66e5560ef37bf"));
            throw new IllegalArgumentException(message);
        }
        this.callbacks.put(string, lifecycleCallback);
        // Callbacks added after creation are brought up to the current state on the main thread
        if (lifecycleState > 0) {
            Looper mainLooper = Looper.getMainLooper();
            new BaseHandler(mainLooper).post(new ActivityTask(this, lifecycleCallback, string));
        }
    }

    @Override
    public final Activity getLifecycleActivity() {
        return this.getActivity();
    }

    @Override
    public final <T extends LifecycleCallback> T getCallback(String string, Class<T> clazz) {
        // Returns null when no callback has this key; Class.cast throws ClassCastException if the
        // stored callback is of another type.
        return clazz.cast(callbacks.get(string));
    }

    @Override
    public final void dump(String string, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] stringArray) {
        super.dump(string, fileDescriptor, printWriter, stringArray);
        for (LifecycleCallback lifecycleCallback : callbacks.values()) {
            Objects.requireNonNull(lifecycleCallback);
        }
    }

    @Override
    public final void onActivityResult(int n, int n2, Intent intent) {
        super.onActivityResult(n, n2, intent);
        for (LifecycleCallback lifecycleCallback : callbacks.values()) {
            lifecycleCallback.onActivityResult(n, n2, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lifecycleState = 1;
        savedBundle = bundle;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // Each callback receives only its own nested Bundle, looked up by its key, or null
            // when there is no saved state.
            entry.getValue().onCreate(bundle != null ? bundle.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        lifecycleState = 5;
        for (LifecycleCallback lifecycleCallback : callbacks.values()) {
            Objects.requireNonNull(lifecycleCallback);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        lifecycleState = 3;
        for (LifecycleCallback lifecycleCallback : callbacks.values()) {
            lifecycleCallback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // With a null bundle, nothing is saved for any callback.
        if (bundle == null) {
            return;
        }
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // A fresh Bundle per callback keeps the keys of different callbacks apart, and
            // onCreate later hands each callback the same nested Bundle back.
            Bundle bundle2 = new Bundle();
            entry.getValue().onSaveInstanceState(bundle2);
            bundle.putBundle(entry.getKey(), bundle2);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        lifecycleState = 2;
        for (LifecycleCallback lifecycleCallback : callbacks.values()) {
            lifecycleCallback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        lifecycleState = 4;
        for (LifecycleCallback lifecycleCallback : callbacks.values()) {
            lifecycleCallback.onStop();
        }
    }
}
