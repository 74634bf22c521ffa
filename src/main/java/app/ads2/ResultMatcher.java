package app.ads2;

/** Scores how well a value matches what it looks for; a matcher that scores nothing gives 0. */
public interface ResultMatcher {
    default int evaluate(Object value) {
        return 0;
    }
}
