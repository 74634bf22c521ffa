package app.ads2;

/** Sdk checker, as AdLoadTask and OfflineOptInReceiver use it. */
public interface SdkChecker {
    public static boolean isAvailable() {
        return false;
    }

    public static boolean supportsNotificationChannels() {
        return false;
    }
}
