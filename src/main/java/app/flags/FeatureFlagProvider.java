package app.flags;

/** A provider of one feature flag. */
public interface FeatureFlagProvider {
    boolean isEnabled();
}
