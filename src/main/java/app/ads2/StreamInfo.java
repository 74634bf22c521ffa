package app.ads2;

/** Information about a media stream, reported to a dispatcher. */
public interface StreamInfo {
}
