package text;

/** Joins two strings. */
public class Strings {
    public static String concat(String a, String b) {
        return a + b;
    }
}
