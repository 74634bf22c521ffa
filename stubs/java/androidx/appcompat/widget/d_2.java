package androidx.appcompat.widget;

/** Stands in for a small helper: the sum of four ints. */
public final class d_2 {

    private d_2() {
    }

    public static int a(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }
}
