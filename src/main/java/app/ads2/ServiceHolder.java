package app.ads2;

/**
 * Service side of a hosted interstitial's remote control: the holder's adapter events go to its
 * mediation listener (start reports the ad closed, reset reports it loaded). Without a holder the
 * calls are accepted and dropped.
 */
public final class ServiceHolder extends BinderStub2 {
    public mediation.AdHolder holder;

    @Override
    public void registerCallback(ParcelableAccount callback) {
        if (this.holder != null) {
            callback.toAccount();
        }
    }

    @Override
    public void start() {
        mediation.AdHolder b = this.holder;
        if (b != null) {
            ((AdMediationWrapper) b.sink).reportInterstitialClosed(b.adapter);
        }
    }

    @Override
    public void reset() {
        mediation.AdHolder b = this.holder;
        if (b != null) {
            ((AdMediationWrapper) b.sink).reportInterstitialLoaded(b.adapter);
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }
}
