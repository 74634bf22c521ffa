/*
 * Handles requests to load and show a rewarded ad, with every public method synchronized on the
 * controller. Both request methods funnel into loadAd with a type code. loadAd stores the caller's
 * callback in the relay, then either starts a load through the loader with this controller as
 * delegate, or reports failure code 4. onFocusChanged shows through the presenter when one exists
 * and otherwise dispatches event code 9.
 */
package app.ads2;

import app.binder.RemoteService;

import android.app.Activity;
import android.content.Context;

import app.ads.bridge.AppContext;
import app.task.SafeLogger;
import app.task.SdkUtils;
import app.binder.LocalWrapper;
import com.google.android.gms.common.internal.a_2;
import com.google.android.gms.internal.ads.d_2;
import strings.StringDecoder;

public final class RewardedAdController extends ServiceBinderStub {
   public final String adUnitId;
   public final AdLoaderImpl loader;
   public final Context context;
   public final CallbackRelay callbacks;
   public final Stats requestBuilder;
   /**
    * Starts from a registry flag and is changed only by setEnabled.
    */
   public boolean enabled;
   /** The controller of the ad being shown. */
   public AdController controller;
   /**
    * When set, onFocusChanged shows through it; when null, a show attempt reports event 9 and
    * loadAd is free to start a load.
    */
   public InterstitialLoader2 presenter;

   public RewardedAdController(String adUnitId, AdLoaderImpl loader, Context context, CallbackRelay callbacks, Stats requestBuilder) {
      this.adUnitId = adUnitId;
      this.loader = loader;
      this.callbacks = callbacks;
      this.requestBuilder = requestBuilder;
      this.context = context;
      this.enabled = (Boolean)ConfigRegistry.INSTANCE.values.get(FeatureConfig.flagSetting68);
   }

   public final void requestAd(AdRequest request, RewardedAdCallback callback) throws android.os.RemoteException {
      synchronized(this) {
         // The two request methods differ only in the type code passed to loadAd, 2 here and 3
         // below. Taking the lock again inside loadAd is fine because Java monitors are reentrant.
         this.loadAd(request, callback, 2);
      }
   }

   public final void requestAdWithRefresh(AdRequest request, RewardedAdCallback callback) throws android.os.RemoteException {
      synchronized(this) {
         this.loadAd(request, callback, 3);
      }
   }

   public final void onFocusChanged(RemoteService wrapper, boolean immersive) throws android.os.RemoteException {
      synchronized(this) {
         a_2.d(StringDecoder.decode("ScKit-4cd15735ac6532bf7b2af5a43a532ec0c03301b109c0b93227dd5ccc5cd58ea78ab2e06d16570e40a57d223634003392", "ScKit-0d3b92338290c2bd"));
         if (this.presenter != null) {
            Activity activity = (Activity)LocalWrapper.unwrap(wrapper);
            this.presenter.show(immersive, activity);
            return;
         }

         SafeLogger.logWarn(StringDecoder.decode("ScKit-607319534c4418cba3ac2fd6e734dbf6d758d7850a447a25daf92cf67ec12ca2eaa68f1845206df5d3a5cf86289aa249", "ScKit-6a05c8f3ba3be9ef"));
         this.callbacks.dispatchEvent(d_2.n(9, null, null));
      }
   }

   public final void setEnabled(boolean enabled) {
      synchronized(this) {
         a_2.d(StringDecoder.decode("ScKit-6325cff4a2e557799097c132d954dc8ffddf710c4d93b96976db89432b18e60d99153473dc8be89fe1b5401a4280e2097e515ffcf9cef11dc270de776e5cb961", "ScKit-6a05c8f3ba3be9ef"));
         this.enabled = enabled;
      }
   }

   public final void loadAd(AdRequest request, RewardedAdCallback callback, int requestType) throws android.os.RemoteException {
      synchronized(this) {
         a_2.d(StringDecoder.decode("ScKit-fa80d4786f2257b4c94ff8ab304558aea29d4a4e99d2cc238f37e6df17734ede466556b117dde2d5e220e20ab7af5ec3", "ScKit-6a05c8f3ba3be9ef"));
         // The callback goes into the relay before any check, so it is in place whichever branch
         // runs.
         this.callbacks.controllerRef.set(callback);
         SdkUtils sdkUtils = AppContext.INSTANCE.sdkUtils;
         // A load is attempted when the context has no app key or the request carries extra data;
         // in every other case the request fails with code 4.
         if (!SdkUtils.hasAppKey(this.context) || request.extraData != null) {
            // A load is already in progress or finished.
            if (this.presenter != null) {
               return;
            }

            LoadRequestInfo info = new LoadRequestInfo();
            AdLoaderImpl loader = this.loader;
            // The type code is written into the loader's builder before load, so load sees 2 or 3
            // for this request.
            loader.adRequestBuilder.state = requestType;
            loader.load(request, this.adUnitId, info, new DelegateWrapper(this));
            return;
         }

         SafeLogger.logError(StringDecoder.decode("ScKit-fa22499cd7b99d0a9a770bcb4e0373a1dea7aa9a072b7ccd769f20f803314d6bedfc64e8d6553648287dcb9366f07c225ac53d5231b3c0c23dd76786f373b826", "ScKit-6a05c8f3ba3be9ef"));
         this.callbacks.onAdFailed(d_2.n(4, null, null));
      }
   }
}
