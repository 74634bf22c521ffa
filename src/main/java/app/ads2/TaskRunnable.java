/*
 * Packages one of fifteen kinds of deferred work as a Runnable. Each constructor stores a kind
 * code and two objects, and run() switches on that code to cast the objects back and do the
 * matching work. The kinds cover forwarding a result, message, ping or error to a callback, piping
 * an input stream into a file descriptor, and applying a seek map to a media period. They also
 * cover two long startup sequences for measurement components, and task plumbing that runs a
 * continuation, reports a failure to a listener, or completes a task from a Callable. Each branch
 * casts to fixed types, so the kind and the constructor's argument types must match.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import app.flags.ClassCheckFeature;
import app.flags.ConsentFeature;
import app.flags.InitParams;
import app.kit.StreamUtils;
import app.measurement.AccountStatus;
import app.measurement.AppMetadata;
import app.measurement.AppMetadataManager;
import app.measurement.BackoffState;
import app.measurement.ConfigStore;
import app.measurement.ConnectivityReceiver;
import app.measurement.ConsentSettings;
import app.measurement.ContextHolder;
import app.measurement.DeepLinkTracker;
import app.measurement.MeasurementService;
import app.measurement.EventStore;
import app.measurement.FeatureFlags;
import app.measurement.FilterEvaluator2;
import app.measurement.Listener;
import app.measurement.Logger2;
import app.measurement.Config;
import app.measurement.SqliteStore;
import app.measurement.ServiceConnectionOwner;
import app.measurement.UploadRequest;
import app.measurement.VideoListener;
import app.tasks.ContinuationRunnable;
import app.tasks.ListenerRunnable;
import app.tasks.OnFailureListener;
import app.tasks.Task;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;
import app.tasks.WrappedException;
import app.wrappers.AppInfoResolver;
import com.google.android.gms.measurement.internal.a_2;
import com.google.android.gms.measurement.internal.c_2;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.e_2;
import com.google.android.gms.measurement.internal.f_2;
import strings.StringDecoder;

public final class TaskRunnable implements Runnable {
    // Selects which task run() performs; set by the constructor that was used.
    public final int kind;
    /**
     * First object the selected branch works on. Its runtime type depends on kind: an InputStream
     * for kind 2, a media period for kind 5, a Task for kinds 12 and 13, a TaskImpl for kind 14.
     */
    public final Object target;
    /**
     * Second object. For kinds 9 through 13 the constructors put the owning component here and the
     * data in target, the reverse of the other kinds, so run() casts each field differently per
     * branch.
     */
    public final Object argument;

    /**
     * Kind 5: target is the media period whose fields are updated, and argument is the seek map
     * whose duration and seekability are read.
     */
    public TaskRunnable(com.google.android.gms.internal.ads.i1_2 mediaPeriod, SeekMap seekMap) {
        this.kind = 5;
        this.target = mediaPeriod;
        this.argument = seekMap;
    }

    /**
     * Dispatches on kind, and each case returns on its own. Every branch casts target and argument
     * to the types its constructor accepted, so a mismatch surfaces as a ClassCastException here
     * rather than at construction.
     */
    @Override
    public final void run() {
        // Only the seek-map branch uses this, and it becomes true just when both of that branch's
        // unknown-duration conditions hold.
        boolean durationUnknown = false;
        // Value stored in the media period's z field when the duration is known; the unknown case
        // stores 7 instead.
        int defaultType = 1;
        switch (this.kind) {
            // Kind 0: reaches the signals config through the signer's secondary field and hands it
            // the account as an error report.
            case 0:
                ((SignalsLoader) ((CmacSigner) this.target).secondary).signalsConfig.reportError((ParcelableAccount) this.argument);
                return;
            // Kind 1: same shape as kind 0, but delivers the account as a successful result
            // through the record's source.
            case 1:
                ((SignalsCollector) ((AdMediationRecord) this.target).source).adSignalProvider.onResult((ParcelableAccount) this.argument);
                return;
            // Kind 2: copies the whole input stream into the descriptor, then closes both ends,
            // including when the copy fails.
            case 2:
                InputStream inputStream = (InputStream) this.target;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.argument;
                try {
                    try {
                        // Closing this stream also closes the descriptor, so the reader on the
                        // other end of the pipe sees end of stream once the copy finishes.
                        OutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
                        try {
                            // Copies using a 1024-byte buffer until the input is exhausted.
                            StreamUtils.copy(inputStream, outputStream, false, 1024);
                        } catch (Throwable th) {
                            try {
                                // Close is tried even when the copy threw. A failure here is
                                // attached to the original error, and the original is what
                                // propagates.
                                outputStream.close();
                            } catch (Throwable th2) {
                                SuppressedExceptionReporter.REPORTER.report(th, th2);
                            }
                            throw th;
                        }
                        // Normal path: closes the output, and with it the descriptor, after a
                        // complete copy.
                        outputStream.close();
                    } catch (Throwable th3) {
                        // The outer handler closes the input on any failure, including a failed
                        // output close. The null check keeps a missing stream from masking the
                        // first error.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable th4) {
                                SuppressedExceptionReporter.REPORTER.report(th3, th4);
                            }
                        }
                        throw th3;
                    }
                    // Normal path: the input is closed only after the output closed successfully.
                    // A RuntimeException from any step still escapes run(), because only
                    // IOException is caught below.
                    inputStream.close();
                } catch (IOException e) {
                    // I/O failures while piping the stream are ignored.
                }
                return;
            case 3:
                ((AdEventRelay) this.target).callback.onMessage((String) this.argument);
                return;
            case 4:
                ((AdTracker) this.target).callback.sendPing((String) this.argument);
                return;
            // Kind 5: records the seek map's outcome on the media period. The code only reads the
            // map's duration and seekability.
            case 5:
                com.google.android.gms.internal.ads.i1_2 mediaPeriod = (com.google.android.gms.internal.ads.i1_2) this.target;
                SeekMap seekMap = (SeekMap) this.argument;
                // When p is null the given map is stored as is; otherwise w gets a fresh map built
                // with the sentinel duration that is tested below.
                if (mediaPeriod.p == null) {
                    mediaPeriod.w = seekMap;
                } else {
                    mediaPeriod.w = new SeekMapImpl(-9223372036854775807L, 0L);
                }

                // x always takes the given map's duration, even when w was replaced with the
                // sentinel map.
                mediaPeriod.x = seekMap.getDurationUs();
                // Duration counts as unknown only when D equals -1 and the map reports the
                // sentinel. For example, D = 5000 with a sentinel duration still leaves
                // durationUnknown false.
                if (mediaPeriod.D == -1 && seekMap.getDurationUs() == -9223372036854775807L) {
                    durationUnknown = true;
                }

                mediaPeriod.y = durationUnknown;
                // z becomes 7 for an unknown duration and 1 otherwise.
                mediaPeriod.z = true == durationUnknown ? 7 : defaultType;
                // Passes the duration, the map's seekability and the unknown flag on to g in one
                // call.
                mediaPeriod.g.q(mediaPeriod.x, seekMap.isSeekable(), mediaPeriod.y);
                // s() runs only while t is false, so a media period that already has t set is not
                // re-triggered here.
                if (!mediaPeriod.t) {
                    mediaPeriod.s();
                }

                return;
            // Kinds 6, 7 and 8 reach the same TaskQueue through the holder's secondary field and
            // deliver a listener, a message or an exception respectively.
            case 6:
                ReportSender holder = (ReportSender) this.target;
                ((TaskQueue) holder.secondary).notifyListener((TaskListener) this.argument);
                return;
            case 7:
                ReportSender holder2 = (ReportSender) this.target;
                ((TaskQueue) holder2.secondary).notifyMessage((String) this.argument);
                return;
            case 8:
                ReportSender holder3 = (ReportSender) this.target;
                ((TaskQueue) holder3.secondary).notifyError((Exception) this.argument);
                return;
            // Kind 9: builds and starts the context's components, then settles consent,
            // identifiers and first-run state. Every step runs in the order shown, because later
            // steps read fields assigned earlier.
            case 9:
                d_2 appContext = (d_2) this.argument;
                AppMetadata appMetadata = (AppMetadata) this.target;
                // b().g() is called before any component is created.
                appContext.b().g();
                // Each component is initialized before it is stored on the context, so code
                // reading v, w, t or u afterwards never sees an uninitialized instance.
                AccountStatus accountStatus = new AccountStatus(appContext);
                accountStatus.initialize();
                appContext.v = accountStatus;
                a_2 clientInfoStore = new a_2(appContext, appMetadata.creationTime);
                clientInfoStore.i();
                appContext.w = clientInfoStore;
                SqliteStore sqliteStore = new SqliteStore(appContext);
                sqliteStore.start();
                appContext.t = sqliteStore;
                ServiceConnectionOwner uploadManager = new ServiceConnectionOwner(appContext);
                uploadManager.initialize();
                appContext.u = uploadManager;
                // l and h are started only after the four new components have been stored.
                appContext.l.start();
                appContext.h.start();
                a_2 clientInfoStore2 = appContext.w;
                // A store whose b flag is already set throws instead of running setup twice.
                // Otherwise k() runs, the context's F counter is incremented, and b is set so the
                // next attempt fails.
                if (clientInfoStore2.b) {
                    throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-28c52307d91a4f6045c23bb1584602126cc36cb83a45444f31ba703aec0971ba", "ScKit-3e3c81bbfdc704c3"));
                } else {
                    clientInfoStore2.k();
                    clientInfoStore2.a.F.incrementAndGet();
                    clientInfoStore2.b = true;
                    String string = StringDecoder.StringDecryptor("ScKit-fc7ccc1d2af321f982bd23f34f96e6735936d76d2af4f45efab9ebcf01b8fa50968eb0221c0f74157b364ed6d83c7b84ed46d677e8b8dae9f3208240858193ea3f5e406811abdf90303927129b0f273f", "ScKit-e10d6b48c1b73602");
                    String string2 = StringDecoder.StringDecryptor("ScKit-92412ce24925fdf6d529f25d7d1b1c6c1dcc0c0b9dfedf2026ec6bb7755bfb6f3919b436fe610ece82194838af4fb780", "ScKit-0f679c23319a8d4e");
                    appContext.g.refresh();
                    appContext.x().infoLog.log(string2, 46000L);
                    appContext.x().infoLog.log(string);
                    String clientInfo = clientInfoStore.l();
                    // Only when the context's b string is empty: logs one of two info messages,
                    // chosen by whether z().S accepts the client info.
                    if (TextUtils.isEmpty(appContext.b)) {
                        if (appContext.z().S(clientInfo)) {
                            appContext.x().infoLog.log(StringDecoder.StringDecryptor("ScKit-58b9eac64d53f2dfc63a10f3fbdf8eb67325cf5189e45626757a9225195b6dc4e86a7c30bd6804e250b61f4ac117f84579ad67aaad885eba264d884e07d7dad3ca0715abba8512f8001dbb3a0be9f4019ff2566a2afee11c282a6d71ec914bd530577dbfdfdde03071dd53c7a1946c0adb8f78b577e5a7e731fd60ef143f125b", "ScKit-e10d6b48c1b73602"));
                        } else {
                            Logger2 logger = appContext.x().infoLog;
                            String valueOf = String.valueOf(clientInfo);
                            // When the client info is empty, a copy of the prefix alone is logged,
                            // so the concat is skipped.
                            logger.log(valueOf.length() != 0 ? StringDecoder.StringDecryptor("ScKit-eb10097f73febdc031e3414c0172f9d78fca3ad8b55d06b7ce0b4344077f2096b23dcb69988ecbcb2a13396cb93054c2f79b6e67a99ed571d7e78c64579f299519edf154d0e999e0468617cc72eec67a3cad994bbf5cf5418a54b8348c92a78b74779df2bf676e3b7f22ee316c0034e8", "ScKit-121219dce27497e9").concat(valueOf) : new String(StringDecoder.StringDecryptor("ScKit-eb10097f73febdc031e3414c0172f9d78fca3ad8b55d06b7ce0b4344077f2096b23dcb69988ecbcb2a13396cb93054c2f79b6e67a99ed571d7e78c64579f299519edf154d0e999e0468617cc72eec67a3cad994bbf5cf5418a54b8348c92a78b74779df2bf676e3b7f22ee316c0034e8", "ScKit-121219dce27497e9")));

                        }
                    }

                    appContext.x().debugLog.log(StringDecoder.StringDecryptor("ScKit-dde12b3da5504d8405d7cd3f1c7b4e5187d25e3bc4a20f050a0866701bb2a18aaf01e520748587d0d76be8acb5d5dec3", "ScKit-121219dce27497e9"));
                    // Logs both numbers when E differs from the current F count, which was just
                    // incremented above.
                    if (appContext.E != appContext.F.get()) {
                        appContext.x().errorLog.log(StringDecoder.StringDecryptor("ScKit-b311a4dff52845961fb8b88d6b4c033f39e9e44e3313b3166fac919900822e17", "ScKit-29e4cec129112c46"), appContext.E, appContext.F.get());
                    }

                    // x is set to true before consent is resolved, so everything after this point
                    // sees it already set.
                    appContext.x = true;
                    d_2 appContext2 = (d_2) this.argument;
                    // Consent resolution: the manifest metadata wins first, then the stored source
                    // may force a default, then the init extras are tried. When none of these
                    // applies, the stored consent is kept.
                    InitParams initParams = ((AppMetadata) this.target).initParams;
                    appContext2.b().g();
                    ConsentSettings storedConsent = appContext2.r().o();
                    c_2 prefStore = appContext2.r();
                    d_2 appContext3 = prefStore.a;
                    prefStore.g();
                    SharedPreferences preferences = prefStore.n();
                    String string3 = StringDecoder.StringDecryptor("ScKit-91d5129f8fadc9b2c7621960c6e0bba0", "ScKit-29e4cec129112c46");
                    int consentSource = 100;
                    // storedSource defaults to 100 when the preference is absent. That value never
                    // matches the set checked below, so a fresh install skips the forced default.
                    int storedSource = preferences.getInt(string3, 100);
                    Config measurementFlags = appContext2.g;
                    d_2 appContext4 = measurementFlags.host;
                    String string4 = StringDecoder.StringDecryptor("ScKit-8b83d3e58cb467043e2ff15c81e6a13411098335e4e7df94dfa5b6c64d7e182105cb2de7b7dd340e050ce2753c6e2b95", "ScKit-29e4cec129112c46");
                    Boolean metaDataBoolean = measurementFlags.getMetaDataBoolean(string4);
                    Config measurementFlags2 = appContext2.g;
                    d_2 appContext5 = measurementFlags2.host;
                    String string5 = StringDecoder.StringDecryptor("ScKit-3c68a22e5cea97163a0c5d689f5e8445d17736c020d58e65c9c99ef18ed7f6cbbf9d385d4c3cabe2a8fd53887aaa5c1f88768d7e893e47e0ab0dbc97a829f0a5", "ScKit-56bc9e0898ef80f8");
                    Boolean metaDataBoolean2 = measurementFlags2.getMetaDataBoolean(string5);
                    ConsentSettings consentSettings;
                    // Manifest consent is used only if at least one metadata boolean is present
                    // and r().t(-10) returns true. It is then applied with source -10.
                    if ((metaDataBoolean == null && metaDataBoolean2 == null) || !appContext2.r().t(-10)) {
                        // Only when m() is non-empty and storedSource is 0, 10, 30 or 40: the
                        // default consent is applied with source -10, and consentSettings stays
                        // null so the stored consent is used for collection.
                        if (!TextUtils.isEmpty(appContext2.o().m()) && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                            MeasurementService eventManager = appContext2.t();
                            eventManager.setConsent(ConsentSettings.DEFAULT, -10, appContext2.G);
                            consentSettings = null;
                        } else {
                            ConsentFeature.isEnabled();
                            // Init extras are read only when the flag is off or m() is empty,
                            // extras exist, and r().t(30) returns true. A bundle equal to DEFAULT
                            // is discarded, so source 30 is recorded only for a non-default
                            // choice.
                            if ((!appContext2.g.getBoolean(null, FeatureFlags.PREFER_APP_ID_CONSENT) || TextUtils.isEmpty(appContext2.o().m()))
                                    && initParams != null && initParams.extras != null && appContext2.r().t(30)) {
                                consentSettings = ConsentSettings.fromBundle(initParams.extras);
                                if (!consentSettings.equals(ConsentSettings.DEFAULT)) {
                                    consentSource = 30;
                                } else {
                                    consentSettings = null;
                                }
                            } else {
                                consentSettings = null;
                            }

                        }

                    } else {
                        ConsentSettings consentSettings3 = new ConsentSettings(metaDataBoolean, metaDataBoolean2);
                        consentSettings = consentSettings3;
                        consentSource = -10;
                    }

                    ConsentSettings consentSettings2;
                    // A newly resolved setting is pushed with the G timestamp before collection is
                    // updated. With none resolved, the previously stored consent drives
                    // collection.
                    if (consentSettings != null) {
                        MeasurementService eventManager2 = appContext2.t();
                        eventManager2.setConsent(consentSettings, consentSource, appContext2.G);
                        consentSettings2 = consentSettings;
                    } else {
                        consentSettings2 = storedConsent;
                    }

                    MeasurementService eventManager3 = appContext2.t();
                    eventManager3.updateCollectionFromConsent(consentSettings2);
                    String string6 = StringDecoder.StringDecryptor("ScKit-354d1fc68e79f83605e562f5487cb52160fb7f5a19bbfff8478f1c9b7b3d38cd", "ScKit-17f7a0817f21fcdb");
                    c_2 prefStore2 = appContext2.r();
                    // e still at 0 means no first-open time is recorded yet. G is logged and
                    // stored, and later runs skip this because e is now non-zero.
                    if (prefStore2.e.get() == 0) {
                        Logger2 logger2 = appContext2.x().verboseLog;
                        Long firstOpenTime = appContext2.G;
                        logger2.log(string6, firstOpenTime);
                        appContext2.r().e.set(appContext2.G);
                    }

                    MeasurementService eventManager4 = appContext2.t();
                    DeepLinkTracker deepLinkTracker = eventManager4.helper;
                    // The stored deep-link value t is cleared only when a timestamp exists and has
                    // expired.
                    if (deepLinkTracker.hasStoredTimestamp() && deepLinkTracker.hasExpired()) {
                        deepLinkTracker.appMeasurement.r().t.set(null);
                    }

                    // When g() is false, nothing below runs beyond the checks and logs here. Those
                    // run only if e() is true, and the m flag is still set at the end.
                    if (!appContext2.g()) {
                        if (appContext2.e()) {
                            if (!appContext2.z().R(StringDecoder.StringDecryptor("ScKit-9f572ce46866047e4c176b0aa942ddb1bc8ac97fb1d2f674e05c765730f9c135", "ScKit-d290765c3f5f5a0e"))) {
                                appContext2.x().errorLog.log(StringDecoder.StringDecryptor("ScKit-a377d9716ff4491fa37a9acff4224879288159d0f2863bb1cbaeaf87f25c3b2636ef1f1ab06e256513ea91c8822da0b0", "ScKit-cdf81b674c9ad8d3"));
                            }

                            if (!appContext2.z().R(StringDecoder.StringDecryptor("ScKit-41171f17f310a1bd477941ac4cb697e50c9fbadda88fc0a9eba5f3bcfff39e8e9c9514da8fd149eed8ec8e4acbce1410", "ScKit-cdf81b674c9ad8d3"))) {
                                appContext2.x().errorLog.log(StringDecoder.StringDecryptor("ScKit-6d89dc06bf38576f448e738ee9e44b24bd7d1602458ca16a5dc5460579496517dd129b4698bffd9853dbc94e01287ccf", "ScKit-cdf81b674c9ad8d3"));
                            }

                            // X and Y are checked only for non-instant apps whose cached-enabled
                            // flag is off. Each failed check logs its own error.
                            if (!AppInfoResolver.resolve(appContext2.a).isInstantApp() && !appContext2.g.isCachedEnabled()) {
                                if (!f_2.X(appContext2.a)) {
                                    appContext2.x().errorLog.log(StringDecoder.StringDecryptor("ScKit-6ef9c5ac9dbb6cc537af727a796024f947fabfefb62e11372c4375d5d558b146921940c51e7f21d97b7b89c410507912", "ScKit-a533e1c1b8f4c308"));
                                }

                                if (!f_2.Y(appContext2.a)) {
                                    appContext2.x().errorLog.log(StringDecoder.StringDecryptor("ScKit-6c0302709306cab2e8110c557e29b0744212b3b6f6479ac81eee6cc4b01472c187b8f93478c7db9079122eb88dcb35df", "ScKit-a533e1c1b8f4c308"));
                                }

                            }

                            appContext2.x().errorLog.log(StringDecoder.StringDecryptor("ScKit-ec194e403976b5ce803cb1fc98d71076b47f3430445be1e95b332b62667cd33e37537b428c9aafd1c120bd3c20faec6a146c33ffd9ed8ebcdd93ca869adf6b75", "ScKit-94f1e67f0fd2b1ff"));
                        }

                    } else {
                        // Skipped when neither identifier of the client info store is set.
                        resetCheck: {
                            if (TextUtils.isEmpty(appContext2.o().m())) {
                                a_2 clientInfo2 = appContext2.o();
                                clientInfo2.h();
                                if (TextUtils.isEmpty(clientInfo2.l)) {
                                    break resetCheck;
                                }
                            }

                            // a0 compares the current identifiers with the copies saved in
                            // preferences. When it returns true, the stored state is wiped.
                            f_2 utilHelper = appContext2.z();
                            String m2 = appContext2.o().m();
                            c_2 prefStore3 = appContext2.r();
                            prefStore3.g();
                            String string7 = prefStore3.n().getString(StringDecoder.StringDecryptor("ScKit-7b1afaaa9fd0c36f232853d40559b2e0", "ScKit-4e11b753de5ac23e"), null);
                            a_2 clientInfo3 = appContext2.o();
                            clientInfo3.h();
                            String string8 = clientInfo3.l;
                            c_2 prefStore4 = appContext2.r();
                            prefStore4.g();
                            if (utilHelper.a0(m2, string7, string8, prefStore4.n().getString(StringDecoder.StringDecryptor("ScKit-6ba634c0e5e75d33b337bb1df49deab8", "ScKit-4e11b753de5ac23e"), null))) {
                                appContext2.x().infoLog.log(StringDecoder.StringDecryptor("ScKit-10b23b332736febb3e6cc7cfc61e6c24ff02451e940690e41473306c900d7bc9f07c5aee680d1ce414717c1a34630ca2a00647154d4a88574e7555af84c7ab2c", "ScKit-c5f30181d08e3a76"));
                                c_2 prefStore5 = appContext2.r();
                                prefStore5.g();
                                SharedPreferences preferences2 = prefStore5.n();
                                // The flag from p() is read before the preferences are cleared and
                                // is written back afterwards, so it survives the wipe. A null flag
                                // is not restored.
                                Boolean savedFlag = prefStore5.p();
                                SharedPreferences.Editor edit = preferences2.edit();
                                edit.clear();
                                edit.apply();
                                if (savedFlag != null) {
                                    prefStore5.q(savedFlag);
                                }

                                // After the wipe, p() is cleared, u is disconnected and
                                // reconnected, e restarts from G, and f is cleared, so the next
                                // steps see a fresh first-run state.
                                appContext2.p().clearAll();
                                appContext2.u.disconnect();
                                appContext2.u.connect();
                                appContext2.r().e.set(appContext2.G);
                                appContext2.r().f.set(null);
                            }

                            // The current identifiers are always saved, whether or not a0
                            // triggered a reset. The next comparison then runs against these
                            // values.
                            c_2 prefStore6 = appContext2.r();
                            String m3 = appContext2.o().m();
                            prefStore6.g();
                            SharedPreferences.Editor edit2 = prefStore6.n().edit();
                            edit2.putString(StringDecoder.StringDecryptor("ScKit-7b1afaaa9fd0c36f232853d40559b2e0", "ScKit-4e11b753de5ac23e"), m3);
                            edit2.apply();
                            c_2 prefStore7 = appContext2.r();
                            a_2 clientInfo4 = appContext2.o();
                            clientInfo4.h();
                            String string9 = clientInfo4.l;
                            prefStore7.g();
                            SharedPreferences.Editor edit3 = prefStore7.n().edit();
                            edit3.putString(StringDecoder.StringDecryptor("ScKit-6ba634c0e5e75d33b337bb1df49deab8", "ScKit-4e11b753de5ac23e"), string9);
                            edit3.apply();
                        }

                        // Without the secondary consent grant, the stored f value is dropped. The
                        // event manager below then receives null.
                        if (!appContext2.r().o().isSecondaryGranted()) {
                            appContext2.r().f.set(null);
                        }

                        MeasurementService eventManager5 = appContext2.t();
                        c_2 prefStore8 = appContext2.r();
                        String instanceId = prefStore8.f.get();
                        // Copies whatever f now holds, possibly null, into the event manager.
                        eventManager5.appInstanceId.set(instanceId);
                        ClassCheckFeature.isEnabled();
                        // Only with the flag on: tries to load a class by name. If it is missing
                        // and s is non-empty, a warning is logged and s is cleared. A present
                        // class changes nothing.
                        if (appContext2.g.getBoolean(null, FeatureFlags.CLASS_PRESENCE_CHECK)) {
                            e_2 helper = appContext2.z();
                            try {
                                helper.a.a.getClassLoader().loadClass(StringDecoder.StringDecryptor("ScKit-f6c415098bf51a4236c3fe2c49a0390434dae7165da4f6340d8e097038b66b6731c681a477954dfcbe773ff0bf3716bc2b12d47de134e18365e21ec50d3804a9", "ScKit-ef7ab02b6d69a08e"));
                            } catch (ClassNotFoundException notFound) {
                                if (!TextUtils.isEmpty(appContext2.r().s.get())) {
                                    appContext2.x().warnLog.log(StringDecoder.StringDecryptor("ScKit-846a9bf93912ce93a58a216d726df711719ac9ec1cc279418e19f1e7d80ea391f0f264729bc5a0ff7d01f54cf921ebdbba6ba0530c7c19ddf39a15899e745446", "ScKit-93a2bdf0607cd7fc"));
                                    appContext2.r().s.set(null);
                                }

                            }

                        }

                        // With both identifiers empty, setup stops early, but m is still set to
                        // true as on the normal path.
                        if (TextUtils.isEmpty(appContext2.o().m())) {
                            a_2 clientInfo5 = appContext2.o();
                            clientInfo5.h();
                            if (TextUtils.isEmpty(clientInfo5.l)) {
                                appContext2.r().m.set(true);
                                return;
                            }
                        }

                        boolean enabled = appContext2.e();
                        SharedPreferences sharedPreferences = appContext2.r().c;
                        // A null preferences object counts as a missing key. The stored value is
                        // written only when the key is absent and debug is off, and it is the
                        // inverse of enabled; true ^ x equals !x.
                        if ((sharedPreferences == null ? true : !sharedPreferences.contains(StringDecoder.StringDecryptor("ScKit-70bd3c9543a09601de462c9cdd53c730c9305342b5964dc9669536fba49ee438", "ScKit-93a2bdf0607cd7fc"))) && !appContext2.g.isDebugEnabled()) {
                            c_2 prefStore9 = appContext2.r();
                            prefStore9.r(true ^ enabled);
                        }

                        if (enabled) {
                            appContext2.t().sendAppVersionEvent();
                        }

                        // The session tracker is reset before the app instance id is requested
                        // into an empty reference.
                        appContext2.y().sessionTracker.reset();
                        appContext2.w().fetchAppInstanceId(new AtomicReference());

                        ServiceConnectionOwner uploadManager2 = appContext2.w();
                        Bundle bundle = appContext2.r().v.loadBundle();
                        // Both checks run before buildMetadata, so the upload request is built
                        // only on the worker thread and only for an initialized manager.
                        uploadManager2.checkOnWorkerThread();
                        uploadManager2.checkInitialized();
                        UploadRequest uploadRequest = uploadManager2.buildMetadata(false);
                        // The bundle loaded from v goes with the request and is sent once the
                        // connection exists.
                        uploadManager2.runWhenConnected(new app.task.TaskRunnable(uploadManager2, uploadRequest, bundle));
                    }

                    // Marks setup complete. It is reached only when g() is false or both
                    // identifiers were present; the empty-identifier case sets m itself and
                    // returns.
                    appContext2.r().m.set(true);
                    return;
                }
            // Kind 10: applies the stored Boolean as the measurement-enabled value, always with
            // true as the second argument.
            case 10:
                ((MeasurementService) this.argument).setMeasurementEnabled((Boolean) this.target, true);
                return;
            case 11:
                // Kind 11: creates the manager's components, marks it initialized, then does
                // first-pass cleanup and starts an upload.
                AppMetadataManager appMetadataManager = (AppMetadataManager) this.argument;
                ContextHolder contextHolder = (ContextHolder) this.target;
                appMetadataManager.getScheduler().g();
                // Each component is given the manager and initialized before assignment, so later
                // steps in this branch see them ready.
                appMetadataManager.appInfoStore = new VideoListener(appMetadataManager);
                EventStore eventStore = new EventStore(appMetadataManager);
                eventStore.initialize();
                appMetadataManager.database = eventStore;
                Config config = appMetadataManager.getConfig();
                // Fails with a NullPointerException before the config's value reader is set if the
                // manager has no app context.
                Objects.requireNonNull(appMetadataManager.appContext, StringDecoder.StringDecryptor("ScKit-8971cf3a9de270265d8a80bb05f14d38", "ScKit-ced53286c307c884"));
                config.valueReader = appMetadataManager.appContext;
                BackoffState backoffState = new BackoffState(appMetadataManager);
                backoffState.initialize();
                appMetadataManager.sessionState = backoffState;
                FilterEvaluator2 filterEvaluator = new FilterEvaluator2(appMetadataManager);
                filterEvaluator.initialize();
                appMetadataManager.batchBuilder = filterEvaluator;
                Listener listener = new Listener(appMetadataManager);
                listener.initialize();
                appMetadataManager.scheduler = listener;
                ConfigStore configStore = new ConfigStore(appMetadataManager);
                configStore.initialize();
                appMetadataManager.configStore = configStore;
                appMetadataManager.sessionManager = new ConnectivityReceiver(appMetadataManager);
                // A mismatch between the two counters is only logged with both values, and
                // initialization continues.
                if (appMetadataManager.retryCount != appMetadataManager.attemptCount) {
                    appMetadataManager.getLogger2().errorLog.log(StringDecoder.StringDecryptor("ScKit-0010e40f01490749c400f2e44981162fa6014dc73f319bdadcd06724943dc44edd1956502bcc39248696bdb457f5a814", "ScKit-0f679c23319a8d4e"), appMetadataManager.retryCount, appMetadataManager.attemptCount);
                }

                appMetadataManager.initialized = true;
                AppMetadataManager appMetadataManager2 = (AppMetadataManager) this.argument;
                appMetadataManager2.getScheduler().g();
                EventStore eventStore2 = appMetadataManager2.database;
                // checkReady is called on the event store before expired rows are deleted.
                AppMetadataManager.checkReady(eventStore2);
                eventStore2.deleteExpiredRows();
                // startTime is set from the clock only when it is still 0. Later runs keep the
                // first recorded time.
                if (appMetadataManager2.sessionState.startTime.get() == 0) {
                    appMetadataManager2.sessionState.startTime.set(appMetadataManager2.getClock().currentTimeMillis());
                }

                // The upload runs only after cleanup and the start time are settled.
                appMetadataManager2.runUpload();
                return;
            // Kind 12: runs the continuation on the source task and chains its outcome into the
            // result task.
            case 12:
                Task continuationResult;
                try {
                    continuationResult = (Task) ((ContinuationRunnable) this.argument).continuation.then((Task) this.target);
                } catch (WrappedException wrappedException) {
                    // A WrappedException whose cause is an Exception is unwrapped, so the result
                    // task fails with that cause. A non-Exception cause leaves the wrapper itself
                    // as the failure.
                    if (wrappedException.getCause() instanceof Exception) {
                        ((ContinuationRunnable) this.argument).resultTask.setException((Exception) wrappedException.getCause());
                        return;
                    } else {
                        ((ContinuationRunnable) this.argument).resultTask.setException(wrappedException);
                        return;
                    }
                } catch (Exception exception) {
                    ((ContinuationRunnable) this.argument).resultTask.setException(exception);
                    return;
                }
                // A continuation that returns null instead of a Task fails the result task with a
                // NullPointerException.
                if (continuationResult == null) {
                    ContinuationRunnable continuationRunnable = (ContinuationRunnable) this.argument;
                    NullPointerException nullPointerException = new NullPointerException(StringDecoder.StringDecryptor("ScKit-23ce88a2d256bcd33f9933e81d0d62a6e241a3336a4694c4f8f64438d290e4c5", "ScKit-ced53286c307c884"));
                    continuationRunnable.resultTask.setException(nullPointerException);
                    return;
                }
                // The ContinuationRunnable listens for cancel, failure and success on the returned
                // task. The IMMEDIATE executor delivers each outcome to the result task.
                continuationResult.addOnCanceledListener(TaskExecutors.IMMEDIATE, (ContinuationRunnable) this.argument);
                continuationResult.addOnFailureListener(TaskExecutors.IMMEDIATE, (ContinuationRunnable) this.argument);
                continuationResult.addOnSuccessListener(TaskExecutors.IMMEDIATE, (ContinuationRunnable) this.argument);
                return;

            case 13:
                // Kind 13: checks and calls the listener under the shared lock, so a listener
                // cleared while holding the same lock is never called.
                synchronized (((ListenerRunnable) this.argument).lock) {
                    if (((ListenerRunnable) this.argument).listener != null) {
                        OnFailureListener onFailureListener = (OnFailureListener) ((ListenerRunnable) this.argument).listener;
                        Exception failure = ((Task) this.target).getException();
                        // A failed task with a null exception throws here instead of calling the
                        // listener with null.
                        Objects.requireNonNull(failure, StringDecoder.StringDecryptor("ScKit-d7e9b371b60ef69acb41f6e1b5cc82a8", "ScKit-274ab7ac742dd835"));
                        onFailureListener.onFailure(failure);
                    }

                    return;
                }
            // Reached by kind 14: the callable's return value completes the task.
            default:
                try {
                    ((TaskImpl) this.target).setResult(((Callable) this.argument).call());
                    return;
                } catch (Exception e3) {
                    ((TaskImpl) this.target).setException(e3);
                    return;
                } catch (Throwable throwable) {
                    ((TaskImpl) this.target).setException(new RuntimeException(throwable));
                    return;
                }

        }
    }

    /**
     * Kind 9: the context goes in argument and the metadata in target, matching the casts in
     * run().
     */
    public TaskRunnable(d_2 appContext, AppMetadata appMetadata) {
        this.kind = 9;
        this.argument = appContext;
        this.target = appMetadata;
    }

    public TaskRunnable(CmacSigner cmacSigner, ParcelableAccount account) {
        this.kind = 0;
        this.target = cmacSigner;
        this.argument = account;
    }

    public TaskRunnable(ReportSender holder, TaskListener listener) {
        this.kind = 6;
        this.target = holder;
        this.argument = listener;
    }

    public TaskRunnable(ReportSender holder, Exception exc) {
        this.kind = 8;
        this.target = holder;
        this.argument = exc;
    }

    public TaskRunnable(ReportSender holder, String str) {
        this.kind = 7;
        this.target = holder;
        this.argument = str;
    }

    public TaskRunnable(AdMediationRecord AdRecord, ParcelableAccount account) {
        this.kind = 1;
        this.target = AdRecord;
        this.argument = account;
    }

    public TaskRunnable(AdEventRelay relay, String str) {
        this.kind = 3;
        this.target = relay;
        this.argument = str;
    }

    public TaskRunnable(AdTracker adTracker, String str) {
        this.kind = 4;
        this.target = adTracker;
        this.argument = str;
    }

    /**
     * Kind 2: run() closes both the stream and the descriptor, so the caller hands over ownership
     * of both.
     */
    public TaskRunnable(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.kind = 2;
        this.target = inputStream;
        this.argument = parcelFileDescriptor;
    }

    /**
     * Kind 10: the Boolean is kept in target and the event manager in argument.
     */
    public TaskRunnable(MeasurementService eventManager, Boolean bool) {
        this.kind = 10;
        this.argument = eventManager;
        this.target = bool;
    }

    /**
     * Kind 11: the holder is stored in target, but run() reads only the manager.
     */
    public TaskRunnable(AppMetadataManager appMetadataManager, ContextHolder contextHolder) {
        this.kind = 11;
        this.argument = appMetadataManager;
        this.target = contextHolder;
    }

    /**
     * Kind 12: the continuation wrapper also serves as the listener that completes its own result
     * task.
     */
    public TaskRunnable(ContinuationRunnable continuationRunnable, Task task) {
        this.kind = 12;
        this.argument = continuationRunnable;
        this.target = task;
    }

    /**
     * Kind 13: the target task should already have failed when this runs, because run() requires
     * its exception to be non-null.
     */
    public TaskRunnable(ListenerRunnable listenerRunnable, Task task) {
        this.kind = 13;
        this.argument = listenerRunnable;
        this.target = task;
    }

    /**
     * Kind 14 has no case of its own and is handled by the default branch of run().
     */
    public TaskRunnable(TaskImpl taskImpl, Callable callable) {
        this.kind = 14;
        this.target = taskImpl;
        this.argument = callable;
    }
}
