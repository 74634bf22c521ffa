package compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Opens a screen of the app from another. */
public class ActivityLauncher {
    public static void open(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    public static void start(Activity activity, Class<?> screen) {
        open(activity, screen);
    }

    /** Reads a drawable resource for the running theme. */
    public static class DrawableLoader {
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
