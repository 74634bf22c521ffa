package app.flags;

/** A holder of two on/off flags. */
public interface FlagPair {
    boolean isFirstEnabled();

    boolean isSecondEnabled();
}
