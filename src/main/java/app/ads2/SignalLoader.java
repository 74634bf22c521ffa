/*
 * Drives one ad load through a remote adapter along one of three paths fixed by kind: kind 0 loads
 * a banner or interscroller view, kind 1 loads signals, and kind 2 loads a native ad. dispatch
 * sends the load call to request.adapter with callback objects built from this instance and the
 * request, while load builds the result through the factory kept in loader and hands that
 * factory's delegate to request.callback. What loader, request and extra hold depends on kind, and
 * remote failures in both methods are rethrown as ServiceException.
 */
package app.ads2;

import app.binder.LocalWrapper;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.u0_2;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.ads.bridge2.TaskStep;
import app.ads.util.JsonFormatter;
import strings.StringDecoder;

public final class SignalLoader implements RequestHandler {

    // Chooses which of the three loading paths this instance takes (0, 1 or 2).
    public final int kind;

    /**
     * Wrapped in a LocalWrapper and passed to every adapter load call in dispatch.
     */
    public final Context context;

    /**
     * load casts this to AdRendererFactory for kind 0, AdapterComponentFactory for kind 1 and
     * NativeComponentFactory for kind 2.
     */
    public final Object loader;

    /**
     * Kind 0 reads it as the fallback View, kind 2 as the NativeAdSource; only the kind 1
     * constructors set it, to a VersionInfo.
     */
    public Object request;

    /**
     * Kind 0 reads it as an AdapterViewSource, kind 1 as the Executor for adapter events, and kind
     * 2 as the VersionInfo compared with the version threshold in dispatch.
     */
    public Object extra;

    /**
     * Leaves request and extra null, so both must be assigned before load runs this path.
     */
    public SignalLoader(Context context, AdRendererFactory factory) {
        kind = 0;
        this.context = context;
        loader = factory;
    }

    public SignalLoader(Context context,
                        VersionInfo versionInfo,
                        AdapterComponentFactory loader,
                        Executor executor) {
        kind = 1;
        this.context = context;
        this.loader = loader;
        this.request = versionInfo;
        this.extra = executor;
    }

    /**
     * Kind 1 with the request configuration in loader.
     */
    public SignalLoader(Context context,
                        VersionInfo versionInfo,
                        RequestConfig loader,
                        Executor executor) {
        kind = 1;
        this.context = context;
        this.loader = loader;
        this.request = versionInfo;
        this.extra = executor;
    }

    /**
     * Leaves request null, yet load casts it to NativeAdSource, so it must be assigned first.
     */
    public SignalLoader(Context context,
                        NativeComponentFactory loader,
                        VersionInfo versionInfo) {
        kind = 2;
        this.context = context;
        this.loader = loader;
        this.extra = versionInfo;
    }

    @Override
    public Object load(AdRequestBundle adLoader, RemoteSettings settings,
                         AdapterWrapper request) throws ServiceException, FetchException {
        View view;
        boolean z;

        switch (kind) {
            case 0:
                Flag<Boolean> flag = FeatureConfig.RENDER_VIEW_ENABLED;
                // The adapter's own view is used only when the global RENDER_VIEW_ENABLED flag and
                // this response's useAdapterView are both true; otherwise the view is taken from
                // request, and dispatch makes the same test to pick interscroller over banner
                // loading.
                if (ConfigRegistry.INSTANCE.flagStore.get(flag)
                    .booleanValue() && settings.useAdapterView) {

                    try {
                        // A RemoteException from either getView or requiresTransform is rethrown
                        // as ServiceException.
                        view = (View) LocalWrapper.unwrap(
                            ((AdapterViewSource) extra)
                                .getView()
                        );
                        z = ((AdapterViewSource) extra)
                            .requiresTransform();
                    } catch (
                        RemoteException
                            exception) {
                        throw new ServiceException(
                            exception
                        );
                    }

                    // A missing adapter view fails the load instead of falling back to request.
                    if (view == null) {
                        throw new ServiceException(
                            new Exception(
                                StringDecoder.StringDecryptor("ScKit-be1c4db4ab40fd84c2f262aa3107f85cb196f64002a6dbf4a0d996ce85f2396b2afbc43e51cab909a0b58c02711dc9b003acc8529b63008d9338cb615cc6c4fa", "ScKit-8e1478a3b845bd34")
                            )
                        );
                    }

                    // When the adapter asks for a transform, the view is replaced by the value
                    // that get() returns from a TaskStep built with this loader, the view and
                    // settings on ThreadPools.serialExecutor; interruption and execution errors
                    // both surface as ServiceException.
                    if (z) {
                        PendingFuture
                            future = u0_2.E(
                                u0_2.e(null),
                            new TaskStep(this, view, settings),
                            ThreadPools.serialExecutor
                        );
                        try {
                            view = (View) ((n0_2) future)
                                .get();
                        } catch (InterruptedException interruptedException) {
                            throw new ServiceException(
                                interruptedException
                            );
                        } catch (ExecutionException executionException) {
                            throw new ServiceException(
                                executionException
                            );
                        }
                    }

                } else {
                    view = (View) this.request;
                }

                AdRendererFactory factory = (AdRendererFactory) loader;
                // Only the first entry of settings.adapterConfigs is used, and the adapter is
                // reached through a DelegateWrapper around the request.
                AdRenderResult result = factory.create(
                        new CmacSigner(adLoader, settings, request.name),
                        new MultiTypeHolder<>(view,
                                null,
                                new DelegateWrapper(request),
                                settings.adapterConfigs.get(0)));

                // The final view, transformed or not, goes into the result's view holder, and the
                // result's delegate is installed on request.callback before the result is
                // returned.
                result
                        .getViewHolder()
                        .setView(view);
                ((ListenerProxy2) request.callback).setDelegate(
                        result.getDelegate()
                );
                return result.getResult();

            case 1:
                AdapterComponentFactory componentFactory = (AdapterComponentFactory) loader;
                // The ReportSender ties this loader to the request so the component can report
                // back through it.
                AdapterComponent component = componentFactory.create(
                            new CmacSigner(adLoader, settings, request.name),
                            new TaskDispatcher2(new ReportSender(this, request), null));
                // Adapter events reach an AdapterEventListener around request.adapter on the
                // executor held in extra.
                component.getEventSource().addListener(new AdapterEventListener((KitServiceHolder) request.adapter), (Executor) extra);
                ((ListenerProxy2) request.callback).setDelegate(
                        component.getDelegate());
                return component.getResult();
            default:

                // The request's supportedFormats, kept as strings, must contain "6", else the load
                // fails with FetchException code 2 before the native source is read.
                if (!((AdConfig) adLoader.request.config).supportedFormats.contains(Integer.toString(6))) {
                    throw new FetchException(2, StringDecoder.StringDecryptor("ScKit-cf11a43d41fbe66b74bee0fcfa15e91a9b9f164d803cdec8b7fcaa07d77f510e", "ScKit-3952a8453047f03e"));
                }

                NativeAdData nativeAd = NativeAdData.fromRemote((NativeAdSource) this.request);

                // The format the native ad itself reports must also be listed: an ad reporting
                // format 3 against supportedFormats {"6"} passes the first check but fails here
                // with code 1.
                if (!((AdConfig) adLoader.request.config).supportedFormats.contains(Integer.toString(nativeAd.getAdFormat()))) {
                    throw new FetchException(1, StringDecoder.StringDecryptor("ScKit-214707256f9dcf63f4e53bf15195ced708faefdc46ecb4305edb621e51d54783ff39383bc128cad8d179367e08b7b78c", "ScKit-8e1478a3b845bd34"));
                }

                NativeComponentFactory nativeFactory = (NativeComponentFactory) loader;
                NativeComponent nativeComponent = nativeFactory.create(
                        new CmacSigner(adLoader, settings, request.name),
                        new ActionDispatcher(nativeAd),
                        new NativeAssetsHolder(null, null, (NativeAdSource) this.request));

                ListenerProxy2 listener = (ListenerProxy2) request.callback;
                ListenerDelegate delegate = nativeComponent.getDelegate();
                // The delegate is assigned under the listener's lock, so threads that lock the
                // same object see it; kinds 0 and 1 go through setDelegate instead.
                synchronized (listener) {
                    listener.delegate = delegate;
                }

                return nativeComponent.getResult();
        }
    }

    @Override
    public void dispatch(AdRequestBundle adLoader, RemoteSettings settings,
                         AdapterWrapper request) throws ServiceException {
        switch (kind) {
            case 0:
                // adapterSetting is sent to the adapter before either load call, as in kind 2.
                try {
                    ((ServiceApi) request.adapter)
                            .setCustomData(
                                            settings.adapterSetting
                            );

                    Flag<Boolean> flag = FeatureConfig.RENDER_VIEW_ENABLED;
                    if (ConfigRegistry.INSTANCE.flagStore.get(flag)
                            .booleanValue()
                        && settings.useAdapterView) {
                        ((ServiceApi) request.adapter)
                            .loadInterscrollerAd(
                                            settings.adPayload,
                                            settings.serverParams.toString(),
                                            ((AdConfig) adLoader.request.config)
                                                    .request,
                                            new LocalWrapper<>(context),
                                new BannerLoadCallbackImpl(this, request),
                                            (ListenerDelegate) request.callback,
                                            ((AdConfig) adLoader.request.config)
                                                    .renderOptions
                            );
                    } else {
                        ((ServiceApi) request.adapter)
                            .loadBannerAd(
                                            settings.adPayload,
                                            settings.serverParams.toString(),
                                            ((AdConfig) adLoader.request.config)
                                                    .request,
                                            new LocalWrapper<>(context),
                                new BannerLoadCallbackImpl(this, request),
                                            (ListenerDelegate) request.callback,
                                            ((AdConfig) adLoader.request.config)
                                                    .renderOptions
                            );
                        }
                } catch (RemoteException remoteException2) {
                    // Failures from setCustomData and from the load call are both wrapped here.
                    throw new ServiceException(
                                remoteException2
                    );
                }

                break;

            case 1:
                // Kind 1 passes the server params as text and settings.extras formatted as JSON;
                // requireNonNull fails with NullPointerException when request.adapter is null, and
                // any Throwable from loadSignals, not only RemoteException, becomes a
                // ServiceException.
                KitServiceHolder holder = (KitServiceHolder) request.adapter;
                Context context2 = context;
                AdRequestParcel adRequest = ((AdConfig) adLoader.request.config).adRequest;
                String adId = settings.serverParams.toString();
                String json = JsonFormatter.format(settings.extras);
                ListenerDelegate callback = (ListenerDelegate) request.callback;
                Objects.requireNonNull(holder);
                try {
                    holder.service.loadSignals(new LocalWrapper<>(context2), adRequest, adId, json, callback);
                } catch (Throwable th) {
                    throw new ServiceException(th);
                }
                break;
            default:
                try {
                    ((ServiceApi) request.adapter)
                            .setCustomData(
                                    settings.adapterSetting
                    );

                    // An adapter whose clientVersion is below VERSION_THRESHOLD gets
                    // loadNativeAdDefault without native options: with threshold 4, clientVersion
                    // 3 takes that call while 4 or higher gets loadNativeAd with nativeOptions.
                    if (((VersionInfo) extra)
                            .clientVersion
                            < ConfigRegistry.INSTANCE.flagStore.get(FeatureConfig.VERSION_THRESHOLD)
                            .intValue()) {
                        ((ServiceApi) request.adapter)
                            .loadNativeAdDefault(
                                    settings.adPayload,
                                settings.serverParams.toString(),
                                        ((AdConfig) adLoader.request.config)
                                                .request,
                                new LocalWrapper<>(context),
                                new CallbackStubImpl(this, request),
                                        (ListenerDelegate) request.callback
                        );
                    } else {
                        ((ServiceApi) request.adapter)
                            .loadNativeAd(
                                    settings.adPayload,
                                settings.serverParams.toString(),
                                        ((AdConfig) adLoader.request.config)
                                                .request,
                                new LocalWrapper<>(context),
                                new CallbackStubImpl(this, request),
                                        (ListenerDelegate) request.callback,
                                        ((AdConfig) adLoader.request.config)
                                                .nativeOptions
                        );
                    }
                } catch (RemoteException remoteException) {
                    // Covers setCustomData as well as both native load calls.
                    throw new ServiceException(
                            remoteException
                    );
                }
        }
    }
}
