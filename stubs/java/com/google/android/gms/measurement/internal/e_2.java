package com.google.android.gms.measurement.internal;

/**
 * Stands in for the analytics SDK's base of its runtime components (not rebuilt): it holds the
 * runtime context in a.
 */
public class e_2 {
    public final d_2 a;
    /** Other names the components use for {@link #a}. */
    public final d_2 appContext;
    public final d_2 services;
    public final d_2 service;
    public final d_2 runtime;
    public final d_2 measurement;
    public final d_2 measurementContext;
    public final d_2 appManager;

    public e_2(d_2 a, int unused) {
        this.a = a;
        this.appContext = a;
        this.services = a;
        this.service = a;
        this.runtime = a;
        this.measurement = a;
        this.measurementContext = a;
        this.appManager = a;
    }

    /** Checks that the caller runs on the executor's background worker thread. */
    public void e() {
        a.b().e();
    }

    /** Another name the network fetch uses for {@link #e()}: it runs on the background worker. */
    public final void f() {
        e();
    }

    /** Checks that the caller runs on the measurement worker thread. */
    public void g() {
        a.b().g();
    }

    /** Other names the components use for {@link #g()}. */
    public final void checkState() {
        g();
    }

    public final void verifyState() {
        g();
    }

    public final void checkThread() {
        g();
    }

    public final void assertOnMainThread() {
        g();
    }
}
