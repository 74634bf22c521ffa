package z3;

/** Stands in for the media player library's player-error type; the code only passes it through. */
public class y0_2 {
}
