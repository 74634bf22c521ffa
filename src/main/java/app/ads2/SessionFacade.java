package app.ads2;

import java.util.Collections;
import java.util.List;

import app.ads.bridge.TaskRunnable;
import app.task.SafeLogger;
import app.binder.RemoteService;

import protection.runtime.support.internal.decoder.strings.StringDecoder;

/**
 * Stub for one session. Data getters delegate to the provider, and renderer controls go to the
 * session's renderer.
 */
public final class SessionFacade extends RemoteStubBase {
    public final String sessionId;
    public final AdViewSession target;
    public final NativeAdData source;

    public SessionFacade(String sessionId, AdViewSession adViewSession, NativeAdData provider) {
        this.sessionId = sessionId;
        this.target = adViewSession;
        this.source = provider;
    }

    /**
     * Every renderer or monitor call locks the session object. This serializes them with each
     * other and with any other code that locks the same session.
     */
    public void addEventSink(AdRequestHandlerBase handler) {
        synchronized (this.target) {
            this.target.adRenderer.addEventSink(handler);
        }
    }

    public void signalRenderer() {
        synchronized (this.target) {
            this.target.adRenderer.signal();
        }
    }

    @Override // app.ads2.RemoteStubBase
    public String getAppName() {
        String s;
        NativeAdData provider = this.source;
        // These string lookups and field reads on the provider run under the provider's lock. The
        // plain delegating getters take no lock here.
        synchronized (provider) {
            s = provider.getAsset(StringDecoder.StringDecryptor("ScKit-f37faa4b61870ea376833d5400f77982", "ScKit-f2eb63ab1cd2169c"));
        }
        return s;
    }

    @Override // app.ads2.RemoteStubBase
    public String getBuildInfo() {
        return this.source.getBuildInfo();
    }

    @Override // app.ads2.RemoteStubBase
    public RemoteService getInfo() {
        return this.source.getConfig();
    }

    @Override // app.ads2.RemoteStubBase
    public String getDeviceId() {
        return this.source.getDeviceId();
    }

    @Override // app.ads2.RemoteStubBase
    public List<?> getEntries() {
        // Entries are returned only when the list is non-empty and entry info is present.
        // Otherwise the result is an immutable empty list.
        if (hasEntries()) {
            return this.source.getEntries();
        }
        return Collections.emptyList();
    }

    @Override // app.ads2.RemoteStubBase
    public List<?> getItems() {
        return this.source.getImages();
    }

    @Override // app.ads2.RemoteStubBase
    public String getRegion() {
        return this.source.getRegion();
    }

    @Override // app.ads2.RemoteStubBase
    public AdBannerInfo getListener() {
        AdBannerInfo q;
        NativeAdData provider = this.source;
        synchronized (provider) {
            q = provider.image;
        }
        return q;
    }

    @Override // app.ads2.RemoteStubBase
    public double getScore() {
        double p;
        NativeAdData provider = this.source;
        synchronized (provider) {
            p = provider.starRating;
        }
        return p;
    }

    @Override // app.ads2.RemoteStubBase
    public String getSessionKey() {
        String s;
        NativeAdData provider = this.source;
        synchronized (provider) {
            s = provider.getAsset(StringDecoder.StringDecryptor("ScKit-0888ca17a87d3aa8fc3cbe96d31331f3", "ScKit-f2eb63ab1cd2169c"));
        }
        return s;
    }

    @Override // app.ads2.RemoteStubBase
    public String getSource() {
        String s;
        NativeAdData provider = this.source;
        synchronized (provider) {
            s = provider.getAsset(StringDecoder.StringDecryptor("ScKit-74e6e000c89bc221f7a3e666894a5cee", "ScKit-f2eb63ab1cd2169c"));
        }
        return s;
    }

    @Override // app.ads2.RemoteStubBase
    public ConfigInfo getCallback() {
        return this.source.getAdCallback();
    }

    @Override // app.ads2.RemoteStubBase
    public AdInfo getStore() {
        return this.source.getAdModel();
    }

    public boolean hasEntries() {
        // False when the entry list is empty or when entry info is null, even if entries exist.
        if (this.source.getEntries().isEmpty() || this.source.getEntryInfo() == null) {
            return false;
        }
        return true;
    }

    public boolean isReady() {
        boolean h;
        synchronized (this.target) {
            h = this.target.adRenderer.isEnabled();
        }
        return h;
    }

    public void registerCallback(CallbackInterface callbackSet) {
        synchronized (this.target) {
            this.target.adRenderer.registerCallback(callbackSet);
        }
    }

    public void resume() {
        synchronized (this.target) {
            this.target.adRenderer.resume();
        }
    }

    public void setObserver(ServiceInterface2 observer) {
        synchronized (this.target) {
            this.target.viewabilityMonitor.observer.set(observer);
        }
    }

    public void unregisterCallback(SignalListener callback) {
        synchronized (this.target) {
            this.target.adRenderer.setCallback(callback);
        }
    }

    /**
     * If there is no current ad, this logs and returns without scheduling anything.
     */
    public void scheduleRun() {
        boolean isHolder;
        AdViewSession adViewSession = this.target;
        synchronized (adViewSession) {
            AdInstance adViewRenderer = adViewSession.currentAd;
            if (adViewRenderer == null) {
                SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-0bd80bae7fb9ec8645edc4e743bc634662c79fac7df17b85d09b9ea524212120969a4d52e97183edd9521342877aaa1457921dfff618ed20882f2960150c2fa4469a84a5c19cd900c6c345479fa762105f1775569ee41559cfaeef2c951dd84c", "ScKit-f2eb63ab1cd2169c"));
                return;
            }
            if (adViewRenderer instanceof AdViewHolder) {
                isHolder = true;
            } else {
                isHolder = false;
            }
            // The task is told whether the current ad is an AdViewHolder. It is handed to the
            // executor while the session lock is still held.
            adViewSession.backgroundExecutor.execute(new TaskRunnable(adViewSession, isHolder));
        }
    }

    // The remote interface's getters, each answering what the stub's dispatch answers for its code.

    /** Code 2. */
    @Override
    public String getDescription() {
        return this.source.getPrimaryText();
    }

    /** Code 4. */
    @Override
    public String getId() {
        return this.source.getBody();
    }

    /** Code 6. */
    @Override
    public String getLabel() {
        return this.source.getCallToAction();
    }

    /** Code 7: the same asset the dispatch reads. */
    @Override
    public String getTitle() {
        NativeAdData provider = this.source;
        synchronized (provider) {
            return provider.getAsset(StringDecoder.StringDecryptor("ScKit-daa5e874d6e5c6eb8100ab561986b233", "ScKit-abb13aa1e27ea2c5"));
        }
    }

    /** Code 9: the same asset the dispatch reads. */
    @Override
    public String getCategory() {
        NativeAdData provider = this.source;
        synchronized (provider) {
            return provider.getAsset(StringDecoder.StringDecryptor("ScKit-516da48cfd9ec95a2436487ec51aa91f", "ScKit-352bd31fb1fd141e"));
        }
    }

    /** Code 10. */
    @Override
    public String getUrl() {
        return getSource();
    }
}
