package app.ads2;

import java.util.concurrent.Executor;

/** A listener together with the executor its events are delivered on. */
public final class ListenerHolder<T> {
    public final T listener;
    public final Executor executor;

    public ListenerHolder(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
