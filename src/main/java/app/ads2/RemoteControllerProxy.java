/*
 * Wraps the given binder as a RemoteController, so callers can hand on a mediation adapter that
 * lives in another process; it adds no calls of its own.
 */
package app.ads2;

import android.os.IBinder;

import protection.kit.runtime.security.crypto.strings.StringDecoder;

/** The calling side of a mediation adapter in another process. */
public final class RemoteControllerProxy extends RemoteBinderBase implements RemoteController {
    public RemoteControllerProxy(IBinder binder) {
        // The string argument is decoded at each construction, then passed with the binder to
        // RemoteBinderBase.
        super(binder, StringDecoder.StringDecryptor("ScKit-b4b1dd96566eed3057c92b7e54d935f1b57f3dc4b1e60c751bdc4a4cb5ae20de275dd6bdc127931ad859c727db1276b683191db673741b00d96a82d3c4c856ae1375bf1305b6c49f90deb7fedd0bec84", "ScKit-07e7bd09fc911402"), 0);
    }
}
