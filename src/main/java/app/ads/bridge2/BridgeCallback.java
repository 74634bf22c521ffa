/*
 * Routes asynchronous results to one of three handlers, chosen by a mode that the constructors
 * fix. In mode 0, runScript logs a value and evaluates a formatted JavaScript call in the bridge's
 * WebView. In mode 1, a LoadResult is checked against feature flags and parsed for a signal id.
 * The id may be cached, the extras Bundle is filled from SignalService state, and the outcome goes
 * to the SignalResultListener and to SignalService.storeSignal. In mode 2, each loaded Uri raises
 * the service's pendingCount before it reaches the LoadListener, so later mode-1 extras see the
 * new count.
 */
package app.ads.bridge2;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import app.ads2.AdsInitializer2;
import app.core.AppContainer;

import app.ads2.Callback2;
import app.ads2.ConfigRegistry;
import app.ads2.CrashReporter;
import app.ads2.FeatureConfig;
import app.ads2.LoadListener;
import app.ads2.SignalResultListener;

import app.task.SafeLogger;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

/**
 * One callback class whose behaviour is picked by mode: 0 wraps a JsSignalBridge and a signal
 * name, 1 wraps a SignalService and a SignalResultListener, 2 wraps a SignalService and a LoadListener.
 * owner and target are cast back to those types in each branch.
 */
public final class BridgeCallback implements Callback2 {
    /**
     * Set once by the chosen constructor to 0, 1 or 2, and used by onFailure and onSuccess to
     * decide how owner and target are cast.
     */
    public final int mode;
    public final Object owner;
    public final Object target;

    /**
     * Mode 0 keeps the signal name as target, and runScript later passes it to the script format.
     */
    public BridgeCallback(JsSignalBridge bridge, String signal) {
        this.mode = 0;
        this.owner = bridge;
        this.target = signal;
    }

    /**
     * Logs a line, then runs a script in the bridge's WebView with a null result callback, so
     * whatever the script returns is discarded.
     */
    public void runScript(String value) {
        String text = String.valueOf(value);
        // String.valueOf turns a null value into "null", so only an empty string takes the else
        // branch and logs the fixed text alone.
        if (text.length() != 0) {
            text = StringDecoder.StringDecryptor("ScKit-d187b2b83c60b3f81f4eb4f537fb84616c556cc71cb3d1ca127ba1fa8f71bee72b136a0b93d5023496c30accc04f07e8302109cb87a1747acc59553a08b49b8d", "ScKit-1cb8aed613b2c155").concat(text);
        } else {
            text = new String(StringDecoder.StringDecryptor("ScKit-d187b2b83c60b3f81f4eb4f537fb84616c556cc71cb3d1ca127ba1fa8f71bee72b136a0b93d5023496c30accc04f07e8302109cb87a1747acc59553a08b49b8d", "ScKit-1cb8aed613b2c155"));
        }
        SafeLogger.warn(text);
        // The format gets the signal name and then the raw value, not the logged text, so a null
        // value is formatted by String.format itself.
        String script = String.format(StringDecoder.StringDecryptor("ScKit-b1c2fa520eb377e1ae54916f46a4f2f90d1b52d67f5cdb78a1fb8b56d479238ca865b4f1ca311dd0e4d07cc30a369b77074b127a0e811832d6e5584c5ca30dac", "ScKit-1cb8aed613b2c155"), (String) this.target, value);
        ((JsSignalBridge) this.owner).webView.evaluateJavascript(script, null);
    }

    /**
     * An error from a mode-1 or mode-2 operation reaches here, and the listener is told with a
     * fixed prefix plus the error message.
     */
    @Override
    public void onFailure(Throwable event) {

        // Mode 1 reports the error, records it on the service and then tells the SignalResultListener.
        // Every other mode only tells the LoadListener.
        switch (this.mode) {
            case 1: {
                // The message can be null; it is passed unchanged to storeSignal but becomes
                // "null" in the listener text.
                String message = event.getMessage();
                AdsInitializer2 environment = AppContainer.instance.adsInitializer;
                // The crash reporter is obtained from the shared app context and config on each
                // failure, then given the throwable with a fixed tag.
                CrashReporter.installHandlers(environment.appContext, environment.config).report(event, StringDecoder.StringDecryptor("ScKit-89c2611a5f0b7e5590b71dce33af24d65e7056ca75358e411a8a9dd646bce93c55455c46720e19d1017619dd928483f6", "ScKit-ee9db081c3527588"));
                SignalService service = (SignalService) this.owner;
                String firstLabel = StringDecoder.StringDecryptor("ScKit-3a5b3e15fc89bc38c4128d57cfb76a18", "ScKit-ee9db081c3527588");
                String secondLabel = StringDecoder.StringDecryptor("ScKit-e19ea6bd5dd76bf9d94a3b4acb870130", "ScKit-ee9db081c3527588");
                SignalService.storeSignal(service, firstLabel, secondLabel, message);
                // Listener calls can throw RemoteException; it is logged and swallowed, and the
                // report and storeSignal above have already run.
                try {
                    SignalResultListener listener = (SignalResultListener) this.target;
                    String prefix = StringDecoder.StringDecryptor("ScKit-0f845d96d616d566be7b10b884b36304e44bdda6d59e2abfc4cb91b9166b0a74", "ScKit-ee9db081c3527588");
                    String detail = String.valueOf(message);
                    // For a message "timeout" the listener gets prefix+"timeout", for a null
                    // message prefix+"null", and for an empty message a copy of the prefix alone.
                    listener.onFailure(detail.length() != 0 ? prefix.concat(detail) : new String(prefix));
                } catch (RemoteException e) {
                    SafeLogger.logThrowable("", e);
                }
                break;
            }

            // This branch neither reports the error nor calls storeSignal.
            default: {
                try {
                    LoadListener listener = (LoadListener) this.target;
                    String prefix = StringDecoder.StringDecryptor("ScKit-71b0a1239a98ecc1feed627dc6ee992be44bdda6d59e2abfc4cb91b9166b0a74", "ScKit-ee9db081c3527588");

                    String detail = String.valueOf(event.getMessage());
                    listener.onFailure(detail.length() != 0 ? prefix.concat(detail) : new String(prefix));
                } catch (RemoteException e) {
                    SafeLogger.logThrowable("", e);
                }
            }
            break;
        }
    }

    /**
     * Mode 1 receives a LoadResult, which may be null, and mode 2 receives a Uri.
     */
    @Override
    public void onSuccess(Object result) {

        switch (this.mode) {
            case 1: {
                LoadResult loadResult = (LoadResult) result;
                // The generation flag is checked before the result is looked at, so when it is off
                // even a valid result becomes a listener failure and nothing is stored.
                if (!ConfigRegistry.instance.values.get(FeatureConfig.SIGNAL_GENERATION_ENABLED).booleanValue()) {
                    try {
                        ((SignalResultListener) this.target).onFailure(StringDecoder.StringDecryptor("ScKit-5af7dbf50c6e2a76eedd7f293200152a54a2891f2dbddd3a6cc24c3281d4645aa7b617ec69475a2a4cb04ccbeb5e46a7", "ScKit-1cb8aed613b2c155"));
                    } catch (RemoteException e) {
                        // The failure to notify is logged with the exception text appended.
                        SafeLogger.error(StringDecoder.StringDecryptor("ScKit-dfa738e2bb6cf95108cda5d2b9fae1942be0dce54a9dace12c0f59a24dfd9946f9c18e6cca09023eb9ac684176a53950", "ScKit-48d4b1165158d53f").concat(String.valueOf(e)));
                    }
                } else {
                    try {
                        // A null result is reported as success with three nulls and then recorded;
                        // if that listener call throws, the storeSignal call is skipped.
                        if (loadResult == null) {
                            ((SignalResultListener) this.target).onSuccess(null, null, null);
                            SignalService service = (SignalService) this.owner;
                            String firstLabel = StringDecoder.StringDecryptor("ScKit-e4d327334f62c2dd095b8d40c423e16c", "ScKit-48d4b1165158d53f");
                            String secondLabel = StringDecoder.StringDecryptor("ScKit-d9ac6180c126aaf1caa4def52426e25a", "ScKit-48d4b1165158d53f");
                            SignalService.storeSignal(service, firstLabel, secondLabel, StringDecoder.StringDecryptor("ScKit-6605e15d1fa5e35289fbf7ba22bc0211", "ScKit-48d4b1165158d53f"));
                        } else {
                            JSONObject response;
                            try {
                                // Unparsable JSON ends the handling here: the listener gets a
                                // failure carrying the exception text, a fixed entry is stored,
                                // and the method returns.
                                response = new JSONObject(loadResult.json);
                            } catch (JSONException e) {
                                SafeLogger.warn(StringDecoder.StringDecryptor("ScKit-ccc1205dc254b2c74f4f2258e51f6c1e5b59a4e32cd7bd3df75d332a165e37dd84465a853ee1be43d6cdca2e0a45f3d75c8d61ae798121834954d2bca7d0d96e", "ScKit-0afc53d8e2933306"));
                                ((SignalResultListener) this.target).onFailure(StringDecoder.StringDecryptor("ScKit-e12b76ef4e0f9dc5ac4a3b76c5bad3a0cff9ba19e92c992b320c8fc2137a252f52bff990ea2a780b36e8963127fada05", "ScKit-fdcbf14a92408367").concat(String.valueOf(e)));
                                SignalService service = (SignalService) this.owner;
                                String firstLabel = StringDecoder.StringDecryptor("ScKit-3f952dc65216545966fd24a0a9f32dd7", "ScKit-fdcbf14a92408367");
                                String secondLabel = StringDecoder.StringDecryptor("ScKit-8feb31900ce382df0486effa3c43fbe6", "ScKit-fdcbf14a92408367");
                                SignalService.storeSignal(service, firstLabel, secondLabel, StringDecoder.StringDecryptor("ScKit-11fc722d3331223fab8488ddf7f97fc4", "ScKit-fdcbf14a92408367"));
                                return;
                            }

                            // optString defaults to "", so a missing key and an empty value both
                            // count as no id.
                            String signalId = response.optString(StringDecoder.StringDecryptor("ScKit-bb0492f45322f3c4cba8a45a8bd5e388", "ScKit-48d4b1165158d53f"), "");
                            if (TextUtils.isEmpty(signalId)) {
                                SafeLogger.warn(StringDecoder.StringDecryptor("ScKit-387b52f5baaa48a8611a19cac8a0864d6b297b75c127aaf68f46695420500c7ec1b867c30cc30087f95a54b2c0456289", "ScKit-48d4b1165158d53f"));
                                ((SignalResultListener) this.target).onFailure(StringDecoder.StringDecryptor("ScKit-4d818f3871d57115b785b4dac59998be4b62cd709fba51fa21273c454957e9828b40ea173c78baff2ea426481735363cb6e9324b60f4009d367912c6a75a71f2", "ScKit-48d4b1165158d53f"));
                                SignalService service = (SignalService) this.owner;
                                String firstLabel = StringDecoder.StringDecryptor("ScKit-b4cbb2a5bfb9717c3a154117cc52228c", "ScKit-48d4b1165158d53f");
                                String secondLabel = StringDecoder.StringDecryptor("ScKit-e061752a521a85277579331749ee4b4e", "ScKit-48d4b1165158d53f");
                                SignalService.storeSignal(service, firstLabel, secondLabel, StringDecoder.StringDecryptor("ScKit-0370aeb27b410ce1e4873274cc057e64", "ScKit-0afc53d8e2933306"));
                            } else {
                                // The cache maps signal id to (clock time in millis, raw JSON);
                                // the put and evictExpired share one lock on the cache, so other
                                // code synchronizing on it never sees the new entry before
                                // eviction has run.
                                if (ConfigRegistry.instance.values.get(FeatureConfig.SIGNAL_CACHE_ENABLED).booleanValue()) {
                                    SignalService service = (SignalService) this.owner;
                                    ExpiringCache cache = service.signalCache;
                                    String json = loadResult.json;
                                    synchronized (cache) {
                                        cache.entries.put(signalId, new Pair<>(AppContainer.instance.clock.currentTimeMillis(), json));
                                        cache.evictExpired();
                                    }
                                }
                                Bundle extras = loadResult.extras;
                                // getInt returns -1 when the key is absent or not an int, so an
                                // existing count is kept. For example, with pendingCount at 3 and
                                // no key, 3 is written, while an existing 5 stays.
                                if (((SignalService) this.owner).redirectEnabled && extras != null && extras.getInt(((SignalService) this.owner).signalTemplate, -1) == -1) {
                                    Bundle bundle = extras;
                                    String key = ((SignalService) this.owner).signalTemplate;
                                    int count = ((SignalService) this.owner).pendingCount.get();
                                    bundle.putInt(key, count);
                                }

                                // The host value is computed once, from the service context and
                                // flag value, and stored in cachedSignal; later calls reuse it
                                // while it is non-empty.
                                if (((SignalService) this.owner).webViewCheckEnabled && extras != null && TextUtils.isEmpty(extras.getString(((SignalService) this.owner).signalHost))) {
                                    if (TextUtils.isEmpty(((SignalService) this.owner).cachedSignal)) {
                                        SignalService service = (SignalService) this.owner;
                                        ((SignalService) this.owner).cachedSignal = AdsInitializer2.instance.deviceInfo.getInfo(service.context, service.flagReader.value);
                                    }
                                    Bundle bundle = extras;
                                    String key = ((SignalService) this.owner).signalHost;
                                    String value = ((SignalService) this.owner).cachedSignal;
                                    bundle.putString(key, value);
                                }

                                ((SignalResultListener) this.target).onSuccess(loadResult.signal, loadResult.json, extras);
                                // The id is recorded only after the listener has accepted the
                                // result; a RemoteException from onSuccess skips this step.
                                SignalService service = (SignalService) this.owner;
                                String firstLabel = StringDecoder.StringDecryptor("ScKit-0ba1ec10529e2e918a057611aecda52f", "ScKit-0afc53d8e2933306");
                                String secondLabel = StringDecoder.StringDecryptor("ScKit-82a2cc3d7fa3a8f8061a3110bdbcf2c5", "ScKit-0afc53d8e2933306");
                                SignalService.storeSignal(service, firstLabel, secondLabel, signalId);
                            }
                        }
                    } catch (RemoteException e) {
                        // A RemoteException from any listener call above is logged here and not
                        // rethrown.
                        SafeLogger.logThrowable("", e);
                    }
                }
                break;
            }
            default: {
                // The result is cast to Uri for mode 2.
                Uri uri = (Uri) result;
                try {
                    // Incrementing before onLoaded means a mode-1 result handled afterwards writes
                    // a count that already includes this load.
                    Uri trackedUri;
                    ((SignalService) this.owner).pendingCount.getAndIncrement();
                    ((LoadListener) this.target).onLoaded(Collections.singletonList(uri));
                    // The listener receives the plain Uri, and only the copy with the extra query
                    // parameter is added to urlRegistry.
                    if (((SignalService) this.owner).clickTrackingEnabled) {
                        String paramName = ((SignalService) this.owner).signalKey;
                        String paramValue = StringDecoder.StringDecryptor("ScKit-d67ab1ed629a46211fa2c69bd8c71d01", "ScKit-fdcbf14a92408367");
                        trackedUri = SignalService.appendQueryParam(uri, paramName, paramValue);
                        ((SignalService) this.owner).urlRegistry.add(trackedUri.toString());
                    }
                } catch (RemoteException e) {
                    SafeLogger.logThrowable("", e);
                }
            }
            break;
        }
    }

    /**
     * Mode 1 handles LoadResult success and failure for a SignalResultListener.
     */
    public BridgeCallback(SignalService service, SignalResultListener listener) {
        this.mode = 1;
        this.owner = service;
        this.target = listener;
    }

    /**
     * Mode 2 handles Uri success and failure for a LoadListener.
     */
    public BridgeCallback(SignalService service, LoadListener listener) {
        this.mode = 2;
        this.owner = service;
        this.target = listener;
    }
}
