package app.ads2;

/** A 1-based code of the ad's format as the settings carry it; loaders branch on code 1 and 2. */
public final class AdFormatCode {
    public int code;

    public int getValue() {
        return code;
    }

    public int typeCode() {
        return code;
    }
}
