package androidx.fragment.app;

/** Stands in for a small helper: a builder of the given capacity that starts with the text. */
public final class a_2 {

    private a_2() {
    }

    public static StringBuilder a(int capacity, String text) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        return builder;
    }
}
