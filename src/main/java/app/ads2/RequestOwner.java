package app.ads2;

import app.source.NativeEventSource;

/** Request owner, as RequestCallback uses it. */
public class RequestOwner {
    public NativeEventSource.RequestListener listener;
}
