/*
 * Forwards activity lifecycle events and two queries to a remote object through an IBinder. Each
 * method takes a request parcel already stamped with the interface descriptor, writes its
 * arguments in order and sends it under a fixed transaction code, so the receiving side must read
 * the arguments in that same order. Methods with no result use transactOneway, which still waits
 * for the reply and rethrows any remote exception. readBundle and isReady use transactForReply and
 * must recycle the reply they get back.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.binder.RemoteService;
import strings.StringDecoder;

public final class ActivityProxy extends RemoteBinderBase implements ActivityApi {
   public ActivityProxy(IBinder binder) {
      // Version 0 picks the branch in obtainRequestParcel that writes the descriptor given here as
      // the interface token.
      super(
         binder, StringDecoder.StringDecryptor("ScKit-5007c76d949a375a87bad75d2aa15a6b35a7c28af92baabbb684634f40631c7b8d669a5378fdc59fdaa6fc826589a8961a0e6fa19631041f7a570b9e6652793f", "ScKit-b9e6f55bdd51b0e5"), 0
      );
   }

   @Override
   public final void readBundle(android.os.Bundle bundle) {
      // The bundle is sent out and then refilled in place from the reply, but only when the
      // reply's leading int is nonzero; a zero leaves it as it was.
      Parcel request = this.obtainRequestParcel();
      ParcelUtil.writeValue(request, bundle);
      Parcel reply = this.transactForReply(6, request);
      if (reply.readInt() != 0) {
         bundle.readFromParcel(reply);
      }

      // transactForReply returns the reply unrecycled on success, so it is released here.
      reply.recycle();
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      Parcel request = this.obtainRequestParcel();
      request.writeInt(requestCode);
      request.writeInt(resultCode);
      // Written as requestCode, then resultCode, then the intent.
      ParcelUtil.writeValue(request, data);
      this.transactOneway(12, request);
   }

   @Override
   public final void onDestroy() {
      Parcel request = this.obtainRequestParcel();
      this.transactOneway(14, request);
   }

   @Override
   public final boolean isReady() {
      Parcel reply = this.transactForReply(11, this.obtainRequestParcel());
      ClassLoader classLoader = ParcelUtil.classLoader;
      // Any nonzero int counts as ready, and the value is read before the reply is recycled.
      boolean ready = reply.readInt() != 0;
      reply.recycle();
      return ready;
   }

   @Override
   public final void onResume() {
      Parcel request = this.obtainRequestParcel();
      this.transactOneway(3, request);
   }

   @Override
   public final void onStart() {
      Parcel request = this.obtainRequestParcel();
      this.transactOneway(2, request);
   }

   @Override
   public final void onSaveState(Bundle bundle) {
      Parcel request = this.obtainRequestParcel();
      ParcelUtil.writeValue(request, bundle);
      this.transactOneway(1, request);
   }

   @Override
   public final void onPause() {
      Parcel request = this.obtainRequestParcel();
      this.transactOneway(4, request);
   }

   @Override
   public final void onStop() {
      Parcel request = this.obtainRequestParcel();
      this.transactOneway(5, request);
   }

   @Override
   public final void onRestart() {
      Parcel request = this.obtainRequestParcel();
      this.transactOneway(10, request);
   }

   @Override
   public final void onNewIntent() {
      Parcel request = this.obtainRequestParcel();
      this.transactOneway(8, request);
   }

   @Override
   public final void onUserLeave() {
      Parcel request = this.obtainRequestParcel();
      this.transactOneway(7, request);
   }

   @Override
   public final void setCallback(RemoteService callback) {
      Parcel request = this.obtainRequestParcel();
      ParcelUtil.writeBinder(request, callback);
      this.transactOneway(13, request);
   }

   @Override
   public final void onBackPressed() {
      Parcel request = this.obtainRequestParcel();
      this.transactOneway(9, request);
   }
}
