package app.ads2;

import android.os.IInterface;

/** A local binder object that can be written into a parcel as a strong binder. */
public interface BinderInterface extends IInterface {
}
