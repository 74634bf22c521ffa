package z3;

/** Stands in for the media player library's PlaybackParameters type; the code only passes it through. */
public class m0_2 {
}
