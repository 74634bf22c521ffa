/*
 * Forwards ServiceListener callbacks over a Binder through transactOneway, and a transaction code
 * from 1 to 5 identifies each callback.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class RemotePlayerProxy extends RemoteBinderBase implements ServiceListener {

    public RemotePlayerProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-5bf215405f1ef5af1688f650bc32c28bc294e1ec7fa8549d93eb8f9d49a0d87521b052d72a9b60ab470f82b84568b28a09e82fda12dae60183e6eeb212ba9bea2d1ce1d4f61c05388dd7d720956cd733", "ScKit-d534146b8da605c5"), 0);
    }

    @Override
    public final void onFirstStart() {
        // The receiving side dispatches on these codes, so renumbering one routes the call to a
        // different handler.
        transactOneway(1, obtainRequestParcel());
    }

    @Override
    public final void onStarting() {
        transactOneway(2, obtainRequestParcel());
    }

    @Override
    public final void onResumed() {
        transactOneway(3, obtainRequestParcel());
    }

    @Override
    public final void onEnded() {
        transactOneway(4, obtainRequestParcel());
    }

    @Override
    public final void onFlagChanged(boolean z) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        // The boolean travels as an int, 1 for true and 0 for false, after whatever
        // obtainRequestParcel already placed in the parcel.
        obtainRequestParcel.writeInt(z ? 1 : 0);
        transactOneway(5, obtainRequestParcel);
    }
}
