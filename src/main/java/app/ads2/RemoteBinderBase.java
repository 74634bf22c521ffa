/*
 * Client-side wrapper around an IBinder for one remote interface. A caller takes a request Parcel
 * from obtainRequestParcel, which already carries the interface token, and writes its arguments.
 * It then passes the request to a transact method. That method sends a blocking call (flag 0),
 * turns any exception recorded in the reply into a local throw, and recycles the request on every
 * path, so a sent request must not be reused. Methods that return the reply give its ownership to
 * the caller, who must recycle it.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import strings.StringDecoder;

public class RemoteBinderBase implements IInterface {
   public RemoteBinderBase(IBinder binder) {
      this.version = 1;
      this.binder = binder;
      this.descriptor = StringDecoder.StringDecryptor("ScKit-71ee1bf84898a0acd4add0a452c816a2ed6d2fb31746b055eeae8db2b2d8caf51a44fa5c65ffd8d1e10c7c42ef33989ee114ab08c864249c3874fdd8526a3d0a10fb198269ca5cdae4ef37de53a7087e", "ScKit-0a22eb87ed29538e");
   }

   public RemoteBinderBase(IBinder binder, String descriptor, int version) {
      this.version = version;
      // Every branch stores the same binder and descriptor; the version is kept only for the
      // switches below, whose branches run the same code.
      if (version != 2) {
         if (version != 3) {
            this.binder = binder;
            this.descriptor = descriptor;
            return;
         }
         this.binder = binder;
         this.descriptor = descriptor;
         return;
      }
      this.binder = binder;
      this.descriptor = descriptor;
   }

   public Parcel transactForResult(int code, Parcel request) {
      try {
         switch (this.version) {
            case 1: {
               Parcel reply = Parcel.obtain();
               try {
                  // readException throws when the remote side wrote an exception into the reply;
                  // the catch recycles the reply before rethrowing so it is not leaked, and the
                  // finally recycles the request whether or not the call succeeded.
                  this.binder.transact(code, request, reply, 0);
                  reply.readException();
               } catch (RuntimeException e) {
                  reply.recycle();
                  throw e;
               } finally {
                  request.recycle();
               }
               return reply;
            }
            default: {
               Parcel reply = Parcel.obtain();
               try {
                  this.binder.transact(code, request, reply, 0);
                  reply.readException();
               } catch (RuntimeException e) {
                  reply.recycle();
                  throw e;
               } finally {
                  request.recycle();
               }
               return reply;
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions from transact, such as RemoteException, leave unwrapped through
         // rethrow although this method declares none.
         throw rethrow(thrown);
      }
   }

   @Override
   public final IBinder asBinder() {
      switch (this.version) {
         case 0:
         case 1:
         case 2:
         default:
            return this.binder;
      }
   }

   public Parcel obtainRequestParcel() {
      switch (this.version) {
         case 0:
            Parcel parcel = Parcel.obtain();
            // The token lets the receiving side confirm the request is meant for this descriptor
            // before it reads any arguments.
            parcel.writeInterfaceToken(this.descriptor);
            return parcel;
         case 1:
            parcel = Parcel.obtain();
            parcel.writeInterfaceToken(this.descriptor);
            return parcel;
         default:
            parcel = Parcel.obtain();
            parcel.writeInterfaceToken(this.descriptor);
            return parcel;
      }
   }

   public void transactOneway(int code, Parcel request) {
      try {
         // The reply is only checked for a remote exception and is recycled with the request on
         // every path, so nothing is returned.
         Parcel reply = Parcel.obtain();
         try {
            this.binder.transact(code, request, reply, 0);
            reply.readException();
         } finally {
            request.recycle();
            reply.recycle();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Behaves the same as transactOneway.
    */
   public void transactOnewayAlt(int code, Parcel request) {
      try {
         Parcel reply = Parcel.obtain();
         try {
            this.binder.transact(code, request, reply, 0);
            reply.readException();
         } finally {
            request.recycle();
            reply.recycle();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Version-independent form of transactForResult with the same cleanup; the caller owns the
    * returned reply.
    */
   public Parcel transactForReply(int code, Parcel request) {
      try {
         Parcel reply = Parcel.obtain();
         try {
            this.binder.transact(code, request, reply, 0);
            reply.readException();
         } catch (RuntimeException e) {
            reply.recycle();
            throw e;
         } finally {
            request.recycle();
         }
         return reply;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /** transactOneway for a caller that handles the remote side's RemoteException itself. */
   public void transactOnewayChecked(int code, Parcel request) throws android.os.RemoteException {
      transactOneway(code, request);
   }

   /** transactForReply for a caller that handles the remote side's RemoteException itself. */
   public Parcel transactForReplyChecked(int code, Parcel request) throws android.os.RemoteException {
      return transactForReply(code, request);
   }

   // rethrows any throwable, checked ones included, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   public final String descriptor;
   public final IBinder binder;
   public final int version;
}
