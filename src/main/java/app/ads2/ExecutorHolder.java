package app.ads2;

/** The executor that listeners are called on; unset until the SDK installs one. */
public final class ExecutorHolder {
    public static TaskExecutor listenerExecutor;

    private ExecutorHolder() {
    }
}
