package text;

/** Appends four parts to a builder, in order. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder appendAll(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }
}
