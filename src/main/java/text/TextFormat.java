package text;

/** Appends four parts to a builder, in order, and returns the text built. */
public final class TextFormat {
    private TextFormat() {
    }

    public static String format(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }
}
