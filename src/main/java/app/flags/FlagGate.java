package app.flags;

/** A flag holder that says whether it is ready and whether its flag is on. */
public interface FlagGate {
    boolean isReady();

    boolean isEnabled();
}
