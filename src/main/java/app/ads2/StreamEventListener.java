package app.ads2;

/** Listens to the events of a media stream. */
public interface StreamEventListener {
}
