package app.ads2;

import android.content.Context;

/** The application context of the viewability measurement, set once when it is activated. */
public final class AppRuntime {
    public static final AppRuntime instance = new AppRuntime();

    public Context context;
}
