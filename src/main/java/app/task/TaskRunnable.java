/*
 * Bundles twenty-three unrelated background jobs into one Runnable. Each constructor stores a task
 * code from 0 to 22 and up to three objects in the generic fields target, argument and payload,
 * and run() switches on that code and casts the fields back to the types that constructor took.
 * The jobs include loading a preference store, replaying lifecycle callbacks, feeding ad loaders
 * and queues, loading a dynamic module, flagging database rows, delivering parsed responses, and
 * recording measurement events, properties and app instance ids. Which field holds which object
 * does not follow the parameter names, so read each constructor together with its case in run().
 * Codes 19 and 20 go to the two private fetch helpers, and code 22 reaches the default branch.
 */
package app.task;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.dynamite.DynamiteModule;

import app.ads2.ActionDispatcher;
import app.ads2.PeriodKey;
import app.ads2.SettingsObserver;
import app.ads2.AdFormatUtil;
import app.ads2.AdFuture;
import app.ads2.AdLoadBuilder;
import app.ads2.AdRequestBundle;
import app.ads2.AnalyticsQueueHolder;
import app.ads2.AdResultStore;
import app.ads2.ReportSender;
import app.ads2.AdSignalProvider;
import app.ads2.ByteSource;
import app.ads2.CacheServiceHolder;
import app.ads2.CallbackAdapter;
import app.ads2.ConfigRegistry;
import app.ads2.DelegateWrapper;
import app.ads2.Dispatcher;
import app.ads2.DynamicBridge;
import app.ads2.ErrorCallback;
import app.ads2.EventCallback2;
import app.ads2.FeatureConfig;
import app.ads2.ImmutableList;
import app.ads2.ImmutableListBuilder;
import app.ads2.InterstitialContext;
import app.ads2.CaptionTrack;
import app.ads2.PendingDeleteDatabase;
import app.ads2.PlayerCallback;
import app.ads2.ReceiverHolder;
import app.ads2.RemoteConfig2;
import app.ads2.RemoteLoadException;
import app.ads2.RemoteSettings;
import app.ads2.Request2;
import app.ads2.ResultSink;
import app.ads2.ServiceConfig;
import app.ads2.QueryService;
import app.ads2.QueryServiceProxy;
import app.ads2.TaskQueue;
import app.ads2.ServiceDisconnectTask;
import app.ads2.UrlPinger;
import app.ads2.VideoAdView;
import app.ads2.VideoPlayerView;

import app.binder.LocalWrapper;

import app.flags.ActivityHolder;
import app.flags.CachedPageBuilder;
import app.flags.Event;
import app.flags.EventBuilder;
import app.flags.EventInterceptor;
import app.flags.FeatureFlags3;
import app.flags.DeviceTask;
import app.flags.ItemListMessage;
import app.flags.KitResultListener;
import app.flags.ParseException2;
import app.flags.TimestampedKey;

import app.measurement.AnalyticsServiceConnection;
import app.measurement.AppMetadataManager;
import app.measurement.BundleConverter;
import app.measurement.ConditionalProperty;
import app.measurement.FetchFragment;
import app.measurement.EventParams;
import app.measurement.EventRecord2;
import app.measurement.EventStore;
import app.measurement.IntentReceiver;
import app.measurement.IntentSource;
import app.measurement.LazyFlag;
import app.measurement.Logger2;
import app.measurement.Config;
import app.measurement.MeasurementService;
import app.measurement.IMeasurementService;
import app.measurement.MeasurementServiceImpl;
import app.measurement.SettingRegistry;
import app.measurement.TokenCipher;
import app.measurement.ServiceConnectionOwner;
import app.measurement.UploadRequest;
import app.measurement.UserAttribute;
import app.measurement.VideoListener;

import app.response.ParsedResponse;

import app.query.QueryHandle;

import ads.tasks.LifecycleFragment;
import ads.tasks.LifecycleFragment2;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

/**
 * All four fields are final, so a task's branch and inputs are fixed when it is built, and nothing
 * in this class reassigns them during run().
 */
public final class TaskRunnable implements Runnable {

	/**
	 * Branch selector for run(): codes 0 through 21 each have their own case, and 22, set only by
	 * the IntentReceiver constructor, reaches the default branch.
	 */
	public final int taskType;
	/**
	 * Generic slot whose type depends on taskType; run() casts it to the type its constructor
	 * stored, so a code paired with other objects would throw ClassCastException when the task
	 * runs.
	 */
	public final Object target;
	/**
	 * Second generic slot; for codes 13, 15, 16 and 18 to 21 it holds the owning service,
	 * connection or manager rather than the parameter named argument.
	 */
	public final Object argument;
	/**
	 * Third generic slot; for codes 1, 2, 6 and 17 it holds the fragment, view or service that the
	 * case treats as the owner.
	 */
	public final Object payload;

	/**
	 * Code 3: run() builds the list from payload and hands it to the holder's loader, and the
	 * PeriodKey in argument becomes the guard only when that list is non-empty.
	 */
	public TaskRunnable(AnalyticsQueueHolder target, ImmutableListBuilder payload, PeriodKey argument) {
        this.taskType = 3;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Code 7: run() stores the CaptionTrack and ResultSink in the dispatcher's secondary
     * AdResultStore.
     */
    public TaskRunnable(Dispatcher target, CaptionTrack payload, ResultSink argument) {
        this.taskType = 7;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Code 5: the string is only used as the name passed to logFailure when delivery to the
     * bridge's service throws.
     */
    public TaskRunnable(DynamicBridge target, EventCallback2 payload, String argument) {
        this.taskType = 5;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Code 6: the parameters land crosswise, name in argument and message in target, so run()
     * calls reportError(name, message); for example name "a" and message "b" reach
     * reportError("a", "b").
     */
    public TaskRunnable(VideoPlayerView view, String name, String message) {
        this.taskType = 6;
        this.payload = view;
        this.argument = name;
        this.target = message;
    }

    /**
     * Code 4: the context drives feature setup and module loading, and the string is passed into
     * ActivityHolder.createQuery.
     */
    public TaskRunnable(DelegateWrapper target, Context payload, String argument) {
        this.taskType = 4;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Code 11: run() submits the CaptionTrack and ResultSink to the sender's secondary TaskQueue.
     */
    public TaskRunnable(ReportSender target, CaptionTrack payload, ResultSink argument) {
        this.taskType = 11;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Code 9: run() starts a load through the provider's primary InterstitialContext, bounded by a
     * count of seconds read from the RemoteSettings.
     */
    public TaskRunnable(AdSignalProvider target, AdRequestBundle payload, RemoteSettings argument) {
        this.taskType = 9;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Code 10: run() passes the config's key and value together with the ActionDispatcher to the
     * ReceiverHolder.
     */
    public TaskRunnable(ServiceConfig target, ReceiverHolder payload, ActionDispatcher argument) {
        this.taskType = 10;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Code 12: delivers a parsed response to its request; the Runnable may be null and, when
     * present, runs after delivery and the finish or marker step.
     */
    public TaskRunnable(Request2 target, ParsedResponse payload, Runnable argument) {
        this.taskType = 12;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Code 0: run() opens a private SharedPreferences file with the given context and loads every
     * persisted field of the store under its lock.
     */
    public TaskRunnable(PreferenceStore target, Context payload) {
        this.taskType = 0;
        this.target = target;
        this.payload = payload;
        this.argument = StringDecoder.StringDecryptor("ScKit-b01742257410860b7396fc75406805dc",
                "ScKit-6f5e00231fcc2e36");
    }

    /**
     * Code 13: the connection goes into argument and supplies both the package name and the owner
     * whose service is used, while the DeviceTask in target receives the bundle.
     */
    public TaskRunnable(AnalyticsServiceConnection conn, DeviceTask target, ServiceConnection connection) {
        this.taskType = 13;
        this.argument = conn;
        this.target = target;
        this.payload = connection;
    }

    /**
     * Code 14: run() writes the Bundle's parameters as a serialized item list under the string,
     * through the service's event database.
     */
    public TaskRunnable(MeasurementServiceImpl target, String argument, Bundle payload) {
        this.taskType = 14;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    /**
     * Code 15: the service sits in argument, and run() sets or removes the conditional property
     * depending on whether its value is null.
     */
    public TaskRunnable(MeasurementServiceImpl impl, ConditionalProperty target, UploadRequest payload) {
        this.taskType = 15;
        this.argument = impl;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Code 17: unlike the other MeasurementServiceImpl constructors, the service is stored in
     * payload; the event and string go to processEventForApp.
     */
    public TaskRunnable(MeasurementServiceImpl impl, EventRecord2 target, String argument) {
        this.taskType = 17;
        this.payload = impl;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Code 16: run() may rename, intercept or replace the event before the service processes it
     * for the request.
     */
    public TaskRunnable(MeasurementServiceImpl impl, EventRecord2 target, UploadRequest payload) {
        this.taskType = 16;
        this.argument = impl;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Code 18: run() chooses between setUserProperty and setUserAttribute by whether the
     * attribute's value is null.
     */
    public TaskRunnable(MeasurementServiceImpl impl, UserAttribute target, UploadRequest payload) {
        this.taskType = 18;
        this.argument = impl;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Code 19: the AtomicReference is both the result slot and the monitor that runLockedFetch
     * notifies, so a thread waiting on it is woken once the fetch ends.
     */
    public TaskRunnable(ServiceConnectionOwner manager, AtomicReference reference, UploadRequest payload) {
        this.taskType = 19;
        this.argument = manager;
        this.target = reference;
        this.payload = payload;
    }

    /**
     * Code 21: run() sends the Bundle as default event parameters for the request through the
     * manager's bound service.
     */
    public TaskRunnable(ServiceConnectionOwner manager, UploadRequest target, Bundle payload) {
        this.taskType = 21;
        this.argument = manager;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Code 20: fetchAndLogResult hands the fetched id, or null, to the KitResultListener.
     */
    public TaskRunnable(ServiceConnectionOwner manager, UploadRequest target, KitResultListener payload) {
        this.taskType = 20;
        this.argument = manager;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Code 22: handled by the default branch, which logs and then asks the receiver's IntentSource
     * to finish the given job.
     */
    public TaskRunnable(IntentReceiver target, com.google.android.gms.measurement.internal.b_2 payload, JobParameters argument) {
        this.taskType = 22;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Code 8: run() flags the rows matching the string and then calls drainPending with the
     * database and the UrlPinger.
     */
    public TaskRunnable(SQLiteDatabase target, String argument, UrlPinger payload) {
        this.taskType = 8;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    /**
     * Code 1: run() replays the callback up to the fragment's recorded state, restoring from the
     * sub-bundle saved under name.
     */
    public TaskRunnable(LifecycleFragment fragment, LifecycleCallback callback, String name) {
        this.taskType = 1;
        this.payload = fragment;
        this.target = callback;
        this.argument = name;
    }

    /**
     * Code 2: same replay as code 1, but against LifecycleFragment2 and its state field.
     */
    public TaskRunnable(LifecycleFragment2 fragment, LifecycleCallback callback, String name) {
        this.taskType = 2;
        this.payload = fragment;
        this.target = callback;
        this.argument = name;
    }

	/**
	 * Fetches the app instance id from the bound service into the shared AtomicReference and
	 * copies a non-null id to two places reached through the app context. When the secondary grant
	 * is missing it sets both places and the reference to null instead. A RemoteException is
	 * logged and leaves the reference untouched.
	 */
	private void runLockedFetch() {
		// The whole fetch runs under the reference's monitor because notify() in the finally block
		// needs it; every exit, including both early returns and a caught RemoteException,
		// therefore wakes one thread waiting on that reference.
		synchronized ((AtomicReference) target) {
            try {
                try {
                    // Without the grant the id is cleared in the same two places a successful
                    // fetch fills, and the reference is set to null before the notify.
                    if (!((ServiceConnectionOwner) argument).appContext.r().o().isSecondaryGranted()) {
                        ((ServiceConnectionOwner) argument).appContext.x().k.log(StringDecoder.StringDecryptor("ScKit-a3efabcf86b73c152b39b0dfeee1385b8d3122499a2146ab6faf7e47596989e8438a28a34ca68d860d9d9708a6ad9233f7c498f83ce62aa43e81c527c48d0644",
                                "ScKit-6f5e00231fcc2e36"));
                        ((ServiceConnectionOwner) argument).appContext.t().g.set(null);
                        ((ServiceConnectionOwner) argument).appContext.r().f.b(null);
                        ((AtomicReference) target).set(null);
                        return;
                    }
                    IMeasurementService service = ((ServiceConnectionOwner) argument).service;
                    // A missing service only logs; the reference keeps whatever it held, and the
                    // finally block still notifies.
                    if (service == null) {
                        ((ServiceConnectionOwner) argument).appContext.x().f.log(StringDecoder.StringDecryptor("ScKit-28ae6f2622c48cc40e876fa5d0ea0e8f2ec1c594ba7db143cda292dddf1eebf1",
                                "ScKit-6f5e00231fcc2e36"));
                        return;
                    }
                    // A null request throws NullPointerException, which the RemoteException
                    // handler does not catch, so it leaves run() after the finally block has
                    // notified.
                    Objects.requireNonNull((UploadRequest) payload, StringDecoder.StringDecryptor("ScKit-3c3dee0daab2c513b7af0aaf9847060b",
                            "ScKit-6f5e00231fcc2e36"));
                    ((AtomicReference) target).set(service.getAppInstanceId((UploadRequest) payload));
                    // The id is read back from the reference so that a null result skips the two
                    // copies yet still reaches scheduleUpload.
                    String str = (String) ((AtomicReference) target).get();
                    if (str != null) {
                        ((ServiceConnectionOwner) argument).appContext.t().g.set(str);
                        ((ServiceConnectionOwner) argument).appContext.r().f.b(str);
                    }
                    ((ServiceConnectionOwner) argument).scheduleUpload();
                } catch (RemoteException e) {
                    ((ServiceConnectionOwner) argument).appContext.x().f.logValue(StringDecoder.StringDecryptor("ScKit-071341d5118aafb76170b3f156e87575f9cb6824a4c24712688e6865854238b9",
                            "ScKit-a82fd00093f37f9b"), e);
                }
            } finally {
                ((AtomicReference) target).notify();
            }
        }
	}

	/**
	 * Same fetch as runLockedFetch but with no shared reference: the request is in target, and the
	 * id obtained, or null after any early return or RemoteException, is handed to the
	 * KitResultListener from the finally block.
	 */
	private void fetchAndLogResult() {
		String sKit7 = StringDecoder.StringDecryptor("ScKit-071341d5118aafb76170b3f156e87575f9cb6824a4c24712688e6865854238b9",
                "ScKit-a82fd00093f37f9b");
        // Stays null unless the service call returns, so each failure path reports null to the
        // listener.
        String str2 = null;
        try {
            try {
                if (!((ServiceConnectionOwner) argument).appContext.r().o().isSecondaryGranted()) {
                    ((ServiceConnectionOwner) argument).appContext.x().k.log(StringDecoder.StringDecryptor("ScKit-a06f7170a256afca14e4b462115eeb42b5d5113538dd47b9284fb506659536e301f2afdaa28c2170ec3ffc0f7c0563f1e15e502df14c6d4f86d22dd7b0e48ba6",
                            "ScKit-a82fd00093f37f9b"));
                    ((ServiceConnectionOwner) argument).appContext.t().g.set(null);
                    ((ServiceConnectionOwner) argument).appContext.r().f.b(null);
                    return;
                }
                // A missing service logs the same decoded message that the RemoteException handler
                // logs.
                IMeasurementService service = ((ServiceConnectionOwner) argument).service;
                if (service == null) {
                    ((ServiceConnectionOwner) argument).appContext.x().f.log(sKit7);
                    return;
                }
                Objects.requireNonNull((UploadRequest) target, StringDecoder.StringDecryptor("ScKit-304b4f0a8f3acec8fdf32bf0a879be09",
                        "ScKit-a82fd00093f37f9b"));
                // The id from the service is copied to the two app-context places only when
                // non-null, but scheduleUpload runs either way.
                String s = service.getAppInstanceId((UploadRequest) target);
                str2 = s;
                if (s != null) {
                    ((ServiceConnectionOwner) argument).appContext.t().g.set(str2);
                    ((ServiceConnectionOwner) argument).appContext.r().f.b(str2);
                }
                ((ServiceConnectionOwner) argument).scheduleUpload();
            } catch (RemoteException e) {
                ((ServiceConnectionOwner) argument).appContext.x().f.logValue(sKit7, e);
            }
        } finally {
            ((ServiceConnectionOwner) argument).appContext.z().I((KitResultListener) payload,
                    str2);
        }
	}

	/**
	 * Dispatches on taskType; each case casts the generic fields back to the types its constructor
	 * stored. Exceptions that a case does not catch itself propagate to whatever runs this task.
	 */
	@Override
	public final void run() {
		switch (taskType) {
			case 0: {
			PreferenceStore store = (PreferenceStore) target;
            Context context = (Context) payload;
            Objects.requireNonNull(store);
            // Mode 0 is Context.MODE_PRIVATE; the file and its editor are obtained before taking
            // the lock, and only the assignments and reads below run under it.
            SharedPreferences prefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-80e245cb177d2eba84b9b42a8833bbfa",
                    "ScKit-c044e182ef4a90f1"), 0);
            SharedPreferences.Editor edit = prefs.edit();
            // Assignments, reads and notifyChanged all run under mLock, so code synchronising on
            // the same lock sees the store either before or after the whole load.
            synchronized (store.mLock) {
                store.mPrefs = prefs;
                store.mEditor = edit;
                if (Build.VERSION.SDK_INT >= 23) {
                    NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                }
                // Each read passes the field's current value as the default, so a key that is
                // missing from the file keeps the in-memory value.
                // The keys are hidden; each is paired with the store field of its value type.
                store.mActive = store.mPrefs.getBoolean(StringDecoder.StringDecryptor("ScKit-988f025d7cd9a650f42b7065f27d9ad1",
                        "ScKit-e26d671ce9ebe856"), store.mActive);
                store.mSwitchT = store.mPrefs.getBoolean(StringDecoder.StringDecryptor("ScKit-d3ad3e393c680dc33311ea5596c5c28494f010cbea935206d99db5c26efa4c40",
                        "ScKit-e26d671ce9ebe856"), store.mSwitchT);
                store.mPageKey = store.mPrefs.getString(StringDecoder.StringDecryptor("ScKit-39681a4294c197eb526b395732e13059579da54fc1e00cdb4428e47c6bdd2c42",
                        "ScKit-b94f40bf332bb723"), store.mPageKey);
                store.mSwitchH = store.mPrefs.getBoolean(StringDecoder.StringDecryptor("ScKit-0f592a61a2f63c2ffb753392e0fbe37b",
                        "ScKit-b94f40bf332bb723"), store.mSwitchH);
                store.mSwitchS = store.mPrefs.getBoolean(StringDecoder.StringDecryptor("ScKit-ed4c0491251904f785b0f429937ab3739b40c80cafa037a1a4c6e62b2e2bebb6",
                        "ScKit-e9717ccbc3020822"), store.mSwitchS);
                store.mUserId = store.mPrefs.getString(StringDecoder.StringDecryptor("ScKit-ed4c0491251904f785b0f429937ab373cf42cdd09c02cd4335c544d5a620455c",
                        "ScKit-e9717ccbc3020822"), store.mUserId);
                store.mLevel = store.mPrefs.getInt(StringDecoder.StringDecryptor("ScKit-9aa9003dbc9389cc7b37ede80110fb56",
                        "ScKit-a92a3142eaf9b626"), store.mLevel);
                // The remote defaults are rebuilt as one RemoteConfig2 from two keys, each falling
                // back to the matching part of the current mDefaults; with neither key stored, the
                // new object carries the same json and timestamp as before.
                SharedPreferences sharedPreferences = store.mPrefs;
                String str4 = sharedPreferences.getString(StringDecoder.StringDecryptor("ScKit-135e62392fc73e9ad48b92eb50d93f362cb4791c247f594ec9f7606147621384",
                        "ScKit-a92a3142eaf9b626"), store.mDefaults.json);
                SharedPreferences sharedPreferences2 = store.mPrefs;
                long j2 = sharedPreferences2.getLong(StringDecoder.StringDecryptor("ScKit-af22200ff4d96cc3a13694c8573537592d62b7b0e733ccd9b821dc2acc402733",
                        "ScKit-c3c0616f8719bf7d"), store.mDefaults.timestamp);
                store.mDefaults = new RemoteConfig2(str4, j2);
                store.mLastTime = store.mPrefs.getLong(StringDecoder.StringDecryptor("ScKit-ae311b710c28881ac584ebe9c48166915af3016557cb4af29b121617d42c185b",
                        "ScKit-c3c0616f8719bf7d"), store.mLastTime);
                store.mMode = store.mPrefs.getInt(StringDecoder.StringDecryptor("ScKit-620094e970c68ac024f8681cf295440297dbfacff5257fce43fd28f802e95696",
                        "ScKit-b648ba1aa3732894"), store.mMode);
                store.mStamp = store.mPrefs.getLong(StringDecoder.StringDecryptor("ScKit-36ca6c247b68bbaa6804106fe93f9d78bdf141f48f488ef42f7fceae2bd2eac2",
                        "ScKit-b648ba1aa3732894"), store.mStamp);
                store.mKeys = store.mPrefs.getStringSet(StringDecoder.StringDecryptor("ScKit-6c5fddca7e50fed599fdf5467c85b37a6cc76a4637dd151f49bf786155db28d6",
                        "ScKit-82f224584dc5b8e7"), store.mKeys);
                store.mToken = store.mPrefs.getString(StringDecoder.StringDecryptor("ScKit-b9b96a37e456cc46a69fcd5f97123a22",
                        "ScKit-82f224584dc5b8e7"), store.mToken);
                store.mCountY = store.mPrefs.getInt(StringDecoder.StringDecryptor("ScKit-76b7f8add1766453cd0241625610395b281f7f5fadf6f13326b4d10674eda040",
                        "ScKit-a1d272ee955af19f"), store.mCountY);
                store.mCountZ = store.mPrefs.getInt(StringDecoder.StringDecryptor("ScKit-f6b889ff570a4886746ff72d55d0d0ec57a2466995f7c03cd7894e269ee09922",
                        "ScKit-a1d272ee955af19f"), store.mCountZ);
                store.mLastFetch = store.mPrefs.getLong(StringDecoder.StringDecryptor("ScKit-63068412192f84ceceea0676bff3b827a95ea7cac42f1e9eb6353ee394d4bfe0",
                        "ScKit-ece3c42d6bd9ad90"), store.mLastFetch);
                store.mAppSettings = store.mPrefs.getString(StringDecoder.StringDecryptor("ScKit-95b4ce1ecc38bf0fa6c74f02729b0e9a",
                        "ScKit-ece3c42d6bd9ad90"), store.mAppSettings);
                store.mSwitchX = store.mPrefs.getBoolean(StringDecoder.StringDecryptor("ScKit-33d17d2644494a5cad204f70146854e0",
                        "ScKit-4b394724018e565e"), store.mSwitchX);
                store.mName = store.mPrefs.getString(StringDecoder.StringDecryptor("ScKit-f05da9f72888ca29bf584d627ef5800b",
                        "ScKit-4b394724018e565e"), store.mName);
                // A stored string that is not valid JSON is logged and leaves mData as it was;
                // when the key is absent, the decoded default string is parsed instead.
                try {
                    store.mData = new JSONObject(store.mPrefs.getString(StringDecoder.StringDecryptor("ScKit-74997cb1e73a4aacee94c5cf8dc2afd89c62be5b7751c95fb03a9c335d72d20e",
                            "ScKit-39a615e540962ff4"), StringDecoder.StringDecryptor("ScKit-2f4edb8d5ed256bced33d0fe0a85a206",
                            "ScKit-39a615e540962ff4")));
                } catch (JSONException e) {
                    SafeLogger.logException(StringDecoder.StringDecryptor("ScKit-9eb1c4635f50bc3b99ed4831fed1bf4d4f30457b6c23b9ebb1f2a7b6bb3427a5d4e1e04d1b7c4275f6002a789befb087879f3e18309d944fb1a2a20cb93b7f4b",
                            "ScKit-e28b621a4c898d82"), e);
                }
                // Called while still holding mLock, after every field has been read.
                store.notifyChanged();
            }
			break;
        }
        case 1: {
			// Replays lifecycle callbacks up to the fragment's current state, in order: onCreate when
			// above 0, then onStart at 2, onResume at 3, and onStop at 4.
			LifecycleFragment lfCast = (LifecycleFragment) payload;
			// A null savedBundle gives onCreate a null bundle; otherwise the callback gets the
			// sub-bundle saved under argument, which is null when nothing was saved under that
			// key.
			if (lfCast.lifecycleState > 0) {
				LifecycleCallback lcCast = (LifecycleCallback) target;
				Bundle b = lfCast.savedBundle;
				lcCast.onCreate(b != null ? b.getBundle((String) argument) : null);
			}
			if (((LifecycleFragment) payload).lifecycleState >= 2) {
				((LifecycleCallback) target).onStart();
			}
			if (((LifecycleFragment) payload).lifecycleState >= 3) {
				((LifecycleCallback) target).onResume();
			}
			if (((LifecycleFragment) payload).lifecycleState >= 4) {
				((LifecycleCallback) target).onStop();
			}
			if (((LifecycleFragment) payload).lifecycleState >= 5) {
				Objects.requireNonNull((LifecycleCallback) target);
			}
            break;
        }
        // Mirrors case 1 step for step with only the fragment type and its state field changed, so
        // a change to the replay order belongs in both cases.
        case 2: {
            LifecycleFragment2 lf2Cast = (LifecycleFragment2) payload;
			if (lf2Cast.state > 0) {
				LifecycleCallback lcCast = (LifecycleCallback) target;
				Bundle b = lf2Cast.savedBundle;
				lcCast.onCreate(b != null ? b.getBundle((String) argument) : null);
			}
			if (((LifecycleFragment2) payload).state >= 2) {
				((LifecycleCallback) target).onStart();
			}
			if (((LifecycleFragment2) payload).state >= 3) {
				((LifecycleCallback) target).onResume();
			}
			if (((LifecycleFragment2) payload).state >= 4) {
				((LifecycleCallback) target).onStop();
			}
			if (((LifecycleFragment2) payload).state >= 5) {
				Objects.requireNonNull((LifecycleCallback) target);
			}
			break;
        }
        case 3: {
            AnalyticsQueueHolder adRequestHolder = (AnalyticsQueueHolder) target;
            ImmutableListBuilder resultCollection = (ImmutableListBuilder) payload;
            PeriodKey adCandidate = (PeriodKey) argument;
            com.google.android.gms.internal.ads.o_2 adLoader = adRequestHolder.adLoader;
            AbstractCollection abstractCollection = resultCollection.build();
            AdLoadBuilder adLoadBuilder = adLoader.d;
            app.ads2.BasePlayer adConfig = adLoader.g;
            // Both values taken from the loader must be non-null, or requireNonNull throws before
            // the builder is touched.
            Objects.requireNonNull(adConfig);
            Objects.requireNonNull(adLoadBuilder);
            // The builder's key is replaced by ImmutableList.copyOf of the built collection, even
            // when that collection is empty.
            adLoadBuilder.key = ImmutableList.copyOf(abstractCollection);
            // With an empty list, result and guard keep their earlier values; with a list such as
            // [p1, p2], result becomes p1 and guard becomes the argument key.
            if (!abstractCollection.isEmpty()) {
                adLoadBuilder.result = (PeriodKey) ((ImmutableList) abstractCollection).get(0);
                Objects.requireNonNull(adCandidate);
                adLoadBuilder.guard = adCandidate;
            }
            // The current period is computed only while listener is null, from the key list,
            // result and owner; a non-null listener is kept as it is.
            if (((PeriodKey) adLoadBuilder.listener) == null) {
                ImmutableList candidates = (ImmutableList) adLoadBuilder.key;
                PeriodKey adCandidate2 = (PeriodKey) adLoadBuilder.result;
                SettingsObserver settingsObserver = (SettingsObserver) adLoadBuilder.owner;
                adLoadBuilder.listener =
                        AdLoadBuilder.findCurrentPeriod(adConfig, candidates, adCandidate2, settingsObserver);
            }
            // Runs on every invocation, after key, result and listener are settled, so
            // updatePeriods works from the new list.
            adLoadBuilder.updatePeriods(adConfig.getCurrentTimeline());
            break;
        }
        case 4: {
            Context context2 = (Context) payload;
            String str5 = (String) argument;
            // Feature configuration is initialised with the context before the registry's flags
            // are read.
            FeatureConfig.initialize(context2);
            Bundle bundle = new Bundle();
            ConfigRegistry registry = ConfigRegistry.instance;
            // The first flag's value is stored in the bundle under a decoded key whether it is
            // true or false.
            boolean booleanValue = registry.reader.get(FeatureConfig.bundleFlag).booleanValue();
            bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-3d5999d8c8ec3e35ad06836dc2c30ab379addc1b230ca2bcbefeaf996212b77b",
                    "ScKit-c79e0cbf8f0d4617"), booleanValue);
            // When the second flag is set, the same decoded value is put under two decoded keys.
            if (registry.reader.get(FeatureConfig.extraStringsFlag).booleanValue()) {
                String key = StringDecoder.StringDecryptor("ScKit-107e677ab82e5c73c4db5288eb62af52",
                        "ScKit-c79e0cbf8f0d4617");
                String str6 = StringDecoder.StringDecryptor("ScKit-cd917eaed60ef1bf88baf7ee0727c8f6",
                        "ScKit-377764b162de2e9a");
                bundle.putString(key, str6);
                bundle.putString(StringDecoder.StringDecryptor("ScKit-2dec0a337bd4800098bbe1454d034e77384ea686e25c1ad89856c7f2f61b852b",
                        "ScKit-377764b162de2e9a"), str6);
            }
            // Only the handle of the created query is kept; it is wrapped in a CacheServiceHolder
            // for the attach call below.
            QueryHandle handle = ActivityHolder.createQuery(
                    context2, StringDecoder.StringDecryptor("ScKit-dc95c9a751e4adbb6f663f8b53527e52",
                            "ScKit-377764b162de2e9a"), StringDecoder.StringDecryptor("ScKit-79a4d928c8ba1d43a94063323f6fb955",
                            "ScKit-a5e74518d9dccca4"), str5, bundle).handle;
            String sKit3 = StringDecoder.StringDecryptor(
                    "ScKit-c3547f14e2b886aa7a1cb90e412e01f2da4f3a90b1d1ccea74976963cad5dbfdcdb3a52aad07d6e31515f4ec555f319cb30a834fa346bda030a058dee8eb75bdfcc0b8edb434a473d5056ed90b09d511",
                    "ScKit-a5e74518d9dccca4");
            Exception loadError;
            // The labelled block separates the success path, which returns from run() at its end,
            // from the two load failures, which break out to be logged after the block.
            load: {
                DynamiteModule module;
                try {
                    // A module load failure is wrapped here and again after the block, so an
                    // exception X is logged as RemoteLoadException(RemoteLoadException(X)), while
                    // an exception Y from the binder lookup is logged as RemoteLoadException(Y).
                    module = DynamiteModule.d(context2, DynamiteModule.b,
                            StringDecoder.StringDecryptor("ScKit-c3547f14e2b886aa7a1cb90e412e01f2a23c7a328ea7e7ece9e6609290850e284be5222545ac8e9a4301ef96f279f298",
                                    "ScKit-a5e74518d9dccca4"));
                } catch (Exception e3) {
                    loadError = new RemoteLoadException(e3);
                    break load;
                }
                QueryService service = null;
                try {
                    IBinder binder = module.c(sKit3);
                    int i2 = app.ads2.AdFormatUtil.SDK_INT;
                    // A null binder leaves service null, so attach below throws
                    // NullPointerException, which is caught and logged like a RemoteException.
                    if (binder != null) {
                        IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-43ea616182d1d9d09b5fb84ff6344de5f24f3dae21f1b2ec43a32abe94ba3e78f77b530a0f99d66c666653f608882e6e2f583b60c9ca4ce517b73149b405992a",
                                "ScKit-13f0a084e769c070"));
                        // A local interface of the expected type is used directly; any other
                        // binder is wrapped in a QueryServiceProxy.
                        if (queryLocalInterface instanceof QueryService) {
                            service = (QueryService) queryLocalInterface;
                        } else {
                            service = new QueryServiceProxy(binder);
                        }
                    }
                } catch (Exception e3) {
                    loadError = e3;
                    break load;
                }
                // Attach failures are logged with the same decoded message as load failures but
                // are not wrapped.
                try {
                    service.attach(new LocalWrapper<>(context2),
                            new CacheServiceHolder(handle));
                } catch (NullPointerException | RemoteException e2) {
                    SafeLogger.logFailure(StringDecoder.StringDecryptor("ScKit-6800b604cbf96d1bb61bf171b75c94a8402229344539b29ce0eb4808d550e69367af9b6827d4005c53645c562120d9c1",
                            "ScKit-7416bdcf7cc2704d"), e2);
                }
                // Returns rather than breaking, so the success path never reaches the failure log
                // after the block.
                return;
            }
            // Load failures are wrapped once more before they are logged.
            SafeLogger.logFailure(StringDecoder.StringDecryptor("ScKit-6800b604cbf96d1bb61bf171b75c94a8402229344539b29ce0eb4808d550e69367af9b6827d4005c53645c562120d9c1",
                    "ScKit-7416bdcf7cc2704d"), new RemoteLoadException(loadError));
            break;
        }
        case 5: {
            DynamicBridge dynamicBridge = (DynamicBridge) target;
            EventCallback2 eventCallback = (EventCallback2) payload;
            String str7 = (String) argument;
            // Nothing happens when the bridge holds no service; otherwise any exception from
            // deliver becomes a logFailure call with the stored name and false, so it does not
            // leave run().
            if (dynamicBridge.serviceRef.get() != null) {
                try {
                    eventCallback.deliver(dynamicBridge.serviceRef.get());
                } catch (Exception unused) {
                    dynamicBridge.logFailure(str7, false);
                }
            }
            break;
        }
        case 6: {
            // Errors are reported only when the view has a callback, and that callback must be a
            // VideoAdView or the cast throws ClassCastException.
            PlayerCallback abstractVideoView = ((VideoPlayerView) payload).callback;
            if (abstractVideoView != null) {
                String message = (String) argument;
                String tag = (String) target;
                VideoAdView videoPlayerView = (VideoAdView) abstractVideoView;
                videoPlayerView.reportError(message, tag);
            }
            break;
        }
        case 7: {
            Dispatcher dispatcher = (Dispatcher) target;
            CaptionTrack mediaFormat2 = (CaptionTrack) payload;
            ResultSink resultSink = (ResultSink) argument;
            // The dispatcher must be non-null, and its secondary field must hold an AdResultStore,
            // which receives both the track and the sink.
            Objects.requireNonNull(dispatcher);
            int i = AdFormatUtil.SDK_INT;
            ((AdResultStore) dispatcher.secondary).store(mediaFormat2, resultSink);
            break;
        }
        case 8: {
            SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) target;
            String key = (String) argument;
            UrlPinger urlPinger = (UrlPinger) payload;
            int i3 = PendingDeleteDatabase.STATUS_PENDING;
            ContentValues contentValues = new ContentValues();
            Integer integer = 1;
            contentValues.put(StringDecoder.StringDecryptor("ScKit-0b36452c60389e7a500240cf5bc11a48",
                    "ScKit-bc297947cacf7e83"), integer);
            // One update sets the decoded column to 1 on every matching row, with the key passed
            // as the single selection argument.
            sQLiteDatabase.update(StringDecoder.StringDecryptor("ScKit-fc0463d9eb99ef610b525baacf2473369824275ee6f595d580e82739d69af33f",
                    "ScKit-bc297947cacf7e83"), contentValues,
                    StringDecoder.StringDecryptor("ScKit-480c11fb1cb4710781ab56990e60958e9ec1da6710bd6ffae85ddd8bf9addfce",
                            "ScKit-22436cffe8920376"),
                    new String[]{key});
            // The update has returned before drainPending is called on the same database with the
            // pinger.
            PendingDeleteDatabase.drainPending(sQLiteDatabase, urlPinger);
            break;
        }
        case 9: {
            AdSignalProvider adSignalProvider = (AdSignalProvider) target;
            AdRequestBundle adRequestBundle = (AdRequestBundle) payload;
            RemoteSettings remoteSettings = (RemoteSettings) argument;
            // The load future, maxVersion with TimeUnit.SECONDS and the provider's executor are
            // passed to u0_2.D, so maxVersion is read as a count of seconds; a value of 5 means 5
            // seconds.
            AdFuture loadAd =
                    com.google.android.gms.internal.ads.u0_2.D(((InterstitialContext) adSignalProvider.primary).load(adRequestBundle, remoteSettings),
                            remoteSettings.maxVersion, TimeUnit.SECONDS,
                            (ScheduledExecutorService) adSignalProvider.executor);
            CallbackAdapter callbackAdapter = new CallbackAdapter(adSignalProvider);
            // The listener is a ServiceDisconnectTask holding the future and a CallbackAdapter
            // over the provider, and it runs on the provider's dispatcher.
            loadAd.addListener(
                    new ServiceDisconnectTask(loadAd, callbackAdapter), adSignalProvider.dispatcher);
            break;
        }
        // Key and value are read from the config when the task runs, not when it was built.
        case 10: {
            ((ReceiverHolder) payload).dispatch(((ServiceConfig) target).key,
                    ((ServiceConfig) target).value, (ActionDispatcher) argument);
            break;
        }
        case 11: {
            ReportSender adSessionHolder = (ReportSender) target;
            CaptionTrack videoAdRequest = (CaptionTrack) payload;
            ResultSink adRequestHandlerEvent = (ResultSink) argument;
            // The sender must be non-null, and its secondary field must hold a TaskQueue, which
            // receives the track and the sink.
            Objects.requireNonNull(adSessionHolder);
            int i2 = AdFormatUtil.SDK_INT;
            ((TaskQueue) adSessionHolder.secondary).submit(videoAdRequest, adRequestHandlerEvent);
            break;
        }
        case 12: {
            ((Request2) target).isAbandoned();
            // A response carries either a value or a ByteSource error; a null error means the
            // value is delivered.
            ParsedResponse response = (ParsedResponse) payload;
            ByteSource error = (ByteSource) response.error;
            if (error == null) {
                ((Request2) target).deliverResponse(response.value);
            } else {
                Request2 request = (Request2) target;
                ErrorCallback listener;
                // The error listener is read under stateLock and invoked after the lock is
                // released; a null listener means the error is dropped.
                synchronized (request.stateLock) {
                    listener = request.errorListener;
                }
                if (listener != null) {
                    listener.onResponse(error);
                }
            }
            // A pending response only adds a marker and leaves the request open; otherwise the
            // request is finished. For example, an error response that is not pending goes to the
            // error listener and then to finish.
            if (((ParsedResponse) payload).pending) {
                ((Request2) target).addMarker(StringDecoder.StringDecryptor("ScKit-457facb81a4bf0bfd3bc3d747df641f23402d87eb8b6b57cc5284410a45f6a42",
                        "ScKit-79197a6a3a198e25"));
            } else {
                ((Request2) target).finish(StringDecoder.StringDecryptor("ScKit-a910c8d756e60b451fb900dac7008fc2",
                        "ScKit-79197a6a3a198e25"));
            }
            // The optional follow-up runs last, after delivery and the marker or finish step.
            Runnable runnable = (Runnable) argument;
            if (runnable != null) {
                runnable.run();
            }
            break;
        }
        // Sends the connection's package name in a bundle to the DeviceTask; a null reply or an
        // exception from sendBundle is logged and does not stop the steps that follow.
        case 13: {
            AnalyticsServiceConnection connection = (AnalyticsServiceConnection) argument;
            VideoListener checker = connection.owner;
            String pkgName2 = connection.packageName;
            DeviceTask host = (DeviceTask) target;
            checker.measurementService.b().g();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.StringDecryptor("ScKit-a70fa2e8b075d837b5bd061a804295f2",
                    "ScKit-96b998b6929d84e1"), pkgName2);
            try {
                // A null reply is logged, not thrown; for an exception only its message is logged.
                if (host.sendBundle(bundle) == null) {
                    checker.measurementService.x().f.log(StringDecoder.StringDecryptor("ScKit-1ac039a67762c483235061b76852148e4e31a3507b0ccca837c5be0439e3ef751a76c565a9999a49946842debc3c4ecc1c9b93a63307aea2e3e1f1c51a929d59",
                            "ScKit-a93d89f186b7bbad"));
                }
            } catch (Exception e5) {
                Logger2 errorLog = checker.measurementService.x().f;
                String message = e5.getMessage();
                errorLog.logValue(StringDecoder.StringDecryptor("ScKit-e3d2b5bac7426fe034d898b55482c46802daea2b504a5042322b2a45d6545795dabc32d5c8007a57ea2b14332bc60f8125edb9dcc60acab22ae3e99269e31bd7",
                        "ScKit-98a909d9cc75516c"), message);
            }
            checker.measurementService.b().g();
            com.google.android.gms.measurement.internal.d_2.h();
            throw null;
        }
        // Serialises the Bundle's parameters into an item-list message and writes it with the name
        // to the event database, replacing any conflicting row.
        case 14: {
            MeasurementServiceImpl measurementServiceImpl = (MeasurementServiceImpl) target;
            String str9 = (String) argument;
            Bundle bundle2 = (Bundle) payload;
            EventStore c3 = measurementServiceImpl.measurementContext.database;
            // checkReady, checkOnWorkerThread and checkNotStarted all run before any input is
            // checked.
            AppMetadataManager.checkReady(c3);
            c3.checkOnWorkerThread();
            c3.checkNotStarted();
            com.google.android.gms.measurement.internal.d_2 appContext = c3.appContext;
            com.google.android.gms.common.internal.a_2.e(str9);
            com.google.android.gms.common.internal.a_2.e(StringDecoder.StringDecryptor("ScKit-223ed1951663e71969224273ac927911",
                    "ScKit-e5a7307f247e776f"));
            TextUtils.isEmpty("");
            EventParams eventParams = null;
            // Parameters are filtered on a copy so the caller's Bundle keeps all its entries; a
            // null or empty Bundle yields an empty EventParams.
            if (bundle2 != null && !bundle2.isEmpty()) {
                Bundle bundle3 = new Bundle(bundle2);
                Iterator<String> it = bundle3.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    // Null keys are logged and removed through the iterator, which drops them from
                    // the copy without a ConcurrentModificationException.
                    if (next == null) {
                        appContext.x().f.log(StringDecoder.StringDecryptor("ScKit-8dcb9b651f3381dec16b4765e68abe4f28d3600d7c6394b955d9926a2db224fc",
                                "ScKit-de7a717e26810b6d"));
                        it.remove();
                    } else {
                        // A key whose value n() maps to null is logged by sanitized name and
                        // dropped; otherwise A() receives the copy, the key and the mapped value.
                        // For example, with x accepted and y rejected only x reaches the message.
                        Object n = appContext.z().n(next, bundle3.get(next));
                        if (n == null) {
                            Logger2 i3 = appContext.x().i;
                            String e6 = appContext.m.sanitizeParamName(next);
                            i3.logValue(StringDecoder.StringDecryptor("ScKit-0703f5d80695fa1df2b680227fbd90f0b2ec0aea05a75695eebcf0ff80073b01",
                                    "ScKit-8289ffc6d93bbdae"), e6);
                            it.remove();
                        } else {
                            appContext.z().A(bundle3, next, n);
                        }
                    }
                }
                eventParams = new EventParams(bundle3);
            } else {
                eventParams = new EventParams(new Bundle());
            }
            EventParams eventParams2 = eventParams;
            BundleConverter bundleConverter = c3.manager.bundleConverter;
            AppMetadataManager.checkReady(bundleConverter);
            // The builder starts a new ItemListMessage, and its end time is set to 0 before any
            // items are added.
            CachedPageBuilder pageBuilder = ItemListMessage.newBuilder();
            // A built message is copied before it is changed again.
            if (pageBuilder.copyOnWrite) {
                pageBuilder.copyMessage();
                pageBuilder.copyOnWrite = false;
            }
            ItemListMessage.setEndTime(pageBuilder.message, 0L);
            // One Event per remaining key, in the Bundle's key order; a null value throws
            // NullPointerException with a decoded message.
            for (String key : eventParams2.bundle.keySet()) {
                EventBuilder eventBuilder = Event.newBuilder();
                eventBuilder.setName(key);
                Object value = eventParams2.bundle.get(key);
                Objects.requireNonNull(value,
                        StringDecoder.StringDecryptor("ScKit-60d6900bff665169b3bc64c818936697",
                                "ScKit-06eb70842baea468"));
                bundleConverter.setParamValue(eventBuilder, value);
                pageBuilder.addItem(eventBuilder);
            }
            // Only the sanitized event name and the byte length are logged, not the bytes
            // themselves.
            byte[] bytes = pageBuilder.build().toByteArray();
            Logger2 i4 = c3.appContext.x().n;
            String i5 = c3.appContext.m.sanitizeEventName(str9);
            Integer integer3 = bytes.length;
            i4.logValues(StringDecoder.StringDecryptor("ScKit-1536242241ea8303e0829f653aabb0fb895636e54e7a79b14cea31e281044f98ae0d85a169cc91ddfab55dcfda024587beea47caba85e64608f1bf8b83347564",
                    "ScKit-06eb70842baea468"), i5, integer3);
            // The row holds two decoded columns: the raw name string and the serialized bytes.
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put(StringDecoder.StringDecryptor("ScKit-ae17e7176d55837c18157408ba0cbd65",
                    "ScKit-0d638cf9999a3d42"), str9);
            contentValues2.put(StringDecoder.StringDecryptor("ScKit-eb2cbeb146c71cfa04f9d858d852775f",
                    "ScKit-0d638cf9999a3d42"), bytes);
            try {
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row clashing on a
                // unique constraint is replaced; a return of -1 means the insert failed and is
                // logged with the name.
                if (c3.getWritableDb().insertWithOnConflict(StringDecoder.StringDecryptor("ScKit-16ba13651e73db9d5b130c813681cd71d817ac6fbc9cbe45b3464a2ddca305eb",
                        "ScKit-173db676b3774fb5"), null, contentValues2, 5) == -1L) {
                    c3.appContext.x().f.logValue(StringDecoder.StringDecryptor("ScKit-372aa0a0d5ab4f04fe15f25088b6ce579b561b18bebcde5e31626fc35a8a609746ee25468dfc80732ef77325f0bac1839afe054f8e1c8c59d487d4e18c3aea68",
                            "ScKit-173db676b3774fb5"), com.google.android.gms.measurement.internal.b_2.s(str9));
                }
            } catch (SQLiteException e7) {
                // A SQLiteException is logged with the name and the exception, while other
                // exceptions propagate out of run().
                c3.appContext.x().f.logValues(StringDecoder.StringDecryptor("ScKit-3e1aa3233d1e09ca8f0d87e185bae2a580d5ec28c6e11da17587c6d16401be613e2af7bb3cb01d103c1d0e31828acc67",
                        "ScKit-96b998b6929d84e1"), com.google.android.gms.measurement.internal.b_2.s(str9), e7);
            }
            break;
        }
        case 15: {
            ((MeasurementServiceImpl) argument).measurementContext.ensureInitialized();
            // A null on the property's value object removes the conditional property for the
            // request and any other value sets it; ensureInitialized has already run on both
            // paths.
            if (((ConditionalProperty) target).value.getValue() == null) {
                ((MeasurementServiceImpl) argument).measurementContext.removeConditionalProperty((ConditionalProperty) target, (UploadRequest) payload);
            } else {
                ((MeasurementServiceImpl) argument).measurementContext.setConditionalProperty((ConditionalProperty) target, (UploadRequest) payload);
            }
            break;
        }
        case 16: {
            MeasurementServiceImpl receiver = (MeasurementServiceImpl) argument;
            EventRecord2 event = (EventRecord2) target;
            UploadRequest request = (UploadRequest) payload;
            Objects.requireNonNull(receiver);
            String str10 = event.eventName;
            // Only an event whose name equals the decoded string and whose condition bundle is
            // non-empty is checked for renaming.
            if (StringDecoder.StringDecryptor("ScKit-4cdd8482ec8e028573f9adaa102ca06f",
                    "ScKit-648830229aa2e6c2").equals(str10)) {
                EventParams params = event.condition;
                if (params != null && params.bundle.size() != 0) {
                    String string = event.condition.bundle.getString(StringDecoder.StringDecryptor("ScKit-2a7c9119bcf5394176e515ffc27ef406",
                            "ScKit-5379bb56ed4bc6de"));
                    // If the bundle's decoded key holds either of two decoded values, the event is
                    // logged and replaced by a new EventRecord2 with a decoded name but the same
                    // condition, app id and timestamp; any other value leaves the event as it came
                    // in.
                    if (StringDecoder.StringDecryptor("ScKit-305f69d9e6d2a4deebf2395c6bdc080fd938210c7cecf259f0e8386e763aa424",
                            "ScKit-5379bb56ed4bc6de").equals(string) || StringDecoder.StringDecryptor("ScKit-b42989bb6266c1bf19a8d340147f3d76",
                            "ScKit-814ebc3602f35695").equals(string)) {
                        Logger2 l = receiver.measurementContext.getLogger2().l;
                        String obj = event.toString();
                        l.logValue(StringDecoder.StringDecryptor("ScKit-2f7e393ed02e35c4f292b4eb8284f7ba4ce1a11f0bae89566c0a02bbca472dc1",
                                "ScKit-814ebc3602f35695"), obj);
                        EventParams eventParams3 = event.condition;
                        String str11 = event.appId;
                        long j4 = event.timestamp;
                        event = new EventRecord2(StringDecoder.StringDecryptor("ScKit-b6cc25baac1b9c5fe2f284d9f75698f9",
                                "ScKit-b93a874a4f122f3e"), eventParams3, str11, j4);
                    }
                }
            }
            FeatureFlags3.ensureLoaded();
            Config flags = ((MeasurementServiceImpl) argument).measurementContext.getConfig();
            LazyFlag<Boolean> preloadFlag = SettingRegistry.preloadEnabled;
            // With the preload flag off, the event goes straight to processEvent at the end of
            // this case, so interception is reached only when the flag is on.
            if (flags.isEnabled(null, preloadFlag)) {
                MeasurementServiceImpl receiver2 = (MeasurementServiceImpl) argument;
                UploadRequest request2 = (UploadRequest) payload;
                FetchFragment configCache = receiver2.measurementContext.appContext;
                AppMetadataManager.checkReady(configCache);
                // A request whose id is not enabled in the cache is processed directly; otherwise
                // the id is logged and an interceptor is looked up.
                if (!configCache.isFeatureEnabled(request2.id)) {
                    receiver2.measurementContext.ensureInitialized();
                    receiver2.measurementContext.processEvent(event, request2);
                } else {
                    Logger2 n2 = receiver2.measurementContext.getLogger2().n;
                    String str12 = request2.id;
                    n2.logValue(StringDecoder.StringDecryptor("ScKit-dc6872089022e19d7a43a9d14c5b93dc90f59278247b1617ba4d8249c47ddb55",
                            "ScKit-b93a874a4f122f3e"), str12);
                    FetchFragment cache = receiver2.measurementContext.appContext;
                    AppMetadataManager.checkReady(cache);
                    String str13 = request2.id;
                    FeatureFlags3.ensureLoaded();
                    EventInterceptor interceptor = null;
                    // The lookup needs the flag to read enabled again through the cache's context
                    // and a non-empty request id; otherwise interceptor stays null.
                    if (cache.appContext.g.isEnabled(null, preloadFlag) && !TextUtils.isEmpty(str13)) {
                        interceptor = cache.interceptors.lookup(str13);
                    }
                    if (interceptor != null) {
                        // Only evaluate() returning true breaks out to the replacement handling
                        // below; a false result or a ParseException2 falls through to log the
                        // name, process the original event and return from run().
                        intercepted: {
                            try {
                                BundleConverter converter = receiver2.measurementContext.bundleConverter;
                                AppMetadataManager.checkReady(converter);
                                // The condition bundle is copied before conversion, and
                                // TokenCipher.resolve may map the event name; a null mapping keeps
                                // the original name.
                                Map<String, Object> map = converter.bundleToMap(event.condition.copyBundle(), true);
                                String mapped = TokenCipher.resolve(event.eventName);
                                String name = mapped == null ? event.eventName : mapped;
                                long timestamp = event.timestamp;
                                if (interceptor.evaluate(new TimestampedKey(name, timestamp, map))) {
                                    break intercepted;
                                }
                            } catch (ParseException2 e11) {
                                Logger2 f = receiver2.measurementContext.getLogger2().f;
                                String str15 = request2.sourceName;
                                String str16 = event.eventName;
                                f.logValues(StringDecoder.StringDecryptor("ScKit-e7886a35f66cb1e435f2a3af09f212d4c6aad273dfe855c74b3748f741f413c3",
                                        "ScKit-66b326e90c66fc7e"), str15, str16);
                            }
                            Logger2 n3 = receiver2.measurementContext.getLogger2().n;
                            String str18 = event.eventName;
                            n3.logValue(StringDecoder.StringDecryptor("ScKit-ae259f98aff6608d34835e4275d8469ba930dd2db452fb3e3461c83bb2fb7213",
                                    "ScKit-e4cae82dead1c29c"), str18);
                            receiver2.measurementContext.ensureInitialized();
                            receiver2.measurementContext.processEvent(event, request2);
                            return;
                        }
                        // After a true evaluation exactly one main event is processed: the
                        // converted replacement when present, else the original. For example, a
                        // result with a replacement and two extra events leads to three
                        // processEvent calls: the replacement, then each extra in list order.
                        if (interceptor.hasReplacement()) {
                            Logger2 n6 = receiver2.measurementContext.getLogger2().n;
                            String str21 = event.eventName;
                            n6.logValue(StringDecoder.StringDecryptor("ScKit-bbf9b5829187eaeec6f6b855133fdd38aaaed37dc411c670f74ae719c42bdfa5",
                                    "ScKit-7071c1e683eca25f"), str21);
                            BundleConverter converter = receiver2.measurementContext.bundleConverter;
                            AppMetadataManager.checkReady(converter);
                            EventRecord2 replacement = converter.toUserProperty((TimestampedKey) interceptor.result.replacement);
                            receiver2.measurementContext.ensureInitialized();
                            receiver2.measurementContext.processEvent(replacement, request2);
                        } else {
                            receiver2.measurementContext.ensureInitialized();
                            receiver2.measurementContext.processEvent(event, request2);
                        }
                        // Extra events are each logged by key and converted before processing, and
                        // all come after the main event.
                        if (!((List) interceptor.result.extraEvents).isEmpty()) {
                            for (TimestampedKey extraEvent : (List<TimestampedKey>) interceptor.result.extraEvents) {
                                Logger2 n5 = receiver2.measurementContext.getLogger2().n;
                                String str20 = extraEvent.key;
                                n5.logValue(StringDecoder.StringDecryptor("ScKit-e9eac7be82998413b49741fe3f80d53469ac5854ef1b4e9e581dbddbb14c30b7",
                                        "ScKit-66b326e90c66fc7e"), str20);
                                BundleConverter converter = receiver2.measurementContext.bundleConverter;
                                AppMetadataManager.checkReady(converter);
                                EventRecord2 extraRecord = converter.toUserProperty(extraEvent);
                                receiver2.measurementContext.ensureInitialized();
                                receiver2.measurementContext.processEvent(extraRecord, request2);
                            }
                        }
                    } else {
                        // With no interceptor, the request id is logged and the original event is
                        // processed unchanged.
                        Logger2 n4 = receiver2.measurementContext.getLogger2().n;
                        String str19 = request2.id;
                        n4.logValue(StringDecoder.StringDecryptor("ScKit-72cdc1bbb4e2a63411b29d5a0a0d0fbdeb660128d12703c6ae93b6c4985d5c8f",
                                "ScKit-e4cae82dead1c29c"), str19);
                        receiver2.measurementContext.ensureInitialized();
                        receiver2.measurementContext.processEvent(event, request2);
                    }
                }
            } else {
                MeasurementServiceImpl measurementServiceImpl2 = (MeasurementServiceImpl) argument;
                UploadRequest request3 = (UploadRequest) payload;
                measurementServiceImpl2.measurementContext.ensureInitialized();
                measurementServiceImpl2.measurementContext.processEvent(event, request3);
            }
            break;
        }
        // The service is taken from payload here; ensureInitialized precedes processEventForApp
        // with the event and the string.
        case 17: {
			((MeasurementServiceImpl) payload).measurementContext.ensureInitialized();
			((MeasurementServiceImpl) payload).measurementContext.processEventForApp((EventRecord2) target, (String) argument);
            break;
        }
        // A null value routes to setUserProperty and any other value to setUserAttribute, after
        // ensureInitialized.
        case 18: {
			((MeasurementServiceImpl) argument).measurementContext.ensureInitialized();
			if (((UserAttribute) target).getValue() == null) {
				((MeasurementServiceImpl) argument).measurementContext.setUserProperty((UserAttribute) target, (UploadRequest) payload);
			} else {
				((MeasurementServiceImpl) argument).measurementContext.setUserAttribute((UserAttribute) target, (UploadRequest) payload);
			}
            break;
        }
        // Runs under the reference's monitor and ends by notifying it.
        case 19:
			runLockedFetch();
            break;
        // No shared state; the listener hears back on every path, with null when no id was
        // obtained.
        case 20:
			fetchAndLogResult();
            break;
        // Default parameters go to the manager's bound service; a missing service and a
        // RemoteException log the same decoded message, the latter together with the exception.
        case 21: {
			ServiceConnectionOwner manager = (ServiceConnectionOwner) argument;
            IMeasurementService service = manager.service;
            String p1 = StringDecoder.StringDecryptor("ScKit-ed3334745750c2fa38cc7c81f01d97e1372b38751e39faae62e9675c236347f92a07877d3d2d2f9e8e21c0a5b745a593986b1fdf794923245aebd1f64f76cc7b",
                    "ScKit-380d5dede0f3373b");
            if (service == null) {
                manager.appContext.x().f.log(p1);
            } else {
                try {
                    // A null request throws NullPointerException, which the RemoteException
                    // handler does not catch.
                    Objects.requireNonNull((UploadRequest) target, StringDecoder.StringDecryptor("ScKit-17fef3f9567b553bee407bc374609805",
                            "ScKit-648830229aa2e6c2"));
                    service.setDefaultEventParameters((Bundle) payload, (UploadRequest) target);
                } catch (RemoteException e12) {
                    ((ServiceConnectionOwner) argument).appContext.x().f.logValue(p1, e12);
                }
            }
            break;
        }
        // Code 22: intentReceiver must be non-null and its context must be an IntentSource; after
        // a log line the job is finished with false as the second argument.
        default: {
            IntentReceiver intentReceiver = (IntentReceiver) target;
            com.google.android.gms.measurement.internal.b_2 logger = (com.google.android.gms.measurement.internal.b_2) payload;
            JobParameters jobParameters = (JobParameters) argument;
            Objects.requireNonNull(intentReceiver);
            logger.n.log(
                    StringDecoder.StringDecryptor("ScKit-ac424fa0f3e02292ea8da677a485a5623a4143ccb38e773048e881a5581aaa1aaaa35fc2e778824efac155aa03f17219433f809827ea9e1d0157dd84b701d275",
                            "ScKit-ee2bfe4b589efc45"));
            ((IntentSource) intentReceiver.context).finishJob(jobParameters, false);
			break;
        }
		}
	}
}
