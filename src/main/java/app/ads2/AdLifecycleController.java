package app.ads2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.kit.Clock;

/**
 * Ties a native ad's session, its web view and the bridge messages registered on it to the config
 * fetcher that answers them. The session and view are held weakly so this object keeps neither
 * alive. Registrations lock on this object.
 */
public final class AdLifecycleController {
    public final RequestBase request;
    public final RequestSource source;
    public final Executor executor;
    public final ConfigFetcher config;
    public final Clock clock;
    public final List<BridgeMessage> listeners = new ArrayList<>();
    public WeakReference<AdSession> sessionRef;
    public WeakReference<BridgeMessage> selfRef;

    public AdLifecycleController(RequestBase request, RequestSource source, Executor executor, ConfigFetcher config, Clock clock) {
        this.request = request;
        this.source = source;
        this.executor = executor;
        this.config = config;
        this.clock = clock;
    }
}
