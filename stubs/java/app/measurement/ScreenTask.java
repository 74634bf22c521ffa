package app.measurement;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* A screen tracker task of the given kind; its body is not held, so running it does nothing. */
public final class ScreenTask implements Runnable {
    public final ScreenTracker tracker;
    public final int kind;

    public ScreenTask(ScreenTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
