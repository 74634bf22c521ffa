package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resource helpers of the guide screen. */
public class ActivityLauncher {
    /** Reads a drawable resource for the running theme. */
    public static class DrawableLoader {
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    /** Whether this app holds the permission: 0 granted, -1 denied. */
    public static int checkAccess(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
