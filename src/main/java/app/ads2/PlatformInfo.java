package app.ads2;

/** Whether the crypto code runs on the Android runtime (as LogHandler tells it: a Dalvik VM). */
public final class PlatformInfo {
    private PlatformInfo() {
    }

    public static boolean isAndroid() {
        return "Dalvik".equalsIgnoreCase(System.getProperty("java.vm.name"));
    }
}
