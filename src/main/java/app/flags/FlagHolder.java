package app.flags;

/** A holder of two on/off flags that says whether it is available. */
public interface FlagHolder {
    boolean isAvailable();

    boolean isFirstEnabled();

    boolean isSecondEnabled();
}
