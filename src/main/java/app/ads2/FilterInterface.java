package app.ads2;

import android.os.IInterface;

/** Remote filter a service is given: one call, sent as one-way transaction 1. */
public interface FilterInterface extends IInterface {
    void dispatchCall();
}
