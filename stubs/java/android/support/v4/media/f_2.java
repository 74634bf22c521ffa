package android.support.v4.media;

/** Stands in for a small helper: joins three strings. */
public final class f_2 {

    private f_2() {
    }

    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
