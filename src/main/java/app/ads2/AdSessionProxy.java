package app.ads2;

import app.binder.LocalWrapper;

import android.content.Context;

import checks.Preconditions;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Collections;

import app.core.AppContainer;
import protect.runtime.support.internal.text.strings.StringDecoder;
import app.task.SafeLogger;
import app.task.SdkUtils;
import app.binder.RemoteService;

/**
 * Forwards ad-session calls to the session state, the renderer and the callback holder. Most
 * methods lock this instance, so renderer, adSize and requestParams are read and written under one
 * monitor.
 */
public final class AdSessionProxy extends ServiceStub9 implements AdSessionInterface {
    public final Context context;
    public final AdSessionState session;
    public AdSize adSize;
    public final String adUnitId;
    public final AdCallbackHolder callbacks;
    public ControllerAdapter renderer;
    public final ReportBuilder requestParams;

    public AdSessionProxy(Context context, AdSize adSize, String adUnitId, AdSessionState adSessionComponent, AdCallbackHolder adComposition) {
        this.context = context;
        this.session = adSessionComponent;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.callbacks = adComposition;
        // This holds the session's own params object, not a copy. Writes through requestParams are
        // therefore seen by the session.
        this.requestParams = adSessionComponent.params;
        // Registration is the last step, so every final field is assigned before this instance
        // reaches the dispatcher.
        adSessionComponent.dispatcher.register(this, adSessionComponent.owner);
    }

    /**
     * listener takes the given size, but closed comes from the dynamic-height flag of the current
     * adSize field, not of the argument. refresh reads closed to decide whether to use the
     * renderer's cached sizes.
     */
    public final void updateAdSize(AdSize adSize) {
        synchronized (this) {
            ReportBuilder params = this.requestParams;
            params.listener = adSize;
            params.closed = this.adSize.isDynamicHeight;
        }
    }

    /**
     * A load goes ahead when hasAppKey is false or the request carries customData. Otherwise an
     * error is logged and this returns false. The error is also passed to callbacks when callbacks
     * is present.
     */
    public final boolean performLoad(AdRequest request) {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-eefd6f70c4b2c7a63a7104ffadb5ea5f90f4a2b6d29f5ee3dd228e313607c36998dd014f4e9951ab89fde8e6607a59e3", "ScKit-401ca940954edf7a"));
            SdkUtils sdkUtils = AppContainer.instance.sdkUtils;
            if (!SdkUtils.hasAppKey(this.context) || request.customData != null) {
                Preconditions.check(this.context, request.tag);
                return this.session.load(request, this.adUnitId, null, new DelegateWrapper(this));
            }
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-4e285cca52b79fd56d8a8a4f8841c65c155b96133339a1ade8132d24f91e912f9294936f4d020d13d000b25810b3d8fa18013a2f2dead3ac7c6f5314295ad29a", "ScKit-401ca940954edf7a"));
            AdCallbackHolder composition = this.callbacks;
            // With no callback holder the error is only logged.
            if (composition == null) {
                return false;
            }
            composition.reportError(com.google.android.gms.internal.ads.d_2.n(4, null, null));
            return false;
        }
    }

    @Override
    public final boolean isActive() {
        boolean isActive;
        synchronized (this) {
            isActive = this.session.isActive();
        }
        return isActive;
    }

    /**
     * Java monitors are reentrant, so the nested synchronized calls do not deadlock. The size is
     * pushed into the params before the load reads them.
     */
    @Override
    public final boolean loadAd(AdRequest adRequest) {
        boolean performLoad;
        synchronized (this) {
            updateAdSize(this.adSize);
            performLoad = performLoad(adRequest);
        }
        return performLoad;
    }

    @Override
    public final void setExecutor(OptionsParcel adListenerCallback) {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-bf6c05c32b49ea0ad1439a630bcc2ea6ba1f6d7ac5bc3522ee493e1d7e0650cf6d0c54167fd2447fe48cf701efaf5e063c3d3a2d62606f5bd8f84d39ecba0230", "ScKit-9c1f71dd1146c8b1"));
            this.requestParams.executor = adListenerCallback;
        }
    }

    @Override
    public final ListenerHandle getObserver() {
        return this.callbacks.getHandle();
    }

    @Override
    public final void setHandler(CallbackListener callbackListener) {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-fdb6c32cfc217ee0b922a506c8cfad550df4a40fc9d69e5a89dade985981883ff98c51dbbf4b3d2ee12339f2659e4286286be6b598b65df67d6662386d8d2e5f3ce0dfe80f9807beaa2ce40e221aedc8", "ScKit-9c1f71dd1146c8b1"));
            this.session.handler = callbackListener;
        }
    }

    /**
     * Returns null until a renderer has been set.
     */
    @Override
    public final AdInfo getSession() {
        AdInfo info;
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-8cf3c531c2550ec2f0688f958a1b6db04fd9f3c2ba2c276ff40a293c95068c7437cc6b488569346887220b5db1d0848d8fb0500d15c9212f736f8d7c77984b11", "ScKit-b9b550da35959b40"));
            ControllerAdapter renderer = this.renderer;
            if (renderer == null) {
                return null;
            }
            info = renderer.getInfo();
        }
        return info;
    }

    /**
     * Returns null whenever the flag is off, as well as when there is no renderer.
     */
    @Override
    public final AdResponseInterface getState() {
        synchronized (this) {
            Flag<Boolean> flag = Flags.responseInfoFlag;
            if (ConfigRegistry.instance.flagStore.get(flag).booleanValue()) {
                AdBase adBase = this.renderer;
                if (adBase == null) {
                    return null;
                }
                return adBase.response;
            }
        }
        return null;
    }

    @Override
    public final void setSource(ApiClient source) {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-840671fc48bd7c2d2b61cdac6564b28a2709b9a27cb0bfe151288b1b8a5f86f027131a16da116e66395db20d56fee776b96bb6e77ce1ab85bf0dfededd73d069", "ScKit-9c1f71dd1146c8b1"));
    }

    /**
     * Returns null if there is no renderer or it has no response yet.
     */
    @Override
    public final String getName2() {
        synchronized (this) {
            AdBase adBase = this.renderer;
            return (adBase == null || adBase.response == null) ? null : adBase.response.adUnitId;
        }
    }

    @Override
    public final void release() {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-7c576f9fa6e01132b992e29083fdc6c65cf980c0e23f7019f7f0227715bc480ec96e6ed7417ce3c365ccd4c3e5f091dac3139708d629e66567c7f5125cedd0cf", "ScKit-b9b550da35959b40"));
            if (!(this.renderer == null)) {
                this.renderer.shutdown();
            }
        }
    }

    @Override
    public final void setResultHandler(RemoteInterface remoteInterface) {
    }

    @Override
    public final void start() {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-f1c7ab83dba62cb7173379e70e6d9308a3e41a76d8b62af092fd43f6864cd9e7eceaa66ea2cea92c0d3efd613cffb43f", "ScKit-b9b550da35959b40"));
            AdBase adBase = this.renderer;
            if (adBase != null) {
                adBase.controller.startAd(null);
            }
        }
    }

    @Override
    public final void setKey(String str) {
    }

    @Override
    public final void stop() {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-6f75b10a9d280994459d3751a53f00a6c96e6ed7417ce3c365ccd4c3e5f091dac3139708d629e66567c7f5125cedd0cf", "ScKit-b9b550da35959b40"));
            AdBase adBase = this.renderer;
            if (adBase != null) {
                adBase.controller.stopAd(null);
            }
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final void setSink(ActionSink actionHandler) {
    }

    /**
     * adUnitId is final, so the lock adds no ordering here.
     */
    @Override
    public final String getLabel() {
        String id;
        synchronized (this) {
            id = this.adUnitId;
        }
        return id;
    }

    /**
     * Before a renderer exists, this reports the size last requested through the params. After
     * that, it reports a size built from the renderer's own sizes.
     */
    @Override
    public final AdSize getConfig() {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-3936d19c00d84e91ebedee55c3e13c3caf1184cc6de876bdeb5b4d8d456f57e807bdd62509fecf8408c068c28096f8f0", "ScKit-401ca940954edf7a"));
            if (this.renderer == null) {
                return this.requestParams.listener;
            }
            return AdSizeHelpers.i(this.context, Collections.singletonList(this.renderer.getSizes()));
        }
    }

    @Override
    public final void setCallback(HandleProxy errorListener) {
    }

    /**
     * Not synchronized on this. The holder's proxy reference is set directly.
     */
    @Override
    public final void attachProxy(ServiceInterface2 serviceInterface2AdCallbackRemote) {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-86c3c69767d7d3f7e14457631caf8fa21ea46bfce47ca17b1fb629fa0331626fb86e0ef6ad40eeda8189dfd3ba297a22fd7fb0b5e8b509caab88f2deea9e1118", "ScKit-b9b550da35959b40"));
        this.callbacks.proxyRef.set(serviceInterface2AdCallbackRemote);
    }

    @Override
    public final void registerListener(ListenerHandle handle) {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-2f6686aae35afbce89fffb7baf84e66c875304588682354066aa6a4ad85d53fc514b45ddeb4ea48a789204c3ae4d771ddaa8a2744d1158362652a6f6530c8374", "ScKit-401ca940954edf7a"));
        this.callbacks.handleRef.set(handle);
    }

    /**
     * Always false, whatever the session state.
     */
    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setName(String str) {
    }

    /**
     * The clock and the ready flag are stored before notifyReady, so anything notified can read
     * both.
     */
    @Override
    public final void attachCallback(Clock2 clock) {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-a142c60fa8fb1739b7632b51218644ed1a9a4218f6da77dbfb295c36d4fba6bdf9d1df00c54b053287cfe4deeb8750ee4a44d03cb918a25f905610dcce37fdb3", "ScKit-401ca940954edf7a"));
        AdCallbackHolder adCallbackDelegate = this.callbacks;
        adCallbackDelegate.clockRef.set(clock);
        adCallbackDelegate.clockAttached.set(true);
        adCallbackDelegate.dispatchPending();
    }

    @Override
    public final void setEnabled(boolean muted) {
    }

    /**
     * This locks the holder rather than this proxy, matching how the holder guards remote.
     */
    @Override
    public final void setFilter(FilterInterface adFilter) {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-f98a6a68af75697c9c6a9b1d15a993843a36f7388265c4617cf41e9096540c1cc2fa07eaf398e92c42a94f04c9f6fee773fa1ebbe33e364c28f605507e41d497", "ScKit-b9b550da35959b40"));
        RemoteCallHolder handlerComponent = this.session.holder;
        synchronized (handlerComponent) {
            handlerComponent.remote = adFilter;
        }
    }

    /**
     * Same result as getResponseAdUnitId: the response's ad unit id, or null.
     */
    @Override
    public final String getVersion() {
        synchronized (this) {
            AdBase adBase = this.renderer;
            return (adBase == null || adBase.response == null) ? null : adBase.response.adUnitId;
        }
    }

    /**
     * The clock is read under the holder's lock, the same object attachCallback writes through.
     */
    @Override
    public final Clock2 getListener() {
        AdCallbackHolder holder = this.callbacks;
        Clock2 clock;
        synchronized (holder) {
            clock = holder.clockRef.get();
        }
        return clock;
    }

    @Override
    public final void setActive(boolean enabled) {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-ead53e5bf7daa8d35d99838a3263656226d3687a6ac633e8f5df549ed17eb6af4db523158832399e617dfd0469071de9cf4e9c70fd9c9863475807f1072bd0c2bc017c400f365044792481490678e35e", "ScKit-b9b550da35959b40"));
            this.requestParams.debugMode = enabled;
        }
    }

    /**
     * Each call returns a new wrapper around the same session view.
     */
    @Override
    public final RemoteService getDelegate() {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-f5d719f2b68d7ca345b27a5cf24c3bec805c9c2646078ec6c50b1b4d8378f627e8b90d9f7ab4c18f68e218d78bdf44cb", "ScKit-b9b550da35959b40"));
        return new LocalWrapper<>(this.session.view);
    }

    @Override
    public final void reset() {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-f5d719f2b68d7ca345b27a5cf24c3bec805c9c2646078ec6c50b1b4d8378f627e8b90d9f7ab4c18f68e218d78bdf44cb", "ScKit-b9b550da35959b40"));
            AdBase adBase = this.renderer;
            if (adBase != null) {
                adBase.clear();
            }
        }
    }

    @Override
    public final void deliver(AdRequest adRequest, ConfigService result) {
    }

    /**
     * The params and the field are updated together, so later updateAdSize calls in loadAd and
     * refresh see the new size. An existing renderer is resized in place.
     */
    @Override
    public final void setAdSize(AdSize size) {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-35b7843175cbd3e9141d229d131e7d0b5f8565d43c026e0130840fb25b85a5bacd894e1f942753ba03510694251ad23b", "ScKit-b9b550da35959b40"));
            this.requestParams.listener = size;
            this.adSize = size;
            if (this.renderer != null) {
                this.renderer.updateSize(this.session.view, size);
            }
        }
    }

    @Override
    public final void setParams(ParamsData requestor) {
        synchronized (this) {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-b6804c0388e459ad267b1cf8c74518620dfc5cb3b2c48f424ccea288778ac74c789164dd7a2febf0a18cb43adc5ec77be6ded1c8f3dd5fa7edd82b6d175ede67", "ScKit-b9b550da35959b40"));
            this.requestParams.transport = requestor;
        }
    }

    @Override
    public final void setSession(SessionParcel listener) {
    }

    /**
     * Always a new, empty Bundle.
     */
    @Override
    public final Bundle getExtras() {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-c6616d83c650fdded96662034122dca26aad28984b0cfddb142a59c06f5e2d888004c07d33e3db9cafad603eef370793ac5613b80fd85b9bb55c1eaf78ea9a43", "ScKit-9c1f71dd1146c8b1"));
        return new Bundle();
    }

    @Override
    public final void attachReference(ReferenceInterface signalType, String str) {
    }

    @Override
    public final void attachSink(SinkInterface adViewContainerData) {
    }

    @Override
    public final void setRemote(RemoteService container) {
    }

    @Override
    public final void setObserver(CallbackInterface handleProxy) {
    }

    /**
     * If the session cannot load, a retry is scheduled with 60 and nothing else happens.
     */
    @Override
    public final void refresh() {
        synchronized (this) {
            if (!this.session.canLoad()) {
                this.session.dispatcher.schedule(60);
                return;
            }
            AdSize newSize = this.requestParams.listener;
            // Cached renderer sizes replace the requested size only when a renderer exists, it has
            // cached sizes, and closed is true.
            if (!(this.renderer == null || this.renderer.getCachedSizes() == null || !this.requestParams.closed)) {
                newSize = AdSizeHelpers.i(this.context, Collections.singletonList(this.renderer.getCachedSizes()));
            }
            updateAdSize(newSize);
            try {
                // lets the compiler accept the RemoteException handler below
                if (false) {
                    throw (RemoteException) null;
                }
                // The reload reuses the request stored in the params' settings.
                performLoad(this.requestParams.settings);
            } catch (RemoteException e) {
                SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-da0722a22edef2a88a285f0afe392f3e169ee21bc8b9f6dee29a3eab31ed7b8518013a2f2dead3ac7c6f5314295ad29a", "ScKit-401ca940954edf7a"));
            }
        }
    }
}
