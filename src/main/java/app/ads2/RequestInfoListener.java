package app.ads2;

/** Told the request info of a load. */
public interface RequestInfoListener {
    void onRequestInfo(RequestInfo info);
}
