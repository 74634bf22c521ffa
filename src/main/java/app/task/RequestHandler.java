/*
 * A network layer for requests whose method field is 0 and whose URL matches a pattern read from
 * the feature flags. For those it first tries a RemoteFetcher and returns that response when one
 * comes back. Any other request, or a fetch that is skipped or returns nothing, goes to the
 * inherited handling in BaseNetwork.
 */
package app.task;

import android.content.Context;

import app.ads2.AdSizeUtil;
import core.BaseNetwork;
import app.ads2.ConfigRegistry;
import com.android.volley.toolbox.BaseHttpStack;
import app.ads2.FeatureConfig;
import app.ads2.Flag;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import app.ads2.RemoteFetcher;
import app.ads2.Request2;
import app.ads2.SessionHolder;

import java.util.regex.Pattern;

import strings.StringDecoder;

public final class RequestHandler extends BaseNetwork {
    public final Context context;

    /**
     * The context is kept for the availability check and for building a new fetcher on each
     * request.
     */
    public RequestHandler(Context context, BaseHttpStack params) {
        super(params);
        this.context = context;
    }

    @Override  // core.BaseNetwork
    public final NetworkResponse handle(Request2<?> request) throws VolleyError {
        // Requests with method 0 whose URL matches the configured pattern go through the remote fetcher first
        if(request.method == 0) {
            String url = request.url;
            Flag<String> patternFlag = FeatureConfig.requestUrlPattern;
            // Pattern.matches requires the whole URL to match the flag's pattern, not just part of
            // it, and compiles the pattern again on each call.
            if(Pattern.matches(ConfigRegistry.instance.flags.get(patternFlag), url)) {
                AdSizeUtil adUtils = SessionHolder.INSTANCE.idProvider;
                // When this check fails, no fetch is tried and the request goes straight to the
                // inherited handler.
                if(AdSizeUtil.isPlayServicesAvailable(this.context, 13400000)) {
                    NetworkResponse response = new RemoteFetcher(this.context).performRequest(request);
                    // A null response counts as a miss: it is logged with the URL, and the request
                    // falls back to super.handle.
                    if(response != null) {
                        String requestUrl = String.valueOf(request.url);
                        String message = StringDecoder.StringDecryptor("ScKit-e7eee9e52e6172b53f02ce04fae915e4dafce002670f06dadd4c5db927eed02d", "ScKit-fb3122548e6e6193");
                        // An empty URL logs the message alone; otherwise the URL is appended to
                        // it.
                        SafeLogger.logVerbose((requestUrl.length() == 0 ? new String(message) : message.concat(requestUrl)));
                        return response;
                    }

                    String failedUrl = String.valueOf(request.url);
                    String failureMessage = StringDecoder.StringDecryptor("ScKit-c5053db78db826de187a6cce4d111fc48d09bf7150fbc91754381c8ca45bf15283bd573acbe734295cb424191e2f9110", "ScKit-fb3122548e6e6193");
                    SafeLogger.logVerbose((failedUrl.length() == 0 ? new String(failureMessage) : failureMessage.concat(failedUrl)));
                }
            }
        }

        return super.handle(request);
    }
}
