/*
 * Obtains a binder-backed ServiceInterface for a given context, ad size, ad unit id, request
 * options and request type. When the remote-enabled flag read from ConfigRegistry is set, it loads
 * a DynamiteModule, instantiates a binder from it and wraps that in an AdBinderProxy. Otherwise it
 * uses the inherited getInstance lookup. Either path then asks the proxy for an ad binder and
 * turns it into a ServiceInterface. Failures are logged and produce null rather than an exception.
 */
package app.ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.binder.LocalWrapper;
import app.binder.RemoteLoader;
import app.ads2.Logger2;
import com.google.android.gms.dynamite.DynamiteModule;
import strings.StringDecoder;

public final class ModuleLoader extends RemoteLoader {
    public ModuleLoader() {
        // The decoded string is handed to the RemoteLoader constructor and is used by the
        // superclass.
        super(StringDecoder.decode("ScKit-3119ef6530bef69808cc750a8ee9a222c49563dabdd100f4c8cfa549666eea7390fa9c12397ec4411c9dbe4f95c5e74e", "ScKit-cf3ab5a0f9484c6d"));
    }

    @Override
    public final Object create(final IBinder iBinder) {
        AdBinderProxy adBinderProxy;
        // A null binder yields a null result instead of a proxy, so callers of create must handle
        // null.
        if (iBinder == null) {
            adBinderProxy = null;
        } else {
            final IInterface local = iBinder.queryLocalInterface(StringDecoder.decode("ScKit-3119ef6530bef69808cc750a8ee9a2222f7a7e53ee21988aab2982e6ca75e7da41bae4ce46e24180d620a5b41b32563a99163eab9024432dfb7d7ea9e7791a15", "ScKit-cf3ab5a0f9484c6d"));
            // queryLocalInterface returns the in-process object when the binder lives in this
            // process, and that object is reused if it is already an AdBinderProxy; otherwise the
            // raw binder is wrapped in a new proxy.
            adBinderProxy = (local instanceof AdBinderProxy) ? ((AdBinderProxy) local) : new AdBinderProxy(iBinder);
        }
        return adBinderProxy;
    }

    public final ServiceInterface createAdManager(final Context context,
                                                  final AdSize adSize,
                                                  final String adUnitId,
                                                  final RequestOptions2 requestOptions2,
                                                  final int requestType) {
        FeatureConfig.initialize(context);
        final String localDescriptor = StringDecoder.decode("ScKit-3119ef6530bef69808cc750a8ee9a2222f7a7e53ee21988aab2982e6ca75e7da41bae4ce46e24180d620a5b41b32563a3906dbd10cf7e5827a37cbd33f1f1ec1", "ScKit-cf3ab5a0f9484c6d");
        ServiceInterface serviceInterface = null;
        // The flag picks exactly one path: when it is set, any failure returns null and never
        // falls through to the getInstance path below.
        if (ConfigRegistry.registry.reader.read(FeatureConfig.remoteEnabled)) {
            try {
                final LocalWrapper<Context> contextHandle = new LocalWrapper<>(context);
                final String moduleDescriptor = StringDecoder.decode("ScKit-3119ef6530bef69808cc750a8ee9a222b8406f2ddcdee36b9e1e806de7933cc6deb7bd73f38a44d689f751089503d3ca154846c3fd2598de15d11fa9e27e9387", "ScKit-cf3ab5a0f9484c6d");
                final AdBinderProxy adBinderProxy;
                try {
                    final DynamiteModule dynamiteModule;
                    try {
                        // Every exception from load is converted to ModuleLoadException so that
                        // one catch at the end handles all load failures.
                        dynamiteModule = DynamiteModule.load(context, DynamiteModule.b, StringDecoder.decode("ScKit-3119ef6530bef69808cc750a8ee9a2225352246016c19cc9cfbb64c50f87bc86b00a792df91bd4a68a49a40bc7ab7710", "ScKit-cf3ab5a0f9484c6d"));
                    } catch (Exception ex) {
                        throw new ModuleLoadException(ex);
                    }
                    final IBinder remoteBinder = dynamiteModule.instantiate(moduleDescriptor);
                    if (remoteBinder == null) {
                        // A null proxy here makes the requestAdBinder call below throw
                        // NullPointerException, which the outer catch reports and turns into a
                        // null result.
                        adBinderProxy = null;
                    } else {
                        final IInterface local = remoteBinder.queryLocalInterface(StringDecoder.decode("ScKit-3119ef6530bef69808cc750a8ee9a2222f7a7e53ee21988aab2982e6ca75e7da41bae4ce46e24180d620a5b41b32563a99163eab9024432dfb7d7ea9e7791a15", "ScKit-cf3ab5a0f9484c6d"));
                        adBinderProxy = (local instanceof AdBinderProxy) ? ((AdBinderProxy) local) : new AdBinderProxy(remoteBinder);
                    }
                } catch (Exception ex) {
                    // Any module loading failure, including an already wrapped one, is wrapped again
                    throw new ModuleLoadException(ex);
                }
                // The same fixed integer is passed on both paths, together with the caller's size,
                // unit id, options and request type.
                final IBinder adBinder = adBinderProxy.requestAdBinder(contextHandle, adSize, adUnitId, requestOptions2, 213806000, requestType);
                if (adBinder != null) {
                    final IInterface local = adBinder.queryLocalInterface(localDescriptor);
                    // This is the same reuse-or-wrap choice as in create, but for
                    // ServiceInterface, with ServiceProxy11 as the wrapper; a null ad binder
                    // leaves the result null.
                    serviceInterface = (local instanceof ServiceInterface) ? ((ServiceInterface) local) : new ServiceProxy11(adBinder);
                }
                return serviceInterface;
            } catch (ModuleLoadException | RemoteException | NullPointerException ex) {
                // On this path a failure is sent to the crash reporter and also logged before null
                // is returned.
                CrashReporter.getReporter(context).report(ex, StringDecoder.decode("ScKit-422cb6b5853999dc60742f33ae91f8412553be01fe8674594657edde9f640cc5fda08c489c3c81a61f9cf1d1dbac0e60", "ScKit-9042a08ebc4d11d4"));
                Logger2.logThrowable(StringDecoder.decode("ScKit-f44539cce61427aade8cced014412061a01d7d607b8d318b91e7a55c5b7d2839b178877cc2bd05c46d37cc1434f4faeb", "ScKit-9042a08ebc4d11d4"), ex);
                return null;
            }
        }
        try {
            final LocalWrapper<Context> contextHandle = new LocalWrapper<>(context);
            // getInstance can throw RemoteLoader.LoadException, and the cast assumes the loader
            // produced an AdBinderProxy.
            final AdBinderProxy adBinderProxy = (AdBinderProxy) getInstance(context);
            final IBinder adBinder = adBinderProxy.requestAdBinder(contextHandle, adSize, adUnitId, requestOptions2, 213806000, requestType);
            if (adBinder != null) {
                final IInterface local = adBinder.queryLocalInterface(localDescriptor);
                serviceInterface = (local instanceof ServiceInterface) ? ((ServiceInterface) local) : new ServiceProxy11(adBinder);
            }
            return serviceInterface;
        } catch (RemoteException ex) {
            Logger2.logDebug(StringDecoder.decode("ScKit-3983210e9e7d8d58d4a833610f3fb6e9208504286e3e5c9cdbfa622c291880aca71fc35cf73f83666142dbce4ad47f51", "ScKit-9042a08ebc4d11d4"), ex);
            return null;
        } catch (RemoteLoader.LoadException ex) {
            Logger2.logDebug(StringDecoder.decode("ScKit-3983210e9e7d8d58d4a833610f3fb6e9208504286e3e5c9cdbfa622c291880aca71fc35cf73f83666142dbce4ad47f51", "ScKit-9042a08ebc4d11d4"), ex);
            return null;
        }
    }
}
