/*
 * A client-side binder proxy that wraps a remote IBinder with a fixed string and flag 0, and
 * inherits all call handling from RemoteBinderBase.
 */
package app.ads2;

import android.os.IBinder;

import strings.StringDecoder;

public final class HandleProxy extends RemoteBinderBase {
    public HandleProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-73f0302621a9329ed4c03eec5dddaf8bf204c7def9d96fb181f9f32e39d3ac082a9d6cd2bbde23bfda092d5d3dc4ae94e309065f8b0e8c22d13608b938ea67e54261465215f400a1f2b8067c76fc9913", "ScKit-b1f66ce2ae7968cd"), 0);
    }
}
