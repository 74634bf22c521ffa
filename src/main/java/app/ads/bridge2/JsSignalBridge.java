package app.ads.bridge2;

import app.ads2.FeatureConfig;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.ads.mediation.admob.AdMobAdapter;

import app.ads2.AdRequest;
import app.ads2.AdRequestBuilder3;
import app.ads2.AdRequestOptions;
import app.ads2.AdRequestOptionsBuilder;
import app.ads2.AdSessionManager;
import app.ads2.AdapterLoader;
import app.ads2.AdsInitializer2;
import app.ads2.CmacSigner;
import app.ads2.ConfigKeys;
import app.ads2.CrashReporter;
import app.ads2.Listener3;
import app.ads2.QueryInfoRequest;
import app.ads2.RemoteCreator;
import app.ads2.ScriptBridge;
import app.ads2.SessionHolder;
import app.ads2.UriRewriter;
import app.ads.bridge.AppContext;
import app.binder.LocalWrapper;
import app.task.SafeLogger;
import app.task.SdkUtils;

import java.util.Objects;
import java.util.UUID;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Script in the WebView can call every JavascriptInterface method here. The click, view and touch
 * entry points log and report runtime failures instead of letting them reach script.
 */
public final class JsSignalBridge {

    public final WebView webView;
    public final Context context;
    public final UriRewriter signalProvider;

    public JsSignalBridge(WebView webView, UriRewriter signalProvider) {
        this.webView = webView;
        // The context comes from the WebView once, at construction, and every call reuses it.
        this.context = webView.getContext();
        this.signalProvider = signalProvider;
    }

    @JavascriptInterface
    public String getClickSignals(String clickPosition) {
        // ConfigKeys is initialized on every call, before the handler runs.
        FeatureConfig.initialize(context);
        String result = "";
        try {
            result = signalProvider.handler.collectSignalForView(context, clickPosition, webView);
        } catch (RuntimeException e) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-af9f3c5f7e9b753899e48ad6d397e014c9d55d13fbcc171ad5bf95d588812c1f668d5f713d6152b61fb5d6360a0cbda9", "ScKit-abeff7cbc889b864"), e);
            AdsInitializer2 initializer = AppContext.INSTANCE.adsInitializer;
            CrashReporter.installHandlers(initializer.appContext, initializer.config).report(e, StringDecoder.StringDecryptor("ScKit-693033e78396cd31b0fb355e0201ae9fa599c888c5466e595e64b998b8740604fe7239dda00632888333c29ae5620fbf", "ScKit-abeff7cbc889b864"));
            // Script receives an empty string whenever the handler throws.
            result = "";
        }
        return result;
    }

    @JavascriptInterface
    public String getQueryInfo() {
        SdkUtils crashHandler = AppContext.INSTANCE.sdkUtils;
        // This ID is returned at once. The query info or an error script arrives later through
        // callbackApi, which carries the same ID so script can match them.
        final String adRequestID = UUID.randomUUID().toString();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.StringDecryptor("ScKit-a9c693a057d3f924650b7b418dea3cf6", "ScKit-abeff7cbc889b864"), StringDecoder.StringDecryptor("ScKit-fe6824c35e0f895e3d911879e86a6b89755430aef7d45e943c383768931d532a", "ScKit-abeff7cbc889b864"));
        final Context context1 = context;
        AdRequestOptionsBuilder optionsBuilder = new AdRequestOptionsBuilder();
        optionsBuilder.tags.add(StringDecoder.StringDecryptor("ScKit-63817f41f34b603fc4318bf78ecbf46d6da1fd64dd56622561cf2a0b287f30d0755430aef7d45e943c383768931d532a", "ScKit-abeff7cbc889b864"));
        // Network extras are keyed by the adapter's class name.
        optionsBuilder.networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);
        // The class comparison always holds, so only the bundle flag decides. A missing key reads
        // as false and keeps the tag.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean(StringDecoder.StringDecryptor("ScKit-92e354d3a51e153ffd95ad8e1ebe5c1d755430aef7d45e943c383768931d532a", "ScKit-abeff7cbc889b864"))) {
            optionsBuilder.tags.remove(StringDecoder.StringDecryptor("ScKit-63817f41f34b603fc4318bf78ecbf46d6da1fd64dd56622561cf2a0b287f30d0755430aef7d45e943c383768931d532a", "ScKit-abeff7cbc889b864"));
        }

        AdRequestOptions adRequestOptions = new AdRequestOptions(optionsBuilder);
        final BridgeCallback callbackApi = new BridgeCallback(this, adRequestID);
        Listener3 defaultQueryInfoGen;
        // The shared query info generator is created once and reused.
        synchronized(CmacSigner.class) {
            if (CmacSigner.sharedInstance == null) {
                AdSessionManager sessionManager = SessionHolder.INSTANCE.sessionManager;
                AdapterLoader adapterLoader = new AdapterLoader();
                // A null pipeline throws here, inside the lock, before sharedInstance is assigned,
                // so a later call tries again.
                Objects.requireNonNull(sessionManager);
                // create may yield null, which is checked after the lock.
                CmacSigner.sharedInstance = (Listener3)(new RemoteCreator(context1, adapterLoader)).loadModule(context1, false);
            }

            defaultQueryInfoGen = CmacSigner.sharedInstance;
        }

        // With no generator, script gets the error through runScript, and the ID is still
        // returned.
        if (defaultQueryInfoGen == null) {
            callbackApi.runScript(StringDecoder.StringDecryptor("ScKit-a9c84d591fafd5003bc5b1034195dc8bd82d837483cec45cc6cf08c886e6a329d092b9378f319200e70edb2d92278538", "ScKit-abeff7cbc889b864"));
        } else {
            LocalWrapper<?> contextWrapper = new LocalWrapper<>(context1);

            AdRequest adRequest = AdRequestBuilder3.INSTANCE.createRequest(context1, adRequestOptions);
            QueryInfoRequest scarRequest = new QueryInfoRequest(null, StringDecoder.StringDecryptor("ScKit-e8b34f145b8305566dba766b924dc2cf", "ScKit-554ad6729754d607"), null, adRequest);
            try {
                defaultQueryInfoGen.requestQueryInfo(contextWrapper, scarRequest, new ScriptBridge(callbackApi));
            } catch (RemoteException e) {
                // A failed remote call is reported to script the same way, and the ID is still
                // returned.
                callbackApi.runScript(StringDecoder.StringDecryptor("ScKit-9be1e5605fa5d450678d7f017d0eedf8", "ScKit-554ad6729754d607"));
            }
        }
        return adRequestID;
    }

    @JavascriptInterface
    public String getViewSignals() {
        String result = "";
        FeatureConfig.initialize(context);
        try {
            // On failure the assignment never completes, so the result stays empty.
            result = signalProvider.handler.collectSignalForActivity(context, webView, null);
        } catch (RuntimeException e) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-1eea9e168ab9a4db9fb01690af4cdf025edbf0302bd1c97204668bd3e8aced56c5f9f672eecc5c3e1a27a2c05932f8a5", "ScKit-554ad6729754d607"), e);
            AdsInitializer2 initializer = AppContext.INSTANCE.adsInitializer;
            CrashReporter.installHandlers(initializer.appContext, initializer.config).report(e, StringDecoder.StringDecryptor("ScKit-40b14584cea390c14c4e4857f9da9b8a510459db3c83ed3f7441d3b1c339e9c305aa82b30d6df2549d2113b2c57849d2", "ScKit-554ad6729754d607"));
        }
        return result;
    }

    @JavascriptInterface
    public void reportTouchEvent(String touchJson) {
        FeatureConfig.initialize(context);
        try {
            JSONObject touchObject = new JSONObject(touchJson);
            // All five keys are required. A missing key or non-numeric value throws JSONException,
            // and the touch is dropped after logging.
            int x = touchObject.getInt(StringDecoder.StringDecryptor("ScKit-58f29f23b3d0216759d5752e3ba4a9f8", "ScKit-554ad6729754d607"));
            int y = touchObject.getInt(StringDecoder.StringDecryptor("ScKit-9908e8b3e979d56d792e582bfd5baf7d", "ScKit-554ad6729754d607"));
            int eventTime = touchObject.getInt(StringDecoder.StringDecryptor("ScKit-7a407ac206fd5c119be43441e5102e45", "ScKit-554ad6729754d607"));
            float pressure = (float)touchObject.getDouble(StringDecoder.StringDecryptor("ScKit-9dd2f48f2f0c77c327b10d385d403d76", "ScKit-554ad6729754d607"));
            int actionType = touchObject.getInt(StringDecoder.StringDecryptor("ScKit-b25c885393391b6f2045593df82746d2", "ScKit-554ad6729754d607"));
            // Action types 0 to 3 are passed through, anything else becomes -1.
            MotionEvent event = MotionEvent.obtain(0L, eventTime, actionType != 0 ? actionType != 1 ? actionType != 2 ? actionType != 3 ? -1 : 3 : 2 : 1 : 0, x, y, pressure, 1.0F, 0, 1.0F, 1.0F, 0, 0);
            signalProvider.handler.onTouchEvent(event);
        } catch (RuntimeException | JSONException e) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-88d553ed812760c67c25b32a6494dc9a90ecbc66665301cc44e3c9a538d82a44746e2af623ed8002f22263577b1331dc", "ScKit-554ad6729754d607"), e);
            AdsInitializer2 initializer = AppContext.INSTANCE.adsInitializer;
            CrashReporter.installHandlers(initializer.appContext, initializer.config).report(e, StringDecoder.StringDecryptor("ScKit-40b14584cea390c14c4e4857f9da9b8a5992d9e45d23735b651646beeedbe5f95f8da6c1fd58a83a94f5da0ee1f53642", "ScKit-554ad6729754d607"));
        }
    }

}
