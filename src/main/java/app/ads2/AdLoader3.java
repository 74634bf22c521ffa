package app.ads2;

/**
 * One page-cache ad loader kept by CacheBinder under its id: load an ad for a request, show it
 * (initialize), and release it. Callers use load and show under two names each; load reaches loadAd and
 * cancel reaches initialize.
 */
public interface AdLoader3 {
    void loadAd(AdRequest request);

    void initialize();

    void release();

    default void load(AdRequest request) {
        loadAd(request);
    }

    default void cancel() {
        initialize();
    }
}
