package app.ads2;

/** Async signal, as AdLoader2 uses it. */
public class AsyncSignal {
    public Object start() {
        return null;
    }
}
