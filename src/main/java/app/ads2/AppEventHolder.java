package app.ads2;

import android.os.IInterface;

/** Remote interface of an adapter's app-event listener (the named events a banner sends to the app). No adapter here supplies one, so the wrapper hands out none. */
public interface AppEventHolder extends IInterface {
}
