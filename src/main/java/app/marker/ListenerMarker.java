package app.marker;

/** Tells one task constructor from another with the same leading parameters; never read. */
public interface ListenerMarker {
}
