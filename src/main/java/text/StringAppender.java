package text;

/** Appends four parts to a builder and returns the text; as PlaylistUrlBuilder. */
public class StringAppender {
    public static String appendAll(StringBuilder sb, String a, String b, String c, String d) {
        return PlaylistUrlBuilder.build(sb, a, b, c, d);
    }
}
