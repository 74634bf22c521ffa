/*
 * Wraps a binder from another process so the load callback can be passed across the process
 * boundary.
 */
package app.ads2;

import android.os.IBinder;

import strings.StringDecoder;

/** Client side of InterstitialLoadCallback for a binder in another process. */
public final class InterstitialLoadCallbackProxy extends RemoteBinderBase implements InterstitialLoadCallback {
    public InterstitialLoadCallbackProxy(IBinder binder) {
        // StringDecoder produces the interface descriptor when the proxy is constructed, and 0 is
        // passed as the base's third argument.
        super(binder, StringDecoder.StringDecryptor("ScKit-c994f745998aec8a9859eeea6e0f28341b4b2ea6187d51c21ab2ed81763f9f9199b4dc0eef82e42e403f23960cab7b1cc811c187d26e8f9d99a4cbf40ac410e94b9ce972a62e713d14afba2ce8e939ae", "ScKit-0fdf0c645bfa3239"), 0);
    }
}
