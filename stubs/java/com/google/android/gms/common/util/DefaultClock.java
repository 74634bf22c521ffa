package com.google.android.gms.common.util;

import android.os.SystemClock;

/**
 * Stands in for Play services' default clock as the shrinker named it: a=elapsedRealtime,
 * b=currentTimeMillis.
 */
public final class DefaultClock {
    public long a() {
        return SystemClock.elapsedRealtime();
    }

    public long b() {
        return System.currentTimeMillis();
    }
}
