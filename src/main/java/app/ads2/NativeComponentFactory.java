package app.ads2;

/**
 * Builds the component of a native ad that a legacy native adapter loaded, from its signer, the
 * action dispatcher of the mapped ad data and the holder of the adapter's native ad.
 */
public interface NativeComponentFactory {
    NativeComponent create(CmacSigner signer, ActionDispatcher actions, NativeAssetsHolder assets);
}
