/*
 * Binder proxy: the constructor gives the IBinder and a fixed string to RemoteBinderBase, and
 * notifyReady sends a one-way transaction with code 1 that carries the parcel from
 * obtainRequestParcel.
 */
package app.ads2;

import android.os.IBinder;

import strings.StringDecoder;

public final class BinderProxy extends RemoteBinderBase implements ApiClient {
    public BinderProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-28058290b960dfc8e78d162bf3091ce7e63559ac6e66d62a7e801153a348e71da5ec05fa5dcdb22b9eaba28ae892e83a54f436f8865756c53f0e2982f46ebbf6", "ScKit-e15b47e99d2712b1"), 0);
    }

    @Override // app.ads2.ApiClient
    public final void notifyReady() {
        transactOneway(1, obtainRequestParcel());
    }
}
