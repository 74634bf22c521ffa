package app.ads2;

/** Supplies primary loader to ServiceFactory. */
public interface PrimaryLoaderSource {
    boolean get();
}
