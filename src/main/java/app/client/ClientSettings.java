package app.client;

import android.os.Looper;

/** Thread checks of the analytics client: whether the caller runs on the main thread. */
public final class ClientSettings {
    private ClientSettings() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
