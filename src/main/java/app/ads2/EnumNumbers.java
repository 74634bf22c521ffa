package app.ads2;

/**
 * The enum fields of AdSettings as it stores them: stored number n is enum number n + 1. A
 * negative number reads as 0, unknown.
 */
public final class EnumNumbers {
    private EnumNumbers() {
    }

    public static int fromStored(int stored) {
        return stored >= 0 ? stored + 1 : 0;
    }
}
