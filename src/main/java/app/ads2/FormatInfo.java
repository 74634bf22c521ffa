package app.ads2;

/** The format of media that a playback event is about. */
public interface FormatInfo {
}
