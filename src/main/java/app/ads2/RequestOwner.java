package app.ads2;

import app.source.NativeEventSource;

/*GEN*/
public class RequestOwner {
    public NativeEventSource.RequestListener listener;
}
