package app.ads2;

/** The owner on whose behalf a task runs. */
public interface TaskOwner {
}
