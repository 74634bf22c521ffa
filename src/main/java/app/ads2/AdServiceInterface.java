package app.ads2;

import android.os.IInterface;

/** Binder interface of the signal request service (AdServiceStub3 receives its calls). */
public interface AdServiceInterface extends IInterface {
}
