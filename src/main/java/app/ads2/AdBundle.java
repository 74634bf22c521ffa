package app.ads2;

import ads.overlay.AdOverlayEvents;

/**
 * A loaded full-screen ad as its launcher sees it: what joins a web view to it, its listeners, and
 * the receiver of its overlay's lifecycle events.
 */
public interface AdBundle {
    OverlayInfo getOverlayInfo();

    CompositeListener getListener();

    AdOverlayEvents getController();
}
