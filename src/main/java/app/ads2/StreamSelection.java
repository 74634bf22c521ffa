package app.ads2;

/** A track selection handed to a media period's selectTracks; its users only pass it along. */
public interface StreamSelection {
}
