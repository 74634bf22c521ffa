package ads;

/** Caches signals between requests of a signals session. */
public interface SignalCache {
}
