package app.ads2;

import android.os.IBinder;

import strings.StringDecoder;

/** Client side of a signal request's callback living in another process. */
public final class AdCallbackProxy extends RemoteBinderBase implements AdCallbackInterface {
    public AdCallbackProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-5f942d35f97b2a0b4f3ce52b3362b2ccbedaaa6dc5d2e1c62445494bab9602575cd1b841aeb99fa9ff71b633b638fc1b2612b4ccd8b79f1f1e7437489ac55f64e601f084a4e5f93f88e0b3b3fc16d6a8", "ScKit-631d340e3addc4cd"), 0);
    }
}
