package app.ads2;

/**
 * Whether crypto is restricted to validated (FIPS) providers. When it is, engines come only from
 * the preferred providers and key types that are not validated are not registered. This build
 * carries no validated module, so crypto is not restricted.
 */
public final class ProviderCheck {
    private static final boolean ONLY_VALIDATED_PROVIDERS = false;

    private ProviderCheck() {
    }

    public static boolean isEnforced() {
        return ONLY_VALIDATED_PROVIDERS;
    }

    public static boolean isActive() {
        return ONLY_VALIDATED_PROVIDERS;
    }
}
