package app.ads2;

/** Placeholder object, as LoadTask uses it. */
public class PlaceholderObject {
    public static Object EMPTY;

    public PlaceholderObject(long a0) {
    }
}
