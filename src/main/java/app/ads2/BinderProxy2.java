/*
 * Wraps a binder handle as an AdService2 client by handing the handle, a decoded constant string
 * and zero to the base proxy.
 */
package app.ads2;

import android.os.IBinder;

import strings.StringDecoder;

public final class BinderProxy2 extends RemoteBinderBase implements AdService2 {
    public BinderProxy2(IBinder handle) {
        super(handle, StringDecoder.decode("ScKit-0b0b44697a269efdbfed96d796482ef386352ae2fc3d88acecd6892f112a3838ea4a4148974cf41f5868058873e6786f525de252c2a4e70e7dfa38395265b4cc017e6312210498740c07afa71abe7211", "ScKit-34b387a321c9b6ba"), 0);
    }
}
