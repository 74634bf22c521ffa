/*
 * Starts one app-open ad request at a time. load checks its inputs, builds an AdConfig from the
 * shared ReportBuilder, hands it to the component factory inside a ComponentParams snapshot, and
 * keeps the resulting future in pendingLoad, whose completion listener runs on the executor with
 * the caller's callback. createRequestBuilder turns a snapshot into a request component builder
 * through the abstract buildRequest, wiring listener bindings in one of two ways chosen by a
 * feature flag. isPending reports whether that future is still running. load and
 * createRequestBuilder are both synchronized on the loader, so they never run at the same time.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.common.RequestChecks;
import app.logging.Logger2;
import app.task.SafeLogger;
import strings.StringDecoder;

/**
 * Loads at most one app-open ad at a time. pendingLoad holds the future of the current request.
 */
public abstract class AppOpenAdLoaderBase<AppOpenAd extends AdBase, AppOpenRequestComponent extends RequestComponent<AppOpenAd>, AppOpenRequestComponentBuilder extends RequestComponentBuilder<AppOpenRequestComponent>> implements SignalsSource<AppOpenAd> {
   public final Context context;
   public final SdkComponents config;
   public final ViewGroup container;
   public final Executor executor;
   public final AdLoaderContract<AppOpenRequestComponent, AppOpenAd> componentFactory;
   public final ListenerRegistry registry;
   /**
    * This builder is shared and mutable: each load call overwrites its appId, listener and
    * settings fields before building.
    */
   public final ReportBuilder requestBuilder;
   public ListenableFuture<AppOpenAd> pendingLoad;
   /** The listener told of loads, and the component of the load in progress. */
   public LoadListener listener;
   public final ComponentSlot components = new ComponentSlot();

   public AppOpenAdLoaderBase(Context context, Executor executor, SdkComponents config, AdLoaderContract<AppOpenRequestComponent, AppOpenAd> factory, ListenerRegistry registry, ReportBuilder requestBuilder) {
      this.context = context;
      this.executor = executor;
      this.config = config;
      this.componentFactory = factory;
      this.registry = registry;
      this.requestBuilder = requestBuilder;
      this.container = new FrameLayout(context);
   }

   @Override
   public final synchronized boolean load(AdRequest adloader, String settings, Logger2 unused, LoadCallback<? super AppOpenAd> listener) {
      com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-611ee97bf435fecb91f31249072eaaea89a459f91513a7cd1456ba99dd00c40a74abdafa478a82475085f8a3fa06f420", "ScKit-7a667efd417e6466"));
      // A null settings value fails the call: the error is logged, a DispatchRunnable for this
      // loader is queued on the executor, and false is returned without touching pendingLoad.
      if (settings == null) {
         SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-177e00a4ac732faa6947a01e07c704f30ac48a23a88b994af915cb262f4bb8567ab725ad268cb971ded1a9085cf6a0a3", "ScKit-7a667efd417e6466"));
         this.executor.execute(new DispatchRunnable(this));
         return false;
      } else if (this.pendingLoad != null) {
         return false;
      } else {
         RequestChecks.check(this.context, adloader.isTestDevice);
         Flag<Boolean> poolFlag = FeatureConfig.APP_OPEN_POOL_FLAG;
         // The thread pool is enabled only when both the pool flag and adloader.isTestDevice are true.
         if (ConfigRegistry.instance.reader.get(poolFlag).booleanValue() && adloader.isTestDevice) {
            this.config.getThreadPool().setEnabled(true);
         }

         ReportBuilder builder = this.requestBuilder;
         builder.appId = settings;
         // The request always gets an AdSize built from a fixed string and constant arguments, not
         // one taken from the caller.
         builder.listener = new AdSize(StringDecoder.StringDecryptor("ScKit-8a99d3cce66ab9bb7530d2d9e1d39438", "ScKit-7a667efd417e6466"), 0, 0, false, 0, 0, null, false, false, false, false, true, false, false, false);
         builder.settings = adloader;
         AdConfig adConfig = builder.build();
         // The snapshot carries the built AdConfig; createRequestBuilder reads config from the
         // ComponentParams it is given.
         ComponentParams snapshot = new ComponentParams(null);
         snapshot.config = adConfig;
         ListenableFuture<AppOpenAd> request = this.componentFactory.load(new ReportSender(snapshot, null), new ActionDispatcher(this), null);
         // It is stored before the listener is attached, so a later load call, which must wait for
         // this synchronized method, already sees a request in flight.
         this.pendingLoad = request;
         CmacSigner signer = new CmacSigner(this, listener, snapshot);
         // The completion listener runs on the loader's executor and receives the future along
         // with a CmacSigner that holds this loader, the caller's callback and the snapshot.
         request.addListener(new ServiceDisconnectTask(request, signer), this.executor);
         return true;
      }
   }

   public abstract AppOpenRequestComponentBuilder buildRequest(AdRequestListener adapter, KeyHolder keyHolder, ValuesHolder binder);

   public final synchronized AppOpenRequestComponentBuilder createRequestBuilder(ComponentParams snapshot) {
      ComponentParams requestSnapshot = (ComponentParams)snapshot;
      RequestComponentBuilder args;
      Flag<Boolean> compactFlag = FeatureConfig.APP_OPEN_COMPACT_BINDINGS;
      // With the compact flag off, a child ListenerRegistry whose parent is the shared registry
      // gets six bindings (load, impression, click, close, open and event), all on the executor.
      // With the flag on, only event and load bindings are added, directly on the shared registry.
      if (!ConfigRegistry.instance.reader.get(compactFlag).booleanValue()) {
         ListenerRegistry base = this.registry;
         ListenerRegistry childRegistry = new ListenerRegistry(base.source);
         childRegistry.parent = base;
         ListenerChain binder = new ListenerChain();
         binder.loadBindings.add(new Binding<>(childRegistry, this.executor));
         binder.impressionBindings.add(new Binding<>(childRegistry, this.executor));
         binder.clickBindings.add(new Binding<>(childRegistry, this.executor));
         binder.closeBindings.add(new Binding<>(childRegistry, this.executor));
         binder.openBindings.add(new Binding<>(childRegistry, this.executor));
         binder.eventBindings.add(new Binding<>(childRegistry, this.executor));
         binder.registry = childRegistry;
         KeyHolder keyBuilder = new KeyHolder();
         keyBuilder.context = this.context;
         keyBuilder.config = requestSnapshot.config;
         // Both branches fill a KeyHolder with the context and the snapshot's config, then pass
         // buildRequest a new KeyHolder constructed from it, together with an AdRequestListener
         // around the shared container.
         args = this.buildRequest(new AdRequestListener(this.container), new KeyHolder(keyBuilder), new ValuesHolder(binder));
      } else {
         KeyHolder keyBuilder = new KeyHolder();
         keyBuilder.context = this.context;
         keyBuilder.config = requestSnapshot.config;
         KeyHolder keyKeyBuilder = new KeyHolder(keyBuilder);
         ListenerChain binderBuilder = new ListenerChain();
         binderBuilder.addEventBinding(this.registry, this.executor);
         binderBuilder.addLoadBinding(this.registry, this.executor);
         ValuesHolder binderTemp = new ValuesHolder(binderBuilder);
         args = this.buildRequest(new AdRequestListener(this.container), keyKeyBuilder, binderTemp);
      }

      return (AppOpenRequestComponentBuilder)args;
   }

   @Override
   public final boolean isPending() {
      // This is true only while a request exists and its future has not completed; a null or
      // finished future gives false.
      Future request = this.pendingLoad;
      boolean loading;
      if (request != null && !request.isDone()) {
         loading = true;
      } else {
         loading = false;
      }

      return loading;
   }

   /** The ad source answering the request; none is held here. */
   public AdSource findSource(SourceRequest request) {
      return null;
   }
}
