package app.ads2;

/**
 * A track selection handed to a media period's selectTracks. A period made of several periods
 * asks it for the track group it selects from, to hand it to the period that owns that group.
 */
public interface StreamSelection {
    TrackSelections getTrackGroup();
}
