package app.ads2;

import java.util.concurrent.Executor;

/** A listener and the executor its callbacks run on. */
public final class Binding<T> {
    public final T listener;
    public final Executor executor;

    public Binding(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
