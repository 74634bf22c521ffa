package app.ads2;

import android.content.Context;
import android.view.ViewGroup;
import java.util.concurrent.Executor;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdSessionState {
    public Context context;
    public Executor executor;
    public AdSize adSize;
    public SdkComponents config;
    public AdCallbackHolder callbacks;
    public RemoteCallHolder holder;
    public ReportBuilder params;
    public ViewGroup view;
    public CallbackListener handler;
    public RefreshDispatcher dispatcher;
    public Object owner;
    public ListenerRegistry registry;

    public AdSessionState(Context context, Executor executor, AdSize adSize, SdkComponents config,
            AdCallbackHolder callbacks, RemoteCallHolder holder, ReportBuilder params) {
        this.context = context;
        this.executor = executor;
        this.adSize = adSize;
        this.config = config;
        this.callbacks = callbacks;
        this.holder = holder;
        this.params = params;
    }

    public boolean load(AdRequest request, String adUnitId, Logger2 options,
            DelegateWrapper callback) {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public boolean canLoad() {
        return false;
    }

    /** Schedules the session's refreshes. */
    public static class RefreshDispatcher {
        public void register(AdSessionProxy proxy, Object owner) {
        }

        public void schedule(int seconds) {
        }
    }
}
