package app.ads2;

/** Supplies interstitial to ServiceFactory2. */
public interface InterstitialProvider {
    AdLoaderContract get();
}
