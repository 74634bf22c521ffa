package app.ads2;

/** Listener told of the error that ended a request. */
public interface ErrorCallback {
    void onResponse(ByteSource error);
}
