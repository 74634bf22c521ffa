package app.ads2;

import ads.overlay.AdOverlayEvents;

/**
 * The component built for one ad load: the sources its listeners join (events, clicks,
 * impressions, load, video, reward), the overlay listener of a full-screen ad, and the ad it
 * yields, both as a future and once loaded.
 */
public abstract class AdComponent implements PreparedAd {
    /**
     * The graph the component's load chains start from, the source of its current params, and the
     * executor its load callbacks run on; null until set.
     */
    public TaskChainFactory taskGraph;
    public ParamsSource params;
    public java.util.concurrent.Executor executor;

    public abstract ListenerRegistry getEventSource();

    public abstract ClickSource getClickSource();

    public abstract ImpressionSource getImpressionSource();

    public abstract LoadSource getLoadSource();

    public abstract VideoSource getVideoSource();

    public abstract AdRewardRegistry getRewardSource();

    public abstract AdOverlayEvents overlayListener();

    /** The future the load completes with the ad. */
    public abstract ListenableFuture getAdFuture();

    /** The loaded ad. */
    public abstract Object getResult();

    /** The ad of a component that is built already loaded. */
    public Object ad() {
        return getResult();
    }

    /** The loaded ad, under the name some callers use. */
    public Object result() {
        return getResult();
    }

    /** The component's config: its response info and the source of its events. */
    public ComponentConfig getConfig() {
        return null;
    }

    /** Where the component's events are emitted. */
    public EventEmitter getEvents() {
        return null;
    }

    /** The holder of the config the component's load starts from; the component holds none here. */
    public AdConfigHolder getCallback() {
        return null;
    }

    /** The loader of the component's response; the component holds none here. */
    public ResponseLoader<AdResponse> loader() {
        return null;
    }
}
