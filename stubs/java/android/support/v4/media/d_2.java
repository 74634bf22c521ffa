package android.support.v4.media;

/** Stands in for a small helper: a new StringBuilder starting with the given text. */
public final class d_2 {

    private d_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
