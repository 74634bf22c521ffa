/*
 * Builds and starts an ad loader when called. The constructor only stores ten collaborators.
 * call() wraps this builder in an AdLoader7 and, while holding that loader's lock, reads a
 * feature-flag string. It builds a SnapshotHolder from the loader's context, signal store, clock,
 * config store and that flag value. The task is chained through u0_2 with the serial pool and a
 * TaskDispatcher3. The resulting handle goes into the loader's pendingLoad and is registered for
 * failure logging.
 */
package app.ads2;

import app.ads.bridge.AdSignalsProvider;

import app.ads.bridge.AppContext;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.di.StoreLocator;
import guard.runtime.support.internal.text.strings.StringDecoder;

public final class AdManagerBuilder implements Callable {
  public final Context context;

  public final Executor executor;

  public final UriRewriter uriRewriter;

  public final VersionInfo versionInfo;

  public final AdSignalsProvider signalsProvider;

  public final OpenUrlHandler openUrlHandler;

  public final PendingDeleteDatabase pendingDeletes;

  public final AdTracker tracker;

  public final AdNetworkClient networkClient;

  public final EventQueue eventQueue;

  public AdManagerBuilder(Context context, Executor executor, UriRewriter uriRewriter, VersionInfo versionInfo, AdSignalsProvider signalsProvider,
      OpenUrlHandler openUrlHandler, PendingDeleteDatabase pendingDeletes, AdTracker tracker, AdNetworkClient networkClient, EventQueue eventQueue) {
    this.context = context;
    this.executor = executor;
    this.uriRewriter = uriRewriter;
    this.versionInfo = versionInfo;
    this.signalsProvider = signalsProvider;
    this.openUrlHandler = openUrlHandler;
    this.pendingDeletes = pendingDeletes;
    this.tracker = tracker;
    this.networkClient = networkClient;
    this.eventQueue = eventQueue;
  }
  
  @Override
  public final Object call() {
    AdLoader7 eventLogger = new AdLoader7(this);
    // Holding the loader's lock means any other code synchronizing on it sees pendingLoad only
    // after it is assigned and registered.
    synchronized (eventLogger) {
      // These values come from the loader's fields, not directly from this builder's fields.
      Context context = eventLogger.context;
      VersionInfo versionInfo = eventLogger.clock;
      Flag<String> flag = FeatureConfig.SYNC_TASK_CONFIG;
      // The flag is read once per call.
      String flagValue = ConfigRegistry.instance.flagReader.get(flag);
      

      UriRewriter uriRewriter = eventLogger.signalStore;
      AdSignalsProvider adSignalsProvider = eventLogger.configStore;
      
      SnapshotHolder syncTask = new SnapshotHolder(context, uriRewriter, versionInfo, adSignalsProvider, flagValue);
      
      // The serial pool and the loader's executor are separate.
      eventLogger.pendingLoad = com.google.android.gms.internal.ads.u0_2.G(com.google.android.gms.internal.ads.u0_2.w(syncTask, ThreadPools.serialExecutor), new TaskDispatcher3(eventLogger), eventLogger.executor);
      

      app.checks.Preconditions.logFailures(eventLogger.pendingLoad, StringDecoder.StringDecryptor("ScKit-04321d1370c6f9672802803995f5353a672ab6c131c10208fbcf6dd097a1694d8f9c4ac75de8297d416bda70d1f9694e", "ScKit-5432ff9ecee9fb88"));
    } 
    // The loader itself is returned, not the pending result, which is reachable only through
    // pendingLoad.
    return eventLogger;
  }
}
