package app.ads2;

/** A stream of one selected track, filled in by a media period's selectTracks; its users only pass it along. */
public interface ChildStream {
}
