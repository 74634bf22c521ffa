package app.ads2;

/**
 * The track groups of a media period, as periods and the load control hand them along; none of
 * their users here looks inside.
 */
public interface TrackSelections {
}
