/*
 * Hands the lifecycle, show and state calls it receives to the InterstitialLoader2 kept in
 * interstitial. Incoming RemoteService wrappers are unwrapped with LocalWrapper into a Context or
 * Activity before forwarding, and null wrappers turn into null arguments. Every public method but
 * saveState is synchronized on the bridge, so the loader reference cannot change in the middle of
 * a call. Each forwarding method returns early when no loader is set, except destroy, which first
 * clears config.sessionRef.
 */
package app.ads2;

import app.binder.LocalWrapper;

import app.binder.RemoteService;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import strings.StringDecoder;

public final class ViewBridge extends BaseBridge {

    public final AdLoaderImpl provider;
    public final CallbackRelay config;
    public final Stats settings;
    public InterstitialLoader2 interstitial;
    /**
     * Only read when showing, where it is passed on to the loader.
     */
    public boolean debugMode = false;
    /** The render engine last handed over by the load callback (ActionDispatcher kind 22); null once cleared. */
    public RenderEngine engine;

    public ViewBridge(AdLoaderImpl provider, CallbackRelay config, Stats settings) {
        this.provider = provider;
        this.config = config;
        this.settings = settings;
    }

    public final synchronized void pause(RemoteService wrapper) {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-acfedb55cc52d4339cd7b3dc6e99e675c8af68a07d2828502234518dbec199433f042e58cf62e94f5414249f08c016e2",
                "ScKit-1ab927b2901307e9"));
        if (interstitial == null) {
            return;
        }
        // A null wrapper reaches the controller as a null context instead of being rejected.
        Context ctx = wrapper == null ? null
                : (Context) LocalWrapper.unwrap(wrapper);
        interstitial.controller.onPause(ctx);
    }

    public final synchronized boolean isReady() {
        // Ready means a loader exists and its completed flag is still false; it turns false once
        // the tracker marks completion.
        return interstitial != null && !interstitial.statusTracker.completed.get();
    }

    public final synchronized void resume(RemoteService wrapper) {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-cf29e7bdabf07218dd1a22f4255cc397a2dba0f8052e95a9a317b888e439113244c4c47b7933ad8184576b81cab15ecc",
                "ScKit-1ab927b2901307e9"));
        if (interstitial == null) {
            return;
        }
        Context ctx = wrapper == null ? null
                : (Context) LocalWrapper.unwrap(wrapper);
        interstitial.controller.onResume(ctx);
    }

    public final synchronized void destroy(RemoteService wrapper) {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-2b6fe4c26f5c486f8effbec1da7575e37916af78dbae996e1108e410e624fee93144a2dbd71f8721b079b0edded8a690",
                "ScKit-1ab927b2901307e9"));
        // Done before the null check, so the session reference is cleared even when no loader was
        // ever attached.
        config.sessionRef.set(null);
        if (interstitial == null) {
            return;
        }
        Context ctx = wrapper == null ? null
                : (Context) LocalWrapper.unwrap(wrapper);
        interstitial.controller.onDestroy(ctx);
    }

    public final Bundle saveState() {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-9436297f22752967021fc64e8cac7f4aabf47d34ca480e145a42315132a61b5cbefb71402763492f178da244b1dc57edd6b80b9c1735d40ee2e0d68e1f428086",
                "ScKit-1ab927b2901307e9"));

        // This method is not synchronized, so the field is read once into a local to avoid it
        // changing between the check and the use.
        InterstitialLoader2 loader = interstitial;
        if (loader != null) {
            BundleNotifier notifier = loader.errorHandler;
            // Copying under the notifier's lock gives the caller a snapshot that later changes to
            // extras do not touch.
            synchronized (notifier) {
                return new Bundle(notifier.extras);
            }
        }

        // Callers always get a Bundle, empty when no loader is set.
        return new Bundle();
    }

    public final synchronized void attachActivity(RemoteService wrapper) {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-6e564161a38fbc336546d3a9425ac78cc8af68a07d2828502234518dbec199433f042e58cf62e94f5414249f08c016e2",
                "ScKit-1ab927b2901307e9"));
        if (interstitial == null) {
            return;
        }
        Object obj = wrapper == null ? null : LocalWrapper.unwrap(wrapper);
        // An unwrapped object that is not an Activity is passed on as null.
        Activity activity = obj instanceof Activity ? (Activity) obj : null;
        interstitial.show(debugMode, activity);
    }

    public final synchronized void setUserId(String userId) {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-844cf8eccc99c246b581e08280d164e3aed35d9d2e7b3abef95984602d2aff44ecc921f2f9f2a909d1a438c894b97811a7c7336ac75d11523a6b92d12e5b91b8",
                "ScKit-43c03e71c53032b1"));
        // Written into the shared Stats object, so other holders of it see the new id.
        settings.userId = userId;
    }

    public final synchronized void setDebugMode(boolean debugMode) {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-69f2776c5d3100fec44139f9fdbcbd69442968da1c0f82537fe18ff2a8e9651b203e6fe397f0dc9f745c33e035c84dea27083e75d605c7a452c265cce3f0e66d",
                "ScKit-43c03e71c53032b1"));
        this.debugMode = debugMode;
    }

    public final synchronized AdResponseInterface getTransport() {
        // Returns null when the feature flag is off or no loader is set; otherwise the loader's
        // response object.
        if (ConfigRegistry.instance.flagStore.getValue(FeatureConfig.transportEnabled)) {
            return interstitial != null ? interstitial.response : null;
        }
        return null;
    }
}
