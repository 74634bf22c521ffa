/*
 * Hosts an ad inside a FrameLayout and runs its lifecycle. loadAd passes the request to the
 * AdManager together with a ContainerLoadListener. onAdOpened records the open time and, when the
 * response has a positive refresh interval, schedules a RefreshTimer that runs ContainerTask.
 * destroy and cancel both tear the container down through destroyInternal. The destroyed flag,
 * adResponse, refreshTimer and loadStartTime are shared by these paths; loadAd and destroyInternal
 * hold the instance lock, but onAdOpened does not. Many of the interface setters and getters
 * ignore their argument or return null.
 */
package app.ads2;

import app.binder.LocalWrapper;

import app.binder.RemoteService;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.overlay.AdClickListener;
import app.core.AppContainer;
import strings.StringDecoder;
import app.task.SafeLogger;

public final class AdContainerView extends ServiceStub9 implements AdClickListener, AdEventListener, AdViewListener {

    /**
     * The FrameLayout that getDelegate hands out inside a LocalWrapper; teardown removes all of
     * its children.
     */
    public final ViewGroup adContainer;

    /**
     * Gets this container as its owner at construction. Teardown passes it the response's service
     * proxy before clearing it, and attachSink stores sinks in it.
     */
    public final AdEventHub adEventHub;

    public final VersionInfo eventBus;

    /**
     * No method in this class assigns it, so it stays null until it is set from outside.
     * onAdOpened, getConfig, reset and destroyInternal check it for null; createAdSize does not.
     */
    public BaseAdResponse adResponse;

    /**
     * Supplies the scheduled executor that the refresh timer runs on.
     */
    public final SdkComponents scheduler;

    /**
     * Created only by onAdOpened, and only when the refresh interval is positive; destroyInternal
     * removes it from the global timer set.
     */
    public RefreshTimer refreshTimer;

    public final Context context;

    public final String adUnitId;

    public final AdManager adManager;

    /**
     * Not final, because loadAd swaps in a new flag for each accepted load. Teardown can therefore
     * run once per load instead of once per object.
     */
    public AtomicBoolean destroyed = new AtomicBoolean();

    public long loadStartTime = -1L;

    /**
     * The hub's ownerRef is pointed at this container here, so the hub knows its owner before any
     * load starts.
     */
    public AdContainerView(SdkComponents taskManager, Context context, String adUnitId, AdManager adManager, AdEventHub adEventHub, VersionInfo versionInfo) {
        this.adContainer = new FrameLayout(context);
        this.scheduler = taskManager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adManager = adManager;
        this.adEventHub = adEventHub;
        adEventHub.ownerRef.set(this);
        this.eventBus = versionInfo;
    }

    /**
     * Sizes the ad from the first item of the current response only. It needs a non-null
     * adResponse whose items list is not empty; otherwise get(0) or the field access throws.
     */
    public static AdSize createAdSize(AdContainerView container) {
        return AdSizeHelpers.i(container.context, Collections.singletonList((ItemSpec) container.adResponse.data.items.get(0)));
    }

    @Override
    public final Bundle getExtras() {
        return new Bundle();
    }

    @Override
    public final void destroy() {
        // destroy passes reason code 4, and cancel passes 3. The code ends up in the sendTiming
        // call during teardown.
        destroyInternal(4);
    }

    /**
     * The compareAndSet lets only the first call per destroyed flag through, so repeated destroy
     * or cancel calls do nothing. Steps run in this order: hand the proxy to the hub, clear the
     * hub, empty the view, drop the timer, send the timing, then release the response.
     */
    public final void destroyInternal(int i) {
        synchronized (this) {
            if (this.destroyed.compareAndSet(false, true)) {
                if (!(this.adResponse == null || this.adResponse.serviceProxy == null)) {
                    // This runs only when the response carries a proxy; otherwise the hub's
                    // proxyRef keeps its earlier value.
                    this.adEventHub.proxyRef.set(this.adResponse.serviceProxy);
                }
                this.adEventHub.clear();
                this.adContainer.removeAllViews();
                // refreshTimer is null when onAdOpened never created a timer. In that case
                // there is nothing to remove from the global timers.
                if (this.refreshTimer != null) {
                    AppContainer.instance.timers.remove(this.refreshTimer);
                }
                if (this.adResponse != null) {
                    long elapsed;
                    // loadStartTime stays at -1 until onAdOpened records it, and -1 is then
                    // reported instead of a duration. For example, now 5000 and start 3000 give an
                    // elapsed of 2000.
                    if (loadStartTime != -1L) {
                        elapsed = AppContainer.instance.clock.now() - this.loadStartTime;
                    } else {
                        elapsed = -1L;
                    }
                    // Sends the elapsed time together with the reason code i, which is 4 from
                    // destroy and 3 from cancel.
                    this.adResponse.timingTracker.sendTiming(elapsed, i);
                }
                // reset releases the response but leaves the adResponse field set, so later
                // getConfig calls still read it.
                reset();
            }
        }
    }

    @Override
    public final void reset() {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-c6b1fc13d5497669fefe5f8c14050ba0c0300501c8b6f20f591362677f5b86217c04e251dee6e75faff6bb963f9efd74", "ScKit-5f9baba11354cf52"));
            BaseAdResponse response = this.adResponse;
            if (response != null) {
                response.release();
            }
        }
    }

    @Override
    public final void start() {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-7092b2e082cbf2e09ad10d4428a6be4c0faa9cfe273d422c27ed91864dea09389839eef287ef56005221982600bd4838", "ScKit-feba7809babe92f0"));
        }
    }

    @Override
    public final void stop() {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-8997732f93f5e8a3e243a8f54013a204e78cb9cb5f490a0c8d93e346c6da9840b2a64f1b3848909e36cc9d3459f88b18", "ScKit-feba7809babe92f0"));
        }
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void onAdOpened() {
        // With no response there is nothing to time or refresh, so no time is recorded and no
        // timer is created.
        if (this.adResponse == null) {
            return;
        }
        AppContainer container = AppContainer.instance;
        // The time is recorded before the interval check, so teardown reports a real elapsed time
        // even when refresh is off.
        this.loadStartTime = container.clock.now();
        int interval = this.adResponse.refreshInterval;
        // An interval of zero or less turns refresh off and leaves refreshTimer null. Otherwise a
        // RefreshTimer on the scheduler's executor and the shared clock is scheduled with this
        // interval and ContainerTask(this, 1).
        if (interval <= 0) {
            return;
        }
        (this.refreshTimer = new RefreshTimer(this.scheduler.getScheduledExecutor(), container.clock)).schedule(interval, new ContainerTask(this, 1));
    }

    @Override
    public final void cancel() {
        destroyInternal(3);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean loadAd(AdRequest adRequest) {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-53bef39d2c8d352ec41ac412afcb83d80aeb3f3ac0a67b3a91530a28a35d4f14312f393d50252ef6c56ed21eaf594926", "ScKit-5f9baba11354cf52"));
            if (AppContainer.instance.networkChecker.hasAppKey(this.context) && adRequest.mediation == null) {
                SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-a65dc520b2bbffad57c1ee3ff78a1a9f9e1808cc65782597c3046df5d4ab0a2d38f188e6466b89083aca5fddbf533d4a4edb30b46b114a5cda2b635b38712cd5", "ScKit-5f9baba11354cf52"));
                this.adEventHub.onConfigure(com.google.android.gms.internal.ads.d_2.n(4, null, null));
                return false;
            } else if (isActive()) {
                return false;
            } else {
                // A fresh flag lets destroyInternal run again for this load, even if an earlier
                // load was already torn down.
                this.destroyed = new AtomicBoolean();
                LoadCallback callback = new LoadCallback();
                // The result is whatever requestLoad returns. The load runs under this container's
                // ad unit id, and ContainerLoadListener is tied to this container.
                return adManager.requestLoad(adRequest, this.adUnitId, callback, new ContainerLoadListener(this));
            }
        }
    }

    @Override
    public final boolean isActive() {
        boolean isRunning;
        synchronized (this) {
            isRunning = this.adManager.isRunning();
        }
        return isRunning;
    }

    @Override
    public final void attachReference(ReferenceInterface metadata, String str) {
    }

    @Override
    public final RemoteService getDelegate() {
        // Each call wraps the same FrameLayout in a new LocalWrapper.
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-89e98eac06b419ee696c45920e375d502b60bc4fdfc4e81d8013e2d9d6a8caff6d4414b3d0e0461a92d0626c2e79aba84edb30b46b114a5cda2b635b38712cd5", "ScKit-5f9baba11354cf52"));
        return new LocalWrapper<>(this.adContainer);
    }

    @Override
    public final void setFilter(FilterInterface filter) {
    }

    @Override
    public final void setParams(ParamsData policy) {
    }

    @Override
    public final Clock2 getListener() {
        synchronized (this) {
        }
        return null;
    }

    @Override
    public final void setResultHandler(RemoteInterface resultHandler) {
    }

    @Override
    public final void setSink(ActionSink actionHandler) {
    }

    @Override
    public final void setRemote(RemoteService callbackRemote) {
    }

    @Override
    public final void setHandler(CallbackListener listener) {
        synchronized (this) {
        }
    }

    @Override
    public final void setActive(boolean z) {
        synchronized (this) {
        }
    }

    @Override
    public final void setCallback(HandleProxy handleProxy) {
    }

    @Override
    public final void setSource(ApiClient apiClient) {
    }

    @Override
    public final void setKey(String tag) {
    }

    @Override
    public final void setRemoteCallback(RemoteCallback remoteCallback) {
    }

    @Override
    public final void setName(String str) {
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final void registerListener(ListenerHandle listenerHandle) {
    }

    @Override
    public final void setExecutor(OptionsParcel taskExecutor) {
    }

    @Override
    public final void close() {
        synchronized (this) {
        }
    }

    @Override
    public final AdResponseInterface getState() {
        synchronized (this) {
        }
        return null;
    }

    @Override
    public final void attachProxy(ServiceInterface2 serviceInterface) {
        synchronized (this) {
        }
    }

    @Override
    public final void attachSink(SinkInterface sink) {
        // Writes into the hub without taking the instance lock.
        this.adEventHub.sinkRef.set(sink);
    }

    @Override
    public final AdSize getConfig() {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-ea12bf8ea5dc37761cb76a9460361665c0040b22f87da6c16707821b5192e4c09fee068b17f9fb262690cbaf111be919", "ScKit-feba7809babe92f0"));
            BaseAdResponse response = this.adResponse;
            if (response == null) {
                return null;
            }
            AdSize adSize = AdSizeHelpers.i(this.context, Collections.singletonList((ItemSpec) response.data.items.get(0)));
            return adSize;
        }
    }

    @Override
    public final ListenerHandle getObserver() {
        return null;
    }

    @Override
    public final RemoteCallback getRemoteCallback() {
        return null;
    }

    @Override
    public final void attachCallback(Clock2 observer) {
        synchronized (this) {
        }
    }

    @Override
    public final void setAdSize(AdSize adSize) {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-d6f3f1ab16f1ee1685b73467fa11bc6fc0040b22f87da6c16707821b5192e4c09fee068b17f9fb262690cbaf111be919", "ScKit-feba7809babe92f0"));
        }
    }

    @Override
    public final String getLabel() {
        synchronized (this) {
            return adUnitId;
        }
    }

    @Override
    public final String getVersion() {
        synchronized (this) {
        }
        return null;
    }

    @Override
    public final String getName2() {
        synchronized (this) {
        }
        return null;
    }

    @Override
    public final void deliver(AdRequest adRequest, ConfigService adOptions) {
    }

    @Override
    public final void setSession(SessionParcel session) {
        this.adManager.state.session = session;
    }

}
