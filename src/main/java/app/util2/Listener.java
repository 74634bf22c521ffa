package app.util2;

/**
 * Marks a task constructor that takes it: the task only records which constructor was used (its
 * kind); the listener itself is neither stored nor called.
 */
public interface Listener {
}
