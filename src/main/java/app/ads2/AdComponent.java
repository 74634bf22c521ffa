package app.ads2;

import ads.overlay.AdOverlayEvents;

/**
 * The component built for one ad load: the sources its listeners join (events, clicks,
 * impressions, load, video, reward), the overlay listener of a full-screen ad, and the ad it
 * yields, both as a future and once loaded.
 */
public interface AdComponent {
    ListenerRegistry getEventSource();

    ClickSource getClickSource();

    ImpressionSource getImpressionSource();

    LoadSource getLoadSource();

    VideoSource getVideoSource();

    AdRewardRegistry getRewardSource();

    AdOverlayEvents overlayListener();

    /** The future the load completes with the ad. */
    ListenableFuture getAdFuture();

    /** The loaded ad. */
    Object getResult();

    /** The ad of a component that is built already loaded. */
    default Object ad() {
        return getResult();
    }

    /** The loaded ad, under the name some callers use. */
    default Object result() {
        return getResult();
    }
}
