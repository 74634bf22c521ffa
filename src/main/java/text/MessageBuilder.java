package text;

/** Joins two parts in a builder of the given starting capacity. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }
}
