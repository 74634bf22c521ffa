package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import protection.strings.runtime.crypto.text.decode.StringDecryptor;

/**
 * Binder proxy. Each method sends one DeepLinkData and reads one ParcelFileWrapper back.
 */
public final class ServiceProxy10 extends RemoteBinderBase {

  public ServiceProxy10(IBinder binder) {
    super(binder, StringDecryptor.decrypt("ScKit-8539257c84470ec9d02f7a65a2e39aa36634dd280dc11c6ba23f5fd3ddb1dab5e3bfd064f2be184e9b7c5941546b368e20d9515d45c648a3171bdad2b68afca2", "ScKit-45f35be3e511ba7b"), 0);
  }

  /**
   * Uses transaction code 1. The result is read before reply is recycled, because a recycled
   * parcel must not be read.
   */
  public final ParcelFileWrapper fetchInfo(DeepLinkData deepLinkData) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtil.writeParcelable(data, deepLinkData);
    Parcel reply = transactForReply(1, data);
    ParcelFileWrapper serverBoolean = ParcelUtil.readParcelable(reply, ParcelFileWrapper.CREATOR);
    reply.recycle();
    return serverBoolean;
  }

  /**
   * Same as fetchInfo, but uses transaction code 2.
   */
  public final ParcelFileWrapper fetchState(DeepLinkData deepLinkData) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtil.writeParcelable(data, deepLinkData);
    Parcel reply = transactForReply(2, data);
    ParcelFileWrapper serverBoolean = ParcelUtil.readParcelable(reply, ParcelFileWrapper.CREATOR);
    reply.recycle();
    return serverBoolean;
  }
}
