package j7;

/** Stands in for Play services' parcel helper: a = the flag it reads (none set here). */
public final class b_2 {
    public static int a;
}
