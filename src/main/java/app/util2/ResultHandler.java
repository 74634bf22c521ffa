package app.util2;

/**
 * Only selects a constructor overload (DeviceSnapshotTask's task 4 for a TaskInput); callers pass
 * null and nothing is ever called on it.
 */
public interface ResultHandler {
}
