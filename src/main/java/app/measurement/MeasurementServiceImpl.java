/*
 * Receives measurement calls that name a package, checks the caller against that package, and
 * hands the actual work to the task executor returned by measurementContext.getLogger(). Calls
 * that change state wrap their arguments in a runnable, which runs inline when already on the
 * worker thread and is posted to it otherwise. Calls that read submit a callable and block on its
 * Future; on interruption or failure they log and return an empty list or null. checkPackageAccess
 * keeps per-instance state in trustedCaller and callingPackage, so an access decision made on one
 * call carries over to every later call on the same instance. validateAppInfo runs before work is
 * queued on most paths and adds an app-ID check to the package check.
 */
package app.measurement;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads2.DeferredTask;
import app.ads2.ServiceDisconnectTask;
import app.ads.bridge2.SearchTask;
import app.errordialog.PackageTrustChecks;
import app.errordialog.SignatureVerifier;
import app.kit.PermissionChecker;
import app.task.WorkCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import stringkit.runtime.core.security.decoder.strings.StringDecoder;

/**
 * Service for monitoring app.
 */
public final class MeasurementServiceImpl extends MeasurementServiceStub {

    /**
     * Source of the executor, loggers, clock, app context and app-ID checker used by every method;
     * it is required to be non-null in the constructor.
     */
    public final AppMetadataManager measurementContext;

    /**
     * First package that passed the app-op check in checkPackageAccess; once set it is never
     * cleared, so later calls must name this same package unless the trustedCaller shortcut
     * applies.
     */
    public String callingPackage;
    /**
     * Tri-state cache: null means the three-part caller test in checkPackageAccess has not run
     * yet, and after its first run the result is reused for the life of this instance.
     */
    public Boolean trustedCaller;

    /**
     * trustedCaller is left null here, so the first checkPackageAccess call with z10 true computes
     * it.
     */
    public MeasurementServiceImpl(AppMetadataManager measurementContext) {
        Objects.requireNonNull(measurementContext, StringDecoder.StringDecryptor("ScKit-ae83fdd4758337e01898e0a7d66bf289","ScKit-10ac49557367bd0a"));
        this.measurementContext = measurementContext;
        this.callingPackage = null;
    }

    /**
     * Validates the request, then runs VolumeListenerImpl with mode 2 on the executor and waits on
     * its result with no timeout.
     */
    @Override
    public final List<ConditionalProperty> queryConditionalProperties(String namespace, String prefix, UploadRequest uploadRequest) {
        validateAppInfo(uploadRequest);
        String str = uploadRequest.packageName;
        Objects.requireNonNull(str, StringDecoder.StringDecryptor("ScKit-dd5f0b6c29850b1a26a057bd9d1fecc2","ScKit-46b39b28cd16db3d"));

        Future future = this.measurementContext.getLogger().submit(new VolumeListenerImpl(this, str, namespace, prefix, 2));
        try {
            return (List) ((FutureTask) future).get();
        } catch (InterruptedException | ExecutionException e) {
            this.measurementContext.getLogger2().errorLogger.log(StringDecoder.StringDecryptor("ScKit-baa829835ccf2bd830c8faf60b4a835acbbc7fefc1372ee23b5e8646646920350bcea2dd99dee001ce2abff8659169b2","ScKit-46b39b28cd16db3d"), e);
            // An interrupted or failed lookup is logged and reported as an empty list rather than
            // thrown to the caller.
            return Collections.emptyList();
        }
    }

    /**
     * Queues a TaskRunnable with mode 2 after validation; the mode value distinguishes it from
     * storeAppInfo (0) and deleteAppData (1), which share the same runnable class.
     */
    @Override
    public final void clearAppData(UploadRequest uploadRequest) {
        validateAppInfo(uploadRequest);
        runOnExecutor(new TaskRunnable(this, uploadRequest, 2));
    }

    /**
     * Returns the bytes produced by SearchTask for the event, an empty array when the task yields
     * null, or null when the task fails.
     */
    @Override
    public final byte[] fetchEventBytes(EventRecord2 eventRecord2, String str) {
        com.google.android.gms.common.internal.a_2.e(str);
        Objects.requireNonNull(eventRecord2, StringDecoder.StringDecryptor("ScKit-dd5f0b6c29850b1a26a057bd9d1fecc2","ScKit-46b39b28cd16db3d"));

        // Passing true allows the cached trustedCaller result to grant access without the package
        // having to match callingPackage.
        checkPackageAccess(str, true);
        Logger2 infoLogger = measurementContext.getLogger2().infoLogger;
        String d = this.measurementContext.appContext2.nameFormatter.sanitizeEventName(eventRecord2.eventName);
        infoLogger.log(StringDecoder.StringDecryptor("ScKit-1589701b5f8423db22ffc1e9e55fa9e6657dd967a90629449161d58a0b235ddf","ScKit-46b39b28cd16db3d"), d);
        // Start time is converted from nanoseconds to milliseconds; for example 5,000,000,000 ns
        // becomes 5000 ms.
        long nanoTime = this.measurementContext.getClock().nanoTime() / 1000000;
        TaskExecutor executor = this.measurementContext.getLogger();
        SearchTask searchTask = new SearchTask(this, eventRecord2, str);
        // The executor must be enabled before a task is built and scheduled against it.
        executor.assertEnabled();
        PrioritizedTask prioritizedTask = new PrioritizedTask(executor, searchTask, true);
        // On the worker thread the task is run inline, so the blocking get() below finds it
        // already finished instead of waiting on a queued task.
        if (Thread.currentThread() == executor.mainWorker) {
            prioritizedTask.run();
        } else {
            executor.enqueue(prioritizedTask);
        }
        try {
            byte[] bArr = (byte[]) prioritizedTask.get();
            // A null result is logged and replaced with an empty array, so success always returns
            // a non-null array.
            if (bArr == null) {
                this.measurementContext.getLogger2().errorLogger.log(StringDecoder.StringDecryptor("ScKit-d411480aebd55ae1b26401c30cf30184a48bd0fb504f55b248179bb2afd8605415ab4ec06e0af01ce84d4765d8924327","ScKit-46b39b28cd16db3d"), com.google.android.gms.measurement.internal.b_2.s(str));
                bArr = new byte[0];
            }
            long nanoTime2 = this.measurementContext.getClock().nanoTime();
            // Elapsed time is end milliseconds minus start milliseconds; with an end of
            // 5,250,000,000 ns and the start above, 5250 - 5000 logs 250 ms.
            this.measurementContext.getLogger2().infoLogger.log(StringDecoder.StringDecryptor("ScKit-4b45b8179261027266be16ec42eb9117dafbddbf2331b61676d585b5c2e2ca13a17fa88b0f205d14ceee04eee609bcbb","ScKit-46b39b28cd16db3d"), this.measurementContext.appContext2.nameFormatter.sanitizeEventName(eventRecord2.eventName), bArr.length, (nanoTime2 / 1000000) - nanoTime);
            return bArr;
        } catch (InterruptedException | ExecutionException e) {
            this.measurementContext.getLogger2().errorLogger.log(StringDecoder.StringDecryptor("ScKit-345ffa2e06b223a3d5116842cef6ffb859462e5b2c4ccdeebeb652b97040a907b9552bdd714f0ef3d22d8ae5861c8fd3","ScKit-46b39b28cd16db3d"), com.google.android.gms.measurement.internal.b_2.s(str), this.measurementContext.appContext2.nameFormatter.sanitizeEventName(eventRecord2.eventName), e);
            // Unlike the list-returning methods, failure here returns null, not an empty value.
            return null;
        }
    }

    /**
     * Shared precondition for most entry points: a non-null request, a package check without the
     * trustedCaller shortcut, then the app-ID check.
     */
    public final void validateAppInfo(UploadRequest uploadRequest) {
        Objects.requireNonNull(uploadRequest, StringDecoder.StringDecryptor("ScKit-dd5f0b6c29850b1a26a057bd9d1fecc2","ScKit-46b39b28cd16db3d"));

        com.google.android.gms.common.internal.a_2.e(uploadRequest.packageName);
        // False means access is granted only when the package matches callingPackage (or passes
        // the app-op check to become it).
        checkPackageAccess(uploadRequest.packageName, false);
        // Runs only after the package check has passed, since a SecurityException above stops the
        // method first.
        this.measurementContext.getRandomSource().checkAppIds(uploadRequest.primaryAppId, uploadRequest.secondaryAppId, uploadRequest.appToken);
    }

    /**
     * Validates, then queues a ServiceDisconnectTask built from this service and the request.
     */
    @Override
    public final void registerAppInstall(UploadRequest uploadRequest) {
        validateAppInfo(uploadRequest);
        runOnExecutor(new ServiceDisconnectTask(this, uploadRequest));
    }

    /**
     * Runs the package check directly instead of validateAppInfo, so checkAppIds is not called on
     * this path before mode 0 is queued.
     */
    @Override
    public final void storeAppInfo(UploadRequest uploadRequest) {
        com.google.android.gms.common.internal.a_2.e(uploadRequest.packageName);
        checkPackageAccess(uploadRequest.packageName, false);
        runOnExecutor(new TaskRunnable(this, uploadRequest, 0));
    }

    /**
     * Check if the caller has access to the specified package.
     */
    public final void checkPackageAccess(String str, boolean z10) {
        // Null or empty packages are rejected before the try block, so this exception is logged
        // once here and not again by the catch below.
        if (TextUtils.isEmpty(str)) {
            Logger2 errorLogger = this.measurementContext.getLogger2().errorLogger;
            String str2 = StringDecoder.StringDecryptor("ScKit-5c59991959b2ac2ca46e9d107ca949d96158b34d69e4135baf4d5daaeb8704d3328d940bcf9343ae527cfd13363ff117", "ScKit-ec6880b965982a40");
            errorLogger.log(str2);
            throw new SecurityException(str2);
        }
        try {
            if (z10) {
                // The three conditions are computed once, are joined with ||, and stop at the
                // first that holds: a string comparison against callingPackage, a permission check
                // on the binder calling UID, then a signature check on that UID.
                if (this.trustedCaller == null) {
                    this.trustedCaller = StringDecoder.StringDecryptor("ScKit-0f1312aa41d4ed4d2883521abc61a398ab2bc2020905912f7666f2f22a9cccf1", "ScKit-ec6880b965982a40").equals(this.callingPackage) || PermissionChecker.isPermissionGranted(this.measurementContext.appContext2.a, Binder.getCallingUid()) || SignatureVerifier.getInstance(this.measurementContext.appContext2.a).isUidTrusted(Binder.getCallingUid());
                }
                // Only z10 callers can return here; z10 false always falls through to the package
                // match.
                if (this.trustedCaller) {
                    return;
                }
            }
            // Binding happens only while no package is cached; after that, checkAppOp is skipped
            // and only string equality decides.
            if (this.callingPackage == null) {
                Context context = this.measurementContext.appContext2.a;
                int callingUid = Binder.getCallingUid();
                AtomicBoolean atomicBoolean = PackageTrustChecks.warnedOnce;
                // If the app-op check fails, callingPackage stays null and the equality test below
                // throws, because str is non-empty at this point.
                if (PermissionChecker.checkAppOp(context, callingUid, str)) {
                    this.callingPackage = str;
                }
            }
            // str is non-null here, so calling equals on it cannot throw even when callingPackage
            // is still null.
            if (str.equals(this.callingPackage)) {
                return;
            }
            throw new SecurityException(String.format(StringDecoder.StringDecryptor("ScKit-9c5ef625b1e9c47cc1a7b09c9c69d8aaeed1ac49cc37f99cebeccd0818ca62e9b539882c068ae49f167fc538fbfb0c7e", "ScKit-ec6880b965982a40"), new Object[]{str}));
        } catch (SecurityException e) {
            // Any SecurityException from the checks or the mismatch throw is logged with the
            // package and rethrown unchanged.
            this.measurementContext.getLogger2().errorLogger.log(StringDecoder.StringDecryptor("ScKit-5c59991959b2ac2ca46e9d107ca949d99073c4eb3b1358e3887200a92be8bf608175bf19b99bbee875eb27cb58fbe648622561e5dc2ba855e4781720672a1e70", "ScKit-ec6880b965982a40"), com.google.android.gms.measurement.internal.b_2.s(str));
            throw e;
        }
    }

    /**
     * Posts a DeferredTask, passing the arguments in a different order from this signature: str2,
     * str3, str, then j10.
     */
    @Override
    public final void recordEvent(long j10, String str, String str2, String str3) {
        runOnExecutor(new DeferredTask(this, str2, str3, str, j10));
    }

    /**
     * Takes the package as a plain string with the trustedCaller shortcut, then runs
     * VolumeListenerImpl in mode 3 and returns its list, or an empty list on failure.
     */
    @Override
    public final List<ConditionalProperty> getUserPropertyEvents(String str, String str2, String str3) {
        checkPackageAccess(str, true);
        Future future = this.measurementContext.getLogger().submit(new VolumeListenerImpl(this, str, str2, str3, 3));
        try {
            return (List) ((FutureTask) future).get();
        } catch (InterruptedException | ExecutionException e) {
            this.measurementContext.getLogger2().errorLogger.log(StringDecoder.StringDecryptor("ScKit-0a7c828e4de5be4a7eeec2a0586712775ad37dec92e49a6c846daff5e4f0502be7d1daee2c8c92ed9178fe31eeb2e8f7","ScKit-ec6880b965982a40"), e);
            return Collections.emptyList();
        }
    }

    /**
     * Rejects a null event before validation, so that failure is reported ahead of any request
     * checks.
     */
    @Override
    public final void storeEvent(EventRecord2 eventRecord2, UploadRequest uploadRequest) {
        Objects.requireNonNull(eventRecord2, StringDecoder.StringDecryptor("ScKit-cb03b333ad68185c6a4f6f8c153aef49","ScKit-ec6880b965982a40"));
        validateAppInfo(uploadRequest);
        runOnExecutor(new app.task.TaskRunnable(this, eventRecord2, uploadRequest));
    }

    /**
     * Runs the task directly when already on the worker thread, otherwise posts it there.
     */
    public final void runOnExecutor(Runnable runnable) {
        // isOnMainThread is asked of the executor itself, so "main" means its worker thread here,
        // not the UI thread.
        if (this.measurementContext.getLogger().isOnMainThread()) {
            runnable.run();
        } else {
            this.measurementContext.getLogger().post(runnable);
        }
    }

    /**
     * Same order as storeEvent: null check on the payload, validation, then a TaskRunnable
     * carrying the attribute and request.
     */
    @Override
    public final void setUserAttribute(UserAttribute userAttribute, UploadRequest uploadRequest) {
        Objects.requireNonNull(userAttribute, StringDecoder.StringDecryptor("ScKit-cb03b333ad68185c6a4f6f8c153aef49","ScKit-ec6880b965982a40"));
        validateAppInfo(uploadRequest);
        runOnExecutor(new app.task.TaskRunnable(this, userAttribute, uploadRequest));
    }

    /**
     * Both the property and its value must be non-null before the request is validated.
     */
    @Override
    public final void setConditionalProperty(ConditionalProperty conditionalProperty, UploadRequest uploadRequest) {
        String str = StringDecoder.StringDecryptor("ScKit-96814eac07b17a2f5e7c39d2c41cc81e", "ScKit-3ee41a9cd04ad3fa");
        Objects.requireNonNull(conditionalProperty, str);
        Objects.requireNonNull(conditionalProperty.value, str);
        validateAppInfo(uploadRequest);
        // The change of appId goes onto a new copy, so the caller's object keeps its own appId and
        // the task sees the package from the validated request.
        ConditionalProperty conditionalProperty2 = new ConditionalProperty(conditionalProperty);
        conditionalProperty2.appId = uploadRequest.packageName;
        runOnExecutor(new app.task.TaskRunnable(this, conditionalProperty2, uploadRequest));
    }

    /**
     * Reads records through VolumeListenerImpl in mode 0 and converts each kept record to a
     * UserAttribute.
     */
    @Override
    public final List<UserAttribute> getUserAttributes(String str, String str2, boolean z10, UploadRequest uploadRequest) {
        validateAppInfo(uploadRequest);
        String str3 = uploadRequest.packageName;
        Objects.requireNonNull(str3, StringDecoder.StringDecryptor("ScKit-96814eac07b17a2f5e7c39d2c41cc81e","ScKit-3ee41a9cd04ad3fa"));

        Future future = this.measurementContext.getLogger().submit(new VolumeListenerImpl(this, str3, str, str2, 0));
        try {
            List<UserPropertyRecord> list = (List) ((FutureTask) future).get();
            ArrayList arrayList = new ArrayList(list.size());
            for (UserPropertyRecord userPropertyRecord : list) {
                // With z10 true every record is kept; with z10 false a record is dropped when
                // f_2.V returns true for its appId.
                if (z10 || !com.google.android.gms.measurement.internal.f_2.V(userPropertyRecord.appId)) {
                    arrayList.add(new UserAttribute(userPropertyRecord));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            this.measurementContext.getLogger2().errorLogger.log(StringDecoder.StringDecryptor("ScKit-d27c4f07de4d2bef53b2faca9beea52cad05e249631fd2a5aa07ac76401192d3c217da6274d831dd98c4f621869e2964","ScKit-3ee41a9cd04ad3fa"), com.google.android.gms.measurement.internal.b_2.s(uploadRequest.packageName), e);
            return Collections.emptyList();
        }
    }

    /**
     * Runs WorkCallable against the manager and request, and is the only read here with a time
     * limit.
     */
    @Override
    public final String getAppInstanceId(UploadRequest uploadRequest) {
        validateAppInfo(uploadRequest);
        AppMetadataManager manager = this.measurementContext;
        Future future = manager.getLogger().submit(new WorkCallable(manager, uploadRequest));
        try {
            // Waits at most 30000 ms; a timeout is caught along with interruption and failure,
            // logged, and turned into a null return.
            return (String) ((FutureTask) future).get(30000, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            this.measurementContext.getLogger2().errorLogger.log(StringDecoder.StringDecryptor("ScKit-dfd6a2c59536becedd89bbf34cd45852438821f21da418da4cf4b5f888bee9a50389def61ec31de5ba9a941d2f243d2f","ScKit-3ee41a9cd04ad3fa"), com.google.android.gms.measurement.internal.b_2.s(uploadRequest.packageName), e);
            return null;
        }
    }

    /**
     * Skips validateAppInfo; it requires a non-null deletionToken and queues a TaskRunnable in
     * mode 1 without any package or app-ID check.
     */
    @Override
    public final void deleteAppData(UploadRequest uploadRequest) {
        com.google.android.gms.common.internal.a_2.e(uploadRequest.packageName);
        Objects.requireNonNull(uploadRequest.deletionToken, StringDecoder.StringDecryptor("ScKit-96814eac07b17a2f5e7c39d2c41cc81e","ScKit-3ee41a9cd04ad3fa"));
        TaskRunnable task = new TaskRunnable(this, uploadRequest, 1);
        if (this.measurementContext.getLogger().isOnMainThread()) {
            task.run();
        } else {
            // postAtFront places this task ahead of work already queued, unlike runOnExecutor,
            // which uses post.
            this.measurementContext.getLogger().postAtFront(task);
        }
    }

    /**
     * After validation, only the package name and the bundle are handed to the task; the rest of
     * the request is not passed on.
     */
    @Override
    public final void setDefaultEventParameters(Bundle bundle, UploadRequest uploadRequest) {
        validateAppInfo(uploadRequest);
        String str = uploadRequest.packageName;
        Objects.requireNonNull(str, StringDecoder.StringDecryptor("ScKit-96814eac07b17a2f5e7c39d2c41cc81e","ScKit-3ee41a9cd04ad3fa"));
        runOnExecutor(new app.task.TaskRunnable(this, str, bundle));
    }

    /**
     * Same flow as getUserPropertyEvents but in mode 1, then the same z10 filter and conversion as
     * getUserAttributes.
     */
    @Override
    public final List<UserAttribute> getUserAttributesByOrigin(String str, String str2, String str3, boolean z10) {
        checkPackageAccess(str, true);
        Future future = this.measurementContext.getLogger().submit(new VolumeListenerImpl(this, str, str2, str3, 1));
        try {
            List<UserPropertyRecord> list = (List) ((FutureTask) future).get();
            ArrayList arrayList = new ArrayList(list.size());
            for (UserPropertyRecord userPropertyRecord : list) {
                // The list is presized to the full record count even though some records may be
                // filtered out when z10 is false.
                if (z10 || !com.google.android.gms.measurement.internal.f_2.V(userPropertyRecord.appId)) {
                    arrayList.add(new UserAttribute(userPropertyRecord));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            this.measurementContext.getLogger2().errorLogger.log(StringDecoder.StringDecryptor("ScKit-5454d137e8eeab119f9f018867a6433562c7a1cec60449ebe0afca0b7ee779189b19d3718cd7d77f16a6d0ebc97651f1","ScKit-3ee41a9cd04ad3fa"), com.google.android.gms.measurement.internal.b_2.s(str), e);
            return Collections.emptyList();
        }
    }
}
