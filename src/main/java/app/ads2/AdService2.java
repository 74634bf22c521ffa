package app.ads2;

import android.os.IInterface;

/** Remote interface of the SDK's AdService2 service; its stub and proxy carry each call across the binder. */
public interface AdService2 extends IInterface {

}
