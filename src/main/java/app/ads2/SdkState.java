package app.ads2;

/** The process-wide state of the viewability measurement library. */
public final class SdkState {
    public static final SdkFlags flags = SdkFlags.INSTANCE;

    private SdkState() {
    }
}
