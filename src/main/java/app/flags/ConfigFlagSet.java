package app.flags;

/** Whether the configuration flags are ready, and five on/off flags. */
public interface ConfigFlagSet {
    boolean isReady();

    boolean isAlphaEnabled();

    boolean isBetaEnabled();

    boolean isGammaEnabled();

    boolean isDeltaEnabled();

    boolean isEpsilonEnabled();
}
