package app.flags;

/** A feature check: whether the feature is on and whether the check is ready. */
public interface FeatureCheck {
    boolean isEnabled();

    boolean isReady();
}
