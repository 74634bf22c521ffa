package app.ads2;

import android.os.IInterface;

/** Remote interface of the SDK's AdResultCallback service; its stub and proxy carry each call across the binder. */
public interface AdResultCallback extends IInterface {
    void onShown();

    void onResult(int i);


}
