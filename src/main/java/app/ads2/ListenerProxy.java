/*
 * Forwards ad events to separate delegates, one per listener type, any of which may be unset. Each
 * callback locks this object, reads the matching field and calls it if it is non-null; otherwise
 * it drops the event. The overlay delegate receives click, impression, load, open, failure and
 * swipe events. Closed, video end, app event, custom event and metadata events each go to their
 * own field. The lock is held during the delegate call, so a call from another thread waits until
 * the delegate returns.
 */
package app.ads2;

import android.os.Bundle;
import android.os.RemoteException;

import ads.overlay.AdClosedListener;
import ads.overlay.AdOverlayEvents;

public final class ListenerProxy implements AdEventCallback, AdMetadataListener, AppEventListener, AdOverlayEvents, CustomEventListener, AdClosedListener, VideoEndListener {
    /**
     * These fields are public and are not read under any other lock. Assigning a field or clearing
     * it to null changes where later events go.
     */
    public AdMetadataListener adListener;
    public AppEventListener appEventListener;
    public AdOverlayEvents adEventListener;
    public CustomEventListener appEventProxy;
    public AdClosedListener rewardListener;
    public VideoEndListener playbackListener;

    /**
     * The generic event is passed on to the overlay delegate as a click.
     */
    @Override
    public final void onEvent() {
        synchronized (this) {
            AdOverlayEvents adOverlayEvents = this.adEventListener;
            if (adOverlayEvents == null) {
                return;
            } else {
                adOverlayEvents.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdClosed() {
        synchronized (this) {
            AdClosedListener listener = this.rewardListener;
            if (listener == null) {
                return;
            } else {
                listener.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (this) {
            AdOverlayEvents adOverlayEvents = this.adEventListener;
            if (adOverlayEvents == null) {
                return;
            } else {
                adOverlayEvents.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        synchronized (this) {
            AdOverlayEvents adOverlayEvents = this.adEventListener;
            if (adOverlayEvents == null) {
                return;
            } else {
                adOverlayEvents.onAdFailedToLoad(i);
            }
        }
    }

    @Override
    public final void onAdOpened() {
        synchronized (this) {
            AdOverlayEvents adOverlayEvents = this.adEventListener;
            if (adOverlayEvents == null) {
                return;
            } else {
                adOverlayEvents.onAdOpened();
            }
        }
    }

    @Override
    public final void onVideoEnd() {
        synchronized (this) {
            VideoEndListener videoEndListener = this.playbackListener;
            if (videoEndListener == null) {
                return;
            } else {
                videoEndListener.onVideoEnd();
            }
        }
    }

    @Override
    public final void onAppEvent(
            String str,
            Bundle bundle) {
        synchronized (this) {
            AppEventListener listener = this.appEventListener;
            if (listener == null) {
                return;
            } else {
                listener.onAppEvent(str, bundle);
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        synchronized (this) {
            AdOverlayEvents adOverlayEvents = this.adEventListener;
            if (adOverlayEvents == null) {
                return;
            } else {
                adOverlayEvents.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        synchronized (this) {
            AdOverlayEvents adOverlayEvents = this.adEventListener;
            if (adOverlayEvents == null) {
                return;
            } else {
                adOverlayEvents.onAdSwipeGestureClicked();
            }
        }
    }

    @Override
    public final void onCustomEvent(
            String str,
            String str2) {
        synchronized (this) {
            CustomEventListener listener = this.appEventProxy;
            if (listener == null) {
                return;
            } else {
                listener.onCustomEvent(str, str2);
            }
        }
    }

    @Override
    public final void onAdMetadataChanged() {
        synchronized (this) {
            AdMetadataListener adEventCallback = this.adListener;
            if (adEventCallback == null) {
                return;
            } else {
                adEventCallback.onAdMetadataChanged();
            }
        }
    }

    /** A failed load, told to the overlay listener by the error's code. */
    public final void onFailed(ParcelableAccount error) throws RemoteException {
        // Going through onAdFailedToLoad keeps the same lock and null check. A null error throws
        // NullPointerException before that.
        onAdFailedToLoad(error.userId);
    }
}
