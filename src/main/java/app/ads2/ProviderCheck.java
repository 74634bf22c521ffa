package app.ads2;

/**
 * Whether crypto is restricted to validated (FIPS) providers. When it is, engines come only from
 * the preferred providers and key types that are not validated are not registered. This build
 * does not restrict them unless restrict() is called before the crypto classes load.
 */
public final class ProviderCheck {
    private static volatile boolean onlyValidated;

    private ProviderCheck() {
    }

    public static void restrict() {
        onlyValidated = true;
    }

    public static boolean isEnforced() {
        return onlyValidated;
    }

    public static boolean isActive() {
        return onlyValidated;
    }
}
