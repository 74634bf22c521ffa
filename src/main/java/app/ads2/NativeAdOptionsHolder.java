package app.ads2;

import android.os.IInterface;

/** Remote interface of the native ad options an adapter was loaded with. No adapter here supplies one, so the wrapper hands out none. */
public interface NativeAdOptionsHolder extends IInterface {
}
