package app.ads2;

/**
 * Whatever holds boxes (a file or a container box); given to each box read from it as its parent.
 */
public interface BoxContext {
}
