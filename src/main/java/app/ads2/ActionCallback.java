package app.ads2;

/** Runs the action it was set up for. */
public interface ActionCallback {
    void runAction();
}
