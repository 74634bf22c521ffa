/*
 * Wraps a Volley request whose parsed result is the raw response body as bytes. The queue parses
 * the response first, then delivers those bytes to the listener, while failures go to the error
 * listener passed to the superclass.
 */
package db;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

/** A Volley request that fetches a file and hands its raw bytes to the listener. */
public class DownloadRequest extends Request<byte[]> {

    /**
     * Typed as an Object listener, so the byte array arrives untyped and the receiver must cast
     * it.
     */
    private final Response.Listener<Object> listener;
    private final Map<String, String> params;

    public DownloadRequest(int method, String url, Response.Listener<Object> listener,
            Response.ErrorListener errorListener, Map<String, String> params) {
        super(method, url, errorListener);
        this.listener = listener;
        this.params = params;
    }

    /**
     * Volley encodes these as a form body only for methods that send one, such as POST; a null or
     * empty map sends no body.
     */
    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // The cache entry built from the response headers lets Volley's cache keep the bytes by
        // the server's rules.
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(byte[] response) {
        listener.onResponse(response);
    }
}
