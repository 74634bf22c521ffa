package app.ads2;

/** Defaults shared by the byte sources. */
public final class SourceDefaults {
    /** Size of the read buffer of a byte source, in bytes. */
    public static int bufferSize = 8192;

    private SourceDefaults() {
    }
}
