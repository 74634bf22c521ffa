package app.ads2;

/** Scores how well a value matches what it looks for. */
public interface ResultMatcher {
    int evaluate(Object value);
}
