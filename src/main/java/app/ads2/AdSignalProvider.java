/*
 * Decides whether a request can be served and loads an ad future, in a mode fixed by the
 * constructor used. Mode 0 comes from the InterstitialContext constructors: it accepts a request
 * when the config has options and the interstitial context agrees, and it loads by submitting a
 * SearchTask to the dispatcher. Mode 1 comes from the Context constructors: it requires a
 * secondary object and a platform name, builds a renderer around a new View, and chains a
 * ReportSender step with the renderer's ad future. Shared fields are typed Object because each
 * mode stores different types in them, and check and load cast them back by mode.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.concurrent.ScheduledExecutorService;

import ads.ListenerSet;
import app.ads.bridge2.SearchTask;

public final class AdSignalProvider implements RendererLoader<AdRenderer> {
    /**
     * Holds the Context in mode 1 and the InterstitialContext in mode 0, so the constructor used
     * decides which cast in check and load is valid.
     */
    public final Object primary;
    public final AdRendererFactory requester;
    /**
     * In mode 1, load casts this to Scheduler to pass it as the fetch executor.
     */
    public final Object executor;
    public final Scheduler dispatcher;
    public final Object secondary;
    public final int mode;
    /** The response the provider's failures are reported against. */
    public ResponseTracker source;

    /**
     * Mode 1: the context backs the View that load creates, and the logging listener goes into
     * secondary, whose presence check requires.
     */
    public AdSignalProvider(final Context context, final AdRendererFactory adRequester, final Scheduler fetchExecutor,
                            final Scheduler scheduler, final CallbackListener loggingUrls) {
        this.mode = 1;
        this.primary = context;
        this.requester = adRequester;
        this.executor = fetchExecutor;
        this.dispatcher = scheduler;
        this.secondary = loggingUrls;
    }

    /** Mode 1, with the event sink and ad callback some providers hand over. */
    public AdSignalProvider(final Context context, final AdRendererFactory adRequester, final EventSink fetchExecutor,
                            final Scheduler scheduler, final AdCallback loggingUrls) {
        this.mode = 1;
        this.primary = context;
        this.requester = adRequester;
        this.executor = fetchExecutor;
        this.dispatcher = scheduler;
        this.secondary = loggingUrls;
    }

    /**
     * Mode 0: check delegates to the interstitial context, and load submits its work to the
     * dispatcher.
     */
    public AdSignalProvider(final AdRendererFactory requester,
                            final InterstitialContext primary,
                            final ListenerSet secondary,
                            final ScheduledExecutorService executor,
                            final Scheduler dispatcher) {
        this.mode = 0;
        this.requester = requester;
        this.primary = primary;
        this.secondary = secondary;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }

    /** Mode 0, with the signal source the component graph provides in the listener set's place. */
    public AdSignalProvider(final AdRendererFactory requester,
                            final InterstitialContext primary,
                            final SignalSource secondary,
                            final ScheduledExecutorService executor,
                            final Scheduler dispatcher) {
        this.mode = 0;
        this.requester = requester;
        this.primary = primary;
        this.secondary = secondary;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean check(final AdRequestBundle ad, final RemoteSettings settings) {
        switch (this.mode) {
            case 0:
                return ((AdConfig) ad.holder.config).getOptions() != null
                        && ((InterstitialContext) this.primary).check(ad, settings);
            default:
                // load relies on this check, since it reads platformInfo.description and name
                // without a null test; for example, a platformInfo with a null name returns false.
                return this.secondary != null && settings.platformInfo != null && settings.platformInfo.name != null;
        }
    }

    @Override
    public final AdFuture load(final AdRequestBundle ad, final RemoteSettings settings) {
        switch (this.mode) {
            case 0:
                return this.dispatcher.submit(new SearchTask(this, ad, settings));
            default:
                // The first override rule is used, so settings must carry at least one; an empty
                // list throws IndexOutOfBoundsException.
                final AdViewHolder adView = new AdViewHolder(new View((Context) this.primary), ViewOptions.DEFAULT, settings.overrideRules.get(0));
                // The signer gets a null name here, whereas AdLoadAdapter passes the adapter name.
                final RendererComponent adRenderer = this.requester.create(new CmacSigner(ad, settings, null), adView);

                // The binding pairs the renderer's listener with the platform description and name
                // that check has already confirmed are present.
                final RendererBinding expectedRenderer = new RendererBinding(adRenderer.getListener(), settings.platformInfo.description, settings.platformInfo.name);
                final Scheduler fetchExecutor = (Scheduler) this.executor;
                final TaskStep step = com.google.android.gms.internal.ads.u0_2
                        .u(new ReportSender(this, expectedRenderer), this.dispatcher, com.google.android.gms.internal.ads.u_2.r, fetchExecutor);
                // The step's future is chained with the renderer's ad future, and the resulting
                // future is what load returns.
                final PendingFuture pending = step.future();
                return ((TaskChain) step.chain)
                        .then(com.google.android.gms.internal.ads.u_2.s, pending)
                        .with(com.google.android.gms.internal.ads.u0_2.e(adRenderer.getAd()))
                        .future();
        }
    }
}
