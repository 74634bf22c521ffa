package app.flags;

/** A holder of one on/off flag, read as its value. */
public interface ConfigFlagSource {
    boolean getValue();
}
