/*
 * Client-side binder proxy that wraps a remote IBinder with a fixed interface descriptor and a
 * third argument of 0, leaving all transaction handling to RemoteBinderBase.
 */
package app.ads2;

import android.os.IBinder;

import strings.StringDecoder;

public final class AdServiceProxy3 extends RemoteBinderBase {

    public AdServiceProxy3(IBinder iBinder) {
        super(iBinder, StringDecoder.decrypt("ScKit-0f8f5fc9a5f20850459d58a6abb6117687923eb2bee0d4f4442550b801125d9b4172196150ffa5c567a2d14d85682d97456528b3b4a46620b50862967169a3846d212e042f5984f781626ce78db48ac6",
                "ScKit-29ecf26eca75af29"), 0);
    }
}
