/*
 * Adapts AdLoader3 calls to a RewardedAdController that the constructor builds from the
 * SdkComponents builder, filled with the context and ad tag. loadAd and initialize both lock on
 * that controller while calling it, and log any RemoteException instead of throwing it.
 */
package app.ads2;

import app.binder.LocalWrapper;

import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;

import app.logging.AdLogger;
import app.protection.runtime.support.text.strings.StringDecoder;
import com.google.android.gms.common.internal.a_2;

/** {@link AdLoader3} that forwards calls to an ad service. */
public final class RemoteAdLoader implements AdLoader3 {
  public final long timeout;
  public final CallbackAdapter config;
  public final RewardedAdController service;

  public RemoteAdLoader(
      long timeout,
      Context context,
      CallbackAdapter config,
      SdkComponents requestParcelOverlay,
      String adTag) {
    this.timeout = timeout;
    this.config = config;
    LoaderBuilder builder = requestParcelOverlay.getLogSink();
    // Null checks fail fast with NullPointerException before anything is written into the builder.
    Objects.requireNonNull(builder);
    Objects.requireNonNull(context);
    builder.context = context;
    builder.adUnitId = adTag;
    // If the provider yields another type, construction fails with ClassCastException.
    this.service = (RewardedAdController) ((Provider4) builder.build().serviceProvider).get();
  }

  @Override
  public void loadAd(AdRequest adRequest) {
    try {
      // Each load gets a new adapter bound to this loader.
      CallbackAdapter2 callback = new CallbackAdapter2(this);
      synchronized (service) {
        service.loadAd(adRequest, callback, 2);
      }
    } catch (RemoteException e) {
      AdLogger.logThrowable(
          StringDecoder.decode(
              "ScKit-f0bcc2689781c73f27b974bacd1ec0748686aaa2eb692e693bfe14b1baeb5dbce02e4bff4fe3216ff1bf7a50c973b836",
              "ScKit-2daac7a3b40f0f51"),
          e);
    }
  }

  @Override
  public void initialize() {
    try {
      ForwardingListener listener = new ForwardingListener(this);
      Objects.requireNonNull(service);
      a_2.d(
          StringDecoder.decode(
              "ScKit-091360f457d7055edd94ce9ffd66892a10b6f0524734dbc9036767d0397efcd1bca0854676d62f966cf1fe7b6660d01e",
              "ScKit-2daac7a3b40f0f51"));
      // The listener is registered before onFocusChanged, so it is already in place during that
      // call.
      service.callbacks.adCallManagerRef.set(listener);
      LocalWrapper wrapper = new LocalWrapper<>(null);
      synchronized (service) {
        // The enabled flag is read inside the lock, so it matches the state the call sees.
        service.onFocusChanged(wrapper, service.enabled);
      }
    } catch (RemoteException e) {
      AdLogger.logThrowable(
          StringDecoder.decode(
              "ScKit-f0bcc2689781c73f27b974bacd1ec0748686aaa2eb692e693bfe14b1baeb5dbce02e4bff4fe3216ff1bf7a50c973b836",
              "ScKit-2daac7a3b40f0f51"),
          e);
    }
  }

  /**
   * Nothing is torn down here; the controller stays as built.
   */
  @Override
  public void release() {}
}
