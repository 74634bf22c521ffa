package app.ads;

/**
 * Base for ad lifecycle listeners: every callback does nothing unless overridden. A failed load
 * and an impression are passed on to their second spellings, which implementers override.
 */
public abstract class AdListenerStub {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(ExtendedAdErrorInfo error) {
        loadAd(error);
    }

    public void loadAd(ExtendedAdErrorInfo error) {
    }

    public void onAdImpression() {
        recordImpression();
    }

    public void recordImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
