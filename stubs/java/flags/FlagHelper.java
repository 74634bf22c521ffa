package flags;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class FlagHelper {
    public static void ensureReady() {
    }
}
