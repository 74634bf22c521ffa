/*
 * Sends calls to a remote binder by writing arguments into a request parcel and running numbered
 * transactions through RemoteBinderBase. logEvent writes origin, event name, event bundle and
 * timestamp, in that order, and sends transaction 1 through transactOnewayAlt, while getIntResult
 * sends an empty request as transaction 2 and reads one int from the reply. The parcel write order
 * must match the order the remote side reads.
 */
package app.flags;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ads2.RemoteBinderBase;
import strings.StringDecoder;

/** Proxy that marshals calls to a remote binder. */
public final class ServiceProxy extends RemoteBinderBase implements BinderInterface {

  public ServiceProxy(IBinder remote) {
    // The remote binder, a decoded descriptor string and the number 3 are passed unchanged to the
    // base constructor.
    super(
        remote,
        StringDecoder.decode(
            "ScKit-5327790cac2f3f49c06b64f37bf5e54f676850b7a8e65df9a3b27bd0d23ae417eb68fb114b72a027dd1a6eb8d0911cf716701d9bf9667e6c6c7fa7d943121beb8c366c1bbfd3e68ca60976532af90672",
            "ScKit-9e63d0052a5c7e4e"),
        3);
  }

  @Override
  public final void logEvent(String originStr, String eventName, Bundle eventParams, long timestamp) {
    Parcel reply = obtainRequestParcel();
    reply.writeString(originStr);
    reply.writeString(eventName);
    ParcelHelper.writeBundle(reply, eventParams);
    reply.writeLong(timestamp);
    transactOnewayAlt(1, reply);
  }

  @Override
  public final int getIntResult() {
    // The reply parcel is recycled right after its int is read, so it must not be used afterwards.
    Parcel reply = transactForResult(2, obtainRequestParcel());
    int ret = reply.readInt();
    reply.recycle();
    return ret;
  }
}
