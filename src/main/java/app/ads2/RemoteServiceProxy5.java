/*
 * Client-side binder proxy: the constructor gives RemoteBinderBase the remote IBinder and an
 * interface descriptor, and send writes a RequestPayload into a request parcel and issues
 * transaction code 1 as one-way, so it does not wait for a reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class RemoteServiceProxy5 extends RemoteBinderBase implements RequestHeader {
  public RemoteServiceProxy5(IBinder paramIBinder) {
    super(paramIBinder, StringDecoder.StringDecryptor("ScKit-ed3e78329781c595390c86dcef62dd0a0c567a1b5a5d2efc000d3b72fe8222812dc7130c13c3501268eb740bdc1901d171826b12699b69cc0884a6725e629cfa62e9bb0ec01ec2e322cc7ebda97a53ca1edd4fb3612fb61926a88615619d9e53", "ScKit-99f5480c6f9a1ae2"), 0);
  }

  @Override
  public final void send(RequestPayload paramPayload) {
    Parcel parcel = obtainRequestParcel();
    ParcelUtil.write(parcel, paramPayload);
    transactOneway(1, parcel);
  }
}
