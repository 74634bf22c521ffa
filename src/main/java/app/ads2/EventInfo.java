package app.ads2;

/**
 * When and where in the playback timeline an analytics event happened; the dispatcher only keeps
 * it per event flag and hands it to the listeners with the event.
 */
public interface EventInfo {
}
