package urls;

/** Appends the parts of a URL being built and returns the text. */
public class UrlParamAppender {
    public static String appendParams(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }
}
