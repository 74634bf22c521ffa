package app.di;

/** Appends three parts to a builder and returns the text. */
public class MessageFormatter {
    public static String format(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String concat(StringBuilder sb, String a, String b, String c) {
        return format(sb, a, b, c);
    }
}
