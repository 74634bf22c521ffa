package app.ads2;

import android.os.IInterface;

import app.binder.RemoteService;

/**
 * Binder interface of an ad view presenter (OverlayAdPresenter; BinderStub receives): attach the
 * wrapped container view with the callback told the result, and destroy the presentation.
 */
public interface OverlayCallback extends IInterface {
    void attach(RemoteService container, AdResultCallback resultCallback);

    void destroy() throws android.os.RemoteException;
}
