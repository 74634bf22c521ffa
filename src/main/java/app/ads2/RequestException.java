package app.ads2;

/** A request whose headers or body could not be built (the network library's auth failure). */
public final class RequestException extends com.android.volley.AuthFailureError {
}
