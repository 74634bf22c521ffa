package streams;

import app.inject.Value;

/**
 * Stands in for the in-app messaging SDK's source of analytics events, made from its module; it
 * keeps the module it was made with.
 */
public class KeyProvider {
    public final Value module;

    public KeyProvider(Value module) {
        this.module = module;
    }
}
