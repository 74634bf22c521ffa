package z3;

/** Stands in for the media player library's MediaMetadata type; the code only passes it through. */
public class n_2 {
}
