package app.ads2;

/** Scores a candidate decoder; a higher score sorts it earlier. */
public interface ActionSource {
    int evaluate(Object candidate);
}
