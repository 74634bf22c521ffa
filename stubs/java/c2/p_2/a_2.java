package c2.p_2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import c2.t_2;

/** Stands in for Volley's Response.ErrorListener under its shrunk name: a = onErrorResponse. */
public interface a_2 extends Response.ErrorListener {

    void a(t_2 error);

    @Override
    default void onErrorResponse(VolleyError error) {
        a(new t_2(error));
    }
}
