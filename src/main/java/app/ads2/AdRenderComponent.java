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
        public AdOwner owner;
        public RemoteSettings platform;
        public String name;
        public ParsedConfig config;

        public ParsedConfig config() {
            return config;
        }
    }

    /** The render module: the render options and the listeners every rendered ad gets. */
    public static final class Module {
        public RenderOptions renderOptions;
        public Set<Binding<AdListener>> listeners;
    }

    /** The render module with the providers of the response parser and of the ad's listener. */
    public static final class RenderModule {
        public Module module;
        public Provider4<AdList> parserProvider;
        public Provider4<AdListener> listenerProvider;
    }

    /** The request services: the providers of the request client and of the event queue. */
    public static final class Services {
        public Provider4<RequestClient> clientProvider;
        public Provider4<EventQueue> queueProvider;
    }

    /** The view parts: the web view's binder, the holder of the ad's view and the listener delegate. */
    public static final class Views {
        public AdViewBinder binder;
        public RenderedViewHolder viewHolder;
        public ListenerDelegate delegate;

        public AdViewBinder viewBinder() {
            return binder;
        }
    }

    public Params params;
    public Provider4<SessionTracker> trackerProvider;
    public Provider4<DisplayMonitor> monitorProvider;
    public Provider4<ImpressionHandler> impressionProvider;
    public RenderModule component;
    public AdRenderParams renderParams;
    public Services services;
    public Views components;
    public ListenerRegistry listenerRegistry;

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
