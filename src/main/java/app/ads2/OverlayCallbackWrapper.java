package app.ads2;

/**
 * The metadata listener a rewarded ad is given for a remote AdOverlayCallback: each change of the
 * ad's metadata is passed on to the remote callback.
 */
public final class OverlayCallbackWrapper implements AdMetadataListener {
    public final RewardedAdController ad;
    public final AdOverlayCallback callback;

    public OverlayCallbackWrapper(RewardedAdController ad, AdOverlayCallback callback) {
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public void onAdMetadataChanged() {
        callback.notifyCompleted();
    }
}
