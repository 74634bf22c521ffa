package app.ads2;

/** NAL unit constants. */
public final class NalUnitUtil {
    /** The four-byte start code put before each NAL unit. */
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};

    private NalUnitUtil() {
    }
}
