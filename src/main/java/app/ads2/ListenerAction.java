package app.ads2;

/** An action run on each listener of a registry; the registry hands it to every listener's executor. */
public interface ListenerAction<T> extends EventCallback<T> {
}
