/*
 * Obtains a remote ad-service object in one of two modes fixed by the constructor: mode 0 pairs an
 * Activity with an AdSessionManager, and mode 1 pairs a Context with RequestOptions2.
 * getFromCreator passes the wrapped inputs to an AdsServiceInterface it is given. getLocal loads a
 * dynamite module, or a RemoteLoader, and turns the IBinder it gets into an interface. getFallback
 * returns null, calling AdSessionManager.logEvent first in mode 0. Each override casts context and
 * payload according to mode, so these methods depend on the pairing the constructor sets up.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.binder.LocalWrapper;
import app.binder.RemoteLoader;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Objects;

import app.ads2.Logger2;

import strings.runtime.codec.support.util.decoder.StringDecoder;

public final class ModuleLoader3 extends DynamiteLoader
{
    /**
     * 0 for the Activity/AdSessionManager constructor and 1 for the Context/RequestOptions2 one;
     * every method tests only for 0, so any other value behaves like 1.
     */
    public final int mode;
    /**
     * Held as Object so one field can serve both modes; it is an Activity in mode 0 and a Context
     * in mode 1, and the overrides cast it back according to mode.
     */
    public final Object context;
    /**
     * In mode 0 this AdSessionManager also supplies the RemoteLoader through taskFactory, and on a
     * dynamite failure getLocal writes a new errorReporter into it.
     */
    public final Object payload;
    
    /**
     * Mode 0 constructor; the payload comes first here, the reverse of the argument order in the
     * mode 1 constructor.
     */
    public ModuleLoader3(final AdSessionManager payload, final Activity context) {
        super();
        this.mode = 0;
        this.payload = payload;
        this.context = context;
    }
    
    public ModuleLoader3(final Context context, final RequestOptions2 requestOptions2) {
        super();
        this.mode = 1;
        this.context = context;
        this.payload = requestOptions2;
    }
    
    /**
     * Returns null in every mode; only mode 0 has a side effect, an AdSessionManager.logEvent call
     * against the Activity with a message from StringDecoder.
     */
    @Override
    public final Object getFallback() {
        switch (this.mode) {
            default:
                return null;
            case 0:
                AdSessionManager.logEvent((Activity)this.context, StringDecoder.StringDecryptor("ScKit-68f180622fb7d0b5c34adf4ac2249b55", "ScKit-e36b42f01ed11d6c"));
                return null;
        }
    }
    
    /**
     * Mode 1 wraps the Context in a LocalWrapper and passes it, with the RequestOptions2 and the
     * constant 213806000, to getInterfaceCallback; getLocal passes the same constant to
     * createModule. Mode 0 passes only the wrapped Activity to getStatus. Exceptions from either
     * call are not caught here.
     */
    @Override
    public final Object getFromCreator(final AdsServiceInterface adsServiceInterface) {
        final int mode = this.mode;
        if (mode != 0) {
            final Context context = (Context)this.context;
            final LocalWrapper<Context> localWrapper = new LocalWrapper<Context>(context);
            return adsServiceInterface.getInterfaceCallback(localWrapper, (RequestOptions2)this.payload, 213806000);
        }
        return adsServiceInterface.getStatus(new LocalWrapper<Activity>((Activity)this.context));
    }
    
    /**
     * Builds the object without a supplied interface. The module name decoded first is shared by
     * both dynamite paths: mode 1, and mode 0 when the flag is set.
     */
    @Override
    public final Object getLocal() {
        final String stringDecryptor = StringDecoder.StringDecryptor("ScKit-f1f41c084108043674884a93409f09f2da4a3532cf6961ccecb029e421f4a352ca383e1406103d881710424aaf7c4d1c", "ScKit-e36b42f01ed11d6c");
        switch (this.mode) {
            // Mode 1 loads the dynamite module, instantiates the named creator class, adapts its
            // IBinder to IModuleFactory and asks that factory for the module.
            default: {
                final Context context = (Context)this.context;
                final LocalWrapper<Context> localWrapper = new LocalWrapper<Context>(context);
                try {
                    final String creatorName = StringDecoder.StringDecryptor("ScKit-f1f41c084108043674884a93409f09f2ffe4377612c6d4e0be4032c56c2df246e066c2f0b5c9dc58b1e91d56bc958441f3a0d31af0b928cd76623c78b52b0c33", "ScKit-e36b42f01ed11d6c");
                    DynamiteModule dynamiteModule;
                    try {
                        dynamiteModule = DynamiteModule.load((Context)this.context, DynamiteModule.b, stringDecryptor);
                    }
                    catch (Exception ex) {
                        // Failures from load and instantiate are wrapped in RemoteLoadException,
                        // and the outermost catch turns them into null.
                        throw new RemoteLoadException(ex);
                    }
                    IModuleFactory moduleFactory;
                    try {
                        final IBinder binder = dynamiteModule.instantiate(creatorName);
                        final int version = FactoryVersions.version;
                        // A null binder leaves moduleFactory null, so createModule throws
                        // NullPointerException, which the catch around that call turns into null.
                        if (binder == null) {
                            moduleFactory = null;
                        }
                        else {
                            final IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-f1f41c084108043674884a93409f09f2397676f44a461f86f6274292aca56a0bc6d488e51ec127cf4236536c572eb64e501dfc83ed85bf320a350745ad8b481650c50c65b7a50939c3d9d81fd9991bf3", "ScKit-e36b42f01ed11d6c"));
                            // queryLocalInterface returns the implementation itself only when it
                            // lives in this process. Otherwise the binder is wrapped in
                            // ModuleFactoryProxy so that calls cross the process boundary.
                            if (queryLocalInterface instanceof IModuleFactory) {
                                moduleFactory = (IModuleFactory)queryLocalInterface;
                            }
                            else {
                                moduleFactory = new ModuleFactoryProxy(binder);
                            }
                        }
                    }
                    catch (Exception ex2) {
                        throw new RemoteLoadException(ex2);
                    }
                    try {
                        return moduleFactory.createModule(localWrapper, (RequestOptions2)this.payload, 213806000);
                    }
                    catch (RemoteException | NullPointerException ex3) {
                        return null;
                    }
                }
                catch (RemoteLoadException | NullPointerException ex4) {
                    // Load and instantiate failures also end as null here, so a caller cannot tell
                    // which stage failed.
                    return null;
                }
            }
            case 0: {
                // initialize runs on every call before the flag is read. If the registry returns a
                // null Boolean, booleanValue throws NullPointerException, and nothing in this
                // branch catches it.
                FeatureConfig.initialize((Activity)this.context);
                final Boolean b = ConfigRegistry.sharedRegistry.valueSource.read(FeatureConfig.activityFlag);
                // The flag selects loading through the dynamite module instead of the remote creator.
                if (!b.booleanValue()) {
                    // The loader is the session manager's taskFactory; requireNonNull throws
                    // NullPointerException before any remote call if it is unset.
                    final RemoteLoader remoteLoader = (RemoteLoader) ((AdSessionManager)this.payload).taskFactory;
                    final Activity activity = (Activity)this.context;
                    Objects.requireNonNull(remoteLoader);
                    final String stringDecryptor2 = StringDecoder.StringDecryptor("ScKit-bc2e17f471f7b064b1ddf90102ad8bccf5c40ad237d23fa04323363f9d543fc7c3364f3112b7ea13ac0ce7a063b9f13f", "ScKit-e36b42f01ed11d6c");
                    final LocalWrapper<Activity> localWrapper2 = new LocalWrapper<Activity>(activity);
                    try {
                        // A failure in getInstance arrives as RemoteLoader.LoadException. It is
                        // logged as a warning and yields null, as does a RemoteException from
                        // createAdapterBinder. Other exceptions propagate out of this branch.
                        final IRtbAdapterCreator rtbAdapterCreator = (IRtbAdapterCreator)remoteLoader.getInstance(activity);
                        final IBinder binder2 = rtbAdapterCreator.createAdapterBinder(localWrapper2);
                        // A null binder skips both returns and falls through to the final return
                        // null.
                        if (binder2 != null) {
                            final IInterface queryLocalInterface2 = binder2.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-f1f41c084108043674884a93409f09f2397676f44a461f86f6274292aca56a0bb2e4bb613d403c1ecf289e43d05a17959aa090d607bc6d170ff809f4bf5818fb", "ScKit-e36b42f01ed11d6c"));
                            // Same in-process check as in mode 1: a local ActivityApi is returned
                            // as it is, and otherwise ActivityProxy wraps the binder.
                            if (queryLocalInterface2 instanceof ActivityApi) {
                                return queryLocalInterface2;
                            }
                            return new ActivityProxy(binder2);
                        }
                    }
                    catch (RemoteException ex5) {
                        Logger2.logWarn(stringDecryptor2, ex5);
                        return null;
                    }
                    catch (RemoteLoader.LoadException ex6) {
                        Logger2.logWarn(stringDecryptor2, ex6);
                        return null;
                    }
                }
                else {
                    // Uses the same module as mode 1 but a different creator class, adapted to
                    // IRtbAdapterCreator.
                    try {
                        final LocalWrapper<Activity> localWrapper = new LocalWrapper<Activity>((Activity)this.context);
                        final Activity activity = (Activity)this.context;
                        final String creatorName = StringDecoder.StringDecryptor("ScKit-f1f41c084108043674884a93409f09f271ee71c9b98eefbaae428ca3f617bd77bcdd2da15e3db9cb2f6ce3de734c67f35155ecc2b0bafbc84c9dd224cfd619c9", "ScKit-e36b42f01ed11d6c");
                        IRtbAdapterCreator rtbAdapterCreator;
                        try {
                            DynamiteModule dynamiteModule;
                            try {
                                dynamiteModule = DynamiteModule.load(activity, DynamiteModule.b, stringDecryptor);
                            }
                            catch (Exception ex) {
                                throw new RemoteLoadException(ex);
                            }
                            final IBinder binder = dynamiteModule.instantiate(creatorName);
                            final int version = CreatorVersions.version;
                            // A null binder leaves the creator null, so createAdapterBinder throws
                            // NullPointerException and the outer catch handles it.
                            if (binder == null) {
                                rtbAdapterCreator = null;
                            }
                            else {
                                final IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-f1f41c084108043674884a93409f09f2397676f44a461f86f6274292aca56a0bb2e4bb613d403c1ecf289e43d05a179597e759c0572aef8197c79b390280c012286e087fe1bf3e3a54d334cc119780fc", "ScKit-e36b42f01ed11d6c"));
                                if (queryLocalInterface instanceof IRtbAdapterCreator) {
                                    rtbAdapterCreator = (IRtbAdapterCreator)queryLocalInterface;
                                }
                                else {
                                    rtbAdapterCreator = new RtbAdapterProxy(binder);
                                }
                            }
                        }
                        catch (Exception ex2) {
                            throw new RemoteLoadException(ex2);
                        }
                        // The adapter binder is converted by ActivityProxyStub.asInterface and
                        // returned.
                        return ActivityProxyStub.asInterface(rtbAdapterCreator.createAdapterBinder(localWrapper));
                    }
                    catch (RemoteLoadException | RemoteException | NullPointerException ex3) {
                        ((AdSessionManager)this.payload).errorReporter = CrashReporter.getReporter(((Activity)this.context).getApplicationContext());
                        ((ErrorReporter2)((AdSessionManager)this.payload).errorReporter).report(ex3, StringDecoder.StringDecryptor("ScKit-309c526ebc95c3e68d8537fcc4d3f25159a25337301a46e0666aef2044e74513", "ScKit-e36b42f01ed11d6c"));
                    }
                }
                // Reached in two cases. The non-flag branch got a null binder, or the flag branch
                // failed, stored a reporter for the application context in the session manager's
                // errorReporter and reported the exception to it.
                return null;
            }
        }
    }
}
