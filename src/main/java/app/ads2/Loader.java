package app.ads2;

/** Loads the ad for one input string (the request's primary or alternate input). */
public interface Loader {
    ListenableFuture loadFor(String input);
}
