package c6;

/** Stands in for the media player library's VideoSize type; the code only passes it through. */
public class q_2 {
}
