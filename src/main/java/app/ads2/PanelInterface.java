package app.ads2;

import android.os.IInterface;

/** Remote interface of the SDK's PanelInterface service; its stub and proxy carry each call across the binder. */
public interface PanelInterface extends IInterface {

}
