/*
 * A Runnable whose run() does one of two jobs, picked by the mode given at construction. Mode 0
 * reads the ad format from the owner's adState, may start a session under one decoded name, and
 * hands a provider's value to the listener for that format. Every other mode releases the owner's
 * renderer and clears its NativeAdData while holding that object's lock. The four-argument
 * constructor fixes the mode at 2 and stores inputs that run() never reads.
 */
package app.ads2;

import android.os.RemoteException;

import strings.StringDecoder;

public final class CleanupTask implements Runnable {
    /**
     * Only 0 selects listener dispatch; any other value goes to the default cleanup branch.
     */
    public final int mode;
    /**
     * The session whose state run() reads and clears; only the first constructor sets it.
     */
    public final AdViewSession owner;

    public CleanupTask(AdViewSession adOverlayController2, int mode) {
        this.mode = mode;
        this.owner = adOverlayController2;
    }

    /**
     * In the shown code these four public fields are assigned only by the second constructor.
     */
    public PendingDeleteDatabase database;
    public AdTracker tracker;
    public RemoteSettings settings;
    public ParsedConfig config;

    /**
     * Kind 2 only keeps the cleanup inputs; run() has no branch of its own for it.
     */
    public CleanupTask(PendingDeleteDatabase database, AdTracker tracker, RemoteSettings settings, ParsedConfig config) {
        this.mode = 2;
        this.owner = null;
        this.database = database;
        this.tracker = tracker;
        this.settings = settings;
        this.config = config;
    }

    @Override
    public final void run() {
        String str;
        RemoteException e;
        switch (this.mode) {
            case 0:
                AdViewSession adOverlayController2 = this.owner;
                try {
                    // Format 1, 2, 3, 6 and 7 each route to their own listener, and any other
                    // value is logged as an error. For example, format 2 with secondaryListener
                    // set starts the session, then passes the visibilityProvider value to
                    // onSecondaryAdLoaded.
                    int adFormat = adOverlayController2.adState.getAdFormat();
                    // Decoded once before branching and shared by every startSession call below.
                    String sessionName = StringDecoder.StringDecryptor("ScKit-bdcafee7f4799f424d26dbd988882daa", "ScKit-064c236b08af3014");
                    if (adFormat == 1) {
                        // With no listener the method returns without starting a session, so a
                        // session begins only when someone will be notified.
                        if (adOverlayController2.eventLogger.primaryListener != null) {
                            adOverlayController2.startSession(sessionName, true);
                            adOverlayController2.eventLogger.primaryListener.onPrimaryAdLoaded(adOverlayController2.signalsProvider.get());
                            return;
                        }
                        return;
                    }
                    if (adFormat == 2) {
                        if (adOverlayController2.eventLogger.secondaryListener != null) {
                            adOverlayController2.startSession(sessionName, true);
                            adOverlayController2.eventLogger.secondaryListener.onSecondaryAdLoaded(adOverlayController2.visibilityProvider.get());
                            return;
                        }
                        return;
                    }
                    if (adFormat == 3) {
                        // Format 3 looks up a listener keyed by the advertiser; a missing key or a
                        // null value ends the run. The same lookup is repeated below rather than
                        // kept in a local.
                        if (adOverlayController2.eventLogger.requestHeaders.getOrDefault(adOverlayController2.adState.getAdvertiser(), null) == null) {
                            return;
                        }
                        // Here the session start depends on a custom view being present, but the
                        // listener is notified either way.
                        if (adOverlayController2.adState.getCustomView() != null) {
                            adOverlayController2.startSession(sessionName, true);
                        }
                        adOverlayController2.eventLogger.requestHeaders.getOrDefault(adOverlayController2.adState.getAdvertiser(), null).onCustomAdLoaded(adOverlayController2.overlayProvider.get());
                        return;
                    }
                    // Format 6 skips both checks and falls through to the tertiary listener below.
                    // Format 7 goes to eventListener, and anything else is logged.
                    if (adFormat != 6) {
                        if (adFormat != 7) {
                            Logger2.SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-d8f70ee082fa0e1b6d862d920798494f9da9e8be9ba217d63d2d375c388aa3d8", "ScKit-064c236b08af3014"));
                            return;
                        }
                        // Format 7 is the only branch that notifies without calling startSession.
                        AdEventListener eventListener = adOverlayController2.eventLogger.eventListener;
                        if (eventListener != null) {
                            eventListener.onAdEvent(adOverlayController2.assetProvider.get());
                            return;
                        }
                        return;
                    }
                    if (adOverlayController2.eventLogger.tertiaryListener != null) {
                        adOverlayController2.startSession(sessionName, true);
                        adOverlayController2.eventLogger.tertiaryListener.onTertiaryAdLoaded(adOverlayController2.clickProvider.get());
                        return;
                    }
                    return;
                } catch (RemoteException remoteException) {
                    str = StringDecoder.StringDecryptor("ScKit-cbdc410bb6c62aa57e3db3c4351ae4659caad6819e191d487435511cb3fac62bf22ac411a44d758731284b699c018f98", "ScKit-064c236b08af3014");
                    e = remoteException;
                    Logger2.SafeLogger.logError(str, e);
                    return;
                }
            default:
                AdViewSession controller = this.owner;
                // The renderer is released before the lock on adState is taken, so this call runs
                // outside the synchronized block.
                controller.adRenderer.release();
                NativeAdData nativeAdData = controller.adState;
                // Holding the NativeAdData monitor keeps this clearing from interleaving with
                // other code synchronized on the same object.
                synchronized (nativeAdData) {
                    AdResponse videoController = nativeAdData.videoController;
                    // Each media response is destroyed and then nulled, so the null check makes a
                    // repeated cleanup skip parts that are already cleared.
                    if (videoController != null) {
                        videoController.destroy();
                        nativeAdData.videoController = null;
                    }
                    AdResponse mediaContent = nativeAdData.mediaContent;
                    if (mediaContent != null) {
                        mediaContent.destroy();
                        nativeAdData.mediaContent = null;
                    }
                    AdResponse secondaryMedia = nativeAdData.secondaryMedia;
                    if (secondaryMedia != null) {
                        secondaryMedia.destroy();
                        nativeAdData.secondaryMedia = null;
                    }
                    nativeAdData.advertiserView = null;
                    // The collections are emptied in place rather than replaced, so anyone holding
                    // these same references sees them empty.
                    nativeAdData.assetObjects.clear();
                    nativeAdData.assetStrings.clear();
                    nativeAdData.adModel = null;
                    nativeAdData.adCallback = null;
                    nativeAdData.mainImageView = null;
                    nativeAdData.images = null;
                    nativeAdData.extras = null;
                    nativeAdData.icons = null;
                    nativeAdData.starRatingView = null;
                    nativeAdData.mediaView = null;
                    nativeAdData.adChoicesView = null;
                    nativeAdData.image = null;
                    nativeAdData.logo = null;
                }
                return;
        }
    }
}
