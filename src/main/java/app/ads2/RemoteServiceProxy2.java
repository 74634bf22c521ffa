/*
 * Client side of a binder interface. Each call takes a request parcel and sends it through
 * transactOneway with a fixed transaction code: 1 for registerCallback, 2 for start, 3 for reset,
 * 4 for pause and 5 for stop.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class RemoteServiceProxy2 extends RemoteBinderBase implements RemoteInterface {
   public RemoteServiceProxy2(IBinder binder) {
      // The descriptor string and the transaction codes must match what the receiving side
      // expects.
      super(binder, StringDecoder.decode("ScKit-1208968612c0762ea20ee155ad7539c4d65436ed5bb5538c528a9683bfb900755b389318963aef032c43696a34f9d62e22b8da7de1531ddbdf4c86dd6aeeaa0b20d743fca7cb35be358946f6b0efbe7a",
            "ScKit-35dd78c98bd57a84"), 0);
   }

   @Override
   public final void registerCallback(ParcelableAccount callback) {
      Parcel parcel = this.obtainRequestParcel();
      // The callback is written into the parcel before sending; ParcelUtil decides how it is
      // encoded.
      ParcelUtil.writeToParcel(parcel, callback);
      this.transactOneway(1, parcel);
   }

   @Override
   public final void stop() {
      this.transactOneway(5, this.obtainRequestParcel());
   }

   @Override
   public final void pause() {
      this.transactOneway(4, this.obtainRequestParcel());
   }

   @Override
   public final void start() {
      this.transactOneway(2, this.obtainRequestParcel());
   }

   @Override
   public final void reset() {
      this.transactOneway(3, this.obtainRequestParcel());
   }
}
