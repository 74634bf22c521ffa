package app.ads2;

/** Holds the analytics collector whose queue of media periods a task updates. */
public final class AnalyticsQueueHolder {
    public com.google.android.gms.internal.ads.o_2 adLoader;
}
