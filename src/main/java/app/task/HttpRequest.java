/*
 * A request created with method code 0 that reports its life cycle to TelemetryReporter and hands
 * the raw NetworkResponse to a DeferredResult. The constructor routes failures to
 * RequestErrorListener and reports the request at creation. parseNetworkResponse attaches cache
 * data parsed from the headers. deliverResponse reports status, headers, non-2xx failures and the
 * body before completing the future.
 */
package app.task;

import app.ads2.BodyInfo;
import app.ads2.CacheEntry2;
import app.ads2.DeferredResult;
import app.ads2.ErrorInfo;
import app.ads2.HeaderParser;
import app.ads2.RequestDescriptor;
import app.ads2.ResponseDetails;
import com.android.volley.NetworkResponse;
import app.ads2.Request2;
import app.ads2.TelemetryReporter;
import app.response.ParsedResponse;

import java.util.Map;

import protection.runtime.core.support.text.strings.StringDecoder;

public final class HttpRequest extends Request2 {

    public final DeferredResult<NetworkResponse> listener;
    public final TelemetryReporter tracker;

    public HttpRequest(String url, Map<String, String> headers, DeferredResult<NetworkResponse> listener) {
        super(0, url, new RequestErrorListener(url, listener));
        this.listener = listener;
        this.tracker = new TelemetryReporter(null);
        // The request is reported when this object is built, not when it is sent.
        if (TelemetryReporter.isActive()) tracker.send(StringDecoder.decode("ScKit-a91022c0c9040b00619c6a0547a390afebdddec7bff2d7eda76699d15912d35d", "ScKit-376c7d056977d39a"), new RequestDescriptor(url, StringDecoder.decode("ScKit-4cc936a76b3c815960ddd89e201f0dae", "ScKit-376c7d056977d39a"), null, null));
    }

    @Override
    public final ParsedResponse parseNetworkResponse(NetworkResponse response) {
        CacheEntry2 entry = HeaderParser.parseCacheHeaders(response);
        return new ParsedResponse(response, entry);
    }

    @Override
    public final void deliverResponse(Object obj) {
        NetworkResponse networkResponse = (NetworkResponse) obj;
        TelemetryReporter reporter = this.tracker;
        Map<String, String> headers = networkResponse.headers;
        int statusCode = networkResponse.statusCode;
        if (TelemetryReporter.isActive()) {
            reporter.send(StringDecoder.decode("ScKit-8071f7cbcf61f50b89830236038d9227a91c1b5b2c7c0f4cfc258f013579fe03", "ScKit-376c7d056977d39a"), new ResponseDetails(statusCode, headers));
            // Anything outside 2xx is also reported as a failure
            if (statusCode < 200 || statusCode >= 300) {
                reporter.send(StringDecoder.decode("ScKit-a91022c0c9040b00619c6a0547a390afd6668ca87cae0e26cb5dc38249f47d81", "ScKit-376c7d056977d39a"), new ErrorInfo(null, 1));
            }
        }
        byte[] data = networkResponse.data;
        // A null body is not reported, but the future is still completed below.
        if (TelemetryReporter.isActive() && data != null) {
            tracker.send(StringDecoder.decode("ScKit-8071f7cbcf61f50b89830236038d92271c1a39600e85f54345c61c3a7d884766", "ScKit-376c7d056977d39a"), new BodyInfo(data, 0));
        }
        // The future is completed with the response whatever its status, so callers must check
        // statusCode themselves.
        listener.complete(networkResponse);
    }
}
