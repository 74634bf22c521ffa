/*
 * Keeps named LifecycleCallback objects and relays the fragment's lifecycle steps to each of them,
 * recording the latest step in state. K hands every callback the sub-bundle stored under its tag,
 * and T saves each callback into a fresh bundle under that same tag, so a tag must stay stable for
 * saved state to reach the right callback. A callback registered after K has run is not started
 * inline; instead a TaskRunnable for it is posted to the main looper. A static weak map relates
 * host objects to their fragment.
 */
package ads.tasks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import app.constants.BaseHandler;
import app.di.MessageFormatter;
import app.task.TaskRunnable;
import collection.LruMap;
import strings.StringDecoder;

public final class LifecycleFragment2 extends androidx.fragment.app.o_2 implements LifecycleHost {

    /**
     * Stays 0 until K runs, then becomes 1 after K, 2 after U, 3 after S, 4 after V and 5 after M.
     */
    public int state = 0;
    public Bundle savedBundle;
    /**
     * Collections.synchronizedMap makes single calls such as get, put and containsKey atomic.
     */
    public final Map<String, LifecycleCallback> callbacks =
            Collections.synchronizedMap(new LruMap<String, LifecycleCallback>());

    public LifecycleFragment2() {
    }

    @Override
    public final void addCallback(String tag, LifecycleCallback callback) {
        // Each tag may be registered once, and a repeat throws; the message builder is sized at 59
        // plus the tag length, so the tag ab gives 61.
        if (callbacks.containsKey(tag)) {
            throw new IllegalArgumentException(
                    MessageFormatter.format(new StringBuilder(59 + tag.length()),
                            StringDecoder.decode("ScKit-fc3ec6c833009fda96c71c960c6f54b4aaedd518fe3b000ad5e6faa94652b752",
                                    "ScKit-7f3c7a320062ec43"),
                                    tag, StringDecoder.decode("ScKit-0aed4869607f32f127c8c742659dbb8290f2d1329a1672c3efdc741ac005cde9aba9f5468869c2dbd98c380362def550",
                                    "ScKit-7f3c7a320062ec43")));
        }
        callbacks.put(tag, callback);
        // Once state is above 0, the loop in K has already run without this callback, so a
        // TaskRunnable carrying this fragment, the callback and its tag is posted to the main
        // looper.
        if (state > 0) {
            new BaseHandler(Looper.getMainLooper()).post(new TaskRunnable(this, callback, tag));
        }
    }

    @Override
    public final <T extends LifecycleCallback> T getCallback(String tag, Class<T> clazz) {
        // Returns null for an unknown tag; a stored callback of some other type makes Class.cast
        // throw ClassCastException.
        return clazz.cast(callbacks.get(tag));
    }

    @Override
    public final Activity getLifecycleActivity() {
        return k();
    }

    @Override
    public final void I(int requestCode, int resultCode, Intent data) {
        super.I(requestCode, resultCode, data);
        // Every callback sees each activity result after the superclass has handled it.
        for (LifecycleCallback lifecycleCallback : callbacks.values()) {
            lifecycleCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void K(Bundle bundle) {
        super.K(bundle);
        this.state = 1;
        this.savedBundle = bundle;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // A null bundle gives each callback null; otherwise each callback receives the
            // sub-bundle saved under its own tag.
            entry.getValue().onCreate(bundle != null ? bundle.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public final void M() {
        this.D = true;
        this.state = 5;
        // This loop only null-checks each callback and calls nothing on it.
        for (LifecycleCallback lifecycleCallback : callbacks.values()) {
            Objects.requireNonNull(lifecycleCallback);
        }
    }

    @Override
    public final void S() {
        this.D = true;
        this.state = 3;
        for (LifecycleCallback lifecycleCallback : callbacks.values()) {
            lifecycleCallback.onResume();
        }
    }

    @Override
    public final void T(Bundle bundle) {
        if (bundle != null) {
            // Each callback writes into its own new Bundle, which is kept under its tag for K to
            // read back; with a null bundle nothing is saved.
            for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
                Bundle bundle2 = new Bundle();
                entry.getValue().onSaveInstanceState(bundle2);
                bundle.putBundle(entry.getKey(), bundle2);
            }
        }
    }

    @Override
    public final void U() {
        this.D = true;
        this.state = 2;
        for (LifecycleCallback lifecycleCallback : callbacks.values()) {
            lifecycleCallback.onStart();
        }
    }

    @Override
    public final void V() {
        this.D = true;
        this.state = 4;
        for (LifecycleCallback lifecycleCallback : callbacks.values()) {
            lifecycleCallback.onStop();
        }
    }

    @Override
    public final void g(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.g(str, fileDescriptor, printWriter, strArr);
        for (LifecycleCallback lifecycleCallback : this.callbacks.values()) {
            Objects.requireNonNull(lifecycleCallback);
        }
    }

    /**
     * Weak keys and WeakReference values mean this map keeps neither a host nor its fragment
     * alive.
     */
    public static final WeakHashMap<androidx.fragment.app.r_2, WeakReference<LifecycleFragment2>> FRAGMENTS_BY_HOST;

    static {
        FRAGMENTS_BY_HOST = new WeakHashMap<>();
    }
}
