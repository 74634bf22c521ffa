package x5;

/** Stands in for the media player library's TrackSelectionArray type; the code only passes it through. */
public class k_2 {
}
