package dialogs;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ReleaseHelper {
    private ReleaseHelper() {
    }

    public static void release() {
    }
}
