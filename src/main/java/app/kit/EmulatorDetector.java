package app.kit;

import android.os.Build;

/** Checks on the platform the app runs on. */
public final class EmulatorDetector {

    /** Notification channels exist from Android 8.0 (API 26) on. */
    public static boolean supportsNotificationChannels() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Whether the app runs on an emulator rather than a device: the build reports the generic
     * emulator hardware or a generic build fingerprint.
     */
    public static boolean isEmulator() {
        String hardware = String.valueOf(Build.HARDWARE);
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        return hardware.contains("goldfish") || hardware.contains("ranchu") || fingerprint.startsWith("generic");
    }
}
