package app.di;

/** Builds a message from a text and an index, in a builder of the given starting capacity. */
public final class CsdKeyBuilder {
    public static String build(int capacity, String text, int index) {
        return new StringBuilder(capacity).append(text).append(index).toString();
    }

    public static String concat(int capacity, String text, int index) {
        return build(capacity, text, index);
    }

    public static String buildMessage(int capacity, String text, int index) {
        return build(capacity, text, index);
    }

    public static String appendValue(int capacity, String text, int index) {
        return build(capacity, text, index);
    }

    public static String format(int capacity, String text, int index) {
        return build(capacity, text, index);
    }
}
