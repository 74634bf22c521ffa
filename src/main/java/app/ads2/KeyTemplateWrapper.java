package app.ads2;

/**
 * A key template as the key managers' template helpers take it (KeyManagerImpl.createKey): it wraps
 * the template message, proto, which names the key type's URL, the serialized key format and the
 * output prefix type of the keys made from it.
 */
public final class KeyTemplateWrapper {
    public KeysetReader proto;
}
