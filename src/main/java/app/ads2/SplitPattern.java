package app.ads2;

/** The pattern a splitter splits text on; the dispatcher holding it only passes it along. */
public interface SplitPattern {
}
