package app.ads2;

/** Starts one asynchronous computation and hands back its future. */
public interface AsyncSupplier {
    AdFuture call();
}
