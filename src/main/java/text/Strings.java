package text;

/** Joins two strings (an outlined concatenation). */
public class Strings {
    public static String concat(String a, String b) {
        return a + b;
    }
}
