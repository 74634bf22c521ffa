package app.ads2;

/**
 * A rendered banner's component, as the native loader reads it: the same parts as AdRenderResult,
 * with its listeners and its listener delegate (the forwarder of the adapter's events) under the
 * loader's names.
 */
public interface BannerAdComponent extends AdRenderResult {
    default ListenerRegistry getListeners() {
        return listeners();
    }

    default ListenerDelegate getForwarder() {
        return getDelegate();
    }
}
