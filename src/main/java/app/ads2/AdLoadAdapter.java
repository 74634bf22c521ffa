/*
 * Bridges ad requests to a remote mediation adapter in one of two modes fixed at construction.
 * load builds an AdComponent from the factory and registers an adapter event listener on the
 * executor. In mode 0 it hands the component's reward source to the callback; in other modes it
 * hands over a bundle of load, impression, click and video sources. It then returns the
 * component's ad future. dispatch starts the remote side: mode 0 initializes a rewarded or
 * rewarded-interstitial ad and logs any failure. Other modes initialize an uninitialized adapter
 * after storing a RetryTask on the callback, and otherwise load directly through dispatchRequest.
 */
package app.ads2;

import app.binder.LocalWrapper;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.task.SafeLogger;
import strings.StringDecoder;

public final class AdLoadAdapter implements RequestHandler {
    public final Context context;
    public final Executor executor;
    public final AdComponentFactory requestFactory;
    /**
     * Mode 0 selects the rewarded path in both load and dispatch; every other value selects the
     * listener-bundle and initialize path.
     */
    public final int mode;
    /** Processes a response for a request with its bid data; set by the load that owns it. */
    public Processor processor;

    /** Processes the response of one request. */
    public interface Processor {
        void process(AdRequestBundle request, RemoteSettings bidData, AdResponse response);
    }

    public AdLoadAdapter(final Context context, final Executor executor, final AdComponentFactory requestFactory, final int mode) {
        this.mode = mode;
        this.context = context;
        this.executor = executor;
        this.requestFactory = requestFactory;
    }

    /**
     * Loads through an already initialized remote adapter, passing the config's request parcel and
     * the client settings as a string. An exception raised in these steps, including the
     * NullPointerException from requireNonNull on a missing adapter, is logged as a warning with
     * the adapter name appended and does not reach the caller.
     */
    public static final void dispatchRequest(final AdRequestBundle ad, final RemoteSettings rs,
                                             final AdapterWrapper<KitServiceHolder, AdapterCallback> args) {
        try {
            final KitServiceHolder kRemote = args.adapter;
            final AdRequestParcel adRequest = ((AdConfig) ad.holder.config).adRequest;
            final String adapterData = rs.clientSettings.toString();
            Objects.requireNonNull(kRemote);
            // Failures of the remote adapter are wrapped and then logged below.
            try {
                // Throwable is caught so that even Errors are wrapped into ServiceException and
                // reach the logging catch below.
                kRemote.adapter.loadAd(adRequest, adapterData);
            } catch (Throwable e) {
                throw new ServiceException(e);
            }
        } catch (Exception e) {
            SafeLogger.logWarn(
                    StringDecoder.StringDecryptor("ScKit-d48ed167e1145e6db6a685f9069155e8c153d43d779aa48d471be2eed5927c0a", "ScKit-e1da05dc8da2c29a")
                            .concat(String.valueOf(args.name)),
                    e);
        }
    }

    /**
     * Precondition: args.adapter must be a KitServiceHolder, and args.callback must be a
     * RewardListenerAdapter in mode 0 or an AdapterCallback otherwise. A mismatch throws
     * ClassCastException out of load, since nothing here catches it.
     */
    @Override
    public final Object load(final AdRequestBundle ad, final RemoteSettings rs, final AdapterWrapper args) {
        switch (this.mode) {
            case 0: {
                final AdComponent component = this.requestFactory.create(new CmacSigner(ad, rs, args.name), new ListenerModule(new AdRequestListener(args)));
                // Registering with this.executor means the adapter listener receives component
                // events on that executor rather than on the thread that calls load.
                component.getEventSource().addListener(new AdapterEventListener((KitServiceHolder) args.adapter), this.executor);
                ((RewardListenerAdapter) args.callback).setRewardSource(component.getRewardSource());
                return component.getAdFuture();
            }
            default: {
                final AdComponent component = this.requestFactory.create(new CmacSigner(ad, rs, args.name), new ListenerModule(new ActionDispatcher(args)));
                component.getEventSource().addListener(new AdapterEventListener((KitServiceHolder) args.adapter), this.executor);
                final ClickSource clickSource = component.getClickSource();
                final ImpressionSource impressionSource = component.getImpressionSource();
                final LoadSource loadSource = component.getLoadSource();
                final VideoSource videoSource = component.getVideoSource();
                final AdapterCallback callback = (AdapterCallback) args.callback;
                final ListenerBundle listeners = new ListenerBundle(loadSource, impressionSource, clickSource, videoSource);
                // The callback's fields are written under its own monitor, the same lock dispatch
                // takes when it stores the retry task.
                synchronized (callback) {
                    callback.listeners = listeners;
                }
                return component.getAdFuture();
            }
        }
    }

    /**
     * Unlike mode 0, which logs its failures, the default branch lets a ServiceException from
     * initialize propagate to the caller.
     */
    @Override
    public final void dispatch(final AdRequestBundle ad, final RemoteSettings rs, final AdapterWrapper args) throws ServiceException {
        switch (this.mode) {
            case 0:
                try {
                    final AdConfig config = (AdConfig) ad.holder.config;
                    // Format type 3 selects initializeRewardedInterstitial; any other type falls
                    // through to initializeRewarded, with the same request, settings and callback.
                    if (config.format.type == 3) {
                        final KitServiceHolder kRemote = (KitServiceHolder) args.adapter;
                        final AdRequestParcel adRequest = config.adRequest;
                        final String adapterData = rs.clientSettings.toString();
                        final RewardCallback callback = (RewardCallback) args.callback;
                        Objects.requireNonNull(kRemote);
                        try {
                            kRemote.adapter.initializeRewardedInterstitial(new LocalWrapper<>(this.context), adRequest, adapterData, callback);
                        } catch (Throwable e) {
                            throw new ServiceException(e);
                        }
                    } else {
                        final KitServiceHolder kRemote = (KitServiceHolder) args.adapter;
                        final AdRequestParcel adRequest = config.adRequest;
                        final String adapterData = rs.clientSettings.toString();
                        final RewardCallback callback = (RewardCallback) args.callback;
                        Objects.requireNonNull(kRemote);
                        try {
                            kRemote.adapter.initializeRewarded(new LocalWrapper<>(this.context), adRequest, adapterData, callback);
                        } catch (Throwable e) {
                            throw new ServiceException(e);
                        }
                    }
                } catch (Exception e) {
                    // Any failure in the mode 0 path, including a wrapped Throwable from the
                    // remote call, is logged with the adapter name and swallowed, so dispatch
                    // returns normally.
                    SafeLogger.logWarn(
                            StringDecoder.StringDecryptor("ScKit-f890b1354deb10b56863a4f998029c9317b5d6c5df997d4d7144e5d2df155759", "ScKit-ae98122f2b39eedb")
                                    .concat(String.valueOf(args.name)),
                            e);
                }
                return;
            default:
                // When the adapter is not yet initialized, a RetryTask built from the same
                // request, settings and wrapper is stored on the callback before initialize is
                // called.
                if (!((KitServiceHolder) args.adapter).isInitialized()) {
                    final RetryTask retryTask = new RetryTask(this, ad, rs, args);
                    final AdapterCallback callback = (AdapterCallback) args.callback;
                    synchronized (callback) {
                        callback.retryTask = retryTask;
                    }
                    final KitServiceHolder kRemote = (KitServiceHolder) args.adapter;
                    final AdRequestParcel adRequest = ((AdConfig) ad.holder.config).adRequest;
                    final MediationCallback mediationCallback = (MediationCallback) args.callback;
                    final String adapterData = rs.clientSettings.toString();
                    Objects.requireNonNull(kRemote);
                    try {
                        kRemote.adapter.initialize(new LocalWrapper<>(this.context), adRequest, null, mediationCallback, adapterData);
                    } catch (Throwable e) {
                        throw new ServiceException(e);
                    }
                } else {
                    // An adapter that is already initialized skips initialization and loads at
                    // once; failures on this path are logged rather than thrown.
                    dispatchRequest(ad, rs, args);
                }
        }
    }
}
