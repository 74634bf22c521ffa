package app.ads2;

/** Builds the component of a request within a scope. */
public interface ScopedComponentFactory {
    AdComponent create(CmacSigner signer, Scope2 scope);
}
