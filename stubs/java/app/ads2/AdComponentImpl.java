package app.ads2;

import ads.overlay.AdOverlayEvents;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdComponentImpl extends AdComponent {
    /** The modules and settings the component was built from, in the order given. */
    public final Object[] modules;
    public PayloadModule payloadModule;
    public DataModule dataModule;
    public LoaderModule loaderModule;
    public Provider4 callbackProvider;
    public Provider4<NativeListenerSet> listenerSetProvider;
    public Provider4<AdResponseBinder> responseBinderProvider;
    public Provider4<OverlayListenerSet> overlayListenerProvider;

    public AdComponentImpl(AppComponent app, SwitchModule switchModule, ValueFactory valueFactory, ValueProvider valueProvider, suppliers.ValueSupplier valueSupplier, EventModule eventModule, ServerModule serverModule, ObjectFactory objectFactory, RendererModule rendererModule, Object extra, RequestConfig config, SlotKey key) {
        this.modules = new Object[] {app, switchModule, valueFactory, valueProvider, valueSupplier, eventModule, serverModule, objectFactory, rendererModule, extra, config, key};
    }

    public AdComponentImpl(DefaultSdkComponents components, MetadataBuilder metadata, TaskDispatcher2 dispatcher, IndexedAction action, logging.Logger2 logger, functions.Function function, SetFactory setFactory, ValuesHolder values, KeyHolder keyHolder, codec.KeyedDecoder decoder, Object extra, AppSettings appSettings, SignalSettings signalSettings) {
        this.modules = new Object[] {components, metadata, dispatcher, action, logger, function, setFactory, values, keyHolder, decoder, extra, appSettings, signalSettings};
    }

    @Override
    public ListenerRegistry getEventSource() {
        return null;
    }

    @Override
    public ClickSource getClickSource() {
        return null;
    }

    @Override
    public ImpressionSource getImpressionSource() {
        return null;
    }

    @Override
    public LoadSource getLoadSource() {
        return null;
    }

    @Override
    public VideoSource getVideoSource() {
        return null;
    }

    @Override
    public AdRewardRegistry getRewardSource() {
        return null;
    }

    @Override
    public AdOverlayEvents overlayListener() {
        return null;
    }

    @Override
    public ListenableFuture getAdFuture() {
        return null;
    }

    @Override
    public Object getResult() {
        return null;
    }

    /** The module holding the request's payload source. */
    public static class PayloadModule {
        public PayloadSource source;
    }

    public static class PayloadSource {
        public Object payload;
    }

    /** The module holding the ad's data. */
    public static class DataModule {
        public Object adData;
    }

    /** The module holding the ad's loader. */
    public static class LoaderModule {
        public Object loader;
    }
}
