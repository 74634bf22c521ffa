package checks;

/** Stands in for the RPC library's state check: a false condition throws with the message. */
public final class Conditions {
    private Conditions() {
    }

    public static void require(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
