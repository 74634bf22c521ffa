package app.flags;

/**
 * The Play services client version the measurement code is built against (the minimum version the
 * other availability checks pass as 12451000).
 */
public final class VersionInfo {
    public static final int version = 12451000;

    private VersionInfo() {
    }
}
