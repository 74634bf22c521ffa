package text;

/** Appends four parts to a URL being built and returns the text. */
public class PlaylistUrlBuilder {
    public static String build(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static String addParams(StringBuilder sb, String a, String b, String c, String d) {
        return build(sb, a, b, c, d);
    }

    public static String format(StringBuilder sb, String a, String b, String c, String d) {
        return build(sb, a, b, c, d);
    }
}
