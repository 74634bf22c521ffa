package c2.p_2;

import com.android.volley.Response;

/** Stands in for Volley's Response.Listener under its shrunk name: b = onResponse. */
public interface b_2 extends Response.Listener<Object> {

    void b(Object response);

    @Override
    default void onResponse(Object response) {
        b(response);
    }
}
