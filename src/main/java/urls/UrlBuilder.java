package urls;

/** Starts a URL from five parts in order and returns the builder. */
public class UrlBuilder {
    public static StringBuilder build(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder join(String a, String b, String c, String d, String e) {
        return build(a, b, c, d, e);
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return build(a, b, c, d, e);
    }
}
