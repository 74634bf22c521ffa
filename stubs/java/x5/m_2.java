package x5;

/** Stands in for the media player library's TrackSelectionParameters type; the code only passes it through. */
public class m_2 {
}
