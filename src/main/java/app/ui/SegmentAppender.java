package app.ui;

/** Appends a value and a tail to a builder and returns the text. */
public class SegmentAppender {
    public static String append(String value, StringBuilder sb, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
