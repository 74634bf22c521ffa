package app.ads2;

/** A signal gathered in the background; start() begins gathering and gives its future value. */
public interface AsyncSignal {
    ListenableFuture<String> start();
}
