/*
 * Runs one of many small, unrelated jobs from a single Runnable type, so one class can be handed
 * to executors and handlers for all of them. Each constructor fixes an integer tag from 0 to 16
 * and stores two untyped operands. run() and toString() switch on that tag and cast the operands
 * back to the types that constructor took. The jobs include reporting a future's outcome to a
 * callback, feeding work queues, issuing and persisting an identifier, applying conditional
 * properties and app metadata, recording screen events through a bound service, and running task
 * continuations or completion and cancel listeners. The instance holds no mutable state of its
 * own; every job changes the operand objects.
 */
package app.ads2;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.client.ClientSettings;
import app.marker.ListenerMarker;
import app.measurement.AppMetadataManager;
import app.measurement.ConditionalProperty;
import app.measurement.ConnectionOwner;
import app.measurement.DelayedTask;
import app.measurement.IMeasurementService;
import app.measurement.MeasurementService;
import app.measurement.MeasurementServiceImpl;
import app.measurement.EventRecord2;
import app.measurement.ScreenInfo;
import app.measurement.ServiceConnectionOwner;
import app.measurement.UploadRequest;
import app.measurement.UploadTask;
import app.measurement.UserAttribute;
import app.sync.ClockSyncCache;
import app.sync.StoreException;
import app.tasks.ContinuationRunnable;
import app.tasks.ListenerRunnable;
import app.tasks.OnCanceledListener;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.WrappedException;
import app.time.TimeResult;
import strings.StringDecoder;

// Runnable whose work is selected by taskType; each constructor sets the type and its two operands.
public final class ServiceDisconnectTask implements Runnable {
    /**
     * Set once by the constructor and never changed, so every call to run() repeats the same
     * branch. Values 0 to 16 are each set by exactly one constructor, and tag 16 is handled by the
     * default branch.
     */
    public final int taskType;
    /**
     * The object acted on or notified. Its real type depends on taskType, and run() casts it
     * without checking, so a mismatched pairing fails with ClassCastException only when run()
     * executes.
     */
    public final Object target;
    /**
     * The data given to target. It follows the same unchecked-cast rule as target, and some
     * constructors store their first parameter here rather than in target.
     */
    public final Object payload;

    /**
     * Tag 13: run() passes the sink to setEventInterceptor on the object reached through
     * service.a.t().
     */
    public ServiceDisconnectTask(AppMeasurementDynamiteService service, androidx.appcompat.widget.d0_2 sink) {
        this.taskType = 13;
        this.target = service;
        this.payload = sink;
    }

    /**
     * Exceptions not caught inside a branch leave run() and reach whatever executor or handler is
     * running this task.
     */
    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                // Tag 0 hands both operands to the static FutureCombiner.collectInitialFutures and
                // does nothing else.
                FutureCombiner futureCombiner = (FutureCombiner) target;
                ImmutableCollection immutableCollection = (ImmutableCollection) payload;
                FutureCombiner.collectInitialFutures(futureCombiner, immutableCollection);
                break;
            }
            case 1: {
                // Tag 1 reports the future's outcome to the callback through exactly one call,
                // either onFailure or onSuccess.
                Future future = (Future) payload;
                // If the future can report its own failure, that throwable is passed on directly
                // and u0_2.N is never called.
                if (future instanceof FailableFuture) {
                    Throwable th = ((FailableFuture) future).getFailure();
                    // A null failure means the future did not fail, so control falls through to
                    // normal retrieval.
                    if (th != null) {
                        ((Callback2) target).onFailure(th);
                        return;
                    }
                }

                // object is only assigned when the try block completes, and each catch returns, so
                // onSuccess runs only after retrieval succeeded.
                Object object;
                // ExecutionException is unwrapped so the callback receives the underlying cause,
                // while RuntimeException and Error are passed on as they are.
                try {
                    object = com.google.android.gms.internal.ads.u0_2.N((Future) payload);
                } catch (ExecutionException e) {
                    ((Callback2) target).onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error th) {
                    ((Callback2) target).onFailure(th);
                    return;
                }
                ((Callback2) target).onSuccess(object);
                break;
            }
            case 2: {
                // Tag 2 submits the request target to the TaskQueue held in the holder's secondary
                // field.
                ReportSender adSessionHolder = (ReportSender) payload;
                RequestTarget requestTarget = (RequestTarget) target;
                TaskQueue workQueue = (TaskQueue) adSessionHolder.secondary;
                int queueValue = AdFormatUtil.SDK_INT;
                workQueue.submit(requestTarget);
                break;
            }
            case 3: {
                ReportSender adSessionHolder = (ReportSender) payload;
                TaskListener workListener = (TaskListener) target;
                Objects.requireNonNull(adSessionHolder);
                // Entering and leaving the listener's monitor waits until no other thread holds
                // it. It also makes that thread's earlier writes visible here before the listener
                // is removed from the queue.
                synchronized (workListener) { }
                TaskQueue workQueue = (TaskQueue) adSessionHolder.secondary;
                int queueValue = AdFormatUtil.SDK_INT;
                workQueue.remove(workListener);
                break;
            }
            case 4: {
                // Tag 4 hands the request to the channel's queue with a put that can block.
                TaskChannel threads = (TaskChannel) target;
                Request2 request = (Request2) payload;
                try {
                    threads.queue.put(request);
                } catch (InterruptedException e) {
                    // If the wait is interrupted, the request is not queued, and the interrupt
                    // flag is restored so code further up the thread can still see it.
                    Thread.currentThread().interrupt();
                }

                break;
            }
            case 5: {
                // Tag 5 completes the TaskCompletionSource with a stored identifier wrapped in a
                // TimeResult, or with a StoreException if a preference write fails.
                ClockSyncCache clockSyncCache = (ClockSyncCache) payload;
                SharedPreferences preferences = ClockSyncCache.getPrefs(clockSyncCache.context);
                String preferenceKey = StringDecoder.StringDecryptor("ScKit-5e71270174f6dcfbc718e7cbb4a88065", "ScKit-67c697754ed2c2bf");
                String prefs = preferences.getString(preferenceKey, null);
                long syncedTime = clockSyncCache.getSyncedTime();
                // A new random UUID replaces the stored value when none exists or the current time
                // is past syncedTime. For example, with syncedTime 1000 and a clock of 1500 a new
                // ID is made, while at 900 an existing one is reused.
                if (prefs == null || System.currentTimeMillis() > syncedTime) {
                    prefs = UUID.randomUUID().toString();
                    Context context = clockSyncCache.context;
                    // commit() writes synchronously and returns false on failure. That return
                    // value, not an exception, drives the error path.
                    boolean committed = ClockSyncCache.getPrefs(context).edit().putString(preferenceKey, prefs).commit();
                    String logTag = StringDecoder.StringDecryptor("ScKit-d690583fd0d232618553417ad50284b3", "ScKit-d3988a7c6b1f1d66");
                    try {
                        if (!committed) {
                            String msg = StringDecoder.StringDecryptor("ScKit-e03a27d3c10fb92b4eb5b8986b35281689e4db5642d4a56feda866e37bfca912394fd5b450529dba3e732382fdee1305", "ScKit-d3988a7c6b1f1d66");
                            String packageName = String.valueOf(context.getPackageName());
                            // The package name is appended to the log message only when it is
                            // non-empty, otherwise the message is logged alone.
                            String concatenated = packageName.length() != 0 ? msg.concat(packageName) : new String(msg);
                            Log.e(logTag, concatenated);
                            // This StoreException is caught just below and delivered to the task,
                            // so it never leaves run().
                            throw new StoreException(StringDecoder.StringDecryptor("ScKit-e03a27d3c10fb92b4eb5b8986b352816d23c9aae2b1f4ea6066d239158dd25bc", "ScKit-d3988a7c6b1f1d66"));
                        }
                        // After the new ID is saved, recordTimestamp runs and then the current
                        // time is written under a second key. A failure at either step ends in the
                        // same exceptional completion.
                        ClockSyncCache.recordTimestamp(context);
                        String timestampKey = StringDecoder.StringDecryptor("ScKit-33601279cd98685927e56ec0e2bf2c547e8049403cd9dcf2c6cb0c2c6827832e", "ScKit-cb7d1705751fc3ac");
                        if (!ClockSyncCache.getPrefs(context).edit().putLong(timestampKey, System.currentTimeMillis()).commit()) {
                            String msg = StringDecoder.StringDecryptor("ScKit-9aa942005294b04e42ab26650a94541c4df5ce4ca740263a3c57175ec8a598f41c79612e44600f0b8cd0c7780435bea73f658093650d1207a072d47cb7a121d1", "ScKit-cb7d1705751fc3ac");
                            String packageName = String.valueOf(context.getPackageName());
                            String concatenated = packageName.length() != 0 ? msg.concat(packageName) : new String(msg);
                            Log.e(logTag, concatenated);
                            throw new StoreException(StringDecoder.StringDecryptor("ScKit-eb257cf7968c824a5c713a77b7bb143cff15eafaa7aa22b44ca233d3c6966c2a09b57eebf40e8b879110d6eb74ae47b4", "ScKit-a749f59e3be18de7"));
                        }
                    } catch (StoreException e) {
                        // Completes the task exceptionally and returns, so setResult below is
                        // never also called on the same task.
                        TaskCompletionSource source = (TaskCompletionSource) target;
                        source.task.setException(e);
                        return;
                    }
                } else {
                    try {
                        // Even when the stored ID is reused, recordTimestamp still runs, and its
                        // failure completes the task exceptionally.
                        ClockSyncCache.recordTimestamp(clockSyncCache.context);
                    } catch (StoreException e) {
                        TaskCompletionSource source = (TaskCompletionSource) target;
                        source.task.setException(e);
                        // Leaving the switch here skips setResult, with the same effect as the
                        // return in the other branch.
                        break;
                    }
                }

                // Reached only when no write failed. The result carries the new or reused ID
                // together with the constant 1.
                TimeResult timeResult = new TimeResult(prefs, 1);
                TaskCompletionSource source = (TaskCompletionSource) target;
                source.task.setResult(timeResult);
                break;
            }
            case 6: {
                UploadTask uploadTask = (UploadTask) payload;
                uploadTask.cancel();
                // cancel() runs before the thread check. On the main thread this same task is
                // re-posted to the owner's worker executor (getLogger), so cancel() runs again there.
                if (ClientSettings.isMainThread()) {
                    ((UploadTask) payload).getLogger().post(this);
                } else {
                    // Reads lastScheduled and then clears it, so execute() runs only if a schedule
                    // was pending. With 0 nothing happens, and with 5000 it is reset to 0 before
                    // execute(). Clearing first means a second run does not execute again.
                    DelayedTask delayedTask = (DelayedTask) target;
                    boolean scheduled = (delayedTask.lastScheduled == 0) ? false : true;
                    delayedTask.lastScheduled = 0L;
                    if (scheduled) {
                        ((DelayedTask) target).execute();
                    }
                }
                break;
            }
            case 7: {
                // Tag 7 upgrades the metadata store first, then sets or clears the conditional
                // property for its app.
                MeasurementServiceImpl measurementServiceImpl = (MeasurementServiceImpl) target;
                measurementServiceImpl.measurementContext.upgradeIfNeeded();
                ConditionalProperty conditionalProperty = (ConditionalProperty) payload;
                Object value = conditionalProperty.value.getValue();

                String nullMessage = StringDecoder.StringDecryptor("ScKit-16e9347b05117b3337a41bf5b52c629b", "ScKit-260c6689fde59287");
                // A null value means removal, so the property is cleared. Otherwise it is set.
                // Both paths do nothing when loadAppInfo finds no record for the appId.
                if (value == null) {
                    AppMetadataManager appMetadataManager = ((MeasurementServiceImpl) target).measurementContext;
                    Objects.requireNonNull(appMetadataManager);
                    String appId = conditionalProperty.appId;
                    // A null appId throws NullPointerException carrying nullMessage before any
                    // lookup.
                    Objects.requireNonNull(appId, nullMessage);
                    UploadRequest appInfo = appMetadataManager.loadAppInfo(appId);
                    if (appInfo != null) {
                        appMetadataManager.clearConditionalProperty(conditionalProperty, appInfo);
                    }
                } else {
                    AppMetadataManager appMetadataManager = ((MeasurementServiceImpl) target).measurementContext;
                    Objects.requireNonNull(appMetadataManager);
                    String conditionalPropertyAppId = conditionalProperty.appId;
                    Objects.requireNonNull(conditionalPropertyAppId, nullMessage);
                    UploadRequest uploadRequest = appMetadataManager.loadAppInfo(conditionalPropertyAppId);
                    if (uploadRequest != null) {
                        appMetadataManager.setConditionalProperty(conditionalProperty, uploadRequest);
                    }
                }

                break;
            }
            case 8: {
                // Tag 8 upserts the app metadata only after upgradeIfNeeded, getLogger().g(),
                // ensureInitialized and a_2.e on the appId have run, in that order.
                MeasurementServiceImpl measurementServiceImpl = (MeasurementServiceImpl) target;
                measurementServiceImpl.measurementContext.upgradeIfNeeded();
                AppMetadataManager appMetadataManager = ((MeasurementServiceImpl) target).measurementContext;
                UploadRequest uploadRequest = (UploadRequest) payload;
                appMetadataManager.getLogger().g();
                appMetadataManager.ensureInitialized();
                com.google.android.gms.common.internal.a_2.e(uploadRequest.appId);
                appMetadataManager.upsertAppMetadata(uploadRequest);
                break;
            }
            case 9: {
                // Tag 9 builds a ConditionalProperty from Bundle entries and sends it through the
                // uploader.
                String nameKey = StringDecoder.StringDecryptor("ScKit-f6f67cb1be1501b8bfdd36c545811da5", "ScKit-b076f04e9800217d");
                MeasurementService eventManager = (MeasurementService) target;
                Bundle bundle = (Bundle) payload;
                // Both calls run before any bundle field is read.
                eventManager.ensureStarted();
                eventManager.assertOnMainThread();
                String nullMessage = StringDecoder.StringDecryptor("ScKit-b84ce407fc13cf79b09bd4d2cad70ddd", "ScKit-b076f04e9800217d");
                Objects.requireNonNull(bundle, nullMessage);
                String attributeName = bundle.getString(StringDecoder.StringDecryptor("ScKit-ac5261f46608d8dd2d7acb027313e7a9", "ScKit-b076f04e9800217d"));
                String attributeOrigin = bundle.getString(StringDecoder.StringDecryptor("ScKit-5ca293a395e2e3f7ff2b4f43736fc532", "ScKit-b076f04e9800217d"));
                com.google.android.gms.common.internal.a_2.e(attributeName);
                com.google.android.gms.common.internal.a_2.e(attributeOrigin);
                String valueKey = StringDecoder.StringDecryptor("ScKit-3ee3e3efe7641dc75ca28f7b245e41a1", "ScKit-b076f04e9800217d");
                // The value entry must be present. It is read again below when the UserAttribute
                // is built.
                Objects.requireNonNull(bundle.get(valueKey), nullMessage);
                // When eventManager.a.g() returns false, only a warning is logged, and nothing is
                // built or sent.
                if (!eventManager.a.g()) {
                    eventManager.a.getLogger2().warning.log(StringDecoder.StringDecryptor("ScKit-63b9e4da1128bd46546cc655662c91f8252afb4db876efae45a87f3f92c436cd1f7b381af972a6eeb87e6978d097d3afa85e47ee43095b22329f54c0a17d1455", "ScKit-de3834c8062e36ad"));
                } else {
                    UserAttribute userAttribute = new UserAttribute(
                            attributeName,
                            bundle.getLong(StringDecoder.StringDecryptor("ScKit-ed7902435b93f07f97d5c117bb215e80cb9c315d9d2875612e1c94991bea9ac5", "ScKit-de3834c8062e36ad")),
                            bundle.get(valueKey),
                            attributeOrigin
                    );

                    // The three events share the name and origin but read different bundle keys.
                    // Their positions in the ConditionalProperty constructor below, not these
                    // variable names, decide their roles.
                    EventRecord2 timedOutEventLive;
                    EventRecord2 triggeredEventLive;
                    EventRecord2 timedOutEventLive2;
                    try {
                        timedOutEventLive = eventManager.appManager.getEventFactory().createEvent(
                                bundle.getString(nameKey),
                                bundle.getString(StringDecoder.StringDecryptor("ScKit-982ff878770c09d2e12cba4632020241a72d33baec1fa954394bba36f500d6a7", "ScKit-de3834c8062e36ad")),
                                bundle.getBundle(StringDecoder.StringDecryptor("ScKit-982ff878770c09d2e12cba463202024179685faf8a7f51c0113254d52154e675", "ScKit-de3834c8062e36ad")),
                                attributeOrigin, 0L, true, true);

                        triggeredEventLive = eventManager.appManager.getEventFactory().createEvent(
                                bundle.getString(nameKey),
                                bundle.getString(StringDecoder.StringDecryptor("ScKit-32d512b76444bc1a66d37d27ecf8b789adabb6863c32bd2ff7c93f6f0635d7d2", "ScKit-60d17a060b7cb1fa")),
                                bundle.getBundle(StringDecoder.StringDecryptor("ScKit-32d512b76444bc1a66d37d27ecf8b789a3827504d973ee70df351b1558cfb8fc", "ScKit-60d17a060b7cb1fa")),
                                attributeOrigin, 0L, true, true);

                        timedOutEventLive2 = eventManager.appManager.getEventFactory().createEvent(
                                bundle.getString(nameKey),
                                bundle.getString(StringDecoder.StringDecryptor("ScKit-cb422be08dc610dd39cc93fb281851e80c188b297c94f6a9dde03a507a456ae7", "ScKit-60d17a060b7cb1fa")),
                                bundle.getBundle(StringDecoder.StringDecryptor("ScKit-7127a8eb476899f19b08dedd6c845584966558f7ec3dfe16f155cc70b37941f5", "ScKit-60d17a060b7cb1fa")),
                                attributeOrigin, 0L, true, true);
                    } catch (IllegalArgumentException ignored) {
                        // If any createEvent call throws IllegalArgumentException, run() returns
                        // without logging and nothing is sent.
                        return;
                    }

                    // The name entry read for the events is reused as this property's first
                    // argument, and one flag is fixed at false.
                    ConditionalProperty conditionalProperty = new ConditionalProperty(
                            bundle.getString(nameKey),
                            attributeOrigin,
                            userAttribute,
                            bundle.getLong(StringDecoder.StringDecryptor("ScKit-242064d46cb85af22dfa35b63f02ae68e75ee10abf229da068a7ca7bcd8b6c8b", "ScKit-d0d0d116a282d452")),
                            false,
                            bundle.getString(StringDecoder.StringDecryptor("ScKit-aad7dbd536f7b03d8c5b0267e6a28bc98e3d2b469efab5d81f0d55f4def18f91", "ScKit-d0d0d116a282d452")),
                            triggeredEventLive,
                            bundle.getLong(StringDecoder.StringDecryptor("ScKit-a3bc1e1899cc8ca99045a061c5e243d5", "ScKit-d0d0d116a282d452")),
                            timedOutEventLive,
                            bundle.getLong(StringDecoder.StringDecryptor("ScKit-1b04329321d8ee58fd5f46981120e2b3", "ScKit-d0d0d116a282d452")),
                            timedOutEventLive2
                    );

                    eventManager.appManager.getUploader().sendEvent(conditionalProperty);
                }

                break;
            }
            case 10: {
                // Tag 10 records a screen event through the bound measurement service.
                ServiceConnectionOwner uploadManager = (ServiceConnectionOwner) target;
                IMeasurementService measurementService = uploadManager.service;
                // With no bound service, only an error is logged and no event is recorded.
                if (measurementService == null) {
                    uploadManager.a.getLogger2().error.log(StringDecoder.StringDecryptor("ScKit-fa14243e16720e3ac5e97db8a6127134915fb20154feec1fb0fb3d2133d8794a7cf358c4b19e7b6915a0f19394b81b81", "ScKit-2c2bb98a6402e15f"));
                } else {
                    try {
                        ScreenInfo event = (ScreenInfo) payload;
                        // A null ScreenInfo still records an event, with timestamp 0 and a null id
                        // and name.
                        if (event == null) {
                            measurementService.recordEvent(0L, null, null, uploadManager.a.a.getPackageName());
                        } else {
                            measurementService.recordEvent(event.timestamp, event.id, event.name, uploadManager.a.a.getPackageName());
                        }

                        // scheduleUpload runs only after recordEvent succeeds. A RemoteException
                        // is logged and skips scheduling.
                        uploadManager.scheduleUpload();
                    } catch (RemoteException e) {
                        uploadManager.a.getLogger2().error.log(StringDecoder.StringDecryptor("ScKit-fa14243e16720e3ac5e97db8a6127134915fb20154feec1fb0fb3d2133d8794ae951eae8412c1d4f9e2cf9b5cb39750e", "ScKit-2c2bb98a6402e15f"), e);
                    }
                }
                break;
            }
            case 11: {
                // Tag 11 hands the owner's manager and the disconnected component name to the
                // static onDisconnected.
                ServiceConnectionOwner.onDisconnected(((ConnectionOwner) target).manager, (ComponentName) payload);
                break;
            }
            case 12: {
                // Tag 12 queues the runnable on the metadata manager and then triggers upload().
                AppMetadataManager appMetadataManager = (AppMetadataManager) payload;
                appMetadataManager.upgradeIfNeeded();
                AppMetadataManager appMetadataManager2 = (AppMetadataManager) payload;
                Runnable runnable = (Runnable) target;
                appMetadataManager2.getLogger().g();
                // The pending list is created on first use, so a null list is never dereferenced.
                if (appMetadataManager2.pendingTasks == null) {
                    appMetadataManager2.pendingTasks = new ArrayList<>();
                }

                // There is no duplicate check, so queuing the same runnable twice stores it twice.
                appMetadataManager2.pendingTasks.add(runnable);
                ((AppMetadataManager) payload).upload();
                break;
            }
            case 13: {
                ((AppMeasurementDynamiteService) target).a.t().setEventInterceptor((androidx.appcompat.widget.d0_2) payload);
                break;
            }
            case 14: {
                // Tag 14 runs the continuation on the finished task and completes resultTask with
                // what it returns or throws.
                ContinuationRunnable continuationRunnable = (ContinuationRunnable) target;
                // A cancelled source task cancels resultTask without calling the continuation.
                if (((Task) payload).isCanceled()) {
                    continuationRunnable.resultTask.cancel();
                } else {
                    Object result;
                    try {
                        result = continuationRunnable.continuation.then((Task) payload);
                    } catch (WrappedException wrapped) {
                        // A WrappedException whose cause is an Exception passes that cause on, so
                        // an IOException inside arrives as the IOException itself. Any other cause
                        // passes on the wrapper.
                        if (wrapped.getCause() instanceof Exception) {
                            continuationRunnable.resultTask.setException((Exception) wrapped.getCause());
                            return;
                        }
                        continuationRunnable.resultTask.setException(wrapped);
                        return;
                    } catch (Exception e) {
                        continuationRunnable.resultTask.setException(e);
                        return;
                    }
                    // Reached only when then() returned normally, since every catch returns first.
                    continuationRunnable.resultTask.setResult(result);
                }
                break;
            }
            case 15: {
                // Tag 15 reads the listener and calls onComplete while holding the runnable's
                // lock. A null listener means there is nothing to notify, so the call is skipped.
                synchronized (((ListenerRunnable) this.target).lock) {
                    OnCompleteListener onCompleteListener = (OnCompleteListener) ((ListenerRunnable) this.target).listener;
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete((Task) this.payload);
                    }
                }
                break;
            }
            default: {
                // Tag 16, and any unexpected tag, uses the same lock-and-null-check pattern but
                // calls onCanceled with the task's getResult().
                synchronized (((ListenerRunnable) this.target).lock) {
                    OnCanceledListener onCanceledListener = (OnCanceledListener) ((ListenerRunnable) this.target).listener;
                    if (onCanceledListener != null) {
                        onCanceledListener.onCanceled(((Task) this.payload).getResult());
                    }
                }
                break;
            }
        }
    }

    /**
     * Tag 14: the continuation holder is the target and the finished task is the payload.
     */
    public ServiceDisconnectTask(ContinuationRunnable continuationRunnable, Task task) {
        this.taskType = 14;
        this.target = continuationRunnable;
        this.payload = task;
    }

    /**
     * Tag 15: same operand layout as tag 14, but dispatches to the completion listener.
     */
    public ServiceDisconnectTask(ListenerRunnable listenerRunnable, Task task) {
        this.taskType = 15;
        this.target = listenerRunnable;
        this.payload = task;
    }

    /**
     * Tag 16: marker is not stored. It only separates this overload from the tag 15 constructor
     * with the same first two parameters.
     */
    public ServiceDisconnectTask(ListenerRunnable listenerRunnable, Task task, ListenerMarker marker) {
        this.taskType = 16;
        this.target = listenerRunnable;
        this.payload = task;
    }

    /**
     * For tag 1, builds a description from CmacSigner and a ReportSender holding the callback.
     * Every other tag uses Object.toString().
     */
    @Override
    public String toString() {
        switch (this.taskType) {
            case 1:
                CmacSigner builder = new CmacSigner(ServiceDisconnectTask.class.getSimpleName(), 14);
                Callback2 callback = (Callback2) this.target;
                ReportSender holder = new ReportSender(8);
                ((ReportSender) builder.secondary).secondary = holder;
                builder.secondary = holder;
                holder.primary = callback;
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Tag 3: the holder is stored as payload and the listener as target, the reverse of the
     * parameter order.
     */
    public ServiceDisconnectTask(ReportSender adSessionHolder, TaskListener workListener) {
        this.taskType = 3;
        this.payload = adSessionHolder;
        this.target = workListener;
    }

    /**
     * Tag 2: same layout as tag 3, with the overload chosen by the second parameter's type.
     */
    public ServiceDisconnectTask(ReportSender adSessionHolder, RequestTarget requestTarget) {
        this.taskType = 2;
        this.payload = adSessionHolder;
        this.target = requestTarget;
    }

    /**
     * Tag 0: the combiner is the target and the collection is the payload.
     */
    public ServiceDisconnectTask(FutureCombiner futureCombiner, ImmutableCollection immutableCollection) {
        this.taskType = 0;
        this.target = futureCombiner;
        this.payload = immutableCollection;
    }

    /**
     * Tag 4: the channel is the target and the request is the payload.
     */
    public ServiceDisconnectTask(TaskChannel threads, Request2 request) {
        this.taskType = 4;
        this.target = threads;
        this.payload = request;
    }

    /**
     * Tag 5: the cache is the payload and the completion source is the target, which receives the
     * result or exception.
     */
    public ServiceDisconnectTask(ClockSyncCache clockSyncCache, TaskCompletionSource source) {
        this.taskType = 5;
        this.payload = clockSyncCache;
        this.target = source;
    }

    /**
     * Tag 1: the future is the payload and the callback is the target.
     */
    public ServiceDisconnectTask(Future future, Callback2 callback) {
        this.taskType = 1;
        this.payload = future;
        this.target = callback;
    }

    /**
     * Tag 6: the delayed task is the target and the upload task is the payload.
     */
    public ServiceDisconnectTask(DelayedTask delayedTask, UploadTask uploadTask) {
        this.taskType = 6;
        this.target = delayedTask;
        this.payload = uploadTask;
    }

    /**
     * Tag 7, set apart from tag 8 only by the type of the second parameter.
     */
    public ServiceDisconnectTask(MeasurementServiceImpl measurementServiceImpl, ConditionalProperty conditionalProperty) {
        this.taskType = 7;
        this.target = measurementServiceImpl;
        this.payload = conditionalProperty;
    }

    /**
     * Tag 8: the request is upserted as app metadata.
     */
    public ServiceDisconnectTask(MeasurementServiceImpl measurementServiceImpl, UploadRequest uploadRequest) {
        this.taskType = 8;
        this.target = measurementServiceImpl;
        this.payload = uploadRequest;
    }

    /**
     * Tag 9: the Bundle supplies every field of the new conditional property.
     */
    public ServiceDisconnectTask(MeasurementService eventManager, Bundle bundle) {
        this.taskType = 9;
        this.target = eventManager;
        this.payload = bundle;
    }

    /**
     * Tag 11: the owner is the target and the component name is the payload.
     */
    public ServiceDisconnectTask(ConnectionOwner connectionOwner, ComponentName componentName) {
        this.taskType = 11;
        this.target = connectionOwner;
        this.payload = componentName;
    }

    /**
     * Tag 10: the ScreenInfo payload may be null.
     */
    public ServiceDisconnectTask(ServiceConnectionOwner uploadManager, ScreenInfo screenInfo) {
        this.taskType = 10;
        this.target = uploadManager;
        this.payload = screenInfo;
    }

    /**
     * Tag 12: the runnable is the target and the manager is the payload.
     */
    public ServiceDisconnectTask(AppMetadataManager appMetadataManager, Runnable runnable) {
        this.taskType = 12;
        this.payload = appMetadataManager;
        this.target = runnable;
    }

}
