package app.ads2;

/** Builds the component of one rendered ad from the signer of its request and its render params. */
public interface AdLoaderFactory2 {
    AdRenderComponent create(CmacSigner signer, AdRenderParams params);
}
