package app.ads2;

import android.os.RemoteException;

import strings.StringDecoder;

/**
 * onEvent (a click) and unbind behave the same way. Each releases the held remote under this object's lock
 * and logs a RemoteException instead of propagating it.
 */
public final class RemoteCallHolder implements AdEventCallback, RemoteHandle {
    public FilterInterface remote;

    @Override
    public final void onEvent() {
        synchronized (this) {
            FilterInterface remote = this.remote;
            // A null remote makes the call a no-op. The field is never cleared, so a repeat call
            // releases the same remote again.
            if (remote == null)
                return;
            try {
                remote.dispatchCall();
            } catch (RemoteException e) {
                Logger2.SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-12497d07ec0f61df45b65ee9635eef814cd85bef9ab730a7223fc40968727ba4d10be6b2c4ffda7bf509e62a870e4d75", "ScKit-dbbad8a874f0c9b0"), e);
            }
        }
    }

    @Override
    public final void unbind() {
        synchronized (this) {
            FilterInterface remote = this.remote;
            if (remote == null)
                return;
            try {
                remote.dispatchCall();
            } catch (RemoteException e) {
                Logger2.SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-12497d07ec0f61df45b65ee9635eef8192181cb125d1da8b62f08c4690c0c6e0afa9dbbf9834ac1051e25ab35e6924c9", "ScKit-dbbad8a874f0c9b0"), e);
            }
        }
    }
}
