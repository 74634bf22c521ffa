/*
 * Builds the future that yields an AdRequestBundle for a request. The loader first resolves the
 * request metadata, and that future is passed to u0_2.E together with an AsyncCallDispatcher bound
 * to this instance and the scheduler. When the shared ConfigRegistry default settings enable a
 * timeout, the future is wrapped again using the configured seconds and the executor, with
 * TimeoutException paired with TimeoutFallback.fallback. A ServiceDisconnectTask is then
 * registered on the final future before it is returned.
 */
package app.ads2;

import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.u0_2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import strings.StringDecoder;

/** Wraps an ad fetcher to include timeout and default fallbacks. */
public final class FetchWithTimeout implements Fetcher {
  public static final Pattern pattern =
      Pattern.compile(StringDecoder.StringDecryptor("ScKit-80b0fe1371e06241220b5a0b11593c8fa481d016954d2d6b5fb36606bf9b312f67fd02d0fffbf21727136e9be14b8ad2", "ScKit-58520fe263682ae8"));
  public final AdConfig config;
  public final MultiTypeHolder loader;
  public final Scheduler scheduler;
  public final ScheduledExecutorService executor;
  public final LoadStats listener;

  /**
   * Only stores the collaborators; no work happens until fetch is called.
   */
  public FetchWithTimeout(
      AdConfig config,
      MultiTypeHolder loader,
      Scheduler scheduler,
      ScheduledExecutorService executor,
      LoadStats listener) {
    this.config = config;
    this.loader = loader;
    this.scheduler = scheduler;
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final ListenableFuture<AdRequestBundle> fetch(Metadata request) {
    ListenableFuture<AdRequestBundle> resultFuture = u0_2.E(loader.resolveRequest(request), new AsyncCallDispatcher(this), scheduler);

    // The flag and the seconds value are read from the shared settings on each fetch, so a change
    // applies to later requests without rebuilding this object.
    if (ConfigRegistry.defaultInstance.settings.get(FeatureConfig.timeoutEnabled)) {
      resultFuture =
          u0_2.A(
              u0_2.D(
                  resultFuture,
                  ConfigRegistry.defaultInstance.settings.get(FeatureConfig.timeoutSeconds),
                  TimeUnit.SECONDS,
                  executor),
              TimeoutException.class,
              TimeoutFallback.fallback,
              ThreadPools.defaultExecutor);
        }
    ((n0_2) resultFuture).a(new ServiceDisconnectTask(resultFuture, new DelegateWrapper(this)), ThreadPools.defaultExecutor);
    return resultFuture;
  }
}
