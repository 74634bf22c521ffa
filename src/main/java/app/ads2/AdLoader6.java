/*
 * Holds one loaded ad response and presents it at most once, reporting load events to one set of
 * listeners and show events to a tracker. loadAd can refuse to show when a config flag is on and a
 * readiness check passes. It also reports repeated calls when configured, and otherwise presents
 * through the presenter, marking the loader initialized only on success. finalize releases the
 * response according to a config flag: either on the serial executor when it was never presented,
 * or directly through destroy.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import app.core.AppContainer;
import strings.StringDecoder;
import app.ads2.Logger2;
import app.task.SdkUtils;

public final class AdLoader6 extends AdBase {
    /**
     * Held weakly so the loader does not keep the response alive; get returns null once it has
     * been collected, and finalize checks for that.
     */
    public final WeakReference<AdResponse> ad;
    public final Context context;
    public final LoadEventListeners myLog;
    public final AdPresenter myModule;
    public final AdScheduler scheduler;
    public final AdEventTracker tracker;
    public final AdValidator validator;
    /**
     * Becomes true only after present returns without throwing; later loadAd calls and the
     * finalize cleanup depend on it.
     */
    public boolean initialized;

    public AdLoader6(AdSessionManager adBase, Context context, AdResponse ad, LoadEventListeners myLog, AdPresenter myModule, AdScheduler scheduler, AdValidator validator, AdEventTracker tracker) {
        super(adBase);
        this.initialized = false;
        this.context = context;
        this.ad = new WeakReference<>(ad);
        this.myLog = myLog;
        this.myModule = myModule;
        this.scheduler = scheduler;
        this.validator = validator;
        this.tracker = tracker;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            AdResponse adResponse = this.ad.get();
            // With the flag on, a response that was already presented is left alone here; with it
            // off, any response still reachable is destroyed whatever initialized says.
            if (ConfigRegistry.instance.reader.get(FeatureConfig.asyncDestroyOnFinalize).booleanValue()) {
                // An ad that was never presented is released on the executor
                if (!this.initialized && adResponse != null) {
                    ThreadPools.serialExecutor.execute(new ViewHolderTask(adResponse, 1));
                }
            } else if (adResponse != null) {
                adResponse.destroy();
            }
        } finally {
            // Runs in finally so the superclass cleanup happens even if the release above throws.
            super.finalize();
        }
    }

    /**
     * Returns true only for the first call that presents successfully; it returns false when the
     * readiness branch refuses, when the ad was already presented, or when present throws.
     */
    public final boolean loadAd(boolean ok, Activity activity) {
        if (ConfigRegistry.instance.reader.get(FeatureConfig.flagSetting66).booleanValue()) {
            SdkUtils monitor = AppContainer.instance.networkChecker;
            Context context = this.context;
            // When this check passes, the call logs a warning, dispatches onAdOpened to the
            // tracker, and may report the cached record's name. It then returns false without
            // presenting anything.
            if (SdkUtils.isReady(context)) {
                Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-90c430bcdeb180d9fe446dcda65594b7e4206f04177da0e61a6a54bbc449158ac3f26fa262103639f9ccfe0348106806cadcb4cba3bb13daab47fd24dac14bc1c37cc83ca4ccd2651aa03df1f35979df0b9689fa65757faf96efdfb4ebcbf36bc6f3d6b9574b71da9ab5ced087b6ced093bf1e558c3e771a5e2046de65237c7a3581c9adf358153780331bf19e1b4e7f36338f91833aee56157b8f0bb1e0b9d7f47cb33fc6806931c5bdd1806016b89e4f285e99eaca6455f2e4fc6c0b3164d91ea052f74566119c3d05e640e85b22d84e83b4928092653acc840ae595218227", "ScKit-97402c1565d91f30"));
                this.tracker.dispatch(AdEventListener::onAdOpened);
                if (ConfigRegistry.instance.reader.get(FeatureConfig.flagSetting67).booleanValue()) {
                    this.validator.report(((AdRecord) AdCache.current.record).name);
                }
                return false;
            }
        }
        // A repeated call is only reported here, not blocked; the check below still returns false
        // because initialized is already true.
        if (ConfigRegistry.instance.reader.get(FeatureConfig.reportRepeatedShow).booleanValue() && this.initialized) {
            Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-9b4ac9e2fdae69cdaf9413173eb549cad3a2e2b98571d5c965c9a3838a3a2bb47022b9aecaf0d12437e12582b1dbb96c", "ScKit-97402c1565d91f30"));
            this.tracker.dispatch(new ShowFailure(com.google.android.gms.internal.ads.d_2.n(10, null, null), 0));
        }
        if (!this.initialized) {
            this.myLog.dispatch(LoadEventListener::onLoadStarted);
            // A null activity falls back to the context passed to the constructor.
            Context context2 = activity == null ? this.context : activity;
            try {
                this.myModule.present(ok, context2, this.tracker);
                this.myLog.dispatch(LoadEventListener::onLoadFinished);
            } catch (PresentException tag) {
                // initialized stays false after a failure, so a later loadAd call can try to
                // present again.
                this.tracker.reportError(tag);
                return false;
            }
            this.initialized = true;
            return true;
        }
        return false;
    }
}
