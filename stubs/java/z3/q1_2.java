package z3;

/** Stands in for the media player library's TracksInfo type; the code only passes it through. */
public class q1_2 {
}
