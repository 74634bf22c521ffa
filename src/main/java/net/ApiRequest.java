package net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import db.ResponseHandler;

/**
 * A GET request to the app's server API. The answer, or the failure, goes back to the reporter
 * through ResponseHandler, together with the request's tag.
 */
public class ApiRequest {

    /** Receives the answer of a request. */
    public interface Listener {
        void show(String response, String tag);

        void report(int code, String message, String tag);
    }

    public final Listener reporter;
    public final String tag;

    public ApiRequest(Context context, Listener reporter, String tag, String url) {
        this.reporter = reporter;
        this.tag = tag;
        ResponseHandler handler = new ResponseHandler(this, 0);
        Volley.newRequestQueue(context).add(new StringRequest(Request.Method.GET, url, handler::onResponse, handler));
    }
}
