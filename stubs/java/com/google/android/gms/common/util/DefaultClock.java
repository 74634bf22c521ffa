package com.google.android.gms.common.util;

import android.os.SystemClock;

import app.kit.Clock;

/**
 * Stands in for Play services' default clock: a=elapsedRealtime,
 * b=currentTimeMillis. It is the SDK's clock, so the callers' other spellings reach it too.
 */
public final class DefaultClock extends Clock {
    public long a() {
        return SystemClock.elapsedRealtime();
    }

    public long b() {
        return System.currentTimeMillis();
    }
}
