package app.flags;

/**
 * The feature that holds the app-id consent flag. Reading it makes the flag fetched before the
 * engine decides between the stored consent and the init extras.
 */
public final class ConsentFeature {
    private ConsentFeature() {
    }

    public static boolean isEnabled() {
        return app.measurement.FeatureFlags.PREFER_APP_ID_CONSENT.resolve(null);
    }
}
