package app.ads2;

/** Provides an int, such as a pool size. */
public interface IntProvider extends Provider4<Integer> {
}
