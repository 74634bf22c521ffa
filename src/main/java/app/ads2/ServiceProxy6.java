/*
 * Binder proxy that adds nothing to RemoteBinderBase beyond its constructor arguments: the given
 * IBinder, a fixed decoded string and 0.
 */
package app.ads2;

import android.os.IBinder;

import strings.protection.runtime.encoding.codec.support.StringDecoder;

public final class ServiceProxy6 extends RemoteBinderBase {
    public ServiceProxy6(IBinder iBinder) {
        // The string is decoded anew for each proxy created.
        super(iBinder,
                StringDecoder.decode("ScKit-7a5bb4b9a04eab1e28f6604dd7ba946abd0b96aa80d7cbbd173824300388d8ab1059299866750a036a9daaa730ec11ff682545c4ceb631cc5045b8159d0834c081bdf74a29f0b4c98f3151d1ab5182600c27cddd2bd2ce3892c7470369c3239c",
                "ScKit-9af179ee544f4c9b"), 0);
    }
}
