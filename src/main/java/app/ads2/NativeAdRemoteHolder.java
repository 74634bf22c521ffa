package app.ads2;

import android.os.IInterface;

/** Remote interface of a custom-format native ad that a legacy native adapter loaded. No adapter here supplies one, so the wrapper hands out none. */
public interface NativeAdRemoteHolder extends IInterface {
}
