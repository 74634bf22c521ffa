package app.ads2;

import android.os.Bundle;

import ads.overlay.AdOverlayEvents;

/**
 * Forwards each callback to one of five optional delegates and drops the call when that delegate
 * is null. All AdOverlayEvents calls (closed, shown, destroyed, paused, resumed, back pressed) go to
 * thirdListener.
 */
public final class DelegatingListener implements AdEventCallback, BundleListener, AdOverlayEvents,
    PairListener, CloseListener {
    public AdEventCallback firstListener;
    /** The remote delegate a provider built this listener for. */
    public ListenerDelegate delegate;
    public BundleListener secondListener;
    public AdOverlayEvents thirdListener;
    public PairListener fourthListener;
    public CloseListener fifthListener;

    public DelegatingListener() {
    }

    public DelegatingListener(ListenerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void notifyClosed(int status) {
        // The delegate runs while this object's lock is held, so calls through one instance are
        // serialized and never overlap. Every method follows the same copy, null-check and call
        // pattern.
        synchronized (this) {
            final AdOverlayEvents listener = thirdListener;
            if (listener == null) return;
            listener.notifyClosed(status);
        }
    }

    @Override
    public void onEvent() {
        synchronized (this) {
            final AdEventCallback listener = firstListener;
            if (listener == null) return;
            listener.onEvent();
        }
    }

    @Override
    public void onPairEvent(String firstEvent, String secondEvent) {
        synchronized (this) {
            final PairListener listener = fourthListener;
            if (listener == null) return;
            listener.onPairEvent(firstEvent, secondEvent);
        }
    }

    @Override
    public void onBundleReceived(String eventType, Bundle params) {
        synchronized (this) {
            final BundleListener listener = secondListener;
            if (listener == null) return;
            listener.onBundleReceived(eventType, params);
        }
    }

    @Override
    public void onIntroShown() {
       synchronized (this) {
           final AdOverlayEvents listener = thirdListener;
           if (listener == null) return;
           listener.onIntroShown();
       }
    }

    @Override
    public void onClose() {
        synchronized (this) {
            final CloseListener listener = fifthListener;
            if (listener == null) return;
            listener.onClose();
        }
    }

    @Override
    public void onDestroy() {
        synchronized (this) {
            final AdOverlayEvents listener = thirdListener;
            if (listener == null) return;
            listener.onDestroy();
        }
    }

    @Override
    public void onPause() {
       synchronized (this) {
           final AdOverlayEvents listener = thirdListener;
           if (listener == null) return;
           listener.onPause();
       }
    }

    @Override
    public void onOverlayResumed() {
       synchronized (this) {
           final AdOverlayEvents listener = thirdListener;
           if (listener == null) return;
           listener.onOverlayResumed();
       }
    }

    @Override
    public void onBackPressedEvent() {
        synchronized (this) {
            final AdOverlayEvents listener = thirdListener;
            if (listener == null) return;
            listener.onBackPressedEvent();
        }
    }
}
