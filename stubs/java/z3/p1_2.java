package z3;

/** Stands in for the media player library's Timeline type; the code only passes it through. */
public class p1_2 {
}
