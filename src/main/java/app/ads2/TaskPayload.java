package app.ads2;

/** The payload that a task hands to its owner. */
public interface TaskPayload {
}
