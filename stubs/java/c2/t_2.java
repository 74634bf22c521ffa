package c2;

import com.android.volley.VolleyError;

/** Stands in for Volley's VolleyError under its shrunk name, carrying the error Volley reported. */
public class t_2 extends VolleyError {

    public t_2(VolleyError cause) {
        super(cause.getMessage(), cause);
    }
}
