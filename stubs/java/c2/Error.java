package c2;

import com.android.volley.VolleyError;

/** Stands in for Volley's VolleyError under a second name; response is its networkResponse. */
public class Error extends t_2 {

    public final RawResponse response;

    public Error(VolleyError cause) {
        super(cause);
        response = cause.networkResponse == null ? null : new RawResponse(cause.networkResponse);
    }
}
