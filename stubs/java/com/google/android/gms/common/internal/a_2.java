package com.google.android.gms.common.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for Play services' Preconditions: a=checkArgument,
 * b=checkArgument(msg), c=checkHandlerThread, d=checkMainThread, e=checkNotEmpty,
 * g=checkNotMainThread, h/i=checkNotNull, j/k=checkState.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void b(boolean expression, Object message) {
        Preconditions.b(expression, message);
    }

    public static void c(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException();
        }
    }

    public static void d(String message) {
        Preconditions.checkMainThread(message);
    }

    public static String e(String string) {
        return Preconditions.e(string);
    }

    public static void g(String message) {
        Preconditions.g(message);
    }

    public static <T> T h(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T i(T reference, Object message) {
        return Preconditions.i(reference, message);
    }

    public static void j(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void k(boolean expression, Object message) {
        Preconditions.k(expression, message);
    }
}
