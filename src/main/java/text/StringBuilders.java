package text;

/** Appends four parts to a builder sized for them and returns the text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static String build(StringBuilder sb, String a, String b, String c, String d) {
        return concat(sb, a, b, c, d);
    }
}
