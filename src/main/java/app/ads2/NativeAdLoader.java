/*
 * Loads one ad through a remote adapter in one of two modes, chosen by which constructor ran: mode
 * 0 handles view ads built by an AdRendererFactory, and mode 1 handles native ads built by a
 * NativeLoaderFactory. dispatch hands the adapter the request's ad request, settings, platform
 * info and listener so it can start loading. load then reads what the adapter holds, builds a
 * component through the factory, points the callback proxy at the component's forwarder and runs
 * an AdapterEventListener on the executor. Remote and adapter failures become ServiceException,
 * and an ad type the request does not allow becomes FetchException with code 1.
 */
package app.ads2;

import app.binder.LocalWrapper;

import app.binder.RemoteService;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import app.ads.bridge2.TaskStep;
import app.ads2.JsonListReader;
import app.ads2.Logger2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import strings.StringDecoder;

public final class NativeAdLoader implements RequestHandler<KitServiceHolder, ListenerProxy2> {
    /**
     * Set to 0 by the AdRendererFactory constructor and 1 by the NativeLoaderFactory one; both
     * switches treat any value other than 0 as the native path.
     */
    public final int mode;
   public final Context context;
   /**
    * Typed Object because it holds either factory type; load casts it back, and the cast matches
    * because mode and factory are set together in each constructor.
    */
   public final Object loaderFactory;
   /**
    * Runs the AdapterEventListener that load registers on the component's listeners.
    */
   public final Executor executor;

   public NativeAdLoader(Context context, AdRendererFactory loaderFactory, Executor executor) {
      mode = 0;
      this.context = context;
      this.loaderFactory = loaderFactory;
      this.executor = executor;
   }

   /**
    * allowedTypes stores types as strings, so the int is converted first; for example adType 6
    * matches only the entry "6".
    */
   public static final boolean isListed(AdRequestBundle request, int adType) {
      return ((AdConfig)request.context.config).allowedTypes.contains(Integer.toString(adType));
   }

   @Override
   public final Object load(AdRequestBundle request, RemoteSettings remoteSettings, AdapterWrapper<KitServiceHolder, ListenerProxy2> loadContext) throws ServiceException, FetchException {
      switch (mode) {
         case 0: {
            Flag<Boolean> flag = AdFlags.ads_feat_ld_UseCreativeSize_Feature;
            View adView;
            // The service path is taken only when the creative-size flag is on and
            // remoteSettings.useFallback is true; dispatch makes the same test to pick loadSizedAd
            // over loadAd.
            if (ConfigRegistry.instance.flags.get(flag).booleanValue() && remoteSettings.useFallback) {
               KitServiceHolder holder = (KitServiceHolder)loadContext.adapter;
               // Runs outside the try, so a null adapter holder fails with a plain
               // NullPointerException rather than a ServiceException.
               Objects.requireNonNull(holder);
               AdServiceHandle adService;
               try {
                  adService = holder.adapter.getAdService();
               } catch (Throwable e) {
                  throw new ServiceException(e);
               }
               // A missing service is logged and then thrown, because without it there is no view
               // to render.
               if (adService == null) {
                  String message = StringDecoder.StringDecryptor("ScKit-089dc737f87bbcfbc606bda94ca0186e6ad86e1f3bd03b51129603a626211fe5f6fb95054b339778eb50adba28320139d85a91151e8021c8ff3c1cbe562cd1289ec21f017c19687cbfacfa10595a317f", "ScKit-d9ae2925dfb91f27");
                  Logger2.logError(message);
                  throw new ServiceException(new Exception(message));
               }

               boolean rendered;
               try {
                  // The view and the rendered flag are read in one try, so a RemoteException from
                  // either aborts the load.
                  adView = (View)LocalWrapper.unwrap(adService.getViewWrapper());
                  rendered = adService.isRendered();
               } catch (RemoteException e) {
                  throw new ServiceException(e);
               }
               if (adView == null) {
                  throw new ServiceException(new Exception(StringDecoder.StringDecryptor("ScKit-c2830120abdf3f6219cf88f1825c8d64804c25f44ca8f34335acdaea8c3bd888949873dae48a447680efebbf84886a0f4f19675cadc27f3ff5ac62215a12ace7", "ScKit-d9ae2925dfb91f27")));
               }

               // A rendered ad view is passed through an extra step on the task executor first
               if (rendered) {
                  AdFuture future = com.google.android.gms.internal.ads.u0_2.E(com.google.android.gms.internal.ads.u0_2.e(null), new TaskStep(this, adView, remoteSettings), ThreadPools.defaultExecutor);
                  try {
                     // get blocks the loading thread until the step finishes, and its result
                     // replaces adView; interruption or a failed step is wrapped in
                     // ServiceException.
                     adView = (View)((com.google.android.gms.internal.ads.n0_2)future).get();
                  } catch (InterruptedException | ExecutionException e) {
                     throw new ServiceException(e);
                  }
               }
            } else {
               KitServiceHolder holder = (KitServiceHolder)loadContext.adapter;
               Objects.requireNonNull(holder);
               try {
                  // Without the flag and fallback, the view comes straight from the adapter with
                  // no rendered check and no null check.
                  adView = (View)LocalWrapper.unwrap(holder.adapter.getAdView());
               } catch (Throwable e) {
                  throw new ServiceException(e);
               }
            }

            // This cast holds because mode 0 is only set by the AdRendererFactory constructor.
            AdRendererFactory rendererFactory = (AdRendererFactory)this.loaderFactory;
            String requestId = loadContext.name;
            CmacSigner signer = new CmacSigner(request, remoteSettings, requestId);
            KitServiceHolder holder = (KitServiceHolder)loadContext.adapter;
            AdRequestListener requestListener = new AdRequestListener(holder);
            // Only the first override rule is used; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            ItemSpec itemSpec = remoteSettings.overrideRules.get(0);
            BannerAdComponent component = rendererFactory.createRenderer(signer, new MultiTypeHolder<>(adView, null, requestListener, itemSpec));
            // The view is also put on the component's view holder, besides being passed in the
            // MultiTypeHolder.
            component.getViewHolder().setView(adView);
            ListenerRegistry listeners = component.getListeners();
            // AdapterEventListener is run on this loader's executor.
            listeners.addListener(new AdapterEventListener((KitServiceHolder)loadContext.adapter), executor);
            ((ListenerProxy2)loadContext.callback).setDelegate(component.getForwarder());
            return component.getResult();
         }
         default: {
            NativeAdData adData = null;
            KitServiceHolder holder = (KitServiceHolder)loadContext.adapter;
            Objects.requireNonNull(holder);
            ServiceProxy5 serviceProxy5;
            // All three sources are fetched up front, each wrapped separately, because the
            // branches below choose among them and all three go to ProviderArgs.
            try {
               serviceProxy5 = holder.adapter.getServiceProxy();
            } catch (Throwable e) {
               throw new ServiceException(e);
            }
            KitServiceHolder holder2 = (KitServiceHolder)loadContext.adapter;
            Objects.requireNonNull(holder2);
            RemoteAdWrapperProxy remoteAdWrapperProxy;
            try {
               remoteAdWrapperProxy = holder2.adapter.getAdWrapperProxy();
            } catch (Throwable e) {
               throw new ServiceException(e);
            }
            KitServiceHolder holder3 = (KitServiceHolder)loadContext.adapter;
            Objects.requireNonNull(holder3);
            NativeAdSource remoteNativeAd;
            try {
               remoteNativeAd = holder3.adapter.getRemoteNativeAd();
            } catch (Throwable e) {
               throw new ServiceException(e);
            }

            // Branches are tried in order: remote native ad with type 6, service proxy with type
            // 6, service proxy with type 2, wrapper proxy with type 6, then wrapper proxy with
            // type 1. For example, with only the service proxy non-null and allowedTypes ["2"],
            // the third branch builds format-2 data.
            if (remoteNativeAd != null && isListed(request, 6)) {
               adData = NativeAdData.fromRemote(remoteNativeAd);
            } else if (serviceProxy5 != null && isListed(request, 6)) {
               try {
                  ImageHolder imageHolder = NativeAdData.wrap(serviceProxy5.getInterface(), null);
                  ConfigInfo configInfo = serviceProxy5.getConfigInfo();
                  View mainView = (View)NativeAdData.unwrap(serviceProxy5.getFutureA());
                  // Each field is fetched by sending a transaction code, reading one value from
                  // the reply and recycling the parcel; codes 2, 4, 6, 8 and 9 return strings, 3 a
                  // list and 7 a double.
                  Parcel reply = serviceProxy5.transactForReply(2, serviceProxy5.obtainRequestParcel());
                  String text2 = reply.readString();
                  reply.recycle();
                  Parcel reply3 = serviceProxy5.transactForReply(3, serviceProxy5.obtainRequestParcel());
                  // The list is read with ParcelHelper.CLASS_LOADER so its elements can be
                  // unparcelled.
                  ArrayList images = reply3.readArrayList(ParcelHelper.CLASS_LOADER);
                  reply3.recycle();
                  Parcel reply4 = serviceProxy5.transactForReply(4, serviceProxy5.obtainRequestParcel());
                  String text4 = reply4.readString();
                  reply4.recycle();
                  Bundle extras = serviceProxy5.getBundle();
                  Parcel reply6 = serviceProxy5.transactForReply(6, serviceProxy5.obtainRequestParcel());
                  String text6 = reply6.readString();
                  reply6.recycle();
                  View secondView = (View)NativeAdData.unwrap(serviceProxy5.getFutureC());
                  RemoteService callback = serviceProxy5.getFutureB();
                  Parcel reply8 = serviceProxy5.transactForReply(8, serviceProxy5.obtainRequestParcel());
                  String text8 = reply8.readString();
                  reply8.recycle();
                  Parcel reply9 = serviceProxy5.transactForReply(9, serviceProxy5.obtainRequestParcel());
                  String text9 = reply9.readString();
                  reply9.recycle();
                  Parcel reply7 = serviceProxy5.transactForReply(7, serviceProxy5.obtainRequestParcel());
                  double rating = reply7.readDouble();
                  reply7.recycle();
                  // The service proxy supplies two extra strings (codes 8 and 9) and a rating,
                  // unlike the wrapper proxy branch, which passes null for these and -1.0 for the
                  // rating.
                  adData = NativeAdData.build(imageHolder, configInfo, mainView, text2, images, text4, extras, text6, secondView, callback, text8, text9, rating, serviceProxy5.getAdBannerInfo(), null, 0.0F);
               } catch (RemoteException e) {
                  // Nothing was assigned to adData before the failing call, so it remains null
                  // here.
                  Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-2527b15a64d7319eb6cac79b91320c9a3a6bc8115672e2777226a6057c344b4729bc72b1fe09b07c2a6d032161feea7b81985a862d69fa545a64f8d5979ad730", "ScKit-9592a8d7b2582cea"), e);
               }
            } else if (serviceProxy5 != null && isListed(request, 2)) {
               try {
                  ImageHolder imageHolder = NativeAdData.wrap(serviceProxy5.getInterface(), null);
                  ConfigInfo configInfo = serviceProxy5.getConfigInfo();
                  View mainView = (View)NativeAdData.unwrap(serviceProxy5.getFutureA());
                  Parcel reply = serviceProxy5.transactForReply(2, serviceProxy5.obtainRequestParcel());
                  String text2 = reply.readString();
                  reply.recycle();
                  Parcel reply3 = serviceProxy5.transactForReply(3, serviceProxy5.obtainRequestParcel());
                  ArrayList images = reply3.readArrayList(ParcelHelper.CLASS_LOADER);
                  reply3.recycle();
                  Parcel reply4 = serviceProxy5.transactForReply(4, serviceProxy5.obtainRequestParcel());
                  String text4 = reply4.readString();
                  reply4.recycle();
                  Bundle extras = serviceProxy5.getBundle();
                  Parcel reply6 = serviceProxy5.transactForReply(6, serviceProxy5.obtainRequestParcel());
                  String text6 = reply6.readString();
                  reply6.recycle();
                  View secondView = (View)NativeAdData.unwrap(serviceProxy5.getFutureC());
                  RemoteService callback = serviceProxy5.getFutureB();
                  Parcel reply8 = serviceProxy5.transactForReply(8, serviceProxy5.obtainRequestParcel());
                  String text8 = reply8.readString();
                  reply8.recycle();
                  Parcel reply9 = serviceProxy5.transactForReply(9, serviceProxy5.obtainRequestParcel());
                  String text9 = reply9.readString();
                  reply9.recycle();
                  Parcel reply7 = serviceProxy5.transactForReply(7, serviceProxy5.obtainRequestParcel());
                  double rating = reply7.readDouble();
                  reply7.recycle();
                  AdBannerInfo bannerInfo = serviceProxy5.getAdBannerInfo();
                  // Type 2 data is filled field by field instead of through build, with the format
                  // set to 2 and the strings stored under decoded asset keys.
                  adData = new NativeAdData();
                  adData.adFormat = 2;
                  adData.adModel = imageHolder;
                  adData.adCallback = configInfo;
                  adData.mainImageView = mainView;
                  adData.putAsset(StringDecoder.StringDecryptor("ScKit-fe544dda1fa896bd26b2d252f56c7aac", "ScKit-f139c0e8170cd0a1"), text2);
                  adData.images = images;
                  adData.putAsset(StringDecoder.StringDecryptor("ScKit-10bd33d263f45ba92be5c4b2ff2b5cfb", "ScKit-f139c0e8170cd0a1"), text4);
                  adData.extras = extras;
                  adData.putAsset(StringDecoder.StringDecryptor("ScKit-827fcca0c37be9f596bce5c43bfa1f90", "ScKit-f139c0e8170cd0a1"), text6);
                  adData.starRatingView = secondView;
                  adData.adChoicesView = callback;
                  adData.putAsset(StringDecoder.StringDecryptor("ScKit-776a978b49439d86243a59ac2cee6ed1", "ScKit-f139c0e8170cd0a1"), text8);
                  adData.putAsset(StringDecoder.StringDecryptor("ScKit-fe9563437f9eccdff1152c898668e01e", "ScKit-84ef55543a729a43"), text9);
                  adData.starRating = rating;
                  // The banner info from this proxy is stored as the image field, whereas the type
                  // 1 branch stores the wrapper's value as the logo.
                  adData.image = bannerInfo;
               } catch (RemoteException e) {
                  Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-dc3c8a866e2c2cf5bb77e88d6c41ebdaa120251f3c1da52077dbb0cd2ad64a82150c2a8c373c31b31954302b3c09b118f8fce313c5a7aa1ba5051141c2cb1f19", "ScKit-84ef55543a729a43"), e);
                  // Any fields already set are discarded by dropping the partly filled object.
                  adData = null;
               }
            } else if (remoteAdWrapperProxy != null && isListed(request, 6)) {
               try {
                  // The wrapper proxy exposes the same slots through different getters; it has no
                  // codes 8 and 9 and sends its extra string with code 7 instead of a rating.
                  ImageHolder imageHolder = NativeAdData.wrap(remoteAdWrapperProxy.getInterstitial(), null);
                  ConfigInfo configInfo = remoteAdWrapperProxy.getRewardedAd();
                  View mainView = (View)NativeAdData.unwrap(remoteAdWrapperProxy.getViewWrapper());
                  Parcel reply = remoteAdWrapperProxy.transactForReply(2, remoteAdWrapperProxy.obtainRequestParcel());
                  String text2 = reply.readString();
                  reply.recycle();
                  Parcel reply3 = remoteAdWrapperProxy.transactForReply(3, remoteAdWrapperProxy.obtainRequestParcel());
                  ArrayList images = reply3.readArrayList(ParcelHelper.CLASS_LOADER);
                  reply3.recycle();
                  Parcel reply4 = remoteAdWrapperProxy.transactForReply(4, remoteAdWrapperProxy.obtainRequestParcel());
                  String text4 = reply4.readString();
                  reply4.recycle();
                  Bundle extras = remoteAdWrapperProxy.getBundle();
                  Parcel reply6 = remoteAdWrapperProxy.transactForReply(6, remoteAdWrapperProxy.obtainRequestParcel());
                  String text6 = reply6.readString();
                  reply6.recycle();
                  View secondView = (View)NativeAdData.unwrap(remoteAdWrapperProxy.getActivityWrapper());
                  RemoteService callback = remoteAdWrapperProxy.getAdWrapper();
                  AdBannerInfo bannerInfo = remoteAdWrapperProxy.getNativeAd();
                  Parcel reply7 = remoteAdWrapperProxy.transactForReply(7, remoteAdWrapperProxy.obtainRequestParcel());
                  String text7 = reply7.readString();
                  reply7.recycle();
                  adData = NativeAdData.build(imageHolder, configInfo, mainView, text2, images, text4, extras, text6, secondView, callback, null, null, -1.0, bannerInfo, text7, 0.0F);
               } catch (RemoteException e) {
                  Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-d39f12a3084158f667b929cf530f2625763cb8ef5df229030940c2be01fe7137918e6c23671948857e1fbaac5d9ae19e1c5a6946c7176d1e8ff44a6b2b402640", "ScKit-7614d4f6804047d8"), e);
                  adData = null;
               }
            } else {
               // Last branch: if the wrapper proxy is absent or type 1 is not allowed, no source
               // matched and the load fails with code 1.
               if (remoteAdWrapperProxy == null || !isListed(request, 1)) {
                  throw new FetchException(1, StringDecoder.StringDecryptor("ScKit-c669cbaf81c57df92b4b22188b4ed476e49e1e450cf6116ce986567c984801b7", "ScKit-ca3d9b2089b63986"));
               }
               try {
                  ImageHolder imageHolder = NativeAdData.wrap(remoteAdWrapperProxy.getInterstitial(), null);
                  ConfigInfo configInfo = remoteAdWrapperProxy.getRewardedAd();
                  View mainView = (View)NativeAdData.unwrap(remoteAdWrapperProxy.getViewWrapper());
                  Parcel reply = remoteAdWrapperProxy.transactForReply(2, remoteAdWrapperProxy.obtainRequestParcel());
                  String text2 = reply.readString();
                  reply.recycle();
                  Parcel reply3 = remoteAdWrapperProxy.transactForReply(3, remoteAdWrapperProxy.obtainRequestParcel());
                  ArrayList images = reply3.readArrayList(ParcelHelper.CLASS_LOADER);
                  reply3.recycle();
                  Parcel reply4 = remoteAdWrapperProxy.transactForReply(4, remoteAdWrapperProxy.obtainRequestParcel());
                  String text4 = reply4.readString();
                  reply4.recycle();
                  Bundle extras = remoteAdWrapperProxy.getBundle();
                  Parcel reply6 = remoteAdWrapperProxy.transactForReply(6, remoteAdWrapperProxy.obtainRequestParcel());
                  String text6 = reply6.readString();
                  reply6.recycle();
                  View secondView = (View)NativeAdData.unwrap(remoteAdWrapperProxy.getActivityWrapper());
                  RemoteService callback = remoteAdWrapperProxy.getAdWrapper();
                  Parcel reply7 = remoteAdWrapperProxy.transactForReply(7, remoteAdWrapperProxy.obtainRequestParcel());
                  String text7 = reply7.readString();
                  reply7.recycle();
                  AdBannerInfo bannerInfo = remoteAdWrapperProxy.getNativeAd();
                  adData = new NativeAdData();
                  // Type 1 data is assembled by hand with the format set to 1 and the code 7
                  // string stored as an asset.
                  adData.adFormat = 1;
                  adData.adModel = imageHolder;
                  adData.adCallback = configInfo;
                  adData.mainImageView = mainView;
                  adData.putAsset(StringDecoder.StringDecryptor("ScKit-c8d6b319c601f90117296c976fa96289", "ScKit-059d1d6744028904"), text2);
                  adData.images = images;
                  adData.putAsset(StringDecoder.StringDecryptor("ScKit-db24ee10e885f21a1ffa91e86cf791dd", "ScKit-059d1d6744028904"), text4);
                  adData.extras = extras;
                  adData.putAsset(StringDecoder.StringDecryptor("ScKit-42521048631e31dd9e51151ba32608e5", "ScKit-82a7322f893bca7a"), text6);
                  adData.starRatingView = secondView;
                  adData.adChoicesView = callback;
                  adData.putAsset(StringDecoder.StringDecryptor("ScKit-6f21abaac20579109737e3da6b11620c", "ScKit-82a7322f893bca7a"), text7);
                  adData.logo = bannerInfo;
               } catch (RemoteException e) {
                  Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-4b54b131963f734d117bae2e11a6071625b62aff8bb527c48a3b395c9cf26113a68efb3a57e71ad21ba09c6717ca1f5e", "ScKit-82a7322f893bca7a"), e);
                  adData = null;
               }
            }

            // The built data's format must itself be allowed; build chooses the format for the
            // data it returns, so this can still reject a branch that passed its isListed check.
            if (!((AdConfig)request.context.config).allowedTypes.contains(Integer.toString(adData.getAdFormat()))) {
               throw new FetchException(1, StringDecoder.StringDecryptor("ScKit-8afe8a3d0d8724ee6bc3775d6e3a29b6a9f72cce207f973b00b3d5c98a6369acb719a89e2cf288dc395d1635e26dddc4", "ScKit-ca3d9b2089b63986"));
            }

            // Valid because mode 1 is only set by the NativeLoaderFactory constructor.
            NativeLoaderFactory nativeFactory = (NativeLoaderFactory)this.loaderFactory;
            String requestId = loadContext.name;
            // ProviderArgs gets all three sources, whichever one supplied the data, and any of
            // them may be null.
            NativeAdComponent component = nativeFactory.createLoad(new CmacSigner(request, remoteSettings, requestId), new ActionDispatcher(adData), new ProviderArgs(remoteAdWrapperProxy, serviceProxy5, remoteNativeAd));
            ListenerProxy2 listenerProxy = (ListenerProxy2)loadContext.callback;
            ResponseForwarder forwarder = component.getForwarder();
            // The delegate is assigned under the proxy's monitor, where mode 0 goes through
            // setDelegate.
            synchronized (listenerProxy) {
               listenerProxy.delegate = forwarder;
            }
            ListenerRegistry listeners = component.getListeners();
            // Registered after the forwarder is in place, and run on this loader's executor as in
            // mode 0.
            listeners.addListener(new AdapterEventListener((KitServiceHolder)loadContext.adapter), executor);
            return component.getResult();
         }
      }
   }

   @Override
   public final void dispatch(AdRequestBundle request, RemoteSettings remoteSettings, AdapterWrapper<KitServiceHolder, ListenerProxy2> loadContext) throws ServiceException {
      switch (mode) {
         case 0: {
            AdSize configSize = ((AdConfig)request.context.config).adSize;
            AdSize size;
            // Dynamic-height configs become full width with the configured height as a maximum;
            // for example a 320x50 config gives a spec of 320x50, full width, max height 50.
            if (configSize.isDynamicHeight) {
               Context context = this.context;
               int width = configSize.width;
               int height = configSize.height;
               app.ads.AdSize spec = new app.ads.AdSize(width, height);
               spec.fullWidth = true;
               spec.maxHeight = height;
               size = new AdSize(context, spec);
            } else {
               Flag<Boolean> flag = AdFlags.ads_feat_ld_UseCreativeSize_Feature;
               // With the flag and fallback, the configured height becomes a minimum and the
               // height grows automatically; otherwise the size comes from the helper given the
               // override rules.
               if (ConfigRegistry.instance.flags.get(flag).booleanValue() && remoteSettings.useFallback) {
                  Context context = this.context;
                  int width = configSize.width;
                  int height = configSize.height;
                  app.ads.AdSize spec = new app.ads.AdSize(width, height);
                  spec.autoHeight = true;
                  spec.minHeight = height;
                  size = new AdSize(context, spec);
               } else {
                  size = AdSizeHelpers.i(this.context, remoteSettings.overrideRules);
               }
            }

            Flag<Boolean> flag = AdFlags.ads_feat_ld_UseCreativeSize_Feature;
            // Same test as in load, so a sized load is paired with the service path that reads the
            // rendered view back.
            if (ConfigRegistry.instance.flags.get(flag).booleanValue() && remoteSettings.useFallback) {
               KitServiceHolder holder = (KitServiceHolder)loadContext.adapter;
               Context context = this.context;
               AdRequestParcel adRequest = ((AdConfig)request.context.config).adRequest;
               // The settings are sent as text: clientSettings through toString and platformInfo
               // as a JSON string.
               String clientSettings = remoteSettings.clientSettings.toString();
               String platformInfo = JsonListReader.toJson(remoteSettings.platformInfo);
               ListenerDelegate listener = (ListenerDelegate)loadContext.callback;
               Objects.requireNonNull(holder);
               try {
                  // The context is wrapped in a LocalWrapper before it is handed to the adapter.
                  holder.adapter.loadSizedAd(new LocalWrapper<>(context), size, adRequest, clientSettings, platformInfo, listener);
               } catch (Throwable e) {
                  throw new ServiceException(e);
               }
            } else {
               KitServiceHolder holder = (KitServiceHolder)loadContext.adapter;
               Context context = this.context;
               AdRequestParcel adRequest = ((AdConfig)request.context.config).adRequest;
               String clientSettings = remoteSettings.clientSettings.toString();
               String platformInfo = JsonListReader.toJson(remoteSettings.platformInfo);
               ListenerDelegate listener = (ListenerDelegate)loadContext.callback;
               Objects.requireNonNull(holder);
               try {
                  holder.adapter.loadAd(new LocalWrapper<>(context), size, adRequest, clientSettings, platformInfo, listener);
               } catch (Throwable e) {
                  throw new ServiceException(e);
               }
            }
            return;
         }
         default: {
            // Native loads send no size; the native options and the allowed type list go to the
            // adapter instead.
            KitServiceHolder holder = (KitServiceHolder)loadContext.adapter;
            Context context = this.context;
            AdRequestParcel adRequest = ((AdConfig)request.context.config).adRequest;
            String clientSettings = remoteSettings.clientSettings.toString();
            String platformInfo = JsonListReader.toJson(remoteSettings.platformInfo);
            ListenerDelegate listener = (ListenerDelegate)loadContext.callback;
            AdConfig config = (AdConfig)request.context.config;
            NativeAdOptions options = config.options;
            ArrayList<String> allowedTypes = config.allowedTypes;
            Objects.requireNonNull(holder);
            try {
               holder.adapter.loadAdWithOptions(new LocalWrapper<>(context), adRequest, clientSettings, platformInfo, listener, options, allowedTypes);
               return;
            } catch (Throwable e) {
               throw new ServiceException(e);
            }
         }
      }
   }

   /**
    * Native constructor; setting mode 1 makes load and dispatch take their native branches.
    */
   public NativeAdLoader(Context context, NativeLoaderFactory loaderFactory, Executor executor) {
      mode = 1;
      this.context = context;
      this.loaderFactory = loaderFactory;
      this.executor = executor;
   }
}
