package z3;

/** Stands in for the media player library's PlaybackException type; the code only passes it through. */
public class w0_2 {
}
