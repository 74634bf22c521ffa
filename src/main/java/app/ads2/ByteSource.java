package app.ads2;

import com.android.volley.VolleyError;

/** Error that ended a queued network request; wraps what the network or the parser threw. */
public class ByteSource extends VolleyError {
    public ByteSource(Throwable cause) {
        super(cause);
    }
}
