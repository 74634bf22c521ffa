package app.ads2;

/** Supplies secondary loader to ServiceFactory. */
public interface SecondaryLoaderSource {
    boolean get();
}
