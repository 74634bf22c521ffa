package app.playservices.messages;

import android.os.IInterface;

/** The service broker a bound client receives; it is kept under the client's lock. */
public interface ServiceCallbackInterface extends IInterface {
}
