package app.ads2;

/** Key mode, as SdkInitializer uses it. */
public class KeyMode {
    public static KeyMode PRIMARY;

    public static Object SECONDARY;
}
