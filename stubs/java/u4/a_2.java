package u4;

/** Stands in for the media player library's Cue type; the code only passes it through. */
public class a_2 {
}
