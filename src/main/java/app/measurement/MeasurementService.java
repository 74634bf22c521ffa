/*
 * Runs the client side of measurement. Events, user properties, consent and the collection switch
 * come in through the public methods and are checked against rules held by the runtime's helpers.
 * Each then ends up either posted as a task on the runtime's executor, or parceled, written to the
 * SqliteStore and handed to the ServiceConnectionOwner as a task that runs once it is connected.
 * logEvent and enqueueEvent copy their input and post it, while processEvent does the main work:
 * filtering, name checks, screen tagging, forwarding to an interceptor, storing and telling
 * listeners. Consent lives in consent and consentPriority under lock, while applyConsent keeps its
 * own timestamp and priority for what it last persisted. Most entry points call checkState and
 * ensureStarted before touching shared state, and started2 decides whether onAppStart runs its
 * one-time start path.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.c_2;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.e_2;
import com.google.android.gms.measurement.internal.f_2;

import app.ads2.TaskState;
import app.ads2.BundleUtil;
import app.ads2.DeferredTask;
import app.ads2.MeasurementTask;
import app.ads2.ServiceDisconnectTask;

import app.flags.BinderInterface;
import app.flags.FlagRefresher;
import app.flags.FlagSyncer;
import app.flags.FlagUpdater;
import app.flags.ScheduleFlags;

import obfuscation.strings.runtime.internal.decode.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementService extends GuardedTask {

    /**
     * Callbacks that unregisterLifecycleCallbacks removes from the Application; nothing is removed
     * while this is null, and the field is left set after removal.
     */
    public ActivityLifecycleListener lifecycleCallbacks;
    /**
     * Optional bridge set by setEventInterceptor; while it is non-null, processEvent sends events
     * whose names fail f_2.V over its binder instead of storing them, unless they carry the
     * interceptor's own origin, and logEvent and logInternalEvent compute their flag2 from whether
     * it is set.
     */
    public androidx.appcompat.widget.d0_2 interceptor;
    /**
     * Set before the first reflective loader lookup in processEvent, so the lookup and its call
     * happen at most once per instance even when they throw.
     */
    public boolean loaderAttempted;
    /**
     * Receivers of a bundle copy for each event stored by processEvent, except events from the
     * interceptor's origin; the copy-on-write set lets listeners be added or removed while that
     * loop iterates.
     */
    public final Set<EventLogger> listeners;
    /**
     * Monitor that setConsent holds while it compares priorities and replaces consent and
     * consentPriority, so the check and the merge happen as one step for concurrent callers.
     */
    public final Object lock;
    /**
     * While true, onAppStart with e() true takes the start path that calls sendAppVersionEvent,
     * which sets it false when g() is true; resetAnalyticsData later sets it to the negation of
     * e().
     */
    public boolean started2;
    /**
     * EventForwarder bound to this service, passed as the first argument to appContext.z().z(...)
     * in each rejection path of setUserPropertyInternal and processEvent.
     */
    public final EventListener sessionListener;
    /**
     * Read by getAppInstanceId; setConsent sets it to null whenever the incoming consent reports
     * needsUpdate against the current one.
     */
    public final AtomicReference<String> appInstanceId;
    /** Another name the callers use for {@link #appInstanceId}. */
    public final AtomicReference<String> g;
    /**
     * Current consent; setConsent replaces it with a new ConsentSettings merged field by field
     * rather than changing the old object.
     */
    public ConsentSettings consent;
    /**
     * Priority of the call that last changed consent; a later call is applied only when
     * ConsentSettings.isAtMost(itsPriority, consentPriority) holds.
     */
    public int consentPriority;
    /**
     * Timestamp of the consent that applyConsent last persisted; a call whose timestamp is not
     * newer is rejected when the priority test also holds.
     */
    public long settingsTimestamp;
    /**
     * Priority of the last consent persisted by applyConsent, compared with the incoming priority
     * in its staleness test.
     */
    public int settingsPriority;
    /**
     * Counter giving each accepted setConsent call its own increasing number, passed into its
     * task: 0 for the first accepted call, 1 for the second, and so on.
     */
    public final AtomicLong sequenceNumber;
    public final DeepLinkTracker helper;
    /** The runtime this service was made for (the same as appContext). */
    public final d_2 core;

    /**
     * Starting state: consent has both fields null, both priorities are 100, settingsTimestamp is
     * -1 so any non-negative timestamp counts as newer, the sequence starts at 0, and started2 is
     * true so the first qualifying onAppStart runs the start path.
     */
    public MeasurementService(d_2 appContext) {
        super(appContext);
        this.listeners = new CopyOnWriteArraySet<>();
        this.lock = new Object();
        this.started2 = true;
        this.sessionListener = new EventForwarder(this);
        this.appInstanceId = new AtomicReference<>();
        this.g = appInstanceId;
        this.consent = new ConsentSettings(null, null);
        this.consentPriority = 100;
        this.settingsTimestamp = -1L;
        this.settingsPriority = 100;
        this.sequenceNumber = new AtomicLong(0L);
        this.helper = new DeepLinkTracker(appContext);
        this.core = appContext;
    }

    /**
     * Persists consent with its priority and refreshes upload state, but only for input that is
     * not stale. The first test rejects a timestamp no newer than settingsTimestamp when
     * isAtMost(settingsPriority, priority) also holds; for example, after a write at 500, a call
     * at 400 is dropped if that priority test passes, while a call at 600 always goes on. The
     * second gate is preference.t(priority): when it returns false nothing is written and the
     * priority is logged at info.
     */
    public static void applyConsent(MeasurementService service, ConsentSettings settings, int priority, long timestamp, boolean force, boolean forceUpdate) {
        service.checkState();
        service.ensureStarted();
        if (timestamp <= service.settingsTimestamp && ConsentSettings.isAtMost(service.settingsPriority, priority)) {
            service.appContext.x().infoLog.log(StringDecoder.StringDecryptor("ScKit-3f3fd314848003830cb7f71e381945d641785fd4791be9e2ed413b27274a9e84557faef44f6bc7b64438e296f500368bc1b43ff800b9c10c766994bacb6a82fb", "ScKit-c057911b2f45bfdc"), settings);
            return;
        }
        c_2 preference = service.appContext.r();
        preference.g();
        if (preference.t(priority)) {
            // apply() queues the disk write asynchronously, while the fields below change at once,
            // so later calls in this process compare against the new timestamp and priority even
            // before the write lands.
            SharedPreferences.Editor editor = preference.n().edit();
            String content = settings.encode();
            editor.putString(StringDecoder.StringDecryptor("ScKit-34d6f0dcdac170166739c4d1dd89b9fbfa3d38c116cac4359f6e2795fca8e2dc", "ScKit-6e358843a9bc8a88"), content);
            editor.putInt(StringDecoder.StringDecryptor("ScKit-0664bcc64e41c082065efa8c42e87e38", "ScKit-6e358843a9bc8a88"), priority);
            editor.apply();
            service.settingsTimestamp = timestamp;
            service.settingsPriority = priority;
            ServiceConnectionOwner manager = service.appContext.w();
            manager.checkState();
            manager.ensureStarted();
            // With force set, stored records in the SqliteStore are cleared after canUpload is
            // called and before any new upload task is built.
            if (force) {
                manager.canUpload();
                manager.appContext.p().clearAll();
            }
            // UploadTask2 with argument 1 is queued only when isServiceVersionSupported() returns
            // true; runWhenConnected defers it until the connection exists.
            if (manager.isServiceVersionSupported()) {
                UploadRequest request = manager.buildMetadata(false);
                manager.runWhenConnected(new UploadTask2(manager, request, 1));
            }
            // forceUpdate passes a new AtomicReference to fetchAppInstanceId, not appInstanceId,
            // so this service's stored id is not the target of that call.
            if (forceUpdate) {
                service.appContext.w().fetchAppInstanceId(new AtomicReference<>());
            }
            return;
        }
        service.appContext.x().infoLog.log(StringDecoder.StringDecryptor("ScKit-0756630b5ab5b0d5c7cb4aa96ff7c0cc99fcc57977266b8484b561edf9dedb017c375513e1c94a7b75c62427ac847755fd7e0e535932014251023b2b2ce798a2", "ScKit-6e358843a9bc8a88"), priority);
    }

    /**
     * Validates a user property name and value before queueing it through enqueueUserProperty. A
     * null origin becomes a fixed default. System properties take their code from l0(name). Others
     * get 6 when Q fails, 15 when Q passes but M rejects the name against
     * UserPropertyNames.reserved, 6 when L(event, 24, name) fails, and 0 only when all three pass.
     * Any nonzero code is reported through sessionListener with the name's length, 0 for a null
     * name, and the property is dropped.
     */
    public final void setUserPropertyInternal(String origin, String name, Object value, boolean isSystem, long timestamp) {
        String safeOrigin = origin;
        if (origin == null) {
            safeOrigin = StringDecoder.StringDecryptor("ScKit-2dc9e536d7434d834c30c646b936869b", "ScKit-6e358843a9bc8a88");
        }

        int code;
        if (isSystem) {
            code = appContext.z().l0(name);
        } else {
            f_2 packageHelper = appContext.z();
            String event = StringDecoder.StringDecryptor("ScKit-2028c5011f9bc91b134afe05363f8682", "ScKit-6e358843a9bc8a88");
            if (packageHelper.Q(event, name)) {
                if (!packageHelper.M(event, UserPropertyNames.reserved, null, name)) {
                    code = 15;
                } else if (packageHelper.L(event, 24, name)) {
                    code = 0;
                } else {
                    code = 6;
                }
            } else {
                code = 6;
            }
        }

        if (code != 0) {
            f_2 packageHelper = appContext.z();
            String trimmed = packageHelper.p(name, 24, true);
            int length = name != null ? name.length() : 0;
            appContext.z().z(sessionListener, null, code, StringDecoder.StringDecryptor("ScKit-b81c775711c23679b9bebb7bd42987a3", "ScKit-6e358843a9bc8a88"), trimmed, length);
            return;
        }

        // A non-null value must also pass h0; the reported length is the text length for String or
        // CharSequence values and 0 for others, so a 40-character String reports 40 and an Integer
        // reports 0.
        if (value != null) {
            int valueCode = appContext.z().h0(name, value);
            if (valueCode != 0) {
                f_2 packageHelper = appContext.z();
                String trimmed = packageHelper.p(name, 24, true);
                int length = !(value instanceof String) && !(value instanceof CharSequence) ? 0 : value.toString().length();
                appContext.z().z(sessionListener, null, valueCode, StringDecoder.StringDecryptor("ScKit-8ba72471f9ac5fa889b6173418b33dd7", "ScKit-3c9ee0aeb2f25a40"), trimmed, length);
                return;
            }

            // o(name, value) gives the value actually queued; when it returns null the property is
            // dropped without any report, unlike the failures above.
            Object value2 = appContext.z().o(name, value);
            if (value2 != null) {
                enqueueUserProperty(safeOrigin, name, timestamp, value2);
            }
            return;
        }

        // A null value skips the value checks entirely and is queued as null.
        enqueueUserProperty(safeOrigin, name, timestamp, null);
    }

    /**
     * Writes a user property straight to the store and schedules a ScreenEventTask, without the
     * name checks of setUserPropertyInternal. For one fixed property name, both name and value can
     * change. A non-empty String is lower-cased and compared with a fixed string, the r().l
     * preference is updated, and 1L or 0L is stored under a different fixed name. A null value
     * also writes a fixed string to l and keeps that other name. Any other value, an empty string
     * included, is stored under the given name.
     */
    public final void storeUserProperty(String origin, String name, Object value, long timestamp) {
        Object aObj = value;
        com.google.android.gms.common.internal.a_2.e(origin);
        com.google.android.gms.common.internal.a_2.e(name);
        checkState();
        ensureStarted();

        boolean special = StringDecoder.StringDecryptor("ScKit-dac41a522ff3e6d7518894223ebee1e24f94ffe4f5a0d041f7c3864532f94885", "ScKit-3c9ee0aeb2f25a40").equals(name);
        String safeName = StringDecoder.StringDecryptor("ScKit-11f27235e19885178251e80ecf5752a3", "ScKit-3c9ee0aeb2f25a40");
        if (special) {
            if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                String lowered = ((String) value).toLowerCase(Locale.ENGLISH);
                String expected = StringDecoder.StringDecryptor("ScKit-dbafe2c179e882c191f16106344a34ba", "ScKit-3c9ee0aeb2f25a40");
                Long booleanCode = expected.equals(lowered) ? 1L : 0L;
                appContext.r().l.set(booleanCode == 1L
                        ? StringDecoder.StringDecryptor("ScKit-f402fcfd82473f26ae4371a168004815", "ScKit-3c9ee0aeb2f25a40") : expected);
                aObj = booleanCode;
            } else if (value != null) {
                safeName = name;
            } else {
                appContext.r().l.set(StringDecoder.StringDecryptor("ScKit-c666845b3a6be0ad9f6a171223172d08", "ScKit-3c9ee0aeb2f25a40"));
            }
        } else {
            safeName = name;
        }

        // When e() is false the property is dropped with a trace log, and when g() is false it is
        // dropped silently; both checks come after the l preference update above, so that update
        // happens in every case.
        if (!appContext.e()) {
            appContext.x().traceLog.log(StringDecoder.StringDecryptor("ScKit-26ba4850dd137f8f39e5762fe7629ec6549da0151fb919b1b994938aafb6a9e3a585455d86f319648d68201132d0f804a802c90b948e16a50408b0bdca8bdb81", "ScKit-3c9ee0aeb2f25a40"));
            return;
        }

        if (!appContext.g()) {
            return;
        }

        // The attribute is marshalled through a pooled Parcel that is recycled right after
        // marshall(); send stays false unless the record is small enough and insertEntry(1, ...)
        // returns true.
        UserAttribute userAttribute = new UserAttribute(safeName, timestamp, aObj, origin);
        ServiceConnectionOwner manager = appContext.w();
        manager.checkState();
        manager.ensureStarted();
        manager.canUpload();
        SqliteStore store = manager.appContext.p();
        Parcel parcel = Parcel.obtain();
        boolean send = false;
        UserAttributeCreator.write(userAttribute, parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        // Entries over 128 KiB are not stored locally.
        if (bytes.length > 131072) {
            store.appContext.x().dataErrorLog.log(StringDecoder.StringDecryptor("ScKit-6b23cf914c45fb67aad9627073859dabadde46f6f389149fd3fdd157b897fee096fb1d91e894131241b883afe9d68ce56d8bce0d667f0c67a0ef94e411c31b0a143d0e782a5c21deb1214d905fe90c1b", "ScKit-28b5e0740d8f5a05"));
        } else {
            send = store.insertEntry(1, bytes);
        }
        // The ScreenEventTask is queued whether or not the record was stored, carrying send and
        // the attribute itself; buildMetadata(true) is built after the insert attempt.
        UploadRequest request = manager.buildMetadata(true);
        manager.runWhenConnected(new ScreenEventTask(manager, request, send, userAttribute));
    }

    /**
     * Applies consent from a bundle at priority 0 after ScheduleFlags.refresh(); when the
     * proxyEnabled setting is on and o().getOverrideId() is non-empty, the bundle is ignored with
     * a debug log.
     */
    public final void logBundleEvent(Bundle theBundle, long theLong) {
        ScheduleFlags.refresh();
        if (appContext.g.getBoolean(null, SettingRegistry.proxyEnabled) && !TextUtils.isEmpty(appContext.o().getOverrideId())) {
            appContext.x().debugLog.log(StringDecoder.StringDecryptor("ScKit-6964ecc305a1164b83a20286df688de870796d86c378f2354358a4643560fb18b6db7f1a42f2009b0ac82ab9fd4e78d2adc0b8c3c18c5b7f9a3001c050275925", "ScKit-28b5e0740d8f5a05"));
            return;
        }
        setConsentFromBundle(theBundle, 0, theLong);
    }

    /**
     * Sets the collection switch in memory through r().q(enabled) and, when persist is true, in
     * shared preferences: true or false is written under a fixed key, while null removes that key.
     */
    public final void setMeasurementEnabled(Boolean enabled, boolean persist) {
        checkState();
        ensureStarted();
        appContext.x().verboseLog.log(StringDecoder.StringDecryptor("ScKit-6d7fb3135c914a25fb1c9d1b6dd83556c3269c2377eaadc5ce8dc8351156f24a1f79643070edaf9a747eaf813d5e6066", "ScKit-28b5e0740d8f5a05"), enabled);
        appContext.r().q(enabled);
        if (persist) {
            c_2 prefs = appContext.r();
            prefs.g();
            SharedPreferences.Editor editor = prefs.n().edit();
            String key = StringDecoder.StringDecryptor("ScKit-f21070c5fdc86d3b6d4b2995258b0871b06b7854389c09eaf2ad2d8e70f8fb50", "ScKit-28b5e0740d8f5a05");
            if (enabled != null) {
                editor.putBoolean(key, enabled);
            } else {
                editor.remove(key);
            }
            editor.apply();
        }

        // onAppStart runs unless appContext.D is false and enabled is null or true. For example, D
        // false with enabled TRUE returns here, D true reaches onAppStart for any value, and
        // enabled FALSE always reaches it.
        d_2 context = appContext;
        context.b().checkState();
        if (!context.D && (enabled == null || enabled)) {
            return;
        }
        onAppStart();
    }

    /**
     * First replays the r().l preference as a user property. One fixed value stores the property
     * with a null value. Any other non-null value stores 1L when it equals a second fixed string
     * and 0L otherwise. A null preference stores nothing.
     */
    public final void onAppStart() {
        checkState();
        String value = appContext.r().l.get();
        if (value != null) {
            if (StringDecoder.StringDecryptor("ScKit-22e11eb4d624cc343fd64d677cadfee9", "ScKit-28b5e0740d8f5a05").equals(value)) {
                long l = appContext.n.currentTimeMillis();
                storeUserProperty(StringDecoder.StringDecryptor("ScKit-ae445db841df98c42f2bbb2a7aeec81c", "ScKit-28b5e0740d8f5a05"),
                        StringDecoder.StringDecryptor("ScKit-e5370c09821286b226ec0cb6b31ebe6c", "ScKit-28b5e0740d8f5a05"), null, l);
            } else {
                Long isAnalyticsCollectionEnabled = StringDecoder.StringDecryptor("ScKit-9b624aaeb715f9268a2f0a0732bbab59", "ScKit-28b5e0740d8f5a05").equals(value) ? 1L : 0L;
                long l = appContext.n.currentTimeMillis();
                storeUserProperty(StringDecoder.StringDecryptor("ScKit-28a2be548704ffd34b6a9d64dbe73144", "ScKit-c86702a5583f1560"),
                        StringDecoder.StringDecryptor("ScKit-e29d4fe8d140a1f3827644857409a5bc", "ScKit-c86702a5583f1560"), isAnalyticsCollectionEnabled, l);
            }
        }

        // With e() true and started2 set, runs the start path: sendAppVersionEvent, a flag
        // refresh, a tracker reset when retryEnabled is on, and ScheduledTask 1. Every other case,
        // including later calls once started2 is false, queues a SyncTask with argument 1 through
        // the ServiceConnectionOwner.
        if (appContext.e() && started2) {
            appContext.x().verboseLog.log(StringDecoder.StringDecryptor("ScKit-6c20e8d3fc4314c060f9be39a045ac51397094a313e3cef1d50fe06eafa42b406fb06f26c7885878eda92286168ef707b0d9162dfea9835ef5745ad6acc29429c0ae7a90415da33786793c260468b8ac", "ScKit-c86702a5583f1560"));
            sendAppVersionEvent();
            FlagUpdater.refresh();
            if (appContext.g.getBoolean(null, SettingRegistry.retryEnabled)) {
                appContext.y().tracker.reset();
            }
            appContext.b().post(new ScheduledTask(this, 1));
            return;
        }

        appContext.x().verboseLog.log(StringDecoder.StringDecryptor("ScKit-56286d35f65c5b2eccf6e99f49b79ebda0076ee1e2240a1c0c2a15e8ec4c2772", "ScKit-c86702a5583f1560"));
        ServiceConnectionOwner manager = appContext.w();
        manager.checkState();
        manager.ensureStarted();
        UploadRequest request = manager.buildMetadata(true);
        manager.runWhenConnected(new SyncTask(manager, request, 1));
    }

    /**
     * Returns whatever the shared reference holds at call time, which is null after setConsent has
     * cleared it.
     */
    public final String getAppInstanceId() {
        return appInstanceId.get();
    }

    /**
     * Does nothing unless g() is true. When the darkModeEnabled setting is on and
     * Config.getMetaDataBoolean returns TRUE for a fixed name, ScheduledTask 0 is posted first. It
     * then inserts an empty record of type 3, queues SyncTask 0, clears started2, and compares the
     * value stored under a fixed key with Build.VERSION.RELEASE.
     */
    public final void sendAppVersionEvent() {
        checkState();
        ensureStarted();
        if (appContext.g()) {
            if (appContext.g.getBoolean(null, SettingRegistry.darkModeEnabled)) {
                Config config = appContext.g;
                Boolean flagEnabled = config.getMetaDataBoolean(StringDecoder.StringDecryptor("ScKit-d0f42185c40926325d36601bf3912604f882c8b517bbe141fd452595b7ac0d5d2dba4c9391915985d5e745875ac8f69d", "ScKit-c86702a5583f1560"));
                if (flagEnabled != null && flagEnabled) {
                    appContext.x().verboseLog.log(StringDecoder.StringDecryptor("ScKit-addee8a491e2105009c1072b145480ed58a2a71496e0f4e71c58abebfe957a377c80855ca2f9c8f5e567d8feb977214a", "ScKit-c86702a5583f1560"));
                    appContext.b().post(new ScheduledTask(this, 0));
                }
            }

            ServiceConnectionOwner uploadManager = appContext.w();
            uploadManager.checkState();
            uploadManager.ensureStarted();
            UploadRequest uploadRequest = uploadManager.buildMetadata(true);
            uploadManager.appContext.p().insertEntry(3, new byte[0]);
            uploadManager.runWhenConnected(new SyncTask(uploadManager, uploadRequest, 0));
            this.started2 = false;
            c_2 prefs = appContext.r();
            prefs.g();
            SharedPreferences preferences = prefs.n();
            String key = StringDecoder.StringDecryptor("ScKit-e08bce6067be7424f097099559afe0f474a70dfbf15c6410769b89bfa4bac771", "ScKit-c86702a5583f1560");
            // A non-empty release that differs from the stored value is written back, and an event
            // carrying the previous value is logged only when a previous value existed and
            // differs. Trace: stored null with release "a" writes "a" and logs nothing; later,
            // stored "a" with release "b" writes "b" and logs an event with "a"; equal values
            // change nothing.
            String previousVersion = preferences.getString(key, null);
            prefs.a.n().verifyInitialized();
            String currentVersion = Build.VERSION.RELEASE;
            if (!TextUtils.isEmpty(currentVersion) && !currentVersion.equals(previousVersion)) {
                SharedPreferences.Editor editor = prefs.n().edit();
                editor.putString(key, currentVersion);
                editor.apply();
            }

            if (!TextUtils.isEmpty(previousVersion)) {
                appContext.n().verifyInitialized();
                if (!previousVersion.equals(currentVersion)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.StringDecryptor("ScKit-832a5af67e98a54a7818f900bb6bed2c", "ScKit-9ca8f1fc3cf6f0f4"), previousVersion);
                    logInternalEvent(StringDecoder.StringDecryptor("ScKit-9a8d30b706c4939ab739172a76bc0bdb", "ScKit-9ca8f1fc3cf6f0f4"),
                            StringDecoder.StringDecryptor("ScKit-e5bee6cd633987c0eb8086003878b653", "ScKit-9ca8f1fc3cf6f0f4"), bundle);
                }
            }
        }
    }

    /**
     * Builds a bundle with the event name and the time from appContext.n.currentTimeMillis() under
     * fixed keys and posts it as EventBundleTask 1. The target and eventParams are added only when
     * eventTarget is non-null, so params given with a null target are dropped, and a null
     * eventParams with a target is stored as a null entry.
     */
    public final void logActivityEvent(String eventName, String eventTarget, Bundle eventParams) {
        long l = appContext.n.currentTimeMillis();
        com.google.android.gms.common.internal.a_2.e(eventName);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.StringDecryptor("ScKit-cc3057e9d7a36c7c987fab5da7633f77", "ScKit-9ca8f1fc3cf6f0f4"), eventName);
        bundle.putLong(StringDecoder.StringDecryptor("ScKit-61f5bf17a87aa72b4e4fe7c1401486ef1534b5f4c5b0373df0e10ab850cda825", "ScKit-9ca8f1fc3cf6f0f4"), l);
        if (eventTarget != null) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-94de9c4ec50c360bc6dbd640bb817a663aee6a1dd92b7ddeceba401b561e965f", "ScKit-9ca8f1fc3cf6f0f4"), eventTarget);
            bundle.putBundle(StringDecoder.StringDecryptor("ScKit-63fd68096fb5353241e1dd2908a4c3318aba63f9ede0c694103313e02926fdbb", "ScKit-9ca8f1fc3cf6f0f4"), eventParams);
        }

        appContext.b().post(new EventBundleTask(this, bundle, 1));
    }

    /**
     * Removes lifecycleCallbacks only when the application context is an Application and the
     * callbacks were set; the field keeps its value afterwards.
     */
    public final void unregisterLifecycleCallbacks() {
        if (appContext.a.getApplicationContext() instanceof Application && lifecycleCallbacks != null) {
            ((Application) appContext.a.getApplicationContext()).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * App-facing overload: both flags true, and the event time taken from
     * appContext.n.currentTimeMillis().
     */
    public final void logEvent(String eventOrigin, String eventName, Bundle eventParams) {
        logEvent(eventOrigin, eventName, eventParams, true, true, appContext.n.currentTimeMillis());
    }

    /**
     * Either records a screen change or hands the event on to enqueueEvent. A null origin becomes
     * a fixed default and null params become an empty Bundle. The screen path is taken when f_2.Z
     * holds for eventName and a fixed name; it returns at its end and never reaches enqueueEvent.
     */
    public final void logEvent(String eventOrigin, String eventName, Bundle eventParams, boolean flag1, boolean flag2, long eventTime) {
        Bundle params = eventParams;
        String origin = eventOrigin == null
                ? StringDecoder.StringDecryptor("ScKit-3a3d15ef5f5d78df5827f2b248c41594", "ScKit-9ca8f1fc3cf6f0f4") : eventOrigin;
        if (eventParams == null) {
            params = new Bundle();
        }

        if (f_2.Z(eventName, StringDecoder.StringDecryptor("ScKit-2253c7953714369c5013361f2062792b", "ScKit-9ca8f1fc3cf6f0f4"))) {
            ScreenTracker tracker = appContext.v();
            String screenName;
            String screenClass;
            // Validation runs under tracker.lock, and each rejection returns with a debug log; the
            // only tracker state a rejection can change is resumed, which is cleared as soon as a
            // resumed tracker is compared below.
            synchronized (tracker.lock) {
                if (!tracker.initialized) {
                    tracker.appContext.x().debugLog.log(StringDecoder.StringDecryptor("ScKit-ff9c6899bcc6448b2f538b9c9865840a34c44cb773c9f01f6bd425957f5cf4c83ee1029f391a777377ab1c262e38d840043ea536c7077782261c5c38fe8efae3", "ScKit-2adca994434d1bb8"));
                    return;
                }

                // A present screen name must be 1 to 100 characters: an empty string or a
                // 101-character name rejects the whole event, while a missing name is allowed. The
                // screen class below follows the same rule.
                screenName = params.getString(StringDecoder.StringDecryptor("ScKit-347b40423a42fac7239a28abfce6fdf3", "ScKit-2adca994434d1bb8"));
                if (screenName != null) {
                    if (screenName.length() <= 0) {
                        tracker.appContext.x().debugLog.log(StringDecoder.StringDecryptor("ScKit-5c46f0f30b2a69f31ea650faf2184c91c614f4d83113c9a2b5e442e5e5d3d532d6cf16c9275dbb831ee11dfd595ba62dd81d2273193893488a948159f5715f16", "ScKit-2adca994434d1bb8"), screenName.length());
                        return;
                    }

                    if (screenName.length() > 100) {
                        tracker.appContext.x().debugLog.log(StringDecoder.StringDecryptor("ScKit-5c46f0f30b2a69f31ea650faf2184c91c614f4d83113c9a2b5e442e5e5d3d532d6cf16c9275dbb831ee11dfd595ba62dd81d2273193893488a948159f5715f16", "ScKit-2adca994434d1bb8"), screenName.length());
                        return;
                    }
                }

                screenClass = params.getString(StringDecoder.StringDecryptor("ScKit-c8cfe6aeb78e640fd85ccdff6d3319e3", "ScKit-2adca994434d1bb8"));
                if (screenClass != null) {
                    if (screenClass.length() <= 0) {
                        tracker.appContext.x().debugLog.log(StringDecoder.StringDecryptor("ScKit-2f3730562899d7e079ce8ed922371804423cbd0d6ec8a5b5c4c0493ca5e41d717ecee708fd8ea31d5982b82c4254e80ab10e7eb81e4cd3f6a360b7ec99dacc84", "ScKit-2adca994434d1bb8"), screenClass.length());
                        return;
                    }

                    if (screenClass.length() > 100) {
                        tracker.appContext.x().debugLog.log(StringDecoder.StringDecryptor("ScKit-2f3730562899d7e079ce8ed922371804423cbd0d6ec8a5b5c4c0493ca5e41d717ecee708fd8ea31d5982b82c4254e80ab10e7eb81e4cd3f6a360b7ec99dacc84", "ScKit-2adca994434d1bb8"), screenClass.length());
                        return;
                    }
                }

                // Without an explicit class, the current activity's class goes through
                // tracker.screenNameOf with a fixed fallback; with no current activity the
                // fallback itself is used.
                if (screenClass == null) {
                    Activity activity = tracker.currentActivity;
                    screenClass = activity != null
                            ? tracker.screenNameOf(activity.getClass(), StringDecoder.StringDecryptor("ScKit-bf4fc56f6451c38bf6ce7cd10d629d2b", "ScKit-2adca994434d1bb8"))
                            : StringDecoder.StringDecryptor("ScKit-bf4fc56f6451c38bf6ce7cd10d629d2b", "ScKit-2adca994434d1bb8");
                }

                // Only while tracker.resumed is set and a current screen exists is the new screen
                // compared with it; when f_2.Z matches both class and name, the event is treated
                // as a repeat and dropped.
                ScreenInfo screenInfo = tracker.currentScreen;
                if (tracker.resumed && screenInfo != null) {
                    tracker.resumed = false;
                    boolean classSame = f_2.Z(screenInfo.name, screenClass);
                    boolean nameSame = f_2.Z(screenInfo.id, screenName);
                    if (classSame && nameSame) {
                        tracker.appContext.x().debugLog.log(StringDecoder.StringDecryptor("ScKit-87df6cacd61f2adeb70098e137c05517d8d3c89d38bb736d7b29c739b8ca24d30eaa0046832c1fde3d2f44565c5255dbff9f160b5dcfc34c4d371efa006b6b7f1a6d953a963b6fe290a9d114d2d91179", "ScKit-2adca994434d1bb8"));
                        return;
                    }
                }
            }

            Logger2 screenLog = tracker.appContext.x().traceLog;
            String nameText = screenName == null
                    ? StringDecoder.StringDecryptor("ScKit-eb66cc727eba23743f1fe784a60e3f29", "ScKit-05b63361fe0351aa") : screenName;
            String classText = screenClass == null
                    ? StringDecoder.StringDecryptor("ScKit-eb66cc727eba23743f1fe784a60e3f29", "ScKit-05b63361fe0351aa") : screenClass;
            screenLog.log(StringDecoder.StringDecryptor("ScKit-8ff7f21318d341633f0982bf0ae80e2fae4ae8384da2b7d24bcf4c3968c4d9126c3cafcfb7e37ec8214a27f29754d39b", "ScKit-05b63361fe0351aa"), nameText, classText);
            // previousScreen becomes the current screen when there is one; otherwise the earlier
            // previous screen is kept, so a null current screen does not erase it.
            ScreenInfo previousScreen;
            if (tracker.currentScreen == null) {
                previousScreen = tracker.previousScreen;
            } else {
                previousScreen = tracker.currentScreen;
            }

            // The new ScreenInfo is built from the name, the class, tracker.appContext.z().o0(),
            // true and the event time; it becomes both currentScreen and pendingScreen, and a
            // DeferredTask gets the params, both screens and appContext.n.elapsedRealtime().
            ScreenInfo newScreenInfo = new ScreenInfo(screenName, screenClass, tracker.appContext.z().o0(), true, eventTime);
            tracker.currentScreen = newScreenInfo;
            tracker.previousScreen = previousScreen;
            tracker.pendingScreen = newScreenInfo;
            long elapsed = tracker.appContext.n.elapsedRealtime();
            tracker.appContext.b().post(new DeferredTask(tracker, params, newScreenInfo, previousScreen, elapsed));
            return;
        }

        // Argument mapping: enqueueEvent gets the caller's flag2 as its flag1 and the caller's
        // flag1 as its flag3. Its flag2 is true when the caller's flag2 is false, no interceptor
        // is set, or f_2.V(eventName) holds. For example, the app-facing overload with an
        // interceptor set and a name failing V passes true, false, true.
        enqueueEvent(origin, eventName, eventTime, params, flag2, !flag2 || interceptor == null || f_2.V(eventName), flag1, null);
    }

    /**
     * Stamps the event with the current time from appContext.n and delegates to the overload
     * below.
     */
    public final void logInternalEvent(String eventOrigin, String eventName, Bundle eventParams) {
        checkState();
        logInternalEvent(eventOrigin, eventName, appContext.n.currentTimeMillis(), eventParams);
    }

    /**
     * Runs processEvent on the calling thread with flag1 and flag3 true, a null appId, and flag2
     * true when no interceptor is set or f_2.V(eventName) holds; unlike logEvent nothing is copied
     * or posted, so eventParams must be non-null.
     */
    public final void logInternalEvent(String origin, String eventName, long eventTime, Bundle eventParams) {
        checkState();
        processEvent(origin, eventName, eventTime, eventParams, true, interceptor == null || f_2.V(eventName), true, null);
    }

    /**
     * Filters, validates, tags and stores one event; nothing happens beyond a verbose log unless
     * e() is true. Inside that branch the event passes, in order: the allow-list, the one-time
     * loader call, an optional user-property side effect, name checks when flag3 is false, screen
     * tagging and interceptor forwarding. If g() is true, it then goes through the i0 check,
     * bundle building by s0, elapsed-time tagging, a cached parameter, nested-bundle conversion,
     * parcel storage and listener calls. Each rejection returns early with no record stored.
     */
    public final void processEvent(String origin, String name, long timestamp, Bundle bundle, boolean flag1, boolean flag2, boolean flag3, String appId) {
        String loaderClass = StringDecoder.StringDecryptor("ScKit-ccdc6970bf4caae8e8009a99ac32813081271e689c775e97f4f51ee0aa2fe2352e336e04b54ccb4f1824ea8710a5e08ec396364fd4d71457bc4e4f75f64adc3d", "ScKit-77e714586a9ffbc3");
        com.google.android.gms.common.internal.a_2.e(origin);
        String notNullMessage = StringDecoder.StringDecryptor("ScKit-fe071135c803a589550f8668edade7a9", "ScKit-f28608badaebb43b");
        Objects.requireNonNull(bundle, notNullMessage);
        checkState();
        ensureStarted();
        if (appContext.e()) {
            // A null list from o().i turns the filter off; a non-null list, even an empty one,
            // drops every name it does not contain.
            List<String> whitelist = appContext.o().i;
            if (whitelist != null && !whitelist.contains(name)) {
                appContext.x().verboseLog.log(StringDecoder.StringDecryptor("ScKit-0b5f8a3c97690147183d3be0c22b7cec329c4c4406261015bff888fabe48e21e60fcc3077b0656a911df1f671a84dd1936e3efaa79612c7132970cf0fa46b0f7", "ScKit-f28608badaebb43b"), name, origin);
                return;
            }

            // The optional loader class is looked up and invoked only once.
            if (!loaderAttempted) {
                loaderAttempted = true;
                try {
                    d_2 context = appContext;
                    // When appContext's e field is false, the class is loaded and initialized with
                    // the class loader of appContext.a; otherwise Class.forName uses the caller's
                    // loader. A static method taking a Context is then invoked with appContext.a.
                    // ClassNotFoundException is logged at info, and any Exception from the method
                    // lookup or the call is logged at warning.
                    Class<?> loader = !context.e ? Class.forName(loaderClass, true, context.a.getClassLoader()) : Class.forName(loaderClass);
                    try {
                        Class<?>[] parameterTypes = {Context.class};
                        loader.getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-3f7ab329073ebc9023eafde89283c865", "ScKit-f28608badaebb43b"), parameterTypes).invoke(null, appContext.a);
                    } catch (Exception e) {
                        appContext.x().warningLog.log(StringDecoder.StringDecryptor("ScKit-797925027567bbb6eab95e589e1da29f065df4d9681ae87f895ccf13e46d46253088def5b89883bebf26ccb493da8e78d05e78f71c0753d6cdfb5f52e7b2d810", "ScKit-0ad290cb671b0281"), e);
                    }
                } catch (ClassNotFoundException e) {
                    appContext.x().infoLog.log(StringDecoder.StringDecryptor("ScKit-d225b992ccc8e02bd45ef18f854e151f67907f7a7819c13a0bf5c3325843c6f75e50d3dad7f64760881f174556ec9b9a1542d7d2d7f97c80a1c3ee9f7ef19c6e", "ScKit-0ad290cb671b0281"));
                }
            }

            // For one fixed event name, a fixed bundle key is copied into a user property through
            // storeUserProperty with the current time; getString yields null when the value is
            // missing or not a String, and that null is stored as is.
            if (StringDecoder.StringDecryptor("ScKit-f837ab7c65a435d05e870bbfaf94464a", "ScKit-0ad290cb671b0281").equals(name)) {
                String reason = StringDecoder.StringDecryptor("ScKit-6dff2b7f07427275ec78ec20d5c593a7", "ScKit-0ad290cb671b0281");
                if (bundle.containsKey(reason)) {
                    String value = bundle.getString(reason);
                    long now = appContext.n.currentTimeMillis();
                    String propertyOrigin = StringDecoder.StringDecryptor("ScKit-8d1d1a93ea4dd2deafc5014dd2ee9ca0", "ScKit-16a7c47a5a16d33b");
                    String propertyName = StringDecoder.StringDecryptor("ScKit-3059a796f611aeb0802d678d7be6e07d", "ScKit-16a7c47a5a16d33b");
                    storeUserProperty(propertyOrigin, propertyName, value, now);
                }
            }

            // With flag1 set, every event except the name f_2.h[0] passes its bundle and the
            // bundle loaded from r().v to z().w.
            if (flag1 && !f_2.h[0].equals(name)) {
                appContext.z().w(bundle, appContext.r().v.loadBundle());
            }

            // Name checks run only when flag3 is false and the name is not one fixed exempt name.
            // The code starts at 2, becomes 13 when Q passes but M rejects the name against
            // EventNames.reserved and replacements, and becomes 0 only when Q, M and L(kind, 40,
            // name) all pass, so a name failing Q or L keeps 2. A nonzero code is logged, reported
            // through sessionListener with the name's length, and the event is dropped.
            if (!flag3) {
                if (!StringDecoder.StringDecryptor("ScKit-784b8c7296ca7985f950a7d39e05b3e3", "ScKit-16a7c47a5a16d33b").equals(name)) {
                    f_2 eventKeys = appContext.z();
                    String kind = StringDecoder.StringDecryptor("ScKit-5b6375e729a86b42f67e60a5ace526f0", "ScKit-e20c9e2e3f486995");
                    int normalValue = 2;
                    if (eventKeys.Q(kind, name)) {
                        if (!eventKeys.M(kind, EventNames.reserved, EventNames.replacements, name)) {
                            normalValue = 13;
                        } else if (eventKeys.L(kind, 40, name)) {
                            normalValue = 0;
                        }
                    }

                    if (normalValue != 0) {
                        appContext.x().invalidNameLog.log(StringDecoder.StringDecryptor("ScKit-a67b778dd384dd33c2d69e36869fd2920f240f5f06e757d0e7415e227c9754bc7c05191fcb535b0a498288d368539bb7faeff4435369b1dd564471ef92b05277", "ScKit-e20c9e2e3f486995"), appContext.m.sanitizeEventName(name));
                        String trimmed = appContext.z().p(name, 40, true);
                        int length = name != null ? name.length() : 0;
                        appContext.z().z(sessionListener, null, normalValue, StringDecoder.StringDecryptor("ScKit-badda13a617098a72c7eedc95fe33457", "ScKit-e20c9e2e3f486995"), trimmed, length);
                        return;
                    }
                }
            }

            FlagSyncer.instance.get().load();
            // The current screen is marked updated when the bundle has no value under screenKey,
            // then passed, possibly null, to f_2.v with the bundle and flag1 && !flag3.
            boolean geo = appContext.g.getBoolean(null, SettingRegistry.geoEnabled);
            String screenKey = StringDecoder.StringDecryptor("ScKit-aef90d2de734b7a1ce4ffe239100632b", "ScKit-0ee8a5033c3bdcb3");
            if (geo) {
                ScreenInfo uriTag = appContext.v().getCurrentScreen(false);
                if (uriTag != null && !bundle.containsKey(screenKey)) {
                    uriTag.updated = true;
                }
                f_2.v(uriTag, bundle, flag1 && !flag3);
            } else {
                ScreenInfo current = appContext.v().getCurrentScreen(false);
                if (current != null && !bundle.containsKey(screenKey)) {
                    current.updated = true;
                }
                f_2.v(current, bundle, flag1 && !flag3);
            }

            // fromInterceptor is true when the origin equals a fixed string. With flag1 set, an
            // interceptor present and a name failing f_2.V, an event from any other origin is sent
            // over the interceptor's binder with its bundle and time, then the method returns
            // without storing it or calling listeners. An event from that origin falls through and
            // is stored, still without listener calls.
            boolean fromInterceptor = StringDecoder.StringDecryptor("ScKit-971116bed5ff7d8fa10619e5bf5f6d04", "ScKit-0ee8a5033c3bdcb3").equals(origin);
            boolean publicEvent = f_2.V(name);
            if (flag1 && interceptor != null && !publicEvent) {
                if (!fromInterceptor) {
                    Logger2 data = appContext.x().verboseLog;
                    String eventText = appContext.m.sanitizeEventName(name);
                    String paramsText = appContext.m.formatBundle(bundle);
                    data.log(StringDecoder.StringDecryptor("ScKit-3810eab2ed0dff7b4a8cb7d84aa9a37c9e0417715229be17f42f40c72138f3df7a64a0d6f577253d040a26ffdea28ebf", "ScKit-813de63f322a1961"), eventText, paramsText);
                    Objects.requireNonNull(interceptor, notNullMessage);
                    androidx.appcompat.widget.d0_2 serviceBridge = interceptor;
                    try {
                        // logEvent declares no RemoteException (the proxy sends one-way); this line
                        // keeps the catch below valid, as in DynamiteEventProxy.
                        if (false) throw new RemoteException();
                        ((BinderInterface) serviceBridge.c_4).logEvent(origin, name, bundle, timestamp);
                    } catch (RemoteException e) {
                        // A failure is logged through the d_2 held in the a field of
                        // serviceBridge.d, only when that is non-null; the event is not stored in
                        // either case.
                        d_2 defaultInterceptor = ((AppMeasurementDynamiteService) serviceBridge.d).a;
                        if (defaultInterceptor != null) {
                            defaultInterceptor.x().warningLog.log(StringDecoder.StringDecryptor("ScKit-5d9c31c18c587c4bbd928a2b2049ae51e25456781a10557e4004c96d03869e68e583fe37082250a05e91b046bd88061d", "ScKit-813de63f322a1961"), e);
                        }
                    }
                    return;
                }
                fromInterceptor = true;
            }

            // When g() is false the event stops here without the verbose log at the end, because
            // the return follows this block.
            if (appContext.g()) {
                // i0 gives a second name code; a nonzero code is logged and reported like the
                // earlier check, but with appId passed to the report.
                int realValue = appContext.z().i0(name);
                if (realValue != 0) {
                    appContext.x().invalidNameLog.log(StringDecoder.StringDecryptor("ScKit-ffc31f6cb0554f6ad66336ff51b715aaedb9f4e5b033cb2fd970e5be16a7d9f5c403775097e4934097e2a8ddea999571ff15fa2b4e16b2a968bebfeb2ce930ba", "ScKit-d00b89251b6eccf3"), appContext.m.sanitizeEventName(name));
                    String trimmed = appContext.z().p(name, 40, true);
                    int realSize = name != null ? name.length() : 0;
                    appContext.z().z(sessionListener, appId, realValue, StringDecoder.StringDecryptor("ScKit-be5ee7ab3d9465578e017c32e64e9fc1", "ScKit-d00b89251b6eccf3"), trimmed, realSize);
                    return;
                }

                // The unmodifiable list given to s0 holds the origin key, a fixed key, screenKey
                // and another fixed key; s0 returns the bundle used from here on, and it must be
                // non-null.
                String[] secondaryTypes = new String[4];
                String originKey = StringDecoder.StringDecryptor("ScKit-59dfc666fb5702dd093c3404644c5ca2", "ScKit-1ee4961c7685d935");
                secondaryTypes[0] = originKey;
                secondaryTypes[1] = StringDecoder.StringDecryptor("ScKit-cfd99c736c0413c99735a42e2dd2c6a1", "ScKit-1ee4961c7685d935");
                secondaryTypes[2] = screenKey;
                secondaryTypes[3] = StringDecoder.StringDecryptor("ScKit-9bfb9d8f8ddcc14428466010409eab85", "ScKit-1ee4961c7685d935");
                List generatedBundle = Collections.unmodifiableList(Arrays.asList(secondaryTypes));
                Bundle oldBundle = appContext.z().s0(appId, name, bundle, generatedBundle, flag3);
                Objects.requireNonNull(oldBundle, notNullMessage);
                ScreenInfo evtName = appContext.v().getCurrentScreen(false);
                String trackedEvent = StringDecoder.StringDecryptor("ScKit-878e9a0885fd1b0247b81d3b9a920816", "ScKit-fab9f2c315f121db");
                // For one tracked event name, and only while a current screen exists, the time
                // since taskState.lastTime on appContext.n.elapsedRealtime() is added to the
                // bundle through t(), and lastTime moves to now. Example: lastTime 1000 and now
                // 1750 add 750; a delta of 0 adds nothing.
                if (evtName != null && trackedEvent.equals(name)) {
                    TaskState audioTracker = appContext.y().taskState;
                    long now = ((ServiceHost) audioTracker.delegate).appContext.n.elapsedRealtime();
                    long delta = now - audioTracker.lastTime;
                    audioTracker.lastTime = now;
                    if (delta > 0L) {
                        appContext.z().t(oldBundle, delta);
                    }
                }

                FlagRefresher.refresh();
                // With cacheEnabled on, one fixed event name from another origin has its parameter
                // set to null when a_2.a holds for it, or trimmed otherwise. It is then dropped
                // when f_2.Z matches it with the value in r().s, or saved there when it does not.
                // The tracked event instead gets the saved value copied in when that value is
                // non-empty.
                if (appContext.g.getBoolean(null, SettingRegistry.cacheEnabled)) {
                    boolean sameOrigin = StringDecoder.StringDecryptor("ScKit-ea859687167cc1d1142b043305f86e6b", "ScKit-d4ccd00294545dfb").equals(origin);
                    String paramKey = StringDecoder.StringDecryptor("ScKit-1124c5b5ee83c4b415c8a9c23819b972", "ScKit-d4ccd00294545dfb");
                    if (!sameOrigin && StringDecoder.StringDecryptor("ScKit-799e17f9c53427f648d696a0ff4b8665", "ScKit-d4ccd00294545dfb").equals(name)) {
                        e_2 metadataManager = appContext.z();
                        String paramValue = oldBundle.getString(paramKey);
                        if (com.google.android.gms.common.util.a_2.a(paramValue)) {
                            paramValue = null;
                        } else if (paramValue != null) {
                            paramValue = paramValue.trim();
                        }
                        if (f_2.Z(paramValue, metadataManager.a.r().s.get())) {
                            metadataManager.a.x().verboseLog.log(StringDecoder.StringDecryptor("ScKit-63c234a3c808d330e05878bae3c9a7877356f4e71865cf05db0a68b5e89a576199b439faeb3f618ea20a3c33d381bed96f0c96f16e8012140af52cb17bf715eb", "ScKit-e4923a14b4cc6657"));
                            return;
                        }
                        metadataManager.a.r().s.set(paramValue);
                    } else if (trackedEvent.equals(name)) {
                        String storedValue = appContext.z().a.r().s.get();
                        if (!TextUtils.isEmpty(storedValue)) {
                            oldBundle.putString(paramKey, storedValue);
                        }
                    }
                }

                ArrayList<Bundle> events = new ArrayList<>();
                events.add(oldBundle);
                // When r().n is positive, r().s(timestamp) holds and r().p is set, three fixed
                // user properties are stored with null values before this event is stored.
                if (appContext.r().n.get() > 0L && appContext.r().s(timestamp) && appContext.r().p.get()) {
                    appContext.x().traceLog.log(StringDecoder.StringDecryptor("ScKit-713aff80dabefe2758ed8afa4c28175a0239c0faaba0ba3c9dff00bbc4479c06e58867ebade280c586352e0308657bdab7decd2f313c8c04ab02f4adbe61d3c12a378f8648b9458543461084dcf51d2d", "ScKit-f8e7e0be4917c937"));
                    long now1 = appContext.n.currentTimeMillis();
                    storeUserProperty(StringDecoder.StringDecryptor("ScKit-1a22540cfd89f3e1b6f12e447c79a30c", "ScKit-f8e7e0be4917c937"),
                            StringDecoder.StringDecryptor("ScKit-d4a2f8d36019f8fe308fc99167711e70", "ScKit-0f5630224e8a1588"), null, now1);
                    long now2 = appContext.n.currentTimeMillis();
                    storeUserProperty(StringDecoder.StringDecryptor("ScKit-4ade0c9a98c5fa7d9f47ac758103724e", "ScKit-0f5630224e8a1588"),
                            StringDecoder.StringDecryptor("ScKit-72a5f37d841f16029d70a3371b7f7536", "ScKit-0f5630224e8a1588"), null, now2);
                    long now3 = appContext.n.currentTimeMillis();
                    storeUserProperty(StringDecoder.StringDecryptor("ScKit-18751b7889a91a82c866e7b3978d2b35", "ScKit-49ccfb1b28eacba6"),
                            StringDecoder.StringDecryptor("ScKit-4e73e25560071b375343c105e2dcb411", "ScKit-49ccfb1b28eacba6"), null, now3);
                }

                // A fixed long parameter equal to 1 calls tracker.endSession(timestamp, true); any
                // other value, including a missing key read as 0, does not.
                if (oldBundle.getLong(StringDecoder.StringDecryptor("ScKit-6d5d1948d322adf1568bc687623b88a2", "ScKit-49ccfb1b28eacba6"), 0L) == 1L) {
                    appContext.x().traceLog.log(StringDecoder.StringDecryptor("ScKit-ef2027e362e5320a3c2ab2e6b1b6c09237a2973233bfc6b68cb9d1d014a796dfce9aeac4023e75903f211ff695959a1352a1453b9ac8f77cd69ed0125d2772630da3c7a246fd451e75c6b423fb11bda81002a02224400b1fe85e92e6eab7fe36", "ScKit-dddea95eb4805c90"));
                    appContext.y().tracker.endSession(timestamp, true);
                }

                // Nested bundle values are stored as Bundle arrays.
                ArrayList<String> sortedKeys = new ArrayList<>(oldBundle.keySet());
                // Sorting the copied key list gives a fixed order, and iterating that copy rather
                // than keySet lets putParcelableArray replace values during the loop. A lone
                // Bundle becomes a one-element array, while Parcelable arrays and ArrayLists are
                // copied into Bundle arrays. Those need every element to be a Bundle or null,
                // since Arrays.copyOf and toArray throw ArrayStoreException otherwise. Other
                // values are left alone.
                Collections.sort(sortedKeys);
                int size = sortedKeys.size();
                for (int i = 0; i < size; i++) {
                    String key = sortedKeys.get(i);
                    if (key != null) {
                        appContext.z();
                        Object value = oldBundle.get(key);
                        Bundle[] bundles;
                        if (value instanceof Bundle) {
                            bundles = new Bundle[]{(Bundle) value};
                        } else if (value instanceof Parcelable[]) {
                            Parcelable[] parcelables = (Parcelable[]) value;
                            bundles = Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
                        } else if (value instanceof ArrayList) {
                            ArrayList<?> list = (ArrayList<?>) value;
                            bundles = list.toArray(new Bundle[list.size()]);
                        } else {
                            bundles = null;
                        }
                        if (bundles != null) {
                            oldBundle.putParcelableArray(key, bundles);
                        }
                    }
                }

                // events holds only the built bundle, so the loop runs once. The origin is written
                // under the origin key, flag2 replaces the bundle with r0's result, and the record
                // is marshalled through a Parcel. One over 131072 bytes is logged and not
                // inserted, yet the MeasurementTask is queued either way, with stored telling
                // whether insertEntry(0, ...) succeeded.
                for (int i = 0; i < events.size(); i++) {
                    Bundle event = events.get(i);
                    String eventName = i != 0
                            ? StringDecoder.StringDecryptor("ScKit-8b8b4928b80171278a884bc987265887", "ScKit-ecf5ebf4287ee261") : name;
                    event.putString(originKey, origin);
                    if (flag2) {
                        event = appContext.z().r0(event);
                    }
                    EventRecord2 eventData = new EventRecord2(eventName, new EventParams(event), origin, timestamp);
                    ServiceConnectionOwner manager = appContext.w();
                    manager.checkState();
                    manager.ensureStarted();
                    manager.canUpload();
                    SqliteStore store = manager.appContext.p();
                    Parcel parcel = Parcel.obtain();
                    AppComponent.writeEvent(eventData, parcel, 0);
                    byte[] bytes = parcel.marshall();
                    parcel.recycle();
                    boolean stored;
                    if (bytes.length > 131072) {
                        store.appContext.x().dataErrorLog.log(StringDecoder.StringDecryptor("ScKit-c4e324df99fa9fd9d8d6f0ecb915bd533facb548d5ee0204a5d8b09c49773886875c68c48bba8afc7d08a60eecc96d8b36cc0aa8713b5a005b206a42f55b229461412381b64a97ac0c1334984f36e02b", "ScKit-e30eb248b47cf72a"));
                        stored = false;
                    } else {
                        stored = store.insertEntry(0, bytes);
                    }
                    UploadRequest request = manager.buildMetadata(true);
                    manager.runWhenConnected(new MeasurementTask(manager, request, stored, eventData, appId));
                    // Each listener gets its own Bundle copy, so one listener changing top-level
                    // entries does not affect another listener or the stored record.
                    if (!fromInterceptor) {
                        for (EventLogger listener : this.listeners) {
                            listener.logEvent(origin, name, new Bundle(event), timestamp);
                        }
                    }
                }

                // After storing, the tracked event with a current screen calls
                // taskState.logElapsed(true, true, now) with now from
                // appContext.n.elapsedRealtime().
                if (appContext.v().getCurrentScreen(false) != null && trackedEvent.equals(name)) {
                    ServiceHost sessions = appContext.y();
                    long now = appContext.n.elapsedRealtime();
                    sessions.taskState.logElapsed(true, true, now);
                }
            }
            return;
        }

        appContext.x().verboseLog.log(StringDecoder.StringDecryptor("ScKit-50b12823bf1f847ad5187a551c8786613f61ab058c3b6616677bf25c0186d966ff517af88a21d6d481041004fa2f91919c4052af73d989a1ed5dcb838d1f85b0", "ScKit-084539705f3d9748"));
    }

    /**
     * Resets local measurement state. It cancels the task behind taskState, zeroes its start and
     * last times, records timestamp in r().e, clears r().s when a value is saved, and clears
     * r().t, r().u and r().v. With retryEnabled on, it also zeroes r().n and resets the tracker.
     * When the collection flag is not set in config, prefs.r gets the negation of e(). started2
     * ends as the negation of the e() value read once, before the preferences change.
     */
    public final void resetAnalyticsData(long timestamp, boolean clearService) {
        checkState();
        ensureStarted();
        appContext.x().verboseLog.log(StringDecoder.StringDecryptor("ScKit-94ff5285c4fc7c46b55949be7c694975d37e2401090952caf935defb20208177", "ScKit-c5f37a4d32e32ff5"));
        ServiceHost sessions = appContext.y();
        sessions.checkState();
        TaskState seekTracker = sessions.taskState;
        ((DelayedTask) seekTracker.source).cancel();
        seekTracker.startTime = 0L;
        seekTracker.lastTime = 0L;
        boolean enabled = appContext.e();
        c_2 prefs = appContext.r();
        prefs.e.set(timestamp);
        if (!TextUtils.isEmpty(prefs.a.r().s.get())) {
            prefs.s.set(null);
        }
        FlagUpdater.refresh();
        Config config = prefs.a.g;
        LazyFlag<Boolean> retryEnabled = SettingRegistry.retryEnabled;
        if (config.getBoolean(null, retryEnabled)) {
            prefs.n.set(0L);
        }
        if (!prefs.a.g.isCollectionFlagSet()) {
            prefs.r(!enabled);
        }
        prefs.t.set(null);
        prefs.u.set(0L);
        prefs.v.saveBundle(null);
        // With clearService, the metadata is built first, then the stored records are cleared,
        // then UploadTask2 with argument 0 is queued for when the connection exists.
        if (clearService) {
            ServiceConnectionOwner manager = appContext.w();
            manager.checkState();
            manager.ensureStarted();
            UploadRequest request = manager.buildMetadata(false);
            manager.canUpload();
            manager.appContext.p().clearAll();
            manager.runWhenConnected(new UploadTask2(manager, request, 0));
        }
        FlagUpdater.refresh();
        if (appContext.g.getBoolean(null, retryEnabled)) {
            appContext.y().tracker.reset();
        }
        started2 = !enabled;
    }

    /**
     * Copies params and posts the event as an EnqueueEventTask, so the work runs on the executor
     * rather than on the caller's thread.
     */
    public final void enqueueEvent(String origin, String name, long timestamp, Bundle params, boolean flag1, boolean flag2, boolean flag3, String appId) {
        // Nested bundles are copied so the queued event does not share them with the caller.
        Bundle copy = new Bundle(params);
        // The copy goes one level deep: bundles stored directly under a key, inside Parcelable
        // arrays or inside Lists are copied, but bundles nested within those stay shared.
        for (String key : copy.keySet()) {
            Object value = copy.get(key);
            if (value instanceof Bundle) {
                copy.putBundle(key, new Bundle((Bundle) value));
                continue;
            }
            if (value instanceof Parcelable[]) {
                Parcelable[] parcelables = (Parcelable[]) value;
                for (int i = 0; i < parcelables.length; i++) {
                    Parcelable parcelable = parcelables[i];
                    if (parcelable instanceof Bundle) {
                        parcelables[i] = new Bundle((Bundle) parcelable);
                    }
                }
                continue;
            }
            if (value instanceof List) {
                List list = (List) value;
                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);
                    if (item instanceof Bundle) {
                        list.set(i, new Bundle((Bundle) item));
                    }
                }
            }
        }
        appContext.b().post(new EnqueueEventTask(this, origin, name, timestamp, copy, flag1, flag2, flag3, null));
    }

    /**
     * Posts a DeferredTask carrying the property with no checks of its own;
     * setUserPropertyInternal runs its checks before calling this.
     */
    public final void enqueueUserProperty(String origin, String name, long timestamp, Object value) {
        appContext.b().post(new DeferredTask(this, origin, name, value, timestamp));
    }

    /**
     * Validates a conditional user property bundle and posts it as a ServiceDisconnectTask. It
     * works on a copy of params, which must be non-null. A fixed key is warned about when it holds
     * a non-empty string and is removed in every case.
     */
    public final void setConditionalUserProperty(Bundle params, long timestamp) {
        String paramsStr = StringDecoder.StringDecryptor("ScKit-a896f971f9a4a662726ad4f7fcbcec5f", "ScKit-fdbbb3db02da5dcc");
        Objects.requireNonNull(params, paramsStr);
        Bundle bundle = new Bundle(params);
        String removedKey = StringDecoder.StringDecryptor("ScKit-7f527c18665bca5200727ccf7b1522a7", "ScKit-fdbbb3db02da5dcc");
        if (!TextUtils.isEmpty(bundle.getString(removedKey))) {
            appContext.x().warningLog.log(StringDecoder.StringDecryptor("ScKit-1f9ed0d3545fac24281cacbef5a517798aa2a34590ee677a3fc3549046ab3593dca12bd8c387ca8004a78cb1a638705d8a4630d2d9dbf9ad2813b4ff9ad1c12af0a0f2bc2dad9e2201c006b980b20254", "ScKit-fdbbb3db02da5dcc"));
        }
        bundle.remove(removedKey);
        BundleUtil.getBundleValue(bundle, removedKey, String.class, null);
        String requiredKey = StringDecoder.StringDecryptor("ScKit-39677f9f458b2c760b3a1db565e5e048", "ScKit-efb5b6d32ecc781c");
        BundleUtil.getBundleValue(bundle, requiredKey, String.class, null);
        String nameKey = StringDecoder.StringDecryptor("ScKit-3250fa0cddf4d9fd4f77759b5e490295", "ScKit-efb5b6d32ecc781c");
        BundleUtil.getBundleValue(bundle, nameKey, String.class, null);
        String valueKey = StringDecoder.StringDecryptor("ScKit-8cd4c51b348e52f6a52616e81ee32b50", "ScKit-efb5b6d32ecc781c");
        BundleUtil.getBundleValue(bundle, valueKey, Object.class, null);
        String conditionKey = StringDecoder.StringDecryptor("ScKit-675b7c918c4010dff057495d3250927bd1031fab6240bf05c2813cd5bc248f16", "ScKit-efb5b6d32ecc781c");
        BundleUtil.getBundleValue(bundle, conditionKey, String.class, null);
        Long zero = 0L;
        String timeoutKey = StringDecoder.StringDecryptor("ScKit-436861f8b3760399e0ac0c72570719c9", "ScKit-efb5b6d32ecc781c");
        BundleUtil.getBundleValue(bundle, timeoutKey, Long.class, zero);
        BundleUtil.getBundleValue(bundle,
                StringDecoder.StringDecryptor("ScKit-e5eed4ae9ba920710f81ceb20f9334493250fa0cddf4d9fd4f77759b5e490295", "ScKit-efb5b6d32ecc781c"), String.class, null);
        BundleUtil.getBundleValue(bundle,
                StringDecoder.StringDecryptor("ScKit-e5eed4ae9ba920710f81ceb20f933449f0d957589ffc9808e0af3b1c519c05c6", "ScKit-efb5b6d32ecc781c"), Bundle.class, null);
        BundleUtil.getBundleValue(bundle,
                StringDecoder.StringDecryptor("ScKit-7dc0c069facfaca2d3f97b060631312b01c07bfc63247f976bbb986f3b31ebad", "ScKit-cc9bc60343ed312f"), String.class, null);
        BundleUtil.getBundleValue(bundle,
                StringDecoder.StringDecryptor("ScKit-7dc0c069facfaca2d3f97b060631312b281178a96304ddb439636c670c4b042c", "ScKit-cc9bc60343ed312f"), Bundle.class, null);
        String lifetimeKey = StringDecoder.StringDecryptor("ScKit-f538c24d4488958beb0a535a40436aad", "ScKit-cc9bc60343ed312f");
        BundleUtil.getBundleValue(bundle, lifetimeKey, Long.class, zero);
        BundleUtil.getBundleValue(bundle,
                StringDecoder.StringDecryptor("ScKit-d3b24998be402efa31414da59267e8a1bff9202309929a7862c5f640eb439777", "ScKit-cc9bc60343ed312f"), String.class, null);
        BundleUtil.getBundleValue(bundle,
                StringDecoder.StringDecryptor("ScKit-8832709330a2fc0dfdd557b3b3c437ea33df48b134694ab315cf095ce60a228d", "ScKit-cc9bc60343ed312f"), Bundle.class, null);
        // The name and a second required string go through a_2.e, and the value must be non-null
        // or requireNonNull throws with the fixed message; the given timestamp is then stored
        // under a fixed key.
        com.google.android.gms.common.internal.a_2.e(bundle.getString(nameKey));
        com.google.android.gms.common.internal.a_2.e(bundle.getString(requiredKey));
        Objects.requireNonNull(bundle.get(valueKey), paramsStr);
        bundle.putLong(StringDecoder.StringDecryptor("ScKit-a481900e40c07371720d2d12d82878af7626c989e58c95370136f0843e9b7d00", "ScKit-cc9bc60343ed312f"), timestamp);

        String propertyName = bundle.getString(nameKey);
        Object propertyValue = bundle.get(valueKey);
        // Checks run in order, and each failure logs to errorLog and returns: l0 on the name, h0
        // on the value, then o must give a non-null value, which putBundleValue writes back into
        // the bundle.
        if (appContext.z().l0(propertyName) == 0) {
            if (appContext.z().h0(propertyName, propertyValue) == 0) {
                Object normalized = appContext.z().o(propertyName, propertyValue);
                if (normalized == null) {
                    Logger2 errorLog = appContext.x().errorLog;
                    String formatted = appContext.m.sanitizeUserPropertyName(propertyName);
                    errorLog.log(StringDecoder.StringDecryptor("ScKit-6fddf3fcfd3144e8d847843d3c7e3a0735d1c94f51c4b5b0c28a41984de4592b0a7ffcebebdbcfffd8e906ad60322394d064bc20adef8a0ae66a8c96ba6d4a40", "ScKit-007c2e6c602dc222"), formatted, propertyValue);
                    return;
                }
                BundleUtil.putBundleValue(bundle, normalized);
                // The timeout is checked only when the condition string is non-empty, the lifetime
                // always, and each must lie in 1 to 15552000000 inclusive. Example: an empty
                // condition with timeout 0 passes, while a lifetime of 0 or 15552000001 is
                // rejected.
                long timeout = bundle.getLong(timeoutKey);
                if (!TextUtils.isEmpty(bundle.getString(conditionKey))) {
                    if (timeout > 15552000000L || timeout < 1L) {
                        Logger2 errorLog = appContext.x().errorLog;
                        String formatted = appContext.m.sanitizeUserPropertyName(propertyName);
                        errorLog.log(StringDecoder.StringDecryptor("ScKit-560550b3fcd6f33abf7b496aefbe67ebef30cfc28a7c1325716134ec75a96011cddb65d372ae8775d3a46216a81ba10f", "ScKit-007c2e6c602dc222"), formatted, timeout);
                        return;
                    }
                }
                long lifetime = bundle.getLong(lifetimeKey);
                if (lifetime <= 15552000000L && lifetime >= 1L) {
                    appContext.b().post(new ServiceDisconnectTask(this, bundle));
                    return;
                }
                Logger2 errorLog = appContext.x().errorLog;
                String formatted = appContext.m.sanitizeUserPropertyName(propertyName);
                errorLog.log(StringDecoder.StringDecryptor("ScKit-560550b3fcd6f33abf7b496aefbe67ebef30cfc28a7c1325716134ec75a96011cb719898c6fcaebde1898e1223ebf0a2", "ScKit-007c2e6c602dc222"), formatted, lifetime);
                return;
            }
            Logger2 errorLog = appContext.x().errorLog;
            String formatted = appContext.m.sanitizeUserPropertyName(propertyName);
            errorLog.log(StringDecoder.StringDecryptor("ScKit-560550b3fcd6f33abf7b496aefbe67ebef30cfc28a7c1325716134ec75a960118a6812386a00cab29be41b8a89c05720", "ScKit-007c2e6c602dc222"), formatted, propertyValue);
            return;
        }
        Logger2 errorLog = appContext.x().errorLog;
        String formatted = appContext.m.sanitizeUserPropertyName(propertyName);
        errorLog.log(StringDecoder.StringDecryptor("ScKit-eac598abb2cf1a1fd58285e7c6a9a842ad0f60ef72f8370de6a86a9e91ddcb333ba920fe9e4cbe904821f0308dd8858e", "ScKit-0701680ec4a5503c"), formatted);
    }

    /**
     * Looks for a value under either of two fixed keys that ConsentSettings.parseBoolean cannot
     * parse, checking the first key first, and logs the first such value with a second debug
     * message; the settings are applied anyway through fromBundle and setConsent.
     */
    public final void setConsentFromBundle(Bundle params, int priority, long timestamp) {
        ensureStarted();
        // Holds a value only when it could not be parsed.
        String invalid = params.getString(StringDecoder.StringDecryptor("ScKit-6c12e30b39c7699f7de15cd6b1368361", "ScKit-0701680ec4a5503c"));
        if (invalid == null || ConsentSettings.parseBoolean(invalid) != null) {
            invalid = params.getString(StringDecoder.StringDecryptor("ScKit-f4858bf1f5d811a28c994b5c4ce8173bc0f19501800f799662865a0a600cc760", "ScKit-0701680ec4a5503c"));
            if (invalid == null || ConsentSettings.parseBoolean(invalid) != null) {
                invalid = null;
            }
        }

        if (invalid != null) {
            appContext.x().debugLog.log(StringDecoder.StringDecryptor("ScKit-f844640a79b22e1c1d64fbdb2b2e226c8cc885bb65b5adef5b8560c1c152c1ba4d1807d70cb7d2f65436bac2b39ab94c", "ScKit-0701680ec4a5503c"), invalid);
            appContext.x().debugLog.log(StringDecoder.StringDecryptor("ScKit-b95dc6a1460421815ef72ea365f1cebf43fb4353e3beeed663217fec05ab110c254c2702c95f2112f63da93f2742aa26", "ScKit-0701680ec4a5503c"));
        }

        setConsent(ConsentSettings.fromBundle(params), priority, timestamp);
    }

    /**
     * Merges new consent into the current state when the priority allows, then schedules follow-up
     * work. Settings with both fields null are ignored, except at priority -10. Under lock the
     * call is accepted when isAtMost(priority, consentPriority) holds. Null fields keep their
     * previous value, so current (true, false) with new (null, true) becomes (true, true), and
     * consentPriority takes the new priority.
     */
    public final void setConsent(ConsentSettings setting, int priority, long timestamp) {
        ConsentSettings applied = setting;
        ensureStarted();
        if (priority != -10 && setting.primary == null && setting.secondary == null) {
            appContext.x().debugLog.log(StringDecoder.StringDecryptor("ScKit-01e1cc49838c8a3e4c216ccc413aaa708adf0e60c2aec892890d44e423b782836c96469562a84e5beb410b2b961de7d3", "ScKit-c9691b9150b9da92"));
            return;
        }

        boolean accepted;
        boolean needsUpdate;
        boolean newlyGranted;
        synchronized (this.lock) {
            boolean allowed = ConsentSettings.isAtMost(priority, this.consentPriority);
            accepted = false;
            if (allowed) {
                needsUpdate = setting.needsUpdate(this.consent);
                // newlyGranted is true only when the incoming settings, not the merged ones, grant
                // the secondary field while the previous state did not; accepted holds that value
                // briefly and is then set true to mark the call as applied.
                if (setting.isSecondaryGranted() && !this.consent.isSecondaryGranted()) {
                    accepted = true;
                }
                ConsentSettings previous = this.consent;
                Boolean primary = setting.primary == null ? previous.primary : setting.primary;
                Boolean secondary = setting.secondary == null ? previous.secondary : setting.secondary;
                applied = this.consent = new ConsentSettings(primary, secondary);
                this.consentPriority = priority;
                newlyGranted = accepted;
                accepted = true;
            } else {
                needsUpdate = false;
                newlyGranted = false;
            }
        }

        // A rejected call logs at info; applied still holds the incoming settings at that point.
        if (!accepted) {
            appContext.x().infoLog.log(StringDecoder.StringDecryptor("ScKit-f05773f46cc5617260a0514b4f59474499d1c7802fc5a2036457a1514d0d24e93abae4e729a8dfcbd6d23a31ad8350bee804ad006ee22dca25eaf55f8da66230", "ScKit-c9691b9150b9da92"), applied);
            return;
        }

        // Each accepted call takes the next sequence number before any task is built. When
        // needsUpdate holds, appInstanceId is cleared and a SetConsentTask is enqueued through a
        // PrioritizedTask. Otherwise priorities 30 and -10 enqueue ConsentUpdateTask 0 the same
        // way, and every other priority posts ConsentUpdateTask 1.
        long sequence = sequenceNumber.getAndIncrement();
        if (needsUpdate) {
            appInstanceId.set(null);
            TaskExecutor executor = appContext.b();
            SetConsentTask task = new SetConsentTask(this, applied, timestamp, priority, sequence, newlyGranted);
            executor.assertEnabled();
            executor.enqueue(new PrioritizedTask<>(executor, task, true,
                    StringDecoder.StringDecryptor("ScKit-72d2b624ded746906baa2e86ae0b043d0f2d05f1f63d99fde5dcd604ad83c94c", "ScKit-c9691b9150b9da92")));
            return;
        }

        if (priority != 30 && priority != -10) {
            appContext.b().post(new ConsentUpdateTask(this, applied, priority, sequence, newlyGranted, 1));
            return;
        }

        TaskExecutor executor = appContext.b();
        ConsentUpdateTask task = new ConsentUpdateTask(this, applied, priority, sequence, newlyGranted, 0);
        executor.assertEnabled();
        executor.enqueue(new PrioritizedTask<>(executor, task, true,
                StringDecoder.StringDecryptor("ScKit-72d2b624ded746906baa2e86ae0b043d0f2d05f1f63d99fde5dcd604ad83c94c", "ScKit-c9691b9150b9da92")));
    }

    /**
     * Installs or clears the interceptor. A non-null bridge that differs from the current one is
     * passed to a_2.k along with whether no interceptor is set yet. Null clears the field, and the
     * same bridge may be set again.
     */
    public final void setEventInterceptor(androidx.appcompat.widget.d0_2 bridge) {
        checkState();
        ensureStarted();
        if (bridge != null) {
            androidx.appcompat.widget.d0_2 current = this.interceptor;
            if (bridge != current) {
                com.google.android.gms.common.internal.a_2.k(current == null,
                        StringDecoder.StringDecryptor("ScKit-075f7ff6e09a4892960ae884891fc8f19a0d6c8bc828a0356f6716f0f01c5805", "ScKit-c9691b9150b9da92"));
            }
        }
        this.interceptor = bridge;
    }

    /**
     * Turns collection on when both consent fields are granted or w().isServiceVersionSupported()
     * returns true, and off otherwise, acting only when that differs from appContext.D. After D is
     * updated, setMeasurementEnabled(enabled, false) is called unless enabled is true and the
     * preference stored under a fixed key is false.
     */
    public final void updateCollectionFromConsent(ConsentSettings consentSettings) {
        checkState();
        boolean enabled = consentSettings.isSecondaryGranted() && consentSettings.isPrimaryGranted() || appContext.w().isServiceVersionSupported();
        d_2 context = appContext;
        context.b().checkState();
        if (enabled != context.D) {
            d_2 target = appContext;
            target.b().checkState();
            target.D = enabled;
            c_2 prefs = appContext.r();
            prefs.g();
            SharedPreferences preferences = prefs.n();
            String key = StringDecoder.StringDecryptor("ScKit-14e293b4348f85325719270e0136452b65fbeebe2b0f74cf9295360ac0f6c11d", "ScKit-c9691b9150b9da92");
            Boolean stored;
            if (preferences.contains(key)) {
                stored = prefs.n().getBoolean(key, true);
            } else {
                stored = null;
            }
            // D already equals enabled here, so setMeasurementEnabled reaches onAppStart either
            // way: D true passes its early-return test, and enabled false passes it too. Example:
            // stored false with enabled true skips the call and leaves the stored false in place.
            if (!enabled || stored == null || stored) {
                setMeasurementEnabled(enabled, false);
            }
        }
    }

    /**
     * Sets a fixed system user property to the given value at the current time, going through
     * setUserPropertyInternal with isSystem true, so l0 checks the name.
     */
    public final void setUserPropertyValue(Object value) {
        long l = appContext.n.currentTimeMillis();
        setUserPropertyInternal(StringDecoder.StringDecryptor("ScKit-0473906376d5198ea812e2d5a6f25e0f", "ScKit-4c3f1cfc35ca3594"),
                StringDecoder.StringDecryptor("ScKit-8e7fa44e9d34827d9fafb0998388ebb9", "ScKit-4c3f1cfc35ca3594"), value, true, l);
    }

    /**
     * Does no setup work and reports false.
     */
    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** Told of the referrer events the lifecycle task logs; none is set. */
    public ReferrerListener listener;

    /** The install referrer last stored; null until one is, and after it is cleared. */
    public String referrer;

    public final void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    /** Told of an event logged from an install referrer, with its parameters. */
    public interface ReferrerListener {
        void onEvent(String name, android.os.Bundle params);
    }
}
