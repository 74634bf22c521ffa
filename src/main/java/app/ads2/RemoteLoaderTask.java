/*
 * Loads one remote object for an AdSessionManager in one of two modes, fixed by which constructor
 * is used. Mode 0 takes an AdSize and creates an ad manager or session service. Mode 1 takes
 * RequestOptions2 and returns a Stub or config for a named request. getLocal, getFromCreator and
 * getFallback each switch on mode and cast argument to the type that mode's constructor stored. In
 * mode 1, getLocal reads a feature flag to choose between loading the creator directly from a
 * dynamite module and calling the manager's remote loader. A failure on either path ends in null.
 */
package app.ads2;

import app.binder.LocalWrapper;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Objects;

import strings.StringDecoder;

import app.binder.RemoteLoader;
import app.ads2.Logger2;

public final class RemoteLoaderTask extends DynamiteLoader {
    /**
     * 0 from the AdSize constructor and 1 from the RequestOptions2 constructor. Every switch
     * treats any non-zero value as mode 1.
     */
    public final int mode;
    public final AdSessionManager loader;
    public final Context context;
    /**
     * Holds an AdSize in mode 0 and a RequestOptions2 in mode 1, and each switch casts it to
     * match.
     */
    public final Object argument;
    public final String name;

    public RemoteLoaderTask(AdSessionManager manager, Context appContext, AdSize adSize, String requestName) {
        super();
        mode = 0;
        loader = manager;
        context = appContext;
        argument = adSize;
        name = requestName;
    }

    @Override
    public final Object getFallback() {
        // Mode 0 logs one decoded event and returns an EmptyCallbacks. Mode 1 logs a different
        // decoded event and returns a NotifierCallback.
        switch (mode) {
            case 0:
                AdSessionManager.logEvent(context, StringDecoder.decode("ScKit-80e46dd93d57d8c6da73488fd95ca89d",
                        "ScKit-f66d99a7c92afc20"));
                return new EmptyCallbacks();
            default:
                AdSessionManager.logEvent(context, StringDecoder.decode("ScKit-babcd852b631b76fc2171ab50b220008",
                        "ScKit-f66d99a7c92afc20"));
                return new NotifierCallback();
        }
    }

    @Override
    public final Object getLocal() {
        switch (mode) {
            case 0:
                // The manager's context field must hold a ModuleLoader here. The call passes null
                // as the fourth argument and 3 as the last.
                return ((ModuleLoader) loader.context).createAdManager(this.context, (AdSize) this.argument, this.name, null, 3);
            default:
                {
                    // FeatureConfig is initialized with this context before enabledFlag is read
                    // through ConfigRegistry. booleanValue unboxes the result, so a null flag
                    // value would throw a NullPointerException.
                    FeatureConfig.initialize(this.context);
                    Flag<Boolean> enabledFlag = FeatureConfig.enabledFlag;
                    boolean booleanValue = ConfigRegistry.registry.reader.get(enabledFlag).booleanValue();
                    // Decoded once and used by both paths to look for a local Stub on the returned
                    // binder.
                    String interfaceName = StringDecoder.decode("ScKit-412aca718c1e6d8192608558f7361650947563d8692b11db7a3939462b05edd230950d84c3a51e7a4ea47f4e4af1a28898f2af66a0d0d87621bebeddb79c6bf4",
                            "ScKit-f66d99a7c92afc20");
                    // Stays null unless the remote-loader path gets a binder, so null is what both
                    // paths return on failure or on an empty binder.
                    Stub stub = null;
                    // With the flag set, the creator is loaded straight from the dynamite module;
                    // otherwise it goes through the remote loader.
                    if (booleanValue) {
                        // Receives whichever exception ends the direct load. Breaking out of block
                        // l1 leads to the crash report below.
                        Exception failure;
                        l1: {
                            LocalWrapper wrapper;
                            Context moduleContext;
                            String moduleName;
                            try {
                                if (false) {
                                    throw (RemoteLoadException) null;
                                }
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                Context localContext = this.context;
                                wrapper = new LocalWrapper<>(localContext);
                                moduleContext = this.context;
                                moduleName = StringDecoder.decode("ScKit-412aca718c1e6d8192608558f73616501224d913125703da0777c33c2afd481f852ec2c1502fbe585ea4aa05dfda47d86211c9f440c587dd31b61e37c0ad2b48",
                                        "ScKit-f66d99a7c92afc20");
                            } catch (RemoteLoadException | RemoteException | NullPointerException setupError) {
                                failure = setupError;
                                break l1;
                            }
                            Exception loadFailure;
                            l2: {
                                DynamiteModule module;
                                try {
                                    // Any exception from loading is wrapped in a
                                    // RemoteLoadException, stored in loadFailure, and block l2 is
                                    // left.
                                    module = DynamiteModule.load(moduleContext, DynamiteModule.b,
                                            StringDecoder.decode("ScKit-412aca718c1e6d8192608558f73616505b7f805906a22db1b20c651eecd5d46d2a115a9632e998454fe222b99f91bde6",
                                            "ScKit-f66d99a7c92afc20"));
                                } catch (Exception loadError) {
                                    try {
                                        throw new RemoteLoadException(loadError);
                                    } catch (Exception wrapError) {
                                        loadFailure = wrapError;
                                        break l2;
                                    }
                                }
                                AdServiceProxy5 proxy;
                                try {
                                    // A null binder from instantiate leaves proxy null. The
                                    // callRemote below then throws a NullPointerException, which
                                    // is caught as a call failure and reported.
                                    IBinder binder = module.instantiate(moduleName);
                                    if (binder == null) {
                                        proxy = null;
                                    } else {
                                        IInterface iface = binder.queryLocalInterface(StringDecoder.decode("ScKit-412aca718c1e6d8192608558f7361650947563d8692b11db7a3939462b05edd230950d84c3a51e7a4ea47f4e4af1a2882d764778e26c671a80fe7ab66f6f7a82dacc9386893efac6060db6b0a5dbc8ca",
                                                "ScKit-f66d99a7c92afc20"));
                                        // A local interface of the right type is used directly;
                                        // otherwise the raw binder is wrapped in a new
                                        // AdServiceProxy5.
                                        proxy = iface instanceof AdServiceProxy5 ? (AdServiceProxy5) iface : new AdServiceProxy5(binder);
                                    }
                                } catch (Exception loadError) {
                                    loadFailure = loadError;
                                    break l2;
                                }
                                try {
                                    if (false) {
                                        throw (RemoteLoadException) null;
                                    }
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    // Passes the wrapped context, the request name, the options
                                    // and the fixed value 213806000. A null binder returns null
                                    // without any report.
                                    IBinder binder = proxy.callRemote(wrapper, this.name, (RequestOptions2) this.argument, 213806000);
                                    if (binder == null) {
                                        return stub;
                                    }
                                    IInterface iface = binder.queryLocalInterface(interfaceName);
                                    return iface instanceof Stub ? (Stub) iface : new RemoteServiceProxy4(binder);
                                } catch (RemoteLoadException | RemoteException | NullPointerException callError) {
                                    failure = callError;
                                    break l1;
                                }
                            }
                            // Reached only after a load or instantiate failure, and wraps
                            // loadFailure once more. For example, a load error E becomes
                            // RemoteLoadException(RemoteLoadException(E)) in failure.
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                throw new RemoteLoadException(loadFailure);
                            } catch (RemoteLoadException | RemoteException | NullPointerException finalError) {
                                failure = finalError;
                            }
                        }
                        // The reporter is stored in the manager's secondaryTask field, then
                        // reports failure with a decoded label. After the report, the method
                        // returns the still-null stub.
                        loader.secondaryTask = CrashReporter.getReporter(this.context);
                        ((ErrorReporter2) loader.secondaryTask)
                                .report(failure,
                                StringDecoder.decode("ScKit-a0be5a810867c61333c9d64a62b059dfe44f64c4f530b07bd7f7e89dc3e266a8341ea5b133e85359e382057155b23392",
                                "ScKit-f66d99a7c92afc20"));
                    } else {
                        // The manager's executor must be a BinderAdapter. requireNonNull stops
                        // with a NullPointerException before any remote work if it is null.
                        RemoteLoader remoteLoader = (BinderAdapter) loader.executor;
                        Context context = this.context;
                        String name = this.name;
                        RequestOptions2 options = (RequestOptions2) this.argument;
                        Objects.requireNonNull(remoteLoader);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            LocalWrapper wrapper = new LocalWrapper<>(context);
                            // The getInstance result is cast to AdServiceProxy5 and called with
                            // the same fixed value as the direct path. A RemoteException or
                            // LoadException is logged as a warning and leaves stub null.
                            IBinder binder = ((AdServiceProxy5) remoteLoader.getInstance(context)).callRemote(wrapper, name, options, 213806000);
                            if (binder != null) {
                                IInterface iface = binder.queryLocalInterface(interfaceName);
                                stub = iface instanceof Stub ? (Stub) iface : new RemoteServiceProxy4(binder);
                            }
                        } catch (RemoteException | RemoteLoader.LoadException loadError) {
                            Logger2.logWarn(StringDecoder.decode("ScKit-ce13e272aa19c2094b291a586d95a21efbb10ea600de8aae1f0efd4bcfe4de17803292eea4c7b380d748380bf10807e3",
                                    "ScKit-f66d99a7c92afc20"), loadError);
                        }
                    }
                    return stub;
                }
        }
    }

    @Override
    public final Object getFromCreator(AdsServiceInterface service) {
        // Both modes wrap the context in a new LocalWrapper and pass 213806000. Mode 0 creates a
        // session service for the AdSize, while mode 1 fetches config for the name and options.
        switch (mode) {
            case 0:
                {
                    Context context = this.context;
                    return service.createSessionService(new LocalWrapper<>(context), (AdSize) argument, name, 213806000);
                }
            default:
                {
                    Context context = this.context;
                    return service.getConfig(new LocalWrapper<>(context), name, (RequestOptions2) argument, 213806000);
                }
        }
    }

    public RemoteLoaderTask(AdSessionManager manager, Context appContext, String requestName, RequestOptions2 options) {
        super();
        // Mode 1 pairs with the RequestOptions2 argument, so every switch in this class takes its
        // default branch.
        mode = 1;
        loader = manager;
        context = appContext;
        name = requestName;
        argument = options;
    }
}
