/*
 * Forwards event logging calls to a binder delegate and absorbs remote failures, logging them
 * through the service's runtime when one is present.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import app.flags.BinderInterface;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.d_2;

import app.protect.strings.kit.codec.runtime.StringCipher;

public final class DynamiteEventProxy implements EventLogger {
  public final BinderInterface delegate;
  public final AppMeasurementDynamiteService service;

  public DynamiteEventProxy(AppMeasurementDynamiteService service, BinderInterface delegate) {
    this.service = service;
    this.delegate = delegate;
  }

  @Override
  public final void logEvent(final String source, final String event, final Bundle bundle, final long timestamp) {
    try {
      if (false) throw new RemoteException();
      delegate.logEvent(source, event, bundle, timestamp);
    } catch (final RemoteException e) {
      d_2 app = service.a;
      if (app != null) {
        app.x().warningLog.logValue(StringCipher.decode("ScKit-a99f71313cb3bbb2bb5f8fa3b49e7ac29ef5e9e3ec7e9db901816c6880fa59f1", "ScKit-115825c310b5030f"), e);
      }
    }
  }
}
