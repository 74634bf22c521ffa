package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ResponseAdLoader<AdT> {
    public final AdConfig config;
    public final MessageLog signals;
    public final AdEventSink event;
    public final UrlTemplateBuilder adRequest;
    public final AdTracker adFormat;
    public final AdFetcher<AdT> adLoader;
    public final Scheduler scheduler;
    public final ScheduledExecutorService scheduledExecutor;
    public final AdList messages;

    public ResponseAdLoader(AdConfig config, MessageLog signals, AdEventSink event, UrlTemplateBuilder adRequest, AdTracker adFormat, AdFetcher<AdT> adLoader, Scheduler scheduler, ScheduledExecutorService scheduledExecutor, AdList messages) {
        this.config = config;
        this.signals = signals;
        this.event = event;
        this.adRequest = adRequest;
        this.adFormat = adFormat;
        this.adLoader = adLoader;
        this.scheduler = scheduler;
        this.scheduledExecutor = scheduledExecutor;
        this.messages = messages;
    }
}
