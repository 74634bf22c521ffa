package app.ui;

import android.app.Activity;
import android.content.Intent;

/** Opens a screen of the app from another screen (two names for one call). */
public class ActivityLauncher {
    public static void open(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    public static void start(Activity activity, Class<?> screen) {
        open(activity, screen);
    }
}
