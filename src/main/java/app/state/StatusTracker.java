package app.state;

/**
 * Something whose status a finished task sets (1 on success) under this object's lock; update()
 * then acts on the new status.
 */
public abstract class StatusTracker {
    public int status;

    public abstract void update();
}
