package app.ads2;

import android.os.IInterface;

/**
 * Callback through which a bidding adapter returns its collected signals (RtbAdapterWrapper's
 * collectSignals). BinderStub3 receives its calls: code 1 the signals string, 2 a failure
 * message, 3 an error parcel; JsonResultCallback handles them inside the stub.
 */
public interface SignalCallback extends IInterface {
}
