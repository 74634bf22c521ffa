/*
 * Builds one of three kinds of ad loading step and runs it when apply is called with the previous
 * step's result. The constructor overload fixes kind, target and payload, and apply switches on
 * kind to pick the branch. Kind 0 creates a new ad web view and loads the payload string as page
 * content. Kind 1 sizes an existing AdResponse, hooks a page handler and sends it the JSON
 * payload. Any other kind builds a JSON request from remote settings and chains the AdLoader7
 * fetch into a BridgeLoader. Kinds 0 and 1 return an AdResultHolder that wraps the view.
 */
package app.ads2;

import android.content.Context;
import android.util.Base64;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.bridge.AdSignalsProvider;
import app.core.AppContainer;
import strings.StringDecoder;

public final class AdLoadTask implements AdTask, PreparedAd {
    public final Object target;
    public final Object payload;
    /**
     * Set only by the constructors: 0 for a request loader with a string, 1 for a service
     * initializer with a JSON message, 2 for the s_2 target with remote settings. It decides how
     * apply casts target, payload and response.
     */
    public final int kind;

    public AdLoadTask(AdRequestLoader target, String url) {
        this.kind = 0;
        this.target = target;
        this.payload = url;
    }

    public AdLoadTask(ServiceInitializer target, JSONObject msg) {
        this.kind = 1;
        this.target = target;
        this.payload = msg;
    }

    /**
     * Kind 2 goes to the default branch of apply, as would any kind other than 0 or 1.
     */
    public AdLoadTask(com.google.android.gms.internal.ads.s_2 target, RemoteSettings settings) {
        this.kind = 2;
        this.target = target;
        this.payload = settings;
    }

    /**
     * Each branch casts target and payload back to the types its constructor took. Kinds 1 and 2
     * also cast the response, so a response of another type throws ClassCastException. Kind 0
     * ignores the response.
     */
    @Override
    public final ListenableFuture apply(Object response) throws WrappedException, JSONException {
        String tag;
        switch (this.kind) {
            case 0: {
                AdRequestLoader adRequestLoader = (AdRequestLoader) this.target;
                String url = (String) this.payload;
                // The constructors accept a null target, so this is where a null target fails,
                // with a NullPointerException.
                Objects.requireNonNull(adRequestLoader);
                WebViewFactory webViewCreator = AppContainer.instance.webViewFactory;
                Context context = adRequestLoader.context;
                AdSize2 adSize2 = AdSize2.defaultSize();
                UriRewriter uriRewriter = adRequestLoader.signalLoader;
                VersionInfo versionInfo = adRequestLoader.timeoutPolicy;
                AdSignalsProvider adSignalsProvider = adRequestLoader.executorSource;
                SignatureProvider signatureProvider = adRequestLoader.clock;
                tag = StringDecoder.StringDecryptor(
                        "ScKit-4a8152d1f78276ab7c3a122627c2af60",
                        "ScKit-1ce3ba613567c4dd");

                // Every collaborator for the new view comes from the request loader, with the
                // default AdSize2 and tag as the third argument. The two false flags and the null
                // slots are passed as they stand.
                AdResponse factory = WebViewFactory.create(
                        context,
                        adSize2,
                        tag,
                        false,
                        false,
                        uriRewriter,
                        null,
                        versionInfo,
                        null,
                        null,
                        adSignalsProvider,
                        signatureProvider,
                        null,
                        null);
                // The holder wraps the same view that the listener is given. The listener is
                // installed before either load call, so the handler is already in place when the
                // page starts loading.
                AdResultHolder asyncSlot = new AdResultHolder(factory);
                AdWebView adWebView = (AdWebView) factory;
                AdWebSettings adWebSettings = adWebView.getWebSettings();
                AdRequestListener adRequestListener = new AdRequestListener(asyncSlot);
                ((AdWebViewClient) adWebSettings).pageLoadHandler = adRequestListener;

                // This flag chooses how the payload reaches the view. When it is on, the string is
                // Base64-encoded without padding (flag value 1) from its default-charset bytes. It
                // is then loaded through the AdWebView wrapper.
                Flag<Boolean> flag = FeatureConfig.base64HtmlLoading;
                boolean booleanValue = ConfigRegistry.instance.flags.get(flag).booleanValue();
                tag = StringDecoder.StringDecryptor(
                        "ScKit-069fb68ec37fe53ba443c697f42ec26a",
                        "ScKit-65f70b368bcf9edc");
                if (booleanValue) {
                    String encodeToString = Base64.encodeToString(url.getBytes(), 1);
                    adWebView.loadData(encodeToString, tag,
                            StringDecoder.StringDecryptor(
                                    "ScKit-369e78f9e809c782d3afd7893225229e",
                                    "ScKit-65f70b368bcf9edc"));
                } else {
                    // When the flag is off, the raw string goes straight to the inner webView.
                    adWebView.webView.loadData(url, tag,
                            StringDecoder.StringDecryptor(
                                    "ScKit-0983a09cced7444c7cede40431052317",
                                    "ScKit-65f70b368bcf9edc"));
                }
                return asyncSlot;
            }
            case 1: {
                ServiceInitializer serviceInitializer = (ServiceInitializer) this.target;
                JSONObject jSONObject = (JSONObject) this.payload;
                AdResponse adResponse = (AdResponse) response;

                Objects.requireNonNull(serviceInitializer);
                AdResultHolder asyncSlot = new AdResultHolder(adResponse);
                // The size depends only on whether the configurator has an offline configuration:
                // 5 when it is set, 4 when it is null.
                if (serviceInitializer.configurator.offlineConfiguration != null) {
                    adResponse.setSize(new AdSize2(5, 0, 0));
                } else {
                    adResponse.setSize(new AdSize2(4, 0, 0));
                }

                AdWebSettings adWebSettings = adResponse.getClient();
                // CmacSigner receives the initializer, the response and the holder, and is set as
                // the page handler before the message is sent.
                CmacSigner adRequestListener = new CmacSigner(serviceInitializer, adResponse, asyncSlot);
                ((AdWebViewClient) adWebSettings).pageLoadHandler = adRequestListener;

                tag = StringDecoder.StringDecryptor(
                        "ScKit-48d707c7c0c0efe554df3862447472da6c909d4084b0c421b8cdb9c9c9300055c20bb48cfdf211fbfee6e6c4c62b3f4c",
                        "ScKit-1ce3ba613567c4dd");
                // The JSON payload is sent unchanged under the tag, and the holder is returned at
                // once without waiting.
                adResponse.sendMessage(tag, jSONObject);
                return asyncSlot;
            }
            default: {
                com.google.android.gms.internal.ads.s_2 adService = (com.google.android.gms.internal.ads.s_2) this.target;
                RemoteSettings remoteSettings = (RemoteSettings) this.payload;
                AdLoader7 adLoader = (AdLoader7) response;

                Objects.requireNonNull(adService);
                JSONObject options = new JSONObject();

                tag = StringDecoder.StringDecryptor(
                        "ScKit-acaec622a1837c4d1163af194f6dbebb",
                        "ScKit-65f70b368bcf9edc");
                // This first option is always set to true. The second is set only when both the
                // feature flag and SdkChecker.isAvailable() are true.
                options.put(tag, true);

                Flag<Boolean> flag2 = FeatureConfig.sdkGatedOption;
                if (ConfigRegistry.instance.flags.get(flag2).booleanValue() && SdkChecker.isAvailable()) {
                    tag = StringDecoder.StringDecryptor(
                            "ScKit-8ee95a633c4624d65700c0224ead9b34f69434e094f302cecb80f271ebdce298",
                            "ScKit-65f70b368bcf9edc");
                    options.put(tag, true);
                }

                JSONObject jSONObject2 = new JSONObject();
                // The request body has two entries: the platform info's raw JSON and the options
                // object. put can throw JSONException, which apply declares.
                JSONObject jSONObject3 = remoteSettings.platformInfo.rawJson;

                tag = StringDecoder.StringDecryptor(
                        "ScKit-31f248a71790e72366de9073f28b3b68",
                        "ScKit-65f70b368bcf9edc");
                jSONObject2.put(tag, jSONObject3);

                tag = StringDecoder.StringDecryptor(
                        "ScKit-1af15070bcaaf27302ca27359c851c2e",
                        "ScKit-65f70b368bcf9edc");
                jSONObject2.put(tag, options);

                tag = StringDecoder.StringDecryptor(
                        "ScKit-b0651b676ee43fbbd755a68ec325126cad841e3ddd8b5a6387b5b9be81df1f4e7805b1c53aa4e535e75650022f0d824c",
                        "ScKit-65f70b368bcf9edc");
                // The fetch result, a BridgeLoader built from the target and the loader, and the
                // target's field b are passed to u0_2.E. Its return value becomes this step's
                // result.
                return com.google.android.gms.internal.ads.u0_2.E(
                        adLoader.fetchJson(tag, jSONObject2),
                        new BridgeLoader(adService, adLoader),
                        adService.b);
            }
        }
    }
}
