package app.ads2;

/** Hands out the store a signal manager keeps its state in. */
public interface ManagedStoreFactory {
    ManagedStore get();
}
