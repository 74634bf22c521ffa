package app.ads2;

import android.content.Context;

/** Holds the application context of the viewability measurement, set when it is activated. */
public final class AdSchedulerBridge {
    public static final AdSchedulerBridge instance = new AdSchedulerBridge();

    public Context context;
}
