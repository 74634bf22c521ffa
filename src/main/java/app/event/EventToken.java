package app.event;

/** Identifies the event that a delivery belongs to. */
public interface EventToken {
}
