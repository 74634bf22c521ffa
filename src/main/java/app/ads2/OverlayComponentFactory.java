package app.ads2;

/** Builds the component of an ad shown in an overlay, for a request and its overlay module. */
public interface OverlayComponentFactory {
    AdComponent create(CmacSigner signer, OverlayModule module);
}
