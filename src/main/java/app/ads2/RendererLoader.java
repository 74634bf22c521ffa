package app.ads2;

/**
 * One way of rendering an ad response: whether it applies to a response with the given remote
 * settings, and the load that produces the rendered ad. Callers use both calls under several
 * names (check / isApplicable / hasSignalData / isEligible, and load / loadSignal); an implementor
 * overrides one spelling of each and the others reach it.
 */
public interface RendererLoader<T> {
    default boolean check(AdRequestBundle response, RemoteSettings settings) {
        return isApplicable(response, settings);
    }

    default boolean isApplicable(AdRequestBundle response, RemoteSettings settings) {
        return hasSignalData(response, settings);
    }

    default boolean hasSignalData(AdRequestBundle response, RemoteSettings settings) {
        return isEligible(response, settings);
    }

    default boolean isEligible(AdRequestBundle response, RemoteSettings settings) {
        return check(response, settings);
    }

    default ListenableFuture<T> load(AdRequestBundle response, RemoteSettings settings) {
        return loadSignal(response, settings);
    }

    default ListenableFuture<T> loadSignal(AdRequestBundle response, RemoteSettings settings) {
        return load(response, settings);
    }
}
