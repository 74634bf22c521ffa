package core;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;

import java.util.Map;

import app.ads2.Request2;

/**
 * Performs one request over the given HTTP stack and returns the raw response; the library's
 * network does the transfer, retries and status checks, and its failures are thrown.
 */
public class BaseNetwork {
    public final BasicNetwork network;

    public BaseNetwork(BaseHttpStack stack) {
        this.network = new BasicNetwork(stack);
    }

    public NetworkResponse handle(Request2<?> request) throws VolleyError {
        return this.network.performRequest(new Forwarded(request));
    }

    /** The request's method, URL, headers and body as the library's network reads them. */
    static final class Forwarded extends com.android.volley.Request<Void> {
        final Request2<?> source;

        Forwarded(Request2<?> source) {
            super(source.method, source.url, null);
            this.source = source;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            return this.source.getHeaders();
        }

        @Override
        public byte[] getBody() {
            return this.source.getBody();
        }

        // Parsing and delivery stay with the in-tree request and its queue.
        @Override
        protected Response<Void> parseNetworkResponse(NetworkResponse response) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected void deliverResponse(Void response) {
            throw new UnsupportedOperationException();
        }
    }
}
