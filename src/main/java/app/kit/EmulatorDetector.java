package app.kit;

import android.os.Build;

/** Checks on the platform the app runs on. */
public final class EmulatorDetector {

    /** Notification channels exist from Android 8.0 (API 26) on. */
    public static boolean supportsNotificationChannels() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
