/*
 * Bundles one of four background jobs into a single Runnable: the constructor used sets kind, and
 * run switches on it to read the six generic Object slots back with the types that constructor
 * stored. Kind 0 builds a string map from its four strings and hands it to
 * AbstractMediaLoader.report; kind 1 sends a list through a KitServiceHolder's service and reports
 * failures to a KitCallback. Kinds 2 and 3 query the IMeasurementService held by a
 * ServiceConnectionOwner: kind 2 publishes its result into a shared AtomicReference and notifies a
 * thread waiting on it, while kind 3 hands a list of bundles to a listener from a finally block.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.binder.LocalWrapper;
import app.flags.KitResultListener;
import app.guard.kit.runtime.text.strings.StringDecoder;
import app.logging.Logger;
import app.measurement.IMeasurementService;
import app.measurement.ServiceConnectionOwner;
import app.measurement.UploadRequest;
import com.google.android.gms.measurement.internal.f_2;

public final class KitTask implements Runnable {
    /**
     * Selects the branch in run; the constructors set 0, 1, 2 or 3, and since only 0, 1 and 2 have
     * their own cases, kind 3 runs in the default branch.
     */
    public final int kind;
    /**
     * The slots are untyped so one class can carry every job's arguments; which type each holds
     * depends on kind, and run casts them back, so a slot filled with the wrong type fails with
     * ClassCastException only when run executes.
     */
    public final Object target;
    public final String key;
    public final Object data;
    public final Object option;
    public final Object extra;

    /**
     * Kind 0: key is the source, data the optional name, option the unit that picks a category,
     * extra the optional value; unit must not be null because run calls hashCode on it.
     */
    public KitTask(AbstractMediaLoader analyticsReporter, String source, String name, String unit, String value) {
        this.kind = 0;
        this.target = analyticsReporter;
        this.key = source;
        this.data = name;
        this.option = unit;
        this.extra = value;
    }

    /**
     * Kind 3: the request sits in option and the listener in extra, the reverse of kind 2's
     * layout.
     */
    public KitTask(ServiceConnectionOwner uploadManager, String sessionId, String participantId, UploadRequest request, KitResultListener listener) {
        this.kind = 3;
        this.target = uploadManager;
        this.key = sessionId;
        this.data = participantId;
        this.option = request;
        this.extra = listener;
    }

    /**
     * Kind 2: option holds the shared AtomicReference that run locks, fills and notifies, and
     * extra holds the request.
     */
    public KitTask(ServiceConnectionOwner uploadManager, AtomicReference atomicReference, String sessionId, String participantId, UploadRequest request) {
        this.kind = 2;
        this.target = uploadManager;
        this.option = atomicReference;
        this.key = sessionId;
        this.data = participantId;
        this.extra = request;
    }

    /**
     * Kind 1: unlike the other kinds, target holds the list and data holds the controller; key is
     * used only inside the error message.
     */
    public KitTask(StartupController startupController, KitServiceHolder kitServiceHolder, KitCallback kitCallback, List list, String str) {
        this.kind = 1;
        this.data = startupController;
        this.option = kitServiceHolder;
        this.extra = kitCallback;
        this.target = list;
        this.key = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AbstractMediaLoader analyticsReporter = (AbstractMediaLoader) this.target;
                String str = this.key;
                String str2 = (String) this.data;
                String str3 = (String) this.option;
                String str4 = (String) this.extra;
                // Every entry is a String-to-String pair whose key is produced by
                // StringDecoder.StringDecryptor on each run.
                HashMap hashMap = new HashMap();
                // The first entry is a fixed pair present in every report, independent of the
                // constructor arguments.
                hashMap.put(StringDecoder.StringDecryptor("ScKit-bbb57856f20914c14ed59a07217ea5ff", "ScKit-0986e92682105742"), StringDecoder.StringDecryptor("ScKit-b1d98b64251e1a11827965ad1b8f32051baa5a225e191f8f18715b2796a14c95", "ScKit-0986e92682105742"));
                // The source is stored unconditionally, even when it is empty.
                hashMap.put(StringDecoder.StringDecryptor("ScKit-e5950ac322ec092f25cbb0bb69b38901", "ScKit-0986e92682105742"), str);
                // The name is added only when it is non-null and non-empty, so a report without a
                // name lacks that key rather than carrying an empty value.
                if (!TextUtils.isEmpty(str2)) {
                    hashMap.put(StringDecoder.StringDecryptor("ScKit-997b849a419c304b42c2dbcd956c17aa", "ScKit-0986e92682105742"), str2);
                }
                int i;
                // Maps the unit onto an index from 0 to 11 by matching its hashCode first and then
                // confirming with equals, so two strings sharing a hash cannot be confused; any
                // unit that matches no case gets -1.
                switch (str3.hashCode()) {
                    case -1947652542:
                        if (str3.equals(StringDecoder.StringDecryptor("ScKit-de9e23b9300ba69eb2839b7b1a665b3f", "ScKit-b6891d90dc6f3b38"))) {
                            i = 3;
                            break;
                        }
                        i = -1;
                        break;
                    case -1396664534:
                        if (str3.equals(StringDecoder.StringDecryptor("ScKit-02a84730947875b723dfbfbb9c6c0d70", "ScKit-b6891d90dc6f3b38"))) {
                            i = 8;
                            break;
                        }
                        i = -1;
                        break;
                    case -1347010958:
                        if (str3.equals(StringDecoder.StringDecryptor("ScKit-dd253ffc50e5dfc70977f002cd305a44", "ScKit-b6891d90dc6f3b38"))) {
                            i = 2;
                            break;
                        }
                        i = -1;
                        break;
                    case -918817863:
                        if (str3.equals(StringDecoder.StringDecryptor("ScKit-e10299dddc46dc6ba5b23be8b3b97373", "ScKit-6792f1d70647f3e6"))) {
                            i = 9;
                            break;
                        }
                        i = -1;
                        break;
                    case -659376217:
                        if (str3.equals(StringDecoder.StringDecryptor("ScKit-f60854726b476bc63cceeb5e06b74d962285547a5c39dd0685790e5340aac8e3", "ScKit-6792f1d70647f3e6"))) {
                            i = 0;
                            break;
                        }
                        i = -1;
                        break;
                    case -642208130:
                        if (str3.equals(StringDecoder.StringDecryptor("ScKit-49fabc755b0bbdc56923f456ac5e983f", "ScKit-6792f1d70647f3e6"))) {
                            i = 5;
                            break;
                        }
                        i = -1;
                        break;
                    case -354048396:
                        if (str3.equals(StringDecoder.StringDecryptor("ScKit-9d14626d0e9f00df97d5fa89d3c544ea", "ScKit-6792f1d70647f3e6"))) {
                            i = 11;
                            break;
                        }
                        i = -1;
                        break;
                    case -32082395:
                        if (str3.equals(StringDecoder.StringDecryptor("ScKit-2eba5d2f6c205aa27f4a09cb7328a27c", "ScKit-6792f1d70647f3e6"))) {
                            i = 10;
                            break;
                        }
                        i = -1;
                        break;
                    case 3387234:
                        if (str3.equals(StringDecoder.StringDecryptor("ScKit-4e56d22d35497a1b592fae19b09b1d22", "ScKit-6792f1d70647f3e6"))) {
                            i = 4;
                            break;
                        }
                        i = -1;
                        break;
                    case 96784904:
                        if (str3.equals(StringDecoder.StringDecryptor("ScKit-d12c8846b578afd475df8c97172db6ee", "ScKit-0986e92682105742"))) {
                            i = 1;
                            break;
                        }
                        i = -1;
                        break;
                    case 580119100:
                        if (str3.equals(StringDecoder.StringDecryptor("ScKit-fdbf916e9af74e50647c60a7415c4109", "ScKit-0986e92682105742"))) {
                            i = 6;
                            break;
                        }
                        i = -1;
                        break;
                    case 725497484:
                        if (str3.equals(StringDecoder.StringDecryptor("ScKit-1643018a66b44c5763097b7ed7d9e8db", "ScKit-0986e92682105742"))) {
                            i = 7;
                            break;
                        }
                        i = -1;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // Default category, kept for indices 0 to 5 and for -1; for example a unit hitting
                // the -659376217 case gets index 0 and keeps this value.
                String str5 = StringDecoder.StringDecryptor("ScKit-8c1feabb211cf216787b7d3813c0f8dc", "ScKit-b6891d90dc6f3b38");
                // Indices pair up: 6 and 7, 8 and 9, and 10 and 11 each share one category string,
                // so twelve recognised units collapse into four categories.
                switch (i) {
                    case 6:
                    case 7:
                        str5 = StringDecoder.StringDecryptor("ScKit-014f0a37b83117f6e7a512927753b55e", "ScKit-fb33d18831c76a9f");
                        break;
                    case 8:
                    case 9:
                        str5 = StringDecoder.StringDecryptor("ScKit-780f1d8a31231cdd4e9d8c0deed2171e", "ScKit-b6891d90dc6f3b38");
                        break;
                    case 10:
                    case 11:
                        str5 = StringDecoder.StringDecryptor("ScKit-baebdcab2dcf95c785d9aa92950d3eee", "ScKit-b6891d90dc6f3b38");
                        break;
                }
                hashMap.put(StringDecoder.StringDecryptor("ScKit-9e939d10630c24bce50db995b6fa316a", "ScKit-fb33d18831c76a9f"), str5);
                // The raw unit is stored as well, next to the category derived from it.
                hashMap.put(StringDecoder.StringDecryptor("ScKit-370035aa21cd7d01f1e1627329605ed3", "ScKit-fb33d18831c76a9f"), (String) this.option);
                // The value follows the same rule as the name: omitted when null or empty.
                if (!TextUtils.isEmpty(str4)) {
                    hashMap.put(StringDecoder.StringDecryptor("ScKit-c76e213a133631d39a355046f0438231", "ScKit-fb33d18831c76a9f"), str4);
                }
                // The map is handed over only after every entry is in place.
                AbstractMediaLoader.report(analyticsReporter, hashMap);
                return;
            case 1:
                StartupController startupController = (StartupController) this.data;
                KitServiceHolder kitServiceHolder = (KitServiceHolder) this.option;
                KitCallback kitCallback = (KitCallback) this.extra;
                List list = (List) this.target;
                String paramKey = this.key;
                // A null controller throws NullPointerException here, before the try, so it leaves
                // run instead of reaching the callback.
                Objects.requireNonNull(startupController);
                try {
                    // Prefers the context returned by contextRef and falls back to the stored
                    // context only when that returns null.
                    Context remove = startupController.contextRef.get();
                    if (remove == null) {
                        remove = startupController.context;
                    }
                    // A null holder throws NullPointerException, which the ServiceException
                    // handler below does not catch.
                    Objects.requireNonNull(kitServiceHolder);
                    try {
                        kitServiceHolder.service.sendResult(new LocalWrapper<>(remove), kitCallback, list);
                    } catch (Throwable th) {
                        // Any Throwable from sendResult, runtime errors included, is wrapped in
                        // ServiceException so the one handler below turns every send failure into
                        // an onError call.
                        throw new ServiceException(th);
                    }
                } catch (ServiceException e) {
                    try {
                        KitCallback callbackSafe = kitCallback;
                        // The message places paramKey between two fixed parts.
                        String message = StringDecoder.StringDecryptor("ScKit-a20f00777fbff5cd3648b4c06ac8b7015b6ac3ee3ee369129927f19230562fb1", "ScKit-707f49ec623d7742")
                                + paramKey
                                + StringDecoder.StringDecryptor("ScKit-b3ac79e776064b75bf06121aa5716ea7c3f9e26e79b95b32d9a1d7ece8054c4b9601bef29d93a5ad1c0c386fcdb84ceb", "ScKit-707f49ec623d7742");
                        // onError may itself throw RemoteException; that is only logged, so a
                        // failed send never propagates out of run.
                        callbackSafe.onError(message);
                    } catch (RemoteException e2) {
                        Logger.error("", e2);
                    }
                }
                return;
            case 2:
                ServiceConnectionOwner uploadManager = (ServiceConnectionOwner) this.target;
                String source = this.key;
                AtomicReference atomicReference = (AtomicReference) this.option;
                // Holding the reference's monitor is required for the notify in finally and lets a
                // thread waiting on the same object read the stored value once it wakes.
                synchronized (atomicReference) {
                    try {
                        IMeasurementService measurementService = uploadManager.service;
                        // With no connected service the reference receives an empty list instead
                        // of staying unset, so the waiting thread still gets a usable result.
                        if (measurementService != null) {
                            if (TextUtils.isEmpty(null)) {
                                // The request must be non-null; otherwise NullPointerException is
                                // thrown with the given message and no value is stored.
                                Objects.requireNonNull((UploadRequest) this.extra, StringDecoder.StringDecryptor("ScKit-5b15f54bfbd0cd826265b5e9e75cd21b", "ScKit-707f49ec623d7742"));
                                // Stores the service's result unchanged, queried with the source,
                                // the participant string and the request.
                                atomicReference.set(measurementService.queryConditionalProperties(source, (String) this.data, (UploadRequest) this.extra));
                            } else {
                                atomicReference.set(measurementService.getUserPropertyEvents(null, source, (String) this.data));
                            }
                            // An upload is scheduled only after a successful query.
                            uploadManager.scheduleUpload();
                        } else {
                            // The message, the source and the participant string are passed to
                            // appContext.x().f.d before the empty result is stored.
                            uploadManager.appContext.x().f.d(StringDecoder.StringDecryptor("ScKit-3d03a94077672eab430a51812bf563cd5b411470160928d4733ec380e1204a31c4cabeaef5aa31ec0e7a7f0022cdfa686d19d007de667cd2869a45fef80e3b4865bf297088a206c57fd9b06fdf0117f2", "ScKit-707f49ec623d7742"), null, source, (String) this.data);
                            atomicReference.set(Collections.emptyList());
                        }
                    } catch (RemoteException e2) {
                        // A RemoteException is passed on with the source and then replaced by an
                        // empty list, mirroring the no-service path.
                        uploadManager.appContext.x().f.d(StringDecoder.StringDecryptor("ScKit-3d03a94077672eab430a51812bf563cd5b411470160928d4733ec380e1204a314cb546bd8b00ccb13945f6faa26c70c7873272b7ecbee069c99a1a879259b75b", "ScKit-707f49ec623d7742"), null, source, e2);
                        atomicReference.set(Collections.emptyList());
                    } finally {
                        // notify wakes one thread waiting on this reference after a result, a
                        // missing service or a remote failure alike.
                        atomicReference.notify();
                    }
                }
                return;
            default:
                // Starts as an empty list so the listener receives an empty result whenever the
                // service is missing or the query throws RemoteException.
                ArrayList<Bundle> emptyList2 = new ArrayList<>();
                ServiceConnectionOwner uploadManager2 = (ServiceConnectionOwner) this.target;
                try {
                    IMeasurementService measurementService2 = uploadManager2.service;
                    if (measurementService2 != null) {
                        UploadRequest uploadRequest = (UploadRequest) this.option;
                        // A null request throws NullPointerException with this message; the
                        // finally block still passes the empty list on.
                        Objects.requireNonNull(uploadRequest, StringDecoder.StringDecryptor("ScKit-1b62d3b225926e21e8ad858b65f75ad1", "ScKit-df6e73556628ea53"));
                        // The query result is converted by f_2.s, and only this path replaces the
                        // empty list.
                        emptyList2 = f_2.s(measurementService2.queryConditionalProperties(this.key, (String) this.data, uploadRequest));
                        ((ServiceConnectionOwner) this.target).scheduleUpload();
                    } else {
                        // With no service there is no exception, only the message with key and
                        // data passed to appContext.x().f.c.
                        uploadManager2.appContext.x().f.c(StringDecoder.StringDecryptor("ScKit-f71bfd4d8efe1db9d7d78a5966051b483871c00042addceba139b01162c8fa07d23df1308c676b340b875e752115a46c6d95c6c978e2838e47bad4b46183671e", "ScKit-fb33d18831c76a9f"), this.key, (String) this.data);
                    }
                    // Returning here still runs the finally block, so the listener is called on
                    // this path too.
                    return;
                } catch (RemoteException e3) {
                    // The exception is passed along with key and data, and the listener still
                    // receives the empty list from the finally block.
                    uploadManager2.appContext.x().f.d(StringDecoder.StringDecryptor("ScKit-cafab32ce80ade84b9b687d069f09cf24020366d12dd0a6f6019d3d323e7f342b36af30c077c8c1d6959139c5831f5a9a7f20b353064d375f5bc66edb7d39aa2", "ScKit-df6e73556628ea53"), this.key, (String) this.data, e3);
                    return;
                } finally {
                    ((ServiceConnectionOwner) this.target).appContext.z().C((KitResultListener) this.extra, emptyList2);
                }
        }
    }
}
