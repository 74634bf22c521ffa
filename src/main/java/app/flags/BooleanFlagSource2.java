package app.flags;

/** A holder of one on/off flag, of a second group. */
public interface BooleanFlagSource2 {
    boolean isEnabled();
}
