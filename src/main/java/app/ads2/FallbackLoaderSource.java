package app.ads2;

/** Supplies fallback loader to ServiceFactory. */
public interface FallbackLoaderSource {
    FallbackLoader get();
}
