package d5;

/** Stands in for the media player library's TrackGroupArray type; the code only passes it through. */
public class q0_2 {
}
