package app.ads2;

import android.os.IInterface;

/**
 * Remote interface of a sink binder the host attaches to an ad manager (ServiceInterface code 40). The ad managers only
 * keep or ignore it and make no call on it, so it declares none; SinkProxy carries it across processes.
 */
public interface SinkInterface extends IInterface {
}
