package app.ads2;

import android.os.IInterface;

/**
 * The remote mediation adapter that the adapter creator makes for a class name (transaction 1 of
 * RequestOptions2). Callers only hand it on.
 */
public interface RemoteController extends IInterface {
}
