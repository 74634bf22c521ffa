package app.ads2;

/** The playback position that a playback event reports. */
public interface PositionInfo {
}
