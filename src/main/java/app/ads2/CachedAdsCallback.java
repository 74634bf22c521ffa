package app.ads2;

import app.task.SafeLogger;

/**
 * Reports an AdLoader2's cached-ad URLs once its background signal has arrived, with the network
 * state (2 connected, 1 not).
 */
public final class CachedAdsCallback implements Callback2<String> {
    public final AdLoader2 loader;

    public CachedAdsCallback(AdLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(String signals) {
        loader.reportCachedAds(signals);
    }

    @Override
    public void onFailure(Throwable error) {
        SafeLogger.logThrowable(String.valueOf(error), error);
    }
}
