/*
 * Binder proxy for IMeasurementService: each method writes its arguments into a parcel from
 * obtainRequestParcel and sends it under a fixed transaction code. Methods without a result go
 * through transactOnewayAlt. Those with one go through transactForResult, read the reply, recycle
 * it and return what was read. The order of writes in each parcel is the layout the remote side
 * reads, so reordering them or changing a code changes what the other side receives.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.ads2.RemoteBinderBase;
import app.flags.ParcelHelper;

import protection.runtime.support.text.crypto.strings.StringDecoder;

public final class ServiceProxy extends RemoteBinderBase implements IMeasurementService {
   public ServiceProxy(IBinder binder) {
      super(binder, StringDecoder.StringDecryptor("ScKit-50d187e2f0bffc8d385f920cadc3e30527a64bd0d8917544d7a85e961f1f012c495aea47e27a2698538d62fb937e90e09fe57ea0083844f0e4212071a2f331a7", "ScKit-4e1e03cacf37403c"), 3);
   }

   @Override
   public final void clearAppData(UploadRequest request) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTyped(data, request);
      this.transactOnewayAlt(4, data);
   }

   @Override
   public final void setUserAttribute(UserAttribute attribute, UploadRequest request) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTyped(data, attribute);
      ParcelHelper.writeTyped(data, request);
      this.transactOnewayAlt(2, data);
   }

   @Override
   public final void storeEvent(EventRecord2 event, UploadRequest request) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTyped(data, event);
      ParcelHelper.writeTyped(data, request);
      this.transactOnewayAlt(1, data);
   }

   @Override
   public final String getAppInstanceId(UploadRequest request) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTyped(data, request);
      Parcel reply = this.transactForResult(11, data);
      // The string is read before recycle, since a parcel must not be used once it is returned to
      // the pool.
      String instanceId = reply.readString();
      reply.recycle();
      return instanceId;
   }

   @Override
   public final void recordEvent(long timestamp, String name, String origin, String appId) {
      Parcel data = this.obtainRequestParcel();
      // Plain fields go in the order timestamp, name, origin, appId, with no typed object and no
      // request.
      data.writeLong(timestamp);
      data.writeString(name);
      data.writeString(origin);
      data.writeString(appId);
      this.transactOnewayAlt(10, data);
   }

   @Override
   public final byte[] fetchEventBytes(EventRecord2 event, String appId) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTyped(data, event);
      data.writeString(appId);
      Parcel reply = this.transactForResult(9, data);
      // createByteArray gives null when the reply holds a null array, so callers may get null
      // here.
      byte[] bytes = reply.createByteArray();
      reply.recycle();
      return bytes;
   }

   @Override
   public final void setConditionalProperty(ConditionalProperty property, UploadRequest request) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTyped(data, property);
      ParcelHelper.writeTyped(data, request);
      this.transactOnewayAlt(12, data);
   }

   @Override
   public final void deleteAppData(UploadRequest request) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTyped(data, request);
      this.transactOnewayAlt(20, data);
   }

   @Override
   public final void setDefaultEventParameters(Bundle bundle, UploadRequest request) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTyped(data, bundle);
      ParcelHelper.writeTyped(data, request);
      this.transactOnewayAlt(19, data);
   }

   @Override
   public final List<UserAttribute> getUserAttributes(String appId, String name, boolean includeAll, UploadRequest request) {
      Parcel data = this.obtainRequestParcel();
      data.writeString(appId);
      data.writeString(name);
      ClassLoader classLoader = ParcelHelper.classLoader;
      // The boolean is sent as an int, 1 for true and 0 for false, after the two strings and
      // before the request.
      data.writeInt(includeAll ? 1 : 0);
      ParcelHelper.writeTyped(data, request);
      Parcel reply = this.transactForResult(14, data);
      // The list is built with UserAttribute.CREATOR in the order the reply holds.
      ArrayList<UserAttribute> list = reply.createTypedArrayList(UserAttribute.CREATOR);
      reply.recycle();
      return list;
   }

   @Override
   public final List<UserAttribute> getUserAttributesByOrigin(String appId, String origin, String name, boolean includeAll) {
      Parcel data = this.obtainRequestParcel();
      // The first string slot is written as null whatever appId holds, and no UploadRequest
      // follows the int, unlike code 14.
      data.writeString((String)null);
      data.writeString(origin);
      data.writeString(name);
      ClassLoader classLoader = ParcelHelper.classLoader;
      data.writeInt(includeAll ? 1 : 0);
      Parcel reply = this.transactForResult(15, data);
      ArrayList<UserAttribute> list = reply.createTypedArrayList(UserAttribute.CREATOR);
      reply.recycle();
      return list;
   }

   @Override
   public final List<ConditionalProperty> queryConditionalProperties(String appId, String name, UploadRequest request) {
      Parcel data = this.obtainRequestParcel();
      data.writeString(appId);
      data.writeString(name);
      ParcelHelper.writeTyped(data, request);
      Parcel reply = this.transactForResult(16, data);
      // The list is built with ConditionalProperty.CREATOR from the reply of code 16.
      ArrayList<ConditionalProperty> list = reply.createTypedArrayList(ConditionalProperty.CREATOR);
      reply.recycle();
      return list;
   }

   @Override
   public final List<ConditionalProperty> getUserPropertyEvents(String appId, String origin, String name) {
      Parcel data = this.obtainRequestParcel();
      // As with code 15, the first slot is null rather than appId, and only three strings are
      // sent.
      data.writeString((String)null);
      data.writeString(origin);
      data.writeString(name);
      Parcel reply = this.transactForResult(17, data);
      ArrayList<ConditionalProperty> list = reply.createTypedArrayList(ConditionalProperty.CREATOR);
      reply.recycle();
      return list;
   }

   @Override
   public final void registerAppInstall(UploadRequest request) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTyped(data, request);
      // Codes 6, 18, 20 and 4 each send only the request, with nothing before it.
      this.transactOnewayAlt(6, data);
   }

   @Override
   public final void storeAppInfo(UploadRequest request) {
      Parcel data = this.obtainRequestParcel();
      ParcelHelper.writeTyped(data, request);
      this.transactOnewayAlt(18, data);
   }
}
