package android.support.v4.media;

/** Stands in for a small helper: a new StringBuilder holding two strings. */
public final class e_2 {

    private e_2() {
    }

    public static StringBuilder a(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }
}
