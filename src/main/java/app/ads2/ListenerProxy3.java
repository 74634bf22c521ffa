/*
 * Client-side binder proxy that forwards listener events to a remote object as one-way
 * transactions: onMessage sends code 1 with the string in the request parcel, and onFinished sends
 * code 2 with an empty parcel.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

/** Listener proxy. */
public final class ListenerProxy3 extends RemoteBinderBase implements AdRequestHandlerBase {
  public ListenerProxy3(IBinder remote) {
    super(remote,
        StringDecoder.StringDecryptor("ScKit-6935d5880aa85d45a78f56dda545d7de9bbf93b462a99d9ace47f082a9e2d13cfc5ff67cd31a7dd2099e0cee227ee60755a5645c585a54cf3cd8a16542f0560a657aec6e86d63ea8598d271e12c26467",
                "ScKit-db7c00be2f7643ab"), 0);
  }

  @Override
  public final void onMessage(String str) {
    Parcel parcel = obtainRequestParcel();
    parcel.writeString(str);
    transactOneway(1, parcel);
  }

  @Override
  public final void onFinished() {
    transactOneway(2, obtainRequestParcel());
  }
}
