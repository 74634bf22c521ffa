package app.ads2;

/** The event that installs a slot in its holder. */
public interface SlotEvent {
}
