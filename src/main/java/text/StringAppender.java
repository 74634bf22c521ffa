package text;

/** Appends four parts to a builder, in order, and returns the built string. */
public final class StringAppender {
    private StringAppender() {
    }

    public static String append(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }
}
