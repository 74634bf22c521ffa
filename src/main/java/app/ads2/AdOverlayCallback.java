package app.ads2;

import android.os.IInterface;

/** Remote interface of the SDK's AdOverlayCallback service; its stub and proxy carry each call across the binder. */
public interface AdOverlayCallback extends IInterface {
    void notifyCompleted();
}
