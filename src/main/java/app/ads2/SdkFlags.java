package app.ads2;

/** Whether the viewability measurement library has been activated in this process. */
public final class SdkFlags {
    public static final SdkFlags INSTANCE = new SdkFlags();

    public boolean activated;
}
