package app.ads2;

/** An action run on each listener of a registry; the registry hands it to every listener's executor. */
public interface ListenerAction<T> extends EventCallback<T> {

    /** Runs the action on the target it was built with; an action that has none does nothing. */
    default void dispatch() {
    }
}
