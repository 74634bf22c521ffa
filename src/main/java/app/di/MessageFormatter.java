package app.di;

/** Outlined sequence: appends three parts to the builder and returns its text. */
public class MessageFormatter {
    public static String format(StringBuilder builder, Object first, Object second, Object third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
