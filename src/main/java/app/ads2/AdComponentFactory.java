package app.ads2;

/** Creates ad component for AdLoadAdapter. */
public interface AdComponentFactory {
    /** Builds the component of one ad from its signer and the module of its listener. */
    AdComponent create(CmacSigner signer, ListenerModule module);
}
