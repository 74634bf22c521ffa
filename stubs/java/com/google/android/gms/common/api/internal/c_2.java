// Stands in for the Play-services API manager (obfuscated name; no Play services here).
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArraySet;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ads.tasks.ApiLifecycleListener;
import ads.tasks.EventRecord;
import app.errordialog.StatusResult;

/**
 * The API manager: its connections by API key, the handler its work is posted to (message 3
 * retries the connections after a resolution, 5 fails one with a result), and the activity
 * listener whose calls wait for a resolution, with those calls' keys. Nothing connects here, so
 * the posted messages find no connection to act on.
 */
public class c_2 {
    /** Guards l and m. */
    public static final Object s = new Object();

    public final Handler handler;
    /** Another name the callers use for {@link #handler}. */
    public final Handler o;
    public final Map<EventRecord<?>, h_2<?>> k = new ConcurrentHashMap<>();
    /** The listener of the activity whose calls wait for a resolution, or null. */
    public ApiLifecycleListener l;
    /** The keys of the calls that listener holds. */
    public final Set<EventRecord<?>> m = new ArraySet<>();

    public c_2(Looper looper) {
        this.handler = new Handler(looper);
        this.o = handler;
    }

    /** Makes listener the waiting one (its keys replace another listener's) and adds its calls' keys. */
    public final void f(ApiLifecycleListener listener) {
        synchronized (s) {
            if (l != listener) {
                l = listener;
                m.clear();
            }
            m.addAll(listener.pendingCalls);
        }
    }

    /** A resolution ended with result for the client with this id: posted as message 5. */
    public final void deliverResult(StatusResult result, int clientId) {
        handler.sendMessage(handler.obtainMessage(5, clientId, 0, result));
    }
}
