/*
 * Wraps a remote IBinder as a ScrollTask, handing RemoteBinderBase the binder, one fixed string
 * and the constant 3. It adds no behavior of its own.
 */
package app.flags;

import android.os.IBinder;

import app.ads2.RemoteBinderBase;
import strings.StringDecoder;

public final class ConfigServiceProxy extends RemoteBinderBase implements ScrollTask {
    public ConfigServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-0fc7afa490ca94000d3e059568f3dc0ed2ce3eefff00d5dc2ae4d8fcf526b8fa767875c85d7664558038505a31a8ed9b34a74d11650e932d3069e5b70fc48e3c", "ScKit-d1ac34929e278cd8"), 3);
    }
}
