package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads2.IntCallback;

/**
 * Stands in for the media library's network type observer: e is the current network
 * type, read and written under the lock d; g(observer, type) stores a new type and tells the
 * listeners that are still alive.
 */
public final class e_2 {
    public final Object d = new Object();
    public int e;
    public final CopyOnWriteArrayList<WeakReference<IntCallback>> listeners = new CopyOnWriteArrayList<>();

    /** An unchanged type notifies nobody; listeners already collected are dropped. */
    public static void g(e_2 observer, int networkType) {
        synchronized (observer.d) {
            if (observer.e == networkType) {
                return;
            }
            observer.e = networkType;
        }
        for (WeakReference<IntCallback> reference : observer.listeners) {
            IntCallback listener = reference.get();
            if (listener != null) {
                listener.accept(networkType);
            } else {
                observer.listeners.remove(reference);
            }
        }
    }
}
