package a7;

import android.os.IBinder;

import app.ads2.RemoteBinderBase;

/** Stands in for Play services' telemetry service proxy: a binder and its descriptor. */
public class a_2 extends RemoteBinderBase {
    public a_2(IBinder binder, String descriptor) {
        super(binder, descriptor, 1);
    }
}
