package app.compat;

import android.app.PendingIntent;
import android.os.Build;

/** Flags every pending intent of the app carries: immutable where the platform asks for it (Android 12 on). */
public final class IntentFlags {
    public static final int BASE_FLAGS = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : 0;
}
