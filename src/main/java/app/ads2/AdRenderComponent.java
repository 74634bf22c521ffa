package app.ads2;

import java.util.Set;

/**
 * The component of one rendered ad: the request's values, the providers of its session parts, the
 * render module, the render params, the request services and its view parts. Its result is the
 * rendered ad that SwitchMapper builds from these values.
 */
public final class AdRenderComponent implements AdRenderResult {

    /** The request's values: the ad's owner, the platform settings, the ad's name and its config. */
    public static final class Params {
        public final AdOwner owner;
        public final RemoteSettings platform;
        public final String name;
        public final ParsedConfig config;

        public Params(AdOwner owner, RemoteSettings platform, String name, ParsedConfig config) {
            this.owner = owner;
            this.platform = platform;
            this.name = name;
            this.config = config;
        }

        public ParsedConfig config() {
            return config;
        }
    }

    /** The render module: the render options and the listeners every rendered ad gets. */
    public static final class Module {
        public final RenderOptions renderOptions;
        public final Set<Binding<AdListener>> listeners;

        public Module(RenderOptions renderOptions, Set<Binding<AdListener>> listeners) {
            this.renderOptions = renderOptions;
            this.listeners = listeners;
        }
    }

    /** The render module with the providers of the response parser and of the ad's listener. */
    public static final class RenderModule {
        public final Module module;
        public final Provider4<AdList> parserProvider;
        public final Provider4<AdListener> listenerProvider;

        public RenderModule(Module module, Provider4<AdList> parserProvider, Provider4<AdListener> listenerProvider) {
            this.module = module;
            this.parserProvider = parserProvider;
            this.listenerProvider = listenerProvider;
        }
    }

    /** The request services: the providers of the request client and of the event queue. */
    public static final class Services {
        public final Provider4<RequestClient> clientProvider;
        public final Provider4<EventQueue> queueProvider;

        public Services(Provider4<RequestClient> clientProvider, Provider4<EventQueue> queueProvider) {
            this.clientProvider = clientProvider;
            this.queueProvider = queueProvider;
        }
    }

    /** The view parts: the web view's binder, the holder of the ad's view and the listener delegate. */
    public static final class Views {
        public final AdViewBinder binder;
        public final RenderedViewHolder viewHolder;
        public final ListenerDelegate delegate;

        public Views(AdViewBinder binder, RenderedViewHolder viewHolder, ListenerDelegate delegate) {
            this.binder = binder;
            this.viewHolder = viewHolder;
            this.delegate = delegate;
        }

        public AdViewBinder viewBinder() {
            return binder;
        }
    }

    public final Params params;
    public final Provider4<SessionTracker> trackerProvider;
    public final Provider4<DisplayMonitor> monitorProvider;
    public final Provider4<ImpressionHandler> impressionProvider;
    public final RenderModule component;
    public final AdRenderParams renderParams;
    public final Services services;
    public final Views components;
    public final ListenerRegistry listenerRegistry;

    public AdRenderComponent(Params params, Provider4<SessionTracker> trackerProvider, Provider4<DisplayMonitor> monitorProvider, Provider4<ImpressionHandler> impressionProvider, RenderModule component, AdRenderParams renderParams, Services services, Views components, ListenerRegistry listenerRegistry) {
        this.params = params;
        this.trackerProvider = trackerProvider;
        this.monitorProvider = monitorProvider;
        this.impressionProvider = impressionProvider;
        this.component = component;
        this.renderParams = renderParams;
        this.services = services;
        this.components = components;
        this.listenerRegistry = listenerRegistry;
    }

    @Override
    public RenderedViewHolder getViewHolder() {
        return components.viewHolder;
    }

    @Override
    public ListenerDelegate getDelegate() {
        return components.delegate;
    }

    @Override
    public AdViewBinder viewBinder() {
        return components.viewBinder();
    }

    @Override
    public ListenerRegistry listeners() {
        return listenerRegistry;
    }

    /** Builds a new rendered ad from this component's values on each call. */
    @Override
    public Object getResult() {
        return new SwitchMapper(this).apply(null);
    }
}
