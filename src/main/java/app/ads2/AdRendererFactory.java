package app.ads2;

/**
 * Builds the renderer component of one ad from its signer (request, settings, request id) and the
 * view, listener and size spec it renders with.
 */
public interface AdRendererFactory {
    /** params: the view or layout, the response, the listener and the size spec. */
    AdRenderResult create(CmacSigner signer, MultiTypeHolder params);

    RendererComponent create(CmacSigner signer, AdViewHolder view);

    BannerAdComponent createRenderer(CmacSigner signer, MultiTypeHolder params);

    /** The renderer of a search's ad, built from its signer and dispatcher; none is built here. */
    default SearchAdRenderer load(CmacSigner signer, Dispatcher dispatcher) {
        return null;
    }
}
