/*
 * Packs several kinds of deferred job into one Runnable: each constructor stores a kind code and
 * up to four objects in target and arg1 to arg3, and run() switches on kind and casts the fields
 * back to the types that constructor took. Kind 0 turns a remote file descriptor into a stream and
 * settles a DeferredResult, and kind 1 forwards an ad request to a processor. Kinds 2, 3 and 6
 * check thread and initialisation before queuing work on a ServiceConnectionOwner. Kind 4 fetches
 * event bytes over the bound service, and kind 5 builds and hands on an event record. Kind 3
 * creates a kind-4 runner as its follow-up.
 */
package app.ads2;

import java.util.concurrent.Executor;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.errordialog.PlayServicesAvailability;
import app.flags.KitResultListener;
import app.measurement.AppMetadataManager;
import app.measurement.IMeasurementService;
import app.measurement.MeasurementService;
import app.measurement.EventRecord2;
import app.measurement.ServiceCallback;
import app.measurement.ServiceConnectionOwner;
import app.measurement.UploadRequest;
import app.task.SafeLogger;

import java.io.IOException;
import java.io.PushbackInputStream;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import strings.StringDecoder;

public final class TaskRunner implements Runnable {

  /**
   * Set once by the chosen constructor; run() uses it to decide how to read the four fields below.
   */
  public final int kind;
  /**
   * The type of target and of each arg depends on kind: for kind 0 target is the DeferredResult to
   * settle, for kind 1 the AdResponse, for kinds 2 to 6 the service or owner the work runs
   * against.
   */
  public final Object target;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;

  public TaskRunner(CacheRequest requestContext, ScanServiceClient service, DeepLinkData request, DeferredResult toComplete) {
    this.kind = 0;
    this.arg1 = requestContext;
    this.arg2 = service;
    this.arg3 = request;
    this.target = toComplete;
  }

  public TaskRunner(AdLoadAdapter adLoadAdapter, AdRequestBundle adOpportunity, RemoteSettings bidData, AdResponse adResponse) {
    this.kind = 1;
    this.arg1 = adLoadAdapter;
    this.arg2 = adOpportunity;
    this.arg3 = bidData;
    this.target = adResponse;
  }

  public TaskRunner(MeasurementService eventManager, AtomicReference resultRef, String first, String second) {
    this.kind = 2;
    this.target = eventManager;
    this.arg1 = resultRef;
    this.arg2 = first;
    this.arg3 = second;
  }

  /**
   * Built by kind 3 when Play services are available; the listener is kept in arg3 so case 4 can
   * answer it from its finally block.
   */
  public TaskRunner(ServiceConnectionOwner uploadManager, EventRecord2 record, String name, KitResultListener listener) {
    this.kind = 4;
    this.target = uploadManager;
    this.arg1 = record;
    this.arg2 = name;
    this.arg3 = listener;
  }

  /**
   * Kinds 3 and 6 share their first two parameter types and differ in the last two: an
   * EventRecord2 and a name here, two strings below.
   */
  public TaskRunner(AppMeasurementDynamiteService appMeasurementDynamiteService, KitResultListener listener, EventRecord2 record, String name) {
    this.kind = 3;
    this.target = appMeasurementDynamiteService;
    this.arg1 = listener;
    this.arg2 = record;
    this.arg3 = name;
  }

  public TaskRunner(AppMeasurementDynamiteService appMeasurementDynamiteService, KitResultListener listener, String first, String second) {
    this.kind = 6;
    this.target = appMeasurementDynamiteService;
    this.arg1 = listener;
    this.arg2 = first;
    this.arg3 = second;
  }

  public TaskRunner(ServiceCallback callback, String name, Bundle bundle) {
    this.kind = 5;
    this.target = callback;
    this.arg1 = name;
    // Kind 5 takes no source from its caller; arg2 is set to this fixed decoded string.
    this.arg2 = StringDecoder.StringDecryptor("ScKit-d2487c2bd00be4ca483c35c7cfc4e4bc", "ScKit-f309a564e6b5994b");
    this.arg3 = bundle;
  }

  /**
   * Kind 7 only keeps the session manager, task, callback and executor; run() has no branch of
   * its own for it.
   */
  public TaskRunner(AdSessionManager sessionManager, Task task, Runnable callback, Executor executor) {
    this.kind = 7;
    this.target = sessionManager;
    this.arg1 = task;
    this.arg2 = callback;
    this.arg3 = executor;
  }

  /**
   * Kind 8 only keeps the offline tracker and its parts; run() has no branch of its own for it.
   */
  public TaskRunner(OfflineTracker tracker, Object adapter, Object listener, OfflineTracker.Config config) {
    this.kind = 8;
    this.target = tracker;
    this.arg1 = adapter;
    this.arg2 = listener;
    this.arg3 = config;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        CacheRequest requestContext = (CacheRequest)this.arg1;
        ScanServiceClient service = (ScanServiceClient)this.arg2;
        DeepLinkData request = (DeepLinkData)this.arg3;
        DeferredResult toComplete = (DeferredResult)this.target;

        try {
          ServiceProxy10 remoteServiceStub = service.getRemoteService();
          ParcelFileWrapper fileDesc;
          // fetchState is used when isFeatureAvailable is true and fetchInfo otherwise; both
          // return the wrapper checked below.
          if (service.isFeatureAvailable()) {
            fileDesc = remoteServiceStub.fetchState(request);
          } else {
            fileDesc = remoteServiceStub.fetchInfo(request);
          }

          // With no descriptor the result fails at once and the request's resource is closed,
          // since no stream will take it over.
          if (!fileDesc.hasFileDescriptor()) {
            toComplete.setException(new RuntimeException(StringDecoder.StringDecryptor("ScKit-8f676fdfbc4ff2ae98cfeb17f50da0a67f0a6c6cbdaccb5eee71643601d27843", "ScKit-6fd2ac19bca89f21")));
            StreamUtils.closeQuietly(requestContext.resource);
            return;
          }

          // Reading one byte tells an empty stream from one with data: -1 leads to an IOException,
          // while any other byte is pushed back with unread so the StreamResult reader still
          // starts at the first byte.
          PushbackInputStream fis = new ManagedPushbackStream(requestContext, fileDesc.takeInputStream());
          int firstByte = fis.read();
          if (firstByte != -1) {
            fis.unread(firstByte);
            toComplete.complete(new StreamResult(fis, fileDesc.getSeekable(), fileDesc.getPartial(), fileDesc.getLength(), fileDesc.getSecure()));
            return;
          } else {
            throw new IOException(StringDecoder.StringDecryptor("ScKit-b320b15bf0720359ae95c05cc1d68d4ae9e17b4f5763b146c991861aaa91cb38", "ScKit-6fd2ac19bca89f21"));
          }
        } catch (IOException | RemoteException e) {
          // Any IOException, including the empty-stream one above, or RemoteException is logged,
          // set on the DeferredResult, and the resource closed.
          SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-3de1e1c9001165c531ed201b40155e23750cfa9af847a21689545dcbf3c5d1253722d308f262fc6a4fd65b36744429f4", "ScKit-6fd2ac19bca89f21"), e);
          toComplete.setException(e);
          StreamUtils.closeQuietly(requestContext.resource);
          return;
        }
      }

      case 1: {
        AdLoadAdapter holder = (AdLoadAdapter) this.arg1;
        AdRequestBundle request = (AdRequestBundle) this.arg2;
        RemoteSettings bidData = (RemoteSettings) this.arg3;
        AdResponse channel = (AdResponse) this.target;
        // Kind 1 makes no checks of its own and hands all three objects to the adapter's processor
        // on the calling thread.
        holder.processor.process(request, bidData, channel);
        return;
      }

      case 2: {
        ServiceConnectionOwner executorC = ((MeasurementService)this.target).measurement.w();
        AtomicReference resultRef = (AtomicReference)this.arg1;
        String first = (String)this.arg2;
        String second = (String)this.arg3;
        // Thread and initialisation checks run before buildMetadata, and the KitTask is queued
        // through runWhenConnected rather than run here.
        executorC.checkThread();
        executorC.checkInitialized();
        UploadRequest uploadRequest = executorC.buildMetadata(false);
        executorC.runWhenConnected(new KitTask(executorC, resultRef, first, second, uploadRequest));
        return;
      }

      case 3: {
        ServiceConnectionOwner executorC = ((AppMeasurementDynamiteService)this.target).a.w();
        KitResultListener listener = (KitResultListener)this.arg1;
        EventRecord2 record = (EventRecord2)this.arg2;
        String name = (String)this.arg3;
        executorC.checkThread();
        executorC.checkInitialized();
        com.google.android.gms.measurement.internal.e_2 utilities = executorC.measurement.z();
        // A nonzero result from checkAvailability against 12451000 takes the failure path: a
        // message is logged and the listener gets an empty byte array.
        if (PlayServicesAvailability.INSTANCE.checkAvailability(utilities.a.a, 12451000) != 0) {
          executorC.measurement.x().i.a(StringDecoder.StringDecryptor("ScKit-1c9ac30ad385a9b45157e91d260ee9be34fdfa31e0517b91c7590990227fdc2e6f3c91a492743d3da713408f83e3ac0fb67a7347a7ff9caff2ce61e19a73d5fa", "ScKit-6fd2ac19bca89f21"));
          executorC.measurement.z().F(listener, new byte[0]);
        } else {
          executorC.runWhenConnected(new TaskRunner(executorC, record, name, listener));
        }
        return;
      }

      case 4: {
        byte[] result = null;
        try {
          try {
            ServiceConnectionOwner executorC = (ServiceConnectionOwner)this.target;
            IMeasurementService service = executorC.service;
            // With no bound service the case logs and returns, but the finally block still runs,
            // so the listener receives null.
            if (service == null) {
              executorC.measurement.x().f.a(StringDecoder.StringDecryptor("ScKit-b11698d7af16ae59c3d97a3e45a6e03651ab99c21894a2dbb4682eacd862b23bc88986617b56b5797a255d645999fed2741e7af933e1a3b2a923775ff9850b75", "ScKit-6fd2ac19bca89f21"));
              return;
            }
            EventRecord2 record = (EventRecord2)this.arg1;
            String name = (String)this.arg2;
            // scheduleUpload runs only when fetchEventBytes returns normally; a RemoteException
            // skips it and leaves result null.
            result = service.fetchEventBytes(record, name);
            ((ServiceConnectionOwner)this.target).scheduleUpload();
          } catch (RemoteException e) {
            ((ServiceConnectionOwner)this.target).measurement.x().f.b(StringDecoder.StringDecryptor("ScKit-623ce80c79c40976d26c0f86ab642708ffce660a574930285c4a281530f58154e3dec70b8c06fdf05a9a42c0b33be1cf", "ScKit-6fd2ac19bca89f21"), e);
          }
        } finally {
          // the listener always gets a result, null when the call failed
          ((ServiceConnectionOwner)this.target).measurement.z().F((KitResultListener)this.arg3, result);
        }
        return;
      }

      case 5: {
        com.google.android.gms.measurement.internal.f_2 utils = ((ServiceCallback)this.target).metadataManager.getRandomSource();
        String predefinedEvent = (String)this.arg1;
        String source = (String)this.arg2;
        Bundle params = (Bundle)this.arg3;
        long currentTime = ((ServiceCallback)this.target).metadataManager.getClock().currentTimeMillis();
        // t0 receives the fixed source set by the constructor, another fixed decoded string, the
        // clock's current time, false and true.
        EventRecord2 handledEvent = utils.t0(predefinedEvent, source, params, StringDecoder.StringDecryptor("ScKit-f8ec63d14123a85f29c409c85a9b3f5e", "ScKit-f309a564e6b5994b"), currentTime, false, true);
        AppMetadataManager host = ((ServiceCallback)this.target).metadataManager;
        // requireNonNull throws if t0 gave no record, so handleRecord is only reached with a
        // non-null event.
        Objects.requireNonNull(handledEvent, StringDecoder.StringDecryptor("ScKit-73168c194db8f3182e26479540bd135c", "ScKit-f309a564e6b5994b"));
        host.handleRecord(handledEvent, (String)this.arg1);
        return;
      }

      default: {
        // Kind 6 runs here; it mirrors kind 2 but passes a listener instead of an AtomicReference
        // and gives KitTask its arguments in a different order.
        ServiceConnectionOwner executorC = ((AppMeasurementDynamiteService)this.target).a.w();
        KitResultListener listener = (KitResultListener)this.arg1;
        String first = (String)this.arg2;
        String second = (String)this.arg3;
        executorC.checkThread();
        executorC.checkInitialized();
        UploadRequest uploadRequest = executorC.buildMetadata(false);
        executorC.runWhenConnected(new KitTask(executorC, first, second, uploadRequest, listener));
        return;
      }
    }
  }
}
