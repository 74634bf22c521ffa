/*
 * Server-side binder stub for ServiceInterface2. asInterface turns a binder into either a local
 * implementation or a ServiceProxy12. dispatchTransaction handles only transaction code 1: it
 * reads an ExperimentInfo from the parcel and hands it to sendRequest.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import strings.StringDecoder;

abstract public class RemoteServiceStub3 extends BinderBase implements ServiceInterface2 {

   static public ServiceInterface2 asInterface(IBinder iBinder) {
      if (iBinder == null) {
         return null;
      }
      IInterface localInterface = iBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-ba8d572b598dbea2717d0c989e2ac636f8af28a49412f80480b4b4555f13af749e32cc98c52cd9df4f7b1a3a72b315a4942cc26945c18e3286dbf9ff86c3f722", "ScKit-fa08aa0c22a3e5a1"));
      // A binder in the same process returns its own implementation directly; otherwise calls go
      // through a ServiceProxy12.
      return localInterface instanceof ServiceInterface2 ? (ServiceInterface2) localInterface : new ServiceProxy12(iBinder);
   }

   public RemoteServiceStub3() {
      // Uses the same descriptor as asInterface, so queryLocalInterface can find this stub within
      // the process.
      super(StringDecoder.StringDecryptor("ScKit-ba8d572b598dbea2717d0c989e2ac636f8af28a49412f80480b4b4555f13af749e32cc98c52cd9df4f7b1a3a72b315a4942cc26945c18e3286dbf9ff86c3f722", "ScKit-fa08aa0c22a3e5a1"));
   }

   @Override
   public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
      // Any other code returns false, which the binder layer treats as an unhandled transaction.
      if (i == 1) {
         ExperimentInfo experimentInfo = ParcelUtil.createFromParcel(parcel, ExperimentInfo.CREATOR);
         sendRequest(experimentInfo);
         // Writes the no-exception header that the calling side reads before any result.
         parcel2.writeNoException();
         return true;
      }
      return false;
   }
}
