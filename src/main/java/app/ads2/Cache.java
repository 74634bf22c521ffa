package app.ads2;

/** A response cache that the network dispatcher writes fetched entries to. */
public interface Cache {
}
