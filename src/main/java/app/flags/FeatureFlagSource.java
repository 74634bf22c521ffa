package app.flags;

/** A holder of one feature flag. */
public interface FeatureFlagSource {
    boolean isEnabled();
}
