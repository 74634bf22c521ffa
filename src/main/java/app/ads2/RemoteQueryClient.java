/*
 * Client-side binder proxy for a remote service identified by a decoded interface descriptor.
 * queryResult sends the parcel from obtainRequestParcel as transaction code 4 and converts the
 * reply into a RemoteService.
 */
package app.ads2;

import android.os.IBinder;

import app.binder.RemoteService;
import app.playservices.messages.ResultConverter;
import strings.StringDecoder;

public final class RemoteQueryClient extends RemoteBinderBase implements RemoteAdService {

   public RemoteQueryClient(IBinder iBinder) {
      super(iBinder, StringDecoder.StringDecryptor("ScKit-0f1a3dc3f37cdf445bcba0266fa191b2155758fcf71294f148b3afb90c5b1e3d5cf8fae844a31c9e1443db3027c64290ef5fedb012cdf46e37e23c04a8abe3ca8cb3fd1ba995e43298b97aaf4abbae77", "ScKit-2a81c03cbe2cb946"), 0);
   }

   @Override
   public final RemoteService queryResult() {
      return ResultConverter.convert(transactForReply(4, obtainRequestParcel()));
   }
}
