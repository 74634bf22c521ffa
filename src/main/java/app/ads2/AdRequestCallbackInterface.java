package app.ads2;

import android.os.IInterface;

/** Binder interface of the callback sent with an ad request parcel (transaction code 2). */
public interface AdRequestCallbackInterface extends IInterface {
}
