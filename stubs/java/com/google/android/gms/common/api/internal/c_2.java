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
 * Stands in for Play services' API manager: the connections by API key (k), the
 * handler work is posted to, and the one activity lifecycle listener (l) whose pending API keys
 * (m) it tracks. No Play services here, so no connection is ever made.
 */
public final class c_2 {
    /** Guards l and m. */
    public static final Object s = new Object();

    public final Map<EventRecord<?>, h_2> k = new ConcurrentHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ApiLifecycleListener l;
    public final Set<EventRecord<?>> m = new ArraySet<>();

    /** Makes the listener the current one (dropping an earlier one's keys), adds its keys. */
    public void f(ApiLifecycleListener listener) {
        synchronized (s) {
            if (l != listener) {
                l = listener;
                m.clear();
            }
            m.addAll(listener.pendingCalls);
        }
    }

    /** A connection failure with its error code is posted to the handler as message 5. */
    public void deliverResult(StatusResult result, int errorCode) {
        handler.sendMessage(handler.obtainMessage(5, errorCode, 0, result));
    }
}
