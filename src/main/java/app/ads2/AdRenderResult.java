package app.ads2;

/**
 * A rendered ad's component: where its view goes, the listener delegate and listeners of the ad,
 * the binder of its web view, and the ad it resolves to.
 */
public interface AdRenderResult {
    RenderedViewHolder getViewHolder();

    ListenerDelegate getDelegate();

    AdViewBinder viewBinder();

    ListenerRegistry listeners();

    /** The rendered ad. */
    Object getResult();

    /** The rendered ad, as a mapping step hands it on. */
    default Object resolve() {
        return getResult();
    }
}
