/*
 * Shows an ad inside a WebView with JavaScript enabled and exposes it through the ServiceStub9
 * interface. The constructor creates the WebView, submits a WindowTask to a cached thread pool,
 * builds request parameters in an AppInfo, and installs a web client and a touch listener that
 * both hold this manager. loadAd copies request data, AdMob adapter extras and optional preference
 * values into those parameters, then starts a UrlBuildTask that also holds this manager. reset
 * cancels both background tasks and destroys the WebView. Many of the other interface methods
 * throw IllegalStateException, and the rest return fixed values or store one reference.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.mediation.admob.AdMobAdapter;

import app.ads2.ActionSink;
import app.ads2.AdInfo;
import app.ads2.AdRequest;
import app.ads2.AdResponseInterface;
import app.ads2.AdSize;
import app.ads2.ApiClient;
import app.ads2.CallbackListener;
import app.ads2.Clock2;
import app.ads2.ConfigFlags3;
import app.ads2.ConfigService;
import app.ads2.FilterInterface;
import app.ads2.HandleProxy;
import app.ads2.ListenerHandle;
import app.ads2.ReferenceInterface;
import app.ads2.CallbackInterface;
import app.ads2.SinkInterface;
import app.ads2.PreferenceBundleLoader;
import app.ads2.RemoteInterface;
import app.ads2.ServiceInterface2;
import app.ads2.ServiceStub9;
import app.ads2.SessionParcel;
import app.ads2.OptionsParcel;
import app.ads2.ThreadPools;
import app.ads2.ParamsData;
import app.ads2.UriRewriter;
import app.ads2.VersionInfo;
import app.binder.LocalWrapper;
import app.binder.RemoteService;
import app.di.MessageFormatter;
import app.task.SafeLogger;
import strings.StringDecoder;
import task.WindowTask;

import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;

public final class WebViewAdManager extends ServiceStub9 {

    /**
     * Future of the WindowTask submitted in the constructor; reset cancels it and allows the
     * running thread to be interrupted.
     */
    public final Future<UriRewriter> pendingLoad;
    public final Context context;
    /**
     * Not final because reset destroys the view and sets this to null; setHeight checks for null,
     * but loadAd and getDelegate read it without a check.
     */
    public WebView webView;
    public final AdSize adSize;

    /**
     * Assigned only by loadAd, and reset calls cancel on it, so loadAd must have run before reset.
     */
    public AsyncTask<Void, Void, String> loadTask;
    public ListenerHandle listener;
    public UriRewriter uriRewriter;
    /**
     * Request parameters built in the constructor and extended by loadAd; buildQuery reads its
     * cacheFile.
     */
    public final AppInfo adParams;

    /**
     * Its name goes into the request extras in loadAd.
     */
    public final VersionInfo versionInfo;

    /**
     * The WebView is created before setHeight(0), because setHeight does nothing while webView is
     * null.
     */
    public WebViewAdManager(Context context, AdSize adSize, String cacheFile, VersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adSize = adSize;
        this.webView = new WebView(context);
        // WindowTask receives this manager and runs on the shared cached executor; the Future is
        // kept so reset can cancel it.
        this.pendingLoad = ThreadPools.cachedExecutor.submit(new WindowTask(this));
        this.adParams = new AppInfo(context, cacheFile);
        // The view starts collapsed: full parent width and a height of 0 pixels until a later
        // setHeight call.
        this.setHeight(0);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new AdWebClient(this));
        this.webView.setOnTouchListener(new AdTouchListener(this));
    }

    /**
     * This manager does not support this operation; like many setters here it throws
     * IllegalStateException with a message produced by StringDecoder.
     */
    @Override
    public final void setKey(String s) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-7faf2c10f50bf42e55bb70d25a5c7869", "ScKit-b34fe2cecd441ad5"));
    }

    @Override
    public final Clock2 getListener() {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-23d28b84bf985816474d7b9723083300c3342aee154783023e918a637af59acaf510de075296c441884a7cacd6d744da", "ScKit-b34fe2cecd441ad5"));
    }

    @Override
    public final void setSource(ApiClient apiClient) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-9571df9e51e8a476e5621f5b6ded7425", "ScKit-42422f5f2d6feb72"));
    }

    @Override
    public final Bundle getExtras() {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-9571df9e51e8a476e5621f5b6ded7425", "ScKit-42422f5f2d6feb72"));
    }

    @Override
    public final void attachSink(SinkInterface taskExecutor) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-9571df9e51e8a476e5621f5b6ded7425", "ScKit-42422f5f2d6feb72"));
    }

    @Override
    public final void setExecutor(OptionsParcel taskExecutor) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-9571df9e51e8a476e5621f5b6ded7425", "ScKit-42422f5f2d6feb72"));
    }

    @Override
    public final String getLabel() {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-7bc1967da61f508ef4d65ca385d9762aa901d1618336d81e459fe23a75b937eb", "ScKit-42422f5f2d6feb72"));
    }

    @Override
    public final ListenerHandle getObserver() {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-d9fcd68b2ec18f525e53053813c4278f0531cb5ad89a9a9654e5387b2a5c3a64", "ScKit-42422f5f2d6feb72"));
    }

    @Override
    public final void setName(String string) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-9571df9e51e8a476e5621f5b6ded7425", "ScKit-42422f5f2d6feb72"));
    }

    @Override
    public final boolean loadAd(AdRequest adRequest) {
        com.google.android.gms.common.internal.a_2.i(this.webView, StringDecoder.StringDecryptor("ScKit-6342ceb293b228c19aabffecd3c4726c293597bf8f1a9f3a08c34b50664730c2c906f99ab2079a2346647123282cdb18", "ScKit-42422f5f2d6feb72"));
        final AppInfo adParams = this.adParams;
        final VersionInfo versionInfo = this.versionInfo;
        // Overwrites any prefix left by an earlier loadAd call; this is the only change to the
        // parameters when the request carries no adapter extras.
        adParams.pathPrefix = adRequest.pathInfo.prefix;
        Bundle bundle;
        // Only the bundle stored under AdMobAdapter's class name is read; with no network extras,
        // or no such entry, bundle stays null and the copy block below is skipped.
        if (adRequest.networkExtras != null) {
            bundle = adRequest.networkExtras.getBundle(AdMobAdapter.class.getName());
        } else {
            bundle = null;
        }
        // Copy the adapter extras into the request parameters
        if (true == Boolean.valueOf(bundle != null)) {
            // The configured key whose bundle value replaces cacheFile, which buildQuery later
            // uses.
            final String s = (String) ConfigFlags3.apiKey.get();
            for (final String s2 : bundle.keySet()) {
                if (true == s.equals(s2)) {
                    adParams.cacheFile = bundle.getString(s2);
                } else if (true == s2.startsWith(StringDecoder.StringDecryptor("ScKit-445b0367cb3f47e580cf3a703eafbec7", "ScKit-42422f5f2d6feb72"))) {
                    adParams.extras.put(s2.substring(4), bundle.getString(s2));
                }
            }
            // Written after the copy loop, so it replaces any adapter extra that used the same
            // key.
            adParams.extras.put(StringDecoder.StringDecryptor("ScKit-d8ef9a6f1b45c804c3ac5d7673eb4ed1", "ScKit-42422f5f2d6feb72"), versionInfo.name);
            if (true == (boolean) ConfigFlags3.enabled.get()) {
                try {
                    // The configured serverUrl value is parsed as a JSON array and passed with the
                    // app context to readPreferences; each returned value is stored as its
                    // toString form, replacing extras with the same key.
                    final Bundle preferences = PreferenceBundleLoader.readPreferences(adParams.appContext, new JSONArray((String) ConfigFlags3.serverUrl.get()));
                    for (final String s3 : preferences.keySet()) {
                        adParams.extras.put(s3, preferences.get(s3).toString());
                    }
                } catch (JSONException ex2) {
                    // Malformed JSON is logged and skipped; extras copied before this point are
                    // kept and the load still starts.
                    SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-e19a8ab9b1eaa713924590e98e33995614deb0eb28c29103fe32142153963557908f927cc79333f384e707b95805308460343e2a913519939f80ca989ae9abec", "ScKit-45f851b35626d7bc"), ex2);
                }
            }
        }
        // The URL work runs in UrlBuildTask on AsyncTask's executor; loadAd returns true at once,
        // so the result only says the task was started, not that an ad loaded.
        this.loadTask = new UrlBuildTask(this).execute(new Void[0]);
        return true;
    }

    @Override
    public final void setHandler(CallbackListener callbackListener) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-7be0a74792a5ee2924e9e60ca1d855ce", "ScKit-45f851b35626d7bc"));
    }

    @Override
    public final void setSession(SessionParcel session) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-7be0a74792a5ee2924e9e60ca1d855ce", "ScKit-45f851b35626d7bc"));
    }

    @Override
    public final void setParams(ParamsData updateListener) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-7be0a74792a5ee2924e9e60ca1d855ce", "ScKit-45f851b35626d7bc"));
    }

    @Override
    public final void setSink(ActionSink actionHandler) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-7be0a74792a5ee2924e9e60ca1d855ce", "ScKit-45f851b35626d7bc"));
    }

    @Override
    public final void setEnabled(boolean b) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-7be0a74792a5ee2924e9e60ca1d855ce", "ScKit-45f851b35626d7bc"));
    }

    @Override
    public final void reset() {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-52387306abddef33c7bbde251f39dbfc75969d930bd70ced2b41e8bbbf3d35b71a920f7987194c0e143ce8a3f012095b", "ScKit-45f851b35626d7bc"));
        // Both cancels pass true, allowing running threads to be interrupted; afterwards the view
        // is destroyed and cleared so setHeight becomes a no-op.
        this.loadTask.cancel(true);
        this.pendingLoad.cancel(true);
        this.webView.destroy();
        this.webView = null;
    }

    @Override
    public final void attachReference(ReferenceInterface messageTarget, String s) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-7be0a74792a5ee2924e9e60ca1d855ce", "ScKit-45f851b35626d7bc"));
    }

    @Override
    public final RemoteService getDelegate() {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-acfbb52297be01bed590ad9be8948b6e9f6e5f649140b5b87175910f72bfdae431611a07236cf68ec1def72b66b25f908d8b73534991c73b1244dcde298ced67", "ScKit-45f851b35626d7bc"));
        // Returns a new wrapper on every call around whatever webView currently holds, which is
        // null after reset.
        return new LocalWrapper<>((WebView) this.webView);
    }

    @Override
    public final void start() {
        // start and stop change no state in this class.
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-d7e11073ff5c7b99238a205054119cdd94d1b00e54b43b71b74f93b490e992b87684a123e92407626a4012854abf9284", "ScKit-45f851b35626d7bc"));
    }

    @Override
    public final void setCallback(HandleProxy handleProxy) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-7be0a74792a5ee2924e9e60ca1d855ce", "ScKit-45f851b35626d7bc"));
    }

    @Override
    public final void release() {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-7be0a74792a5ee2924e9e60ca1d855ce", "ScKit-45f851b35626d7bc"));
    }

    @Override
    public final void setFilter(FilterInterface filter) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-7be0a74792a5ee2924e9e60ca1d855ce", "ScKit-45f851b35626d7bc"));
    }

    @Override
    public final void setAdSize(AdSize adSize) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-a2878c4583b054640097820f16df743fa8efd0fe516eac2589db2b82909c7299ce61e5cdf7cbf666d8f5b57f8fd8106f", "ScKit-49e14c134eafe813"));
    }

    @Override
    public final void stop() {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-70cd2e53bf01bc519409c84f47414f86b5fae765aee2b4ae037f1670f65335b3686c883932448e92108e0febaf959edb", "ScKit-49e14c134eafe813"));
    }

    @Override
    public final void attachCallback(Clock2 clock2) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-5251da8f7c7578d852f400b8b7cca18c", "ScKit-49e14c134eafe813"));
    }

    public final void setHeight(final int n) {
        if (this.webView == null) {
            return;
        }
        // -1 is MATCH_PARENT; the height is in pixels and the params object is replaced whole, so
        // setHeight(250) gives full width and 250 px height and drops any earlier layout settings.
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, n);
        this.webView.setLayoutParams(layoutParams);
    }

    @Override
    public final void setObserver(CallbackInterface observer) {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-5251da8f7c7578d852f400b8b7cca18c", "ScKit-49e14c134eafe813"));
    }

    public final String buildQuery() {
        String cacheFile = this.adParams.cacheFile;
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the decoded
        // default file name.
        if (true == TextUtils.isEmpty((CharSequence) cacheFile)) {
            cacheFile = StringDecoder.StringDecryptor("ScKit-570dbc20d0fa626c5763557c4420d6dd", "ScKit-49e14c134eafe813");
        }
        final String tokenKey = (String) ConfigFlags3.tokenKey.get();
        // String.valueOf turns a null into the text "null", so a null tokenKey counts as length 4
        // here.
        final int length = String.valueOf(cacheFile).length();
        final int length2 = String.valueOf(tokenKey).length();
        // The capacity is only an initial size hint: a 10-character cacheFile and a 6-character
        // tokenKey give 24. The query itself comes from MessageFormatter.concat with the format
        // string and both values.
        return MessageFormatter.concat(new StringBuilder(length + 8 + length2), StringDecoder.StringDecryptor("ScKit-aa4219edc0c81cb9e97b08805797c85e", "ScKit-49e14c134eafe813"), cacheFile, tokenKey);
    }

    @Override
    public final void close() {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-5251da8f7c7578d852f400b8b7cca18c", "ScKit-49e14c134eafe813"));
    }

    /**
     * Unlike the throwing methods, this one and several below return null or false or do nothing,
     * so callers must handle null results.
     */
    @Override
    public final String getName2() {
        return null;
    }

    @Override
    public final AdResponseInterface getState() {
        return null;
    }

    @Override
    public final void setResultHandler(RemoteInterface remoteInterface) {

    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final AdInfo getSession() {
        return null;
    }

    @Override
    public final void deliver(AdRequest adRequest, ConfigService deliveryTarget) {

    }

    @Override
    public final void setRemote(RemoteService remoteService) {

    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void attachProxy(ServiceInterface2 stub) {

    }

    @Override
    public final void setActive(boolean b) {

    }

    @Override
    public final String getVersion() {
        return null;
    }

    @Override
    public final AdSize getConfig() {
        // The size fixed at construction; setAdSize throws, so this value never changes.
        return this.adSize;
    }

    @Override
    public final void registerListener(ListenerHandle listenerHandle) {
        // Replaces any earlier listener; a null argument is stored as given.
        this.listener = listenerHandle;
    }

}
