package app.flags;

/** The debug, verbose and sample flags, and a switch that is always on. */
public interface FeatureFlagSet {
    boolean isDebugEnabled();

    boolean isVerboseEnabled();

    boolean isSampleEnabled();

    boolean isEnabledAlways();
}
