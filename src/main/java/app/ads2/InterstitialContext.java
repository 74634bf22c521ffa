package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.android.gms.internal.ads.u0_2;

import app.ads.bridge2.TaskStep;

/**
 * Renderer loader of an HTML interstitial: a response can be loaded when it names its platform,
 * and the load builds the ad view and its renderer as one step on the executor.
 */
public final class InterstitialContext {
    public final Context context;
    public final Executor executor;
    public final AdViewBuilder viewBuilder;
    public final ErrorMapper<RemoteSettings, ?> menuHelperFactory;
    public final AdRendererFactory rendererFactory;
    public final AdConfig config;

    public InterstitialContext(Context context, Executor executor, AdViewBuilder viewBuilder,
                               ErrorMapper<RemoteSettings, ?> menuHelperFactory,
                               AdRendererFactory rendererFactory, AdConfig config) {
        this.context = context;
        this.executor = executor;
        this.viewBuilder = viewBuilder;
        this.menuHelperFactory = menuHelperFactory;
        this.rendererFactory = rendererFactory;
        this.config = config;
    }

    /** The build step reads the platform entry's name without a null check. */
    public boolean check(AdRequestBundle ad, RemoteSettings settings) {
        return settings.platformInfo != null && settings.platformInfo.name != null;
    }

    public ListenableFuture load(AdRequestBundle ad, RemoteSettings settings) {
        return u0_2.E(u0_2.e(null), new TaskStep(this, ad, settings), this.executor);
    }
}
