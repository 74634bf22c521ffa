/*
 * Client-side proxy that sends registerListener calls across a binder as transaction 46. The
 * request parcel holds the interface token, the listener's binder, a marker 1 meaning a parameter
 * object follows, and the parameters written by ParcelHelper.
 */
package app.playservices.messages;

import android.os.IBinder;
import android.os.Parcel;

import ipc.BinderStub;
import strings.StringDecoder;

public final class ServiceBinderProxy implements ServiceCallbackInterface {

   public final IBinder remote;

   public ServiceBinderProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder()  { return this.remote; }

   @Override
   public final void registerListener(ListenerInterface listener, RequestParams params) {
      try {
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();

         try {
            data.writeInterfaceToken(StringDecoder.StringDecryptor("ScKit-bb62bf64a8c633fb8128ec863005e7442bc45425b8c39f5eb5e1c939332b500d1c4c92178cc86a89d35a88b62eb66e9fab531f66fd872a30e175f369aaa73093", "ScKit-e9cf42feaba9b4ef"));
            data.writeStrongBinder((BinderStub)listener);
            // The 1 marks a non-null parcelable, following the usual AIDL layout.
            data.writeInt(1);
            ParcelHelper.write(params, data, 0);
            this.remote.transact(46, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            reply.readException();
         } finally {
            // Both parcels are recycled whether or not the transaction throws.
            reply.recycle();
            data.recycle();
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw statement is never reached; it only gives the
         // catch block a value to throw for the compiler.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as RemoteException) that this method does not declare.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
