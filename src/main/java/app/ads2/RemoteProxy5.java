/*
 * Client-side binder proxy that sends onError to the remote side as one-way transaction code 3,
 * with a parcel that carries only the message string.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class RemoteProxy5 extends RemoteBinderBase implements KitCallback {

  public RemoteProxy5(IBinder remote) {
    super(remote, StringDecoder.StringDecryptor("ScKit-4846cac8b8a83fed4a9dffa9dea8d59f0e0526bc446fc6ffafc208617307b6090500f12a2c0a9f321266dcab5ca3fbbcbfc51e25244367c303ff471dc24af7bc7f814d284572c09a1a706777f20588a9d508c837504452c0a8241fe9e58f113c", "ScKit-aea99fe8bc1c7bf9"), 0);
  }

  @Override
  public final void onError(String message) {
    Parcel parcel = obtainRequestParcel();
    parcel.writeString(message);
    // Being one-way, the call returns without waiting for the remote side to handle it.
    transactOneway(3, parcel);
  }
}
