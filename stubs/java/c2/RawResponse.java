package c2;

import com.android.volley.NetworkResponse;

/** Stands in for Volley's NetworkResponse under a second name: code = statusCode, body = data. */
public class RawResponse {

    public final int code;
    public final byte[] body;

    public RawResponse(NetworkResponse response) {
        code = response.statusCode;
        body = response.data;
    }
}
