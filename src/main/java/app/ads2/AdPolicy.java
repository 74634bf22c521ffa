package app.ads2;

/** Marks an ad that click handling applies its policy to. */
public interface AdPolicy {
}
