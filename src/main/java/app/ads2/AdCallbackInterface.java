package app.ads2;

import android.os.IInterface;

/** Binder interface of the callback a signal request carries; the service hands it back with the result. */
public interface AdCallbackInterface extends IInterface {
}
