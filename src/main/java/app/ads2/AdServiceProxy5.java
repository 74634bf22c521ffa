/*
 * Binder proxy that asks a remote service for a binder: callRemote writes the caller, a string,
 * request options and a fixed integer, sends transaction 1, waits for the reply and reads a strong
 * binder from it.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

import app.binder.RemoteService;

public final class AdServiceProxy5
    extends RemoteBinderBase {
  public AdServiceProxy5(IBinder iBinder) {
    super(iBinder, StringDecoder.StringDecryptor("ScKit-59cb4b5af90080bed43de24b2f0a9458fd046a45fa6437900491a3c9dfdef7fb77d35281219d785ce937028c5eb86264ce2fbcc34d27b9836110fdd71d4208ba3266355603c6a577727e64e6f466c168", "ScKit-3e5a9d56f8cccf9b"), 0);
  }

  public final IBinder callRemote(RemoteService remoteBinderCaller, String string, RequestOptions2 requestOptions2, int n) {
    Parcel parcel = this.obtainRequestParcel();
    ParcelUtil.writeParcelable(parcel, remoteBinderCaller);
    parcel.writeString(string);
    ParcelUtil.writeParcelable(parcel, requestOptions2);
    // Parcels are read in write order, so this value must remain after the options for the remote
    // side to find it.
    parcel.writeInt(213806000);
    parcel = this.transactForReply(1, parcel);
    IBinder iBinder = parcel.readStrongBinder();
    // The reply parcel is recycled only after the binder has been read from it.
    parcel.recycle();
    return iBinder;
  }
}
