package app.di;

/** Outlined sequence: the first text followed by the second. */
public class StringUtil {
    public static String concat(String first, String second) {
        return first + second;
    }
}
