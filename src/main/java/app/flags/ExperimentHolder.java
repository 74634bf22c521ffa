package app.flags;

/** A holder of one experiment flag. */
public interface ExperimentHolder {
    boolean isEnabled();
}
