package androidx.appcompat.widget;

/** Stands in for a small helper: joins three texts in a builder of the given capacity. */
public final class c0_2 {
    private c0_2() {
    }

    public static String a(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }
}
