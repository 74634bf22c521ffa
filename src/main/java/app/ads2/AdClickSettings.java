package app.ads2;

/** Marks an ad that carries settings for its clicks. */
public interface AdClickSettings {
}
