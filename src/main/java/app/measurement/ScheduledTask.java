/*
 * Runs one of two background jobs, chosen by the integer given at construction. Type 0 makes a
 * bounded number of attempts to fetch data over HTTP. It counts attempts in stored settings and
 * reads the advertising id, which is cached with an expiry. It stops when the id is empty or
 * limited, a flag check fails, or no network is connected. Otherwise it builds a URL from the id,
 * app id and attempt number and hands it to an HttpFetchTask on the app's executor. Any other type
 * logs a stored deep link as an internal event (or a different event once expired), then clears
 * the stored link and time.
 */
package app.measurement;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import app.adid.AdIdClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.c_2;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.e_2;
import com.google.android.gms.measurement.internal.f_2;
import strings.StringDecoder;

public final class ScheduledTask implements Runnable {

    /**
     * Source of every context and store used by run; both branches reach everything through it.
     */
    public final MeasurementService service;

    /**
     * Selects the branch in run: 0 runs the fetch, and every other value, including 1, runs the
     * deep link branch.
     */
    public final int type;

    /**
     * The service is stored the same way whichever type is passed, so only type changes behaviour.
     */
    public ScheduledTask(MeasurementService measurementService, int i) {
        this.type = i;
        if (i != 1) {
            this.service = measurementService;
        } else {
            this.service = measurementService;
        }
    }

    @Override
    public final void run() {
        URL url = null;
        switch (this.type) {
            case 0:
                MeasurementService measurementService = this.service;
                measurementService.ensureStarted();
                // The fetch runs only while this stored flag reads false; once it is set (below or
                // elsewhere), run skips to the final log and returns.
                if (!measurementService.appContext.r().q.b()) {
                    // The counter is incremented before the limit test, so a read of 5 is still
                    // written back as 6 and the flag is set. If it started at 0, reads 0 to 4
                    // pass, giving five attempts.
                    long longSetting = measurementService.appContext.r().r.a();
                    measurementService.appContext.r().r.b(1L + longSetting);
                    Objects.requireNonNull(measurementService.appContext);
                    if (longSetting >= 5L) {
                        measurementService.appContext.x().i.log(StringDecoder.StringDecryptor("ScKit-4b3fb549c71baf6d944d86af77ae66f5496b1ca18ef8e50bf5181406551799ad31a618984291249eeeeb29297ea639c1b4c5061698e05d9a88e73279ebcec254221e38a5a9d3bb795860aed1d4fd7f7d", "ScKit-1785ebf641e0b4aa"));
                        measurementService.appContext.r().q.a(true);
                        return;
                    }
                    d_2 appContext = measurementService.appContext;
                    appContext.b().g();
                    d_2.j(appContext.u());
                    String appId = appContext.o().l();
                    c_2 preferenceStore = appContext.r();
                    preferenceStore.g();
                    long elapsedRealtime = preferenceStore.a.n.a();
                    // Refresh the cached advertising id once it is missing or has expired
                    if (preferenceStore.g == null || elapsedRealtime >= preferenceStore.i) {
                        // The expiry is advanced before the lookup, so a failed lookup is not
                        // retried until the new expiry passes. The lifetime is read per app id,
                        // with SettingRegistry.shortCacheLifetime as the default.
                        preferenceStore.i = preferenceStore.a.g.getLong(appId, SettingRegistry.shortCacheLifetime) + elapsedRealtime;
                        try {
                            AdIdClient.AdIdInfo info = AdIdClient.getInfo(preferenceStore.a.a);
                            // Reset to empty first so a null id from the client leaves an empty
                            // value, not the previous one.
                            preferenceStore.g = "";
                            String adId = info.adId;
                            if (adId != null) {
                                preferenceStore.g = adId;
                            }
                            preferenceStore.h = info.limitAdTracking;
                        } catch (Exception e) {
                            preferenceStore.a.x().m.logWith(StringDecoder.StringDecryptor("ScKit-a86d345556c86795cd1304fd11e238c1f1fb4017effd171feb3e6fef5f35e532", "ScKit-1785ebf641e0b4aa"), e);
                            // An empty id here makes the check below abort this run.
                            preferenceStore.g = "";
                        }
                    }
                    Pair<String, Boolean> pair = new Pair<>(preferenceStore.g, preferenceStore.h);
                    // Aborts when the flag check returns false, the limit flag is set, or the id
                    // is empty. An empty id can come from a null id or a failed lookup.
                    if (!appContext.g.t() || ((Boolean) pair.second).booleanValue() || TextUtils.isEmpty((CharSequence) pair.first)) {
                        appContext.x().m.log(StringDecoder.StringDecryptor("ScKit-857957fbcc65d808879f1c177e91deaf34b224a6b1f60efa1f11fdaa3a90deccaee0f7058ce562f8370a4972123d32b2f3a043b59c4b27424b1537d57387a6d0", "ScKit-e2bb7f165063c876"));
                        return;
                    }
                    UploadScheduler uploadScheduler = appContext.u();
                    uploadScheduler.ensureStarted();
                    // The looked-up service is cast to ConnectivityManager; a null manager or a
                    // SecurityException leaves networkInfo null, which counts as offline below.
                    ConnectivityManager connectivityManager = (ConnectivityManager) uploadScheduler.appContext.a.getSystemService(StringDecoder.StringDecryptor("ScKit-83f428fef2bc3eb22179c3ee07dc3532", "ScKit-1785ebf641e0b4aa"));
                    NetworkInfo networkInfo = null;
                    if (connectivityManager != null) {
                        try {
                            networkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException e) {
                        }
                    }
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        appContext.x().i.log(StringDecoder.StringDecryptor("ScKit-c052bde2dd797d037b2a268eae86aa95f3bef60fc986463b7cbfd21056870cfbfba2dd109a7ed3850d20424ff5a196e19548e5e439a8a0e2aec73353b7e9e1750d92561d0f02825a0da9c9410339f723", "ScKit-e2bb7f165063c876"));
                        return;
                    }
                    f_2 packageHelper = appContext.z();
                    appContext.o().a.g.p();
                    String advertisingId = (String) pair.first;
                    // Re-reads the counter incremented above and subtracts one, giving the value
                    // read before the increment when the store returns what was written.
                    long attempt = appContext.r().r.a() - 1L;
                    Objects.requireNonNull(packageHelper);
                    // checkNotEmpty throws IllegalArgumentException on an empty id or app id;
                    // that, like a bad URL, is caught below, leaving url null so nothing is
                    // scheduled.
                    try {
                        Preconditions.checkNotEmpty(advertisingId);
                        Preconditions.checkNotEmpty(appId);
                        // The inner format combines the constant 46000 with m0() into one
                        // argument; the outer format then takes it with the advertising id, app id
                        // and attempt number.
                        String format = String.format(StringDecoder.StringDecryptor("ScKit-79e548c39de33910993c8316f71c4b492b7aac04389e4b5804c1909445c20b88e7d7c316d75c4b41f6056c47f20f9706dfe4bb7d0c0edf465f727e5ab136474235a1bfbec616ac63b095204d5c0c887e086692aa8181bf3e9d41566638a60346b005efd262e54861add79db47a1d03ce5711a017069da59ecfeb352866f4cd91", "ScKit-a14d0dd98be1e5ba"), String.format(StringDecoder.StringDecryptor("ScKit-b42b7ff2a7a0324c7831458d91772607", "ScKit-a14d0dd98be1e5ba"), 46000L, packageHelper.m0()), advertisingId, appId, attempt);
                        // A fixed suffix is appended only when the app id equals this stored
                        // setting; the default of "" never matches, because checkNotEmpty has
                        // already rejected an empty app id.
                        if (appId.equals(packageHelper.a.g.i(StringDecoder.StringDecryptor("ScKit-f78e721042e7276bdadd55aa8932509d12e8eddbe25a9533b54cf6fafc3294e2", "ScKit-a14d0dd98be1e5ba"), ""))) {
                            format = format.concat(StringDecoder.StringDecryptor("ScKit-c846f67c5cdd78b6353b3fccab764902", "ScKit-a14d0dd98be1e5ba"));
                        }
                        url = new URL(format);
                    } catch (MalformedURLException | IllegalArgumentException e) {
                        packageHelper.a.x().f.logWith(StringDecoder.StringDecryptor("ScKit-f0a46ba006acb515702159ec750644d15e002fcb9638846ee608654d56ae3a4fa6c2e51d2126bbbcb8cf2130ffbac93890c3df03f6bf2a1b68a7a92711820ce5", "ScKit-a14d0dd98be1e5ba"), e.getMessage());
                    }
                    if (url != null) {
                        UploadScheduler uploadScheduler2 = appContext.u();
                        e_2 utilHelper = new e_2(appContext, 1);
                        uploadScheduler2.checkThread();
                        uploadScheduler2.ensureStarted();
                        // The request runs on the executor, not this thread; the e_2 object built
                        // above is passed along with the app id and URL.
                        uploadScheduler2.appContext.b().execute(new HttpFetchTask(uploadScheduler2, appId, url, utilHelper));
                        return;
                    }
                    return;
                }
                // Reached only when the stored flag was already set on entry.
                measurementService.appContext.x().m.log(StringDecoder.StringDecryptor("ScKit-91cd25dcaef4e6b596653725c194a4da203a5b250b7489d8e2499dccfa563e4890fb635c5479099ee6d626e64d7a918da96c4a250858b0960a543c5d69146d9f", "ScKit-e2bb7f165063c876"));
                return;
            default:
                DeepLinkTracker deepLinkTracker = this.service.helper;
                deepLinkTracker.appMeasurement.b().g();
                if (deepLinkTracker.hasStoredTimestamp()) {
                    // An expired link is dropped without being parsed and a fixed event is logged
                    // instead; the stored link is cleared here as in the other branch.
                    if (deepLinkTracker.hasExpired()) {
                        deepLinkTracker.appMeasurement.r().t.b(null);
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder.StringDecryptor("ScKit-26ed84e24e1b7951cf2ed9a11024510e", "ScKit-8344d07818a348ad"), StringDecoder.StringDecryptor("ScKit-424801c498e9d940c419d432c96ddff0", "ScKit-8344d07818a348ad"));
                        bundle.putString(StringDecoder.StringDecryptor("ScKit-5343d05407efd6993ad9374b72e9d28e", "ScKit-8344d07818a348ad"), StringDecoder.StringDecryptor("ScKit-424801c498e9d940c419d432c96ddff0", "ScKit-8344d07818a348ad"));
                        bundle.putString(StringDecoder.StringDecryptor("ScKit-4e6c07f93eaae2d2551cd149d9cfc01b", "ScKit-8344d07818a348ad"), StringDecoder.StringDecryptor("ScKit-da1e4af128250f459457faac63caf706", "ScKit-8344d07818a348ad"));
                        bundle.putLong(StringDecoder.StringDecryptor("ScKit-816393b67fca11dc5661a2d3800985b1", "ScKit-e2bb7f165063c876"), 1L);
                        deepLinkTracker.appMeasurement.t().logInternalEvent(StringDecoder.StringDecryptor("ScKit-af21bfc952af30eac61bab090e75039d", "ScKit-8344d07818a348ad"), StringDecoder.StringDecryptor("ScKit-da3cf8d8f476caa3f96efb0d2e79ae65", "ScKit-8344d07818a348ad"), bundle);
                    } else {
                        String deepLink = deepLinkTracker.appMeasurement.r().t.a();
                        if (TextUtils.isEmpty(deepLink)) {
                            deepLinkTracker.appMeasurement.x().g.log(StringDecoder.StringDecryptor("ScKit-47c1a115423fa3fb80577807d837c4e1a6cd4f5e430cea03acc5b85da161452f2fb268e9b07375dad23f82404a4b0b61", "ScKit-f24619e3a45e783e"));
                        } else {
                            long lastTime = deepLinkTracker.appMeasurement.r().u.a();
                            // Example: a stored time of 7,201,000 ms gives 2 - 1 = 1 hour, so
                            // 3,600,000. A stored time under one hour gives -1, so -3,600,000.
                            long hours = lastTime / 3600000L - 1L;
                            // Start of the hour before the stored time
                            long roundedTime = hours * 3600000L;
                            Uri uri = Uri.parse(deepLink);
                            Bundle params = new Bundle();
                            Pair linkPair = new Pair<>(uri.getPath(), params);
                            // Each query key becomes a string parameter; for repeated keys
                            // getQueryParameter keeps only the first value.
                            for (String key : uri.getQueryParameterNames()) {
                                params.putString(key, uri.getQueryParameter(key));
                            }
                            ((Bundle) linkPair.second).putLong(StringDecoder.StringDecryptor("ScKit-816393b67fca11dc5661a2d3800985b1", "ScKit-e2bb7f165063c876"), roundedTime);
                            String path = StringDecoder.StringDecryptor("ScKit-d5da574873cbfccdf4ac967eb2f51221", "ScKit-f24619e3a45e783e");
                            // A link without a path falls back to the fixed name above.
                            if (linkPair.first != null) {
                                path = (String) linkPair.first;
                            }
                            deepLinkTracker.appMeasurement.t().logInternalEvent(path, StringDecoder.StringDecryptor("ScKit-0079f9b66b8c0661b9ac9a10bcf6c024", "ScKit-3e344456f1d9887b"), (Bundle) linkPair.second);
                        }
                        // Cleared after logging and also when the link was empty, so one stored
                        // link is logged at most once.
                        deepLinkTracker.appMeasurement.r().t.b(null);
                    }
                    // Whether the link was logged, expired or empty, the stored time read above as
                    // lastTime is reset to 0.
                    deepLinkTracker.appMeasurement.r().u.b(0L);
                    return;
                }
                return;
        }
    }
}
