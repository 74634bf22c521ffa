package c2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Stands in for Volley's Response.Listener / ErrorListener under second names. */
public final class Callbacks {

    private Callbacks() {
    }

    public interface DataCallback extends Response.Listener<Object> {
    }

    public interface ErrorCallback extends Response.ErrorListener {

        void onError(Error error);

        @Override
        default void onErrorResponse(VolleyError error) {
            onError(new Error(error));
        }
    }
}
