package android.support.v4.media;

/** Stands in for a small helper: appends two strings to a builder and returns the text. */
public final class c_2 {

    private c_2() {
    }

    public static String a(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
