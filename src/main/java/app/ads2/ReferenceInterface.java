package app.ads2;

import android.os.IInterface;

/**
 * Remote interface of a reference binder the host hands over together with a string to an ad manager (ServiceInterface code 15). The ad managers only
 * keep or ignore it and make no call on it, so it declares none; ReferenceProxy carries it across processes.
 */
public interface ReferenceInterface extends IInterface {
}
