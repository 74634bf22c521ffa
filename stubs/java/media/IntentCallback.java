package media;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class IntentCallback implements Bundleable {
    public final float first;
    public final float second;

    public IntentCallback(float first, float second) {
        this.first = first;
        this.second = second;
    }

    public static String fieldKey(int field) {
        return null;
    }
}
