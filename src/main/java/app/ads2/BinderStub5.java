/*
 * Turns an IBinder into an AdService2 for the RemoteLoader base class. A binder that lives in this
 * process and answers the descriptor query yields its local AdService2 directly; any other
 * non-null binder is wrapped in a new BinderProxy2.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.RemoteLoader;
import strings.StringDecoder;

public final class BinderStub5 extends RemoteLoader {
    public BinderStub5() {
        super(StringDecoder.StringDecryptor("ScKit-3c7957c0d178babb374fa420517f6b2e94b343023f848239c9550bf90f02211540ba2af8dbd2b321262211a8bdf78f0b019211e469d650b9323b052c4f237b47", "ScKit-2842407167aa8ca2"));
    }

    @Override // app.binder.RemoteLoader
    public final Object create(IBinder iBinder) {
        AdService2 adService2;
        // A null binder yields null instead of an exception.
        if (iBinder == null) {
            adService2 = null;
        } else {
            // queryLocalInterface returns a local object only when the binder is in this process
            // and was registered under the given descriptor; otherwise it returns null, which
            // fails the instanceof test below.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-3c7957c0d178babb374fa420517f6b2eeeda91c2fcefc4bdd737dd3979e37b713db32be72a300f3d9bc59c45e1f4472a155c00e4447d7770c2c4a2091ac3f48ef80da29ccc48131b686c9a95f1c7545c", "ScKit-2842407167aa8ca2"));
            if (queryLocalInterface instanceof AdService2) {
                adService2 = (AdService2) queryLocalInterface;
            } else {
                adService2 = new BinderProxy2(iBinder);
            }
        }
        return adService2;
    }
}
