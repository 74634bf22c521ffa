/*
 * Loads a Dynamite module through Google Play services, turns the binder it instantiates into a
 * RemoteModuleService, and initializes that service with the wrapped context and the given domain,
 * all within the constructor. The connected flag becomes true only after initialize returns; any
 * load, remote, null or security failure is logged at debug level and leaves it false. Module,
 * interface and log strings all come from StringDecoder with one shared key.
 */
package app.ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import strings.StringDecoder;

import app.binder.LocalWrapper;

public final class ModuleConnector {
    /**
     * Assigned before initialize runs, so it can hold a service even when connected stays false.
     */
    public RemoteModuleService remoteService;
    public boolean connected = false;

    public ModuleConnector(Context context, String domain, String flagsHex) {
        String TAG = StringDecoder.decryptMask("ScKit-4ccea57a4d6519c5321429fac5b55f39", "ScKit-886e5d19b7f31f27");
        try {
            String moduleName2 = StringDecoder.decryptMask("ScKit-576036d9abb204d40fdb77905f40f32aaa30db1e4c7f34363cf37a8483aebf7b9336e7da67ee7bc67c2ca96c84993db4b359b87e6f51d43a70d06d3417e63c5730f067722777fc845403247d93382860", "ScKit-886e5d19b7f31f27");
            RemoteModuleService service;
            try {
                DynamiteModule localModule;
                try {
                    // Any failure while loading is rewrapped as RemoteLoadException so the
                    // outermost catch logs it.
                    localModule = DynamiteModule.load(context, DynamiteModule.b, StringDecoder.decryptMask("ScKit-576036d9abb204d40fdb77905f40f32afbabc106e01a88323f2c74899128bd37467f265fef48b417857ff7cc9578fd5f", "ScKit-886e5d19b7f31f27"));
                } catch (Exception e) {
                    throw new RemoteLoadException(e);
                }
                IBinder binder = localModule.instantiate(moduleName2);
                if (binder == null) {
                    service = null;
                } else {
                    IInterface iface = binder.queryLocalInterface(StringDecoder.decryptMask("ScKit-576036d9abb204d40fdb77905f40f32aaa30db1e4c7f34363cf37a8483aebf7b302e65d4fdd017589fcc3d72e10f9ab5b9dfdcff1f64e7238b2c6f6d81c6ba3d", "ScKit-886e5d19b7f31f27"));
                    // A local implementation returned by queryLocalInterface is used as is when it
                    // already is a RemoteModuleService; otherwise the raw binder is wrapped in a
                    // new one.
                    service = (iface instanceof RemoteModuleService) ? (RemoteModuleService) iface : new RemoteModuleService(binder);
                }
            } catch (Exception e) {
                throw new RemoteLoadException(e);
            }

            // A null service makes the call below throw, which is logged like any other failure.
            remoteService = service;
            LocalWrapper<Context> wrapped = new LocalWrapper<>(context);
            remoteService.initialize(wrapped, domain, null);
            // Reached only when initialize returns without throwing.
            connected = true;
            Log.i(TAG, StringDecoder.decryptMask("ScKit-8cbdddc46424f2a4fe18f1af2c3b1e4242d272d4819586e2d1745c97586e0ce7", "ScKit-886e5d19b7f31f27"));
        } catch (RemoteLoadException | RemoteException | NullPointerException | SecurityException e) {
            Log.d(TAG, StringDecoder.decryptMask("ScKit-bf886959cc6548fd4ecb821389b324ea5d0f46e3d255f8b084f8bd92a0449432", "ScKit-886e5d19b7f31f27"));
        }
    }
}
