package app.flags;

/** A holder of one on/off flag. */
public interface FlagSource {
    boolean isEnabled();
}
