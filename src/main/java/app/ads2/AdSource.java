package app.ads2;

/**
 * The source an app-open ad load is served from, as a SourceResolver finds it for a SourceRequest
 * (ActionDispatcher kind 20 asks AppOpenAdLoaderBase for it).
 */
public interface AdSource {
}
