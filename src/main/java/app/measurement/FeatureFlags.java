package app.measurement;

/**
 * Two engine flags read at start-up: whether the consent stored for the app id wins over the
 * consent passed in the init extras, and whether the presence of an optional class is checked.
 * The code holds no key or supplier for them, so each has none, is not registered, and
 * reads off.
 */
public final class FeatureFlags {
    public static final LazyFlag<Boolean> PREFER_APP_ID_CONSENT = new LazyFlag<>(null, false, false, null);

    public static final LazyFlag<Boolean> CLASS_PRESENCE_CHECK = new LazyFlag<>(null, false, false, null);

    private FeatureFlags() {
    }
}
