/*
 * A WebView client that intercepts resource requests made by an AdResponse WebView. A request
 * whose file name differs from one fixed name goes to the inherited interceptRequest. A matching
 * request marks the client as initialized and queues a WorkTask on the serial executor. It then
 * fetches replacement content from a URL taken from config flags, chosen by display state, and
 * serves it as the response. Null is returned, letting the WebView load normally, for a view of
 * the wrong type, a failed or timed-out fetch, or a null body.
 */
package app.ads2;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ads.bridge.AppContext;
import app.task.HttpClient;
import app.task.SafeLogger;
import app.task.SdkUtils;
import ads.overlay.WorkTask;
import stringguard.runtime.core.support.internal.strings.StringDecoder;

public class WebResourceInterceptor extends AdWebViewClient {

    public WebResourceInterceptor(AdResponse adData, SignatureProvider timeoutCache, boolean b) {
        super(adData, timeoutCache, b);
    }

    public final WebResourceResponse interceptWebViewRequest(WebView view, String url, Map<String, String> headers) {
        // For any other view type the request is logged and the WebView handles it itself.
        if (!(view instanceof AdResponse)) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-ecfe2626d9414a3becb0ebd3b9760bd1622f69468e514a86a25aff38a13aa540dce85f0f9874b42a9b59e2642d8624898723a0c81303312ebfd6bb0081534bd67e0b460135651c75dfb57d76f01d935f", "ScKit-678c0b32658dc22d"));
            return null;
        }

        AdResponse webView = (AdResponse) view;
        // Every request is reported to the tracker, before the name check.
        if (visibilityTracker != null) {
            visibilityTracker.send(url, headers, 1);
        }

        File file = new File(url);
        if (!StringDecoder.StringDecryptor("ScKit-a6df0f0f2cdf0ef57096d288e0ed12fa", "ScKit-678c0b32658dc22d").equalsIgnoreCase(file.getName())) {
            // A null header map becomes an empty one before it is passed on.
            if (headers == null) headers = Collections.emptyMap();
            return interceptRequest(url, headers);
        }

        if (webView.getClient() != null) {
            AdWebViewClient client = (AdWebViewClient) webView.getClient();
            // The two flags are set and the task queued while holding the client's lock, so other
            // code holding that lock sees the flags change together.
            synchronized (client.lock) {
                client.initialized = true;
                client.overrideEnabled = false;
                TaskExecutor executor = ThreadPools.serialExecutor;
                ((Scheduler) executor).execute(new WorkTask(client));
            }
        }

        String overrideUrl;
        // The checks run in order: enabled display state first, then full-screen, then the
        // remaining flag.
        if (webView.getDisplayState().isEnabled()) {
            overrideUrl = (String) ConfigRegistry.instance.flags.get(FeatureConfig.textSetting33);
        } else if (webView.isFullScreenMode()) {
            overrideUrl = (String) ConfigRegistry.instance.flags.get(FeatureConfig.textSetting32);
        } else {
            overrideUrl = (String) ConfigRegistry.instance.flags.get(FeatureConfig.textSetting31);
        }
        

        AppContext instance = AppContext.instance;
        SdkUtils sdkUtils = instance.sdkUtils;
        Context context = webView.getContext();
        String packageName = webView.getConfig().name;
        String enc = StringDecoder.StringDecryptor("ScKit-d61690678df41d9b46355a3c1eca262a", "ScKit-678c0b32658dc22d");
        try {
            HashMap<String, String> headers2 = new HashMap<>();
            headers2.put(StringDecoder.StringDecryptor("ScKit-743c931fc4ebcf1ea64e1189bae09947", "ScKit-678c0b32658dc22d"), sdkUtils.getUserAgent(context, packageName));
            headers2.put(StringDecoder.StringDecryptor("ScKit-df562dc4848d07d786c1fc01190e9bac", "ScKit-678c0b32658dc22d"), StringDecoder.StringDecryptor("ScKit-d292437366bfc1584f9d50f4a343f29e", "ScKit-678c0b32658dc22d"));
            HttpClient task = new HttpClient(context);
            ListenableFuture<String> future = task.executeRequest(0, overrideUrl, headers2, null);
            // 读取响应数据
            String data = (String) ((ResultFuture) future).get(60L, TimeUnit.SECONDS);
            if (data != null) {
                // The same charset name is used to encode the body and is declared in the
                // response, so the two agree. An unsupported name throws
                // UnsupportedEncodingException, which is an IOException and is caught below.
                byte[] bytes = data.getBytes(enc);
                ByteArrayInputStream is = new ByteArrayInputStream(bytes);
                String mimeType = StringDecoder.StringDecryptor("ScKit-a28f1d65bc2cf3c07ba782449c50d1f8934b655bf98b4b55bcab933ba19f197a", "ScKit-678c0b32658dc22d");
                return new WebResourceResponse(mimeType, enc, is);
            }
        } catch (IOException | ExecutionException | InterruptedException | TimeoutException e) {
            // Every caught failure is logged and falls through to null.
            SafeLogger.logException(StringDecoder.StringDecryptor("ScKit-0c18254c95d679a44a4be1c1da77d92e4281af7947bd8940c4c3bb19a71d06c4", "ScKit-6d7666b1a77e6dcc"), e);
        }
        return null;
    }
}
