package app.flags;

/** A holder of one on/off flag. */
public interface BooleanFlagSource {
    boolean isEnabled();
}
