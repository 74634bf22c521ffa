package app.ads2;

/**
 * An operation that can be failed from outside (a timeout runnable calls onFailure under the
 * operation's lock and then sets failed), so code reading failed under that lock sees it only after.
 */
public abstract class FailableOperation {
    public boolean failed;

    public abstract void onFailure(Exception error);
}
