package app.text;

/** Appends three or four parts to a builder sized for them and returns the text. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String concat(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static String join(StringBuilder sb, String a, String b, String c, String d) {
        return concat(sb, a, b, c, d);
    }
}
