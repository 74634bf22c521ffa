package app.playservices.messages;

import android.os.IInterface;

/** The service broker a bound client receives; it is kept under the client's lock. */
public interface ServiceCallbackInterface extends IInterface {
    /** Registers the listener with the broker for the request the params describe (code 46). */
    void registerListener(ListenerInterface listener, RequestParams params);
}
