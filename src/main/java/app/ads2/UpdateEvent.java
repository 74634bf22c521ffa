package app.ads2;

/** An update of signal values, passed on to the listener that waits for it. */
public interface UpdateEvent {
}
