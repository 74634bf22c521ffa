/*
 * Decodes incoming binder transactions for the measurement service. Each handled code reads its
 * arguments from the data parcel in a fixed order, casts this stub to MeasurementServiceImpl and
 * applies its checks. It then either queues work with runOnExecutor or calls the service directly
 * and writes the result. Every handled code writes writeNoException to the reply before any
 * result, and unknown codes return false.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

import app.ads2.MultiTaskCallable;
import app.ads2.ServiceDisconnectTask;

import app.flags.BinderBase;
import app.flags.ParcelHelper;

import strings.protection.runtime.support.text.decoder.StringDecoder;

import app.task.TaskRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class MeasurementServiceStub extends BinderBase implements IMeasurementService {

	public MeasurementServiceStub()
	{
		super(StringDecoder.decode("ScKit-7623c1e1e976127cdf2081b0692b62f72fa020e0ea383cdca6b9f49429b46ce7dc714f545eadd724c0905a5fc1f0b1d06fba42650c3eb75732875b554d5a1e27",
				"ScKit-629d3c98b9796af3"));
	}

    // Dispatches a binder transaction code to the service implementation.
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Decoded once per call and used as the message of every requireNonNull failure below.
        String nullMessage = StringDecoder.decode("ScKit-7353f2175f3dc39b7b480fdc2ff3c9c2",
                "ScKit-629d3c98b9796af3");
        // Fields must be read in exactly the order the caller wrote them, because a Parcel is
        // consumed sequentially; codes 3, 8 and any other unlisted value return false.
        switch (code) {
            case 1:
                EventRecord2 record = ParcelHelper.readParcelable(data, EventRecord2.CREATOR);
                UploadRequest request = ParcelHelper.readParcelable(data, UploadRequest.CREATOR);
                // Each branch casts this, so a subclass other than MeasurementServiceImpl would
                // throw ClassCastException here.
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                // A null record throws before validation, so nothing is queued.
                Objects.requireNonNull(record, nullMessage);
                service.validateAppInfo(request);
                // The unqualified TaskRunnable resolves to the imported app.task.TaskRunnable, not
                // the same-package class used by codes 4 and 18, because a single-type import
                // shadows same-package types.
                service.runOnExecutor(new TaskRunnable(service, record, request));
                reply.writeNoException();
                return true;
            case 2:
                UserAttribute attribute = ParcelHelper.readParcelable(data, UserAttribute.CREATOR);
                UploadRequest request2 = ParcelHelper.readParcelable(data, UploadRequest.CREATOR);
                MeasurementServiceImpl service2 = (MeasurementServiceImpl) this;
                Objects.requireNonNull(attribute, nullMessage);
                service2.validateAppInfo(request2);
                service2.runOnExecutor(new TaskRunnable(service2, attribute, request2));
                reply.writeNoException();
                return true;
            case 4:
                UploadRequest request3 = ParcelHelper.readParcelable(data, UploadRequest.CREATOR);
                MeasurementServiceImpl service3 = (MeasurementServiceImpl) this;
                service3.validateAppInfo(request3);
                // Mode 2 of the same-package TaskRunnable; code 18 uses mode 0 with the same kind
                // of arguments.
                service3.runOnExecutor(new app.measurement.TaskRunnable(service3, request3, 2));
                reply.writeNoException();
                return true;
            case 5:
                EventRecord2 record2 = ParcelHelper.readParcelable(data, EventRecord2.CREATOR);
                String packageName = data.readString();
                // The second string is read and discarded only to keep the parcel position in step
                // with what the caller wrote.
                data.readString();
                MeasurementServiceImpl service4 = (MeasurementServiceImpl) this;
                Objects.requireNonNull(record2, nullMessage);
                com.google.android.gms.common.internal.a_2.e(packageName);
                // Instead of validateAppInfo, this path checks the bare package name and calls
                // checkPackageAccess with true.
                service4.checkPackageAccess(packageName, true);
                service4.runOnExecutor(new TaskRunnable(service4, record2, packageName));
                reply.writeNoException();
                return true;
            case 6:
                UploadRequest request4 = ParcelHelper.readParcelable(data, UploadRequest.CREATOR);
                MeasurementServiceImpl service5 = (MeasurementServiceImpl) this;
                service5.validateAppInfo(request4);
                service5.runOnExecutor(new ServiceDisconnectTask(service5, request4));
                reply.writeNoException();
                return true;
            case 7:
                UploadRequest request5 = ParcelHelper.readParcelable(data, UploadRequest.CREATOR);
                // Any nonzero int means true; then every record is returned, otherwise a record is
                // kept only when f_2.V returns false for its appId.
                boolean z = data.readInt() != 0;
                MeasurementServiceImpl service6 = (MeasurementServiceImpl) this;
                service6.validateAppInfo(request5);
                String str = request5.packageName;
                Objects.requireNonNull(str, nullMessage);
                // The lookup runs on the executor from getLogger() while this binder thread blocks
                // on get() for its list.
                Future submit = service6.measurementContext.getLogger().submit(new VolumeListenerImpl(service6, str, null, null, 0));
                ArrayList arrayList = null;
                try {
                    // The cast assumes submit returned a FutureTask.
                    List list = (List) ((FutureTask) submit).get();
                    ArrayList arrayList2 = new ArrayList(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        UserPropertyRecord userPropertyRecord = (UserPropertyRecord) it.next();
                        if (z || !com.google.android.gms.measurement.internal.f_2.V(userPropertyRecord.appId)) {
                            arrayList2.add(new UserAttribute(userPropertyRecord));
                        }
                    }
                    arrayList = arrayList2;
                } catch (InterruptedException | ExecutionException e) {
                    service6.measurementContext.getLogger2().warning.log(
                            StringDecoder.decode("ScKit-9316b4a4b5ea4a31fa302f3fe79e9170fc61cbf3c92dbe01e80938e65ce563477fe3ac15319c0b07569ecc49734b473c",
                                    "ScKit-b7c632614516ce64"),
                            com.google.android.gms.measurement.internal.b_2.s(request5.packageName), e);
                }
                reply.writeNoException();
                reply.writeTypedList(arrayList);
                return true;
            case 9:
                EventRecord2 eventParcel = ParcelHelper.readParcelable(data, EventRecord2.CREATOR);
                String readString = data.readString();
                MeasurementServiceImpl service7 = (MeasurementServiceImpl) this;
                // Runs synchronously on the binder thread, and the returned array is written
                // straight to the reply.
                byte[] fetchEventBytes = service7.fetchEventBytes(eventParcel, readString);
                reply.writeNoException();
                reply.writeByteArray(fetchEventBytes);
                return true;
            case 10:
                service7 = (MeasurementServiceImpl) this;
                // Java evaluates arguments left to right, so the long and the three strings are
                // read in parcel order.
                service7.recordEvent(data.readLong(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 11:
                UploadRequest request7 = ParcelHelper.readParcelable(data, UploadRequest.CREATOR);
                service7 = (MeasurementServiceImpl) this;
                // Also synchronous, unlike the queued codes; the id string is written as returned.
                String appInstanceId = service7.getAppInstanceId(request7);
                reply.writeNoException();
                reply.writeString(appInstanceId);
                return true;
            case 12:
                ConditionalProperty conditionalProperty = ParcelHelper.readParcelable(data, ConditionalProperty.CREATOR);
                UploadRequest request8 = ParcelHelper.readParcelable(data, UploadRequest.CREATOR);
                service7 = (MeasurementServiceImpl) this;
                service7.setConditionalProperty(conditionalProperty, request8);
                reply.writeNoException();
                return true;
            case 13:
                ConditionalProperty conditionalProperty2 = ParcelHelper.readParcelable(data, ConditionalProperty.CREATOR);
                service7 = (MeasurementServiceImpl) this;
                // Both the property and its value must be non-null before the appId and package
                // access are checked.
                Objects.requireNonNull(conditionalProperty2, nullMessage);
                Objects.requireNonNull(conditionalProperty2.value, nullMessage);
                com.google.android.gms.common.internal.a_2.e(conditionalProperty2.appId);
                service7.checkPackageAccess(conditionalProperty2.appId, true);
                // The queued task gets a new ConditionalProperty built from the received one, not
                // the parceled object itself.
                ConditionalProperty conditionalProperty2Copy = new ConditionalProperty(conditionalProperty2);
                service7.runOnExecutor(new ServiceDisconnectTask(service7, conditionalProperty2Copy));
                reply.writeNoException();
                return true;
            case 14:
                String readString2 = data.readString();
                String readString3 = data.readString();
                ClassLoader classLoader = ParcelHelper.classLoader;
                boolean z2 = false;
                // Any nonzero int is read as true.
                if (data.readInt() != 0) {
                    z2 = true;
                }
                UploadRequest request9 = ParcelHelper.readParcelable(data, UploadRequest.CREATOR);
                service7 = (MeasurementServiceImpl) this;
                List userAttributes = service7.getUserAttributes(readString2, readString3, z2, request9);
                reply.writeNoException();
                reply.writeTypedList(userAttributes);
                return true;
            case 15:
                String readString4 = data.readString();
                String readString5 = data.readString();
                String readString6 = data.readString();
                ClassLoader classLoader2 = ParcelHelper.classLoader;
                boolean z3 = false;
                if (data.readInt() != 0) {
                    z3 = true;
                }
                service7 = (MeasurementServiceImpl) this;
                // Unlike code 14, this variant takes three strings and a flag but no
                // UploadRequest.
                List userAttributesByOrigin = service7.getUserAttributesByOrigin(readString4, readString5, readString6, z3);
                reply.writeNoException();
                reply.writeTypedList(userAttributesByOrigin);
                return true;
            case 16:
                String readString7 = data.readString();
                String readString8 = data.readString();
                UploadRequest request10 = ParcelHelper.readParcelable(data, UploadRequest.CREATOR);
                service7 = (MeasurementServiceImpl) this;
                List queryConditionalProperties = service7.queryConditionalProperties(readString7, readString8, request10);
                reply.writeNoException();
                reply.writeTypedList(queryConditionalProperties);
                return true;
            case 17:
                // Left-to-right argument evaluation again keeps the three reads in parcel order.
                List userPropertyEvents = ((MeasurementServiceImpl) this).getUserPropertyEvents(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeTypedList(userPropertyEvents);
                return true;
            case 18:
                UploadRequest request11 = ParcelHelper.readParcelable(data, UploadRequest.CREATOR);
                MeasurementServiceImpl service8 = (MeasurementServiceImpl) this;
                // Only the package name is checked, and checkPackageAccess gets false; no
                // validateAppInfo happens before mode 0 is queued.
                com.google.android.gms.common.internal.a_2.e(request11.packageName);
                service8.checkPackageAccess(request11.packageName, false);
                service8.runOnExecutor(new app.measurement.TaskRunnable(service8, request11, 0));
                reply.writeNoException();
                return true;
            case 19:
                // The Bundle comes before the request in the parcel.
                Bundle extrasBundle = ParcelHelper.readParcelable(data, Bundle.CREATOR);
                UploadRequest request12 = ParcelHelper.readParcelable(data, UploadRequest.CREATOR);
                MeasurementServiceImpl service9 = (MeasurementServiceImpl) this;
                service9.validateAppInfo(request12);
                String str2 = request12.packageName;
                // The package name must be non-null before the imported TaskRunnable is queued
                // with it and the bundle.
                Objects.requireNonNull(str2, nullMessage);
                service9.runOnExecutor(new TaskRunnable(service9, str2, extrasBundle));
                reply.writeNoException();
                return true;
            case 20:
                // The deletion is called directly on the binder thread rather than through
                // runOnExecutor.
                UploadRequest request13 = ParcelHelper.readParcelable(data, UploadRequest.CREATOR);
                ((MeasurementServiceImpl) this).deleteAppData(request13);
                reply.writeNoException();
                return true;
            default:
                // False reports that this stub did not handle the code.
                return false;
        }
    }
}
