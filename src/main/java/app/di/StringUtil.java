package app.di;

/** Joins two strings (an outlined concatenation). */
public class StringUtil {
    public static String concat(String a, String b) {
        return a + b;
    }
}
