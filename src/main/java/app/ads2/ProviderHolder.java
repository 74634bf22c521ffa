package app.ads2;

import java.lang.reflect.Constructor;

import strings.StringDecoder;

public final class ProviderHolder {
    /**
     * This is null when the named class is missing or cannot be constructed, since any exception
     * is swallowed; fallback is always non-null.
     */
    public final static ProviderImpl primary = getProviderImpl();
    public final static ProviderImpl fallback = new ProviderImpl();

    // Instantiates the class loaded by name reflectively; null if that fails.
    private static ProviderImpl getProviderImpl() {
        try {
            Class<?> clientClass = Class.forName(StringDecoder.StringDecryptor("ScKit-aff617e2a89a6f7fcfd58f261e1e4767b324e9023ad31831330dccd81dbb8f196b8b2d0238dfc889d69dc6fa39cfdcff", "ScKit-f2b526bde3fedf63"));
            Constructor<?> constructor = clientClass.getDeclaredConstructor();
            return (ProviderImpl) constructor.newInstance();
        } catch (Exception ignored) {
        }
        return null;
    }

    /** The provider this holder wraps, as the provider factory reads it. */
    public Object inner;

    /** The holder a URL template builder reads its stats from; none is set. */
    public Holder holder;

    /** Holds the stats of a provider. */
    public static final class Holder {
        public Stats stats;
    }
}
