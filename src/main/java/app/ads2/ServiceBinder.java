/*
 * Holds at most one client connection to a remote service and routes requests through it, with
 * attachLock guarding context, connection and service in every method. bind records the
 * application context once, then either connects at once or defers to a loader, depending on two
 * config flags. connect creates a client only when a context is set and no client exists yet.
 * unbind disconnects and clears both references. Requests return an empty wrapper or -2 while
 * service is null, so callers get a sentinel rather than an exception.
 */
package app.ads2;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.Logger2;
import app.core.AppContainer;
import app.tasks.DelayedRunnable;
import strings.StringDecoder;

/**
 * Manages the connection to a remote service client and the requests made through it.
 */
public final class ServiceBinder {

  /**
   * Every read and write of connection, service and context in this class happens while this lock
   * is held.
   */
  public final Object attachLock = new Object();
  public final Runnable r = new DelayedRunnable(this);

  public ScanServiceClient connection;
  public ServiceProxy10 service;
  public Context context;

  /**
   * Does nothing on a binder that has no connection. context is left set, so a later bind still
   * returns early, but connect can create a new client.
   */
  public static void unbind(ServiceBinder binder) {
    synchronized (binder.attachLock) {
      if (binder.connection == null) return;
      if (binder.connection.isConnected() || binder.connection.isConnecting()) {
        binder.connection.disconnect();
      }
      binder.connection = null;
      binder.service = null;
      // Pushes Binder commands queued on this thread to the driver, so the disconnect is sent
      // without waiting.
      Binder.flushPendingCommands();
    }
  }

  public final void bind(Context context) {
    if (context == null) {
      return;
    }
    synchronized (this.attachLock) {
      // Only the first non-null context is kept; later calls do nothing, whatever context they
      // pass.
      if (this.context != null) {
        return;
      }
      this.context = context.getApplicationContext();
      boolean connected = ConfigRegistry.INSTANCE.values.get(ConfigKeys.bindFlag);
      if (connected) {
        connect();
      } else if (ConfigRegistry.INSTANCE.values.get(FeatureConfig.fallbackFlag)) {
        BindListener listener = new BindListener(this);
        AppContainer.current.loader.load(listener);
      }
    }
  }

  /**
   * Requests data from the bound service.
   * Returns an empty result when not bound or on failure.
   */
  public final ParcelFileWrapper request(DeepLinkData dl) {
    synchronized (this.attachLock) {
      if (this.service == null) return new ParcelFileWrapper();
      try {
        // The feature check picks fetchState or fetchInfo for the same DeepLinkData. A
        // RemoteException is logged and becomes an empty wrapper.
        if (this.connection.isFeatureAvailable()) {
          return this.service.fetchState(dl);
        } else {
          return this.service.fetchInfo(dl);
        }
      } catch (RemoteException re) {
        Logger2.logError(StringDecoder.StringDecryptor("ScKit-c6816e24f7795d2aec2556f841a03e8b7e9bb7088295023a229d20a57258c74e883a87167eb6bc9d33bbf322da86122b","ScKit-32a0f7fdd5c79f9a"), re);
      }
      return new ParcelFileWrapper();
    }
  }

  /**
   * Sends a transaction to the bound service and reads back a long.
   * Returns -2 when not bound, when the feature is unavailable or on failure.
   */
  public final long requestLong(DeepLinkData wrapper) {
    synchronized (this.attachLock) {
      if (this.service == null) return -2;
      if (this.connection.isFeatureAvailable()) {
        try {
          final ServiceProxy10 service = this.service;
          // The DeepLinkData is written into a new request parcel and sent as transaction 3; the
          // first long in the reply is the result.
          Parcel request = service.obtainRequestParcel();
          ParcelUtil.writeParcelable(request, wrapper);
          Parcel response = service.transactForReplyChecked(3, request);
          final long result = response.readLong();
          response.recycle();
          return result;
        } catch (RemoteException re) {
          Logger2.logError(StringDecoder.StringDecryptor("ScKit-c6816e24f7795d2aec2556f841a03e8b7e9bb7088295023a229d20a57258c74e883a87167eb6bc9d33bbf322da86122b","ScKit-32a0f7fdd5c79f9a"), re);
        }
        return -2;
      }
      return -2;
    }
  }

  public final void connect() {
    synchronized (this.attachLock) {
      if (this.context == null) return;
      if (this.connection != null) {
        return;
      }
      ServiceConnectionListener onConnectedListener = new ServiceConnectionListener(this);
      DisconnectListener onConnectionFailedListener = new DisconnectListener(this);

      ScanServiceClient connectionState;
      synchronized (this) {
        connectionState = new ScanServiceClient(this.context, AppContainer.current.factory.create(), onConnectedListener, onConnectionFailedListener);
      }
      this.connection = connectionState;
      // connection is assigned before connecting, so a re-entrant connect on the same thread sees
      // it set and returns early.
      connectionState.checkAvailabilityAndConnect();
    }
  }
}
