package app.measurement;

/**
 * Two engine flags read at start-up: whether the consent stored for the app id wins over the
 * consent passed in the init extras, and whether the presence of an optional class is checked.
 * Their remote keys are hidden, so each is keyed by its own field name; both default off.
 */
public final class FeatureFlags {
    public static final LazyFlag<Boolean> PREFER_APP_ID_CONSENT = SettingRegistry.register(
            "PREFER_APP_ID_CONSENT", false, false, PreferAppIdConsentPolicy.INSTANCE);

    public static final LazyFlag<Boolean> CLASS_PRESENCE_CHECK = SettingRegistry.register(
            "CLASS_PRESENCE_CHECK", false, false, ClassPresenceCheckPolicy.INSTANCE);

    private FeatureFlags() {
    }

    /** The supplier of PREFER_APP_ID_CONSENT; its flag holder is missing. */
    static final class PreferAppIdConsentPolicy extends UnsuppliedPolicy<Boolean> {
        static final PreferAppIdConsentPolicy INSTANCE = new PreferAppIdConsentPolicy();
    }

    /** The supplier of CLASS_PRESENCE_CHECK; its flag holder is missing. */
    static final class ClassPresenceCheckPolicy extends UnsuppliedPolicy<Boolean> {
        static final ClassPresenceCheckPolicy INSTANCE = new ClassPresenceCheckPolicy();
    }
}
