package app.ads2;

import java.util.concurrent.Executor;

/** A listener together with the executor its events are delivered on. */
public final class ListenerHolder<T> implements MountChecker {
    public final T listener;
    public final Executor executor;
    /** The listener proxy the holder hands to a native ad's loader; null while unset. */
    public ListenerProxy proxy;

    public ListenerHolder(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
