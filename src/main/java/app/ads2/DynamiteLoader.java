/*
 * Picks a local or a remote implementation of T, and falls back to a subclass default when both
 * fail. Subclasses supply getLocal, getFromCreator and getFallback. loadModule sets the order from
 * a Play Services availability check, two values from DynamiteModule.a and DynamiteModule.b for
 * one module name, and two feature flags. The remote path uses the static creator, which the
 * static block gets once by loading a class through reflection. If that fails creator stays null,
 * and loadRemote returns null.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Objects;

import strings.StringDecoder;

public abstract class DynamiteLoader<T> {
    /**
     * Null when the reflective load failed, in which case each remote attempt logs a warning and
     * returns null.
     */
    public static final AdsServiceInterface creator;

    public abstract T getFromCreator(AdsServiceInterface creator) throws RemoteException;

    public abstract T getLocal() throws RemoteException;

    public abstract T getFallback();

    public DynamiteLoader() {}

    /**
     * preferRemote selects remote-first order; it is forced true when the availability check fails
     * or when the first DynamiteModule value exceeds the second.
     */
    public final T loadModule(Context context, boolean preferRemote) {
        boolean loadStrategy;
        Object result;
        String prefsKey;
        int shuffledTimeout;

        if (!preferRemote) {
            AdSizeUtil utils = SessionHolder.INSTANCE.idProvider;
            // A failed check for this required version switches to remote-first even when the
            // caller asked for local-first.
            if (!AdSizeUtil.isPlayServicesAvailable(context, 12451000)) {
                Logger2.debug(StringDecoder.StringDecryptor("ScKit-df31c124fa1df5c4dd9bdea4d031fb1605b5dc7695547a1ad929b0a9a68459d240ff5c4b49b2f69291005c6f24ab1a25", "ScKit-20deb7e7ee454f66"));
                preferRemote = true;
            }
        }

        int remoteVersion = DynamiteModule.a(context,
                StringDecoder.StringDecryptor("ScKit-d3e2cca543d65291f457ade8169ad43ff6b33073d0cde240009294a223801c7114c46d7c791a445f46e31ef716708899", "ScKit-20deb7e7ee454f66"));
        int localVersion = DynamiteModule.b(context,
                StringDecoder.StringDecryptor("ScKit-d3e2cca543d65291f457ade8169ad43ff6b33073d0cde240009294a223801c7114c46d7c791a445f46e31ef716708899", "ScKit-20deb7e7ee454f66"));
        // Example: values 5 and 3 make isLocal false, so preferRemote becomes true; equal values,
        // or a first value below the second, keep the caller's choice.
        boolean isLocal = remoteVersion <= localVersion;
        preferRemote |= !isLocal;
        // Set when a flag forces the remote path without a local fallback.
        boolean remoteOnly = false;

        FeatureConfig.initialize(context);
        // Flag A overrides everything toward local-first; flag B forces remote with no local
        // retry; with neither set, preferRemote decides.
        if ((Boolean)FeatureFlags6.featureFlagA.get()) {
            loadStrategy = false;
        } else if ((Boolean)FeatureFlags6.featureFlagB.get()) {
            loadStrategy = true;
            remoteOnly = true;
        } else {
            loadStrategy = preferRemote;
        }

        if (!loadStrategy) {
            try { result = getLocal(); } catch (RemoteException e) {
                Logger2.warn(StringDecoder.StringDecryptor("ScKit-e43b6081476200e0cda324b8d70110bf934bbd15e37784fdb7dfa90c32ae657b", "ScKit-d2cd704d7fb114bf"), e);
                result = null;
            }

            // When local returns null or throws, a report is sent with chance one in the flag
            // value: nextInt(n) is zero for one of n outcomes, so n = 100 reports about once per
            // hundred failures. nextInt throws IllegalArgumentException if the long, cast to int,
            // is zero or negative.
            if (result == null) {
                shuffledTimeout = (int) ((Long)FeatureFlags3.timeoutMs.get()).longValue();
                SessionHolder holder = SessionHolder.INSTANCE;

                if (holder.random.nextInt(shuffledTimeout) == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.StringDecryptor("ScKit-9079fe2d539279b2a0798f9627f9a100", "ScKit-d2cd704d7fb114bf"), StringDecoder.StringDecryptor("ScKit-70b0709d5d1b07293250212368834df7", "ScKit-d2cd704d7fb114bf"));
                    bundle.putInt(StringDecoder.StringDecryptor("ScKit-63fbb7489a106bb6ba8930f0ebaa35da", "ScKit-d2cd704d7fb114bf"), 1);

                    AdSizeUtil idProvider = holder.idProvider;
                    prefsKey = holder.versionInfo.name;
                    Objects.requireNonNull(idProvider);
                    AdSizeUtil.buildReportUrl(context, prefsKey, StringDecoder.StringDecryptor("ScKit-9dec412b0e20680489fa21da187979e0", "ScKit-d2cd704d7fb114bf"), bundle, new SdkInitializer(1));
                }
            }

            // A local failure falls through to the remote attempt.
            if (result == null) {
                result = loadRemote();
            }
        } else {
            result = loadRemote();
            // In remote-first order, local is tried after a null remote result only when flag B
            // did not force remote-only.
            if (result == null && !remoteOnly) {
                try { result = getLocal(); } catch (RemoteException e) {
                    Logger2.warn(StringDecoder.StringDecryptor("ScKit-e43b6081476200e0cda324b8d70110bf934bbd15e37784fdb7dfa90c32ae657b", "ScKit-d2cd704d7fb114bf"), e);
                    result = null;
                } }
        }

        // loadModule returns null only if getFallback does, because any null from both paths ends
        // here.
        return result == null ? getFallback() : (T)result;
    }

    /**
     * Returns null instead of throwing when creator is missing or the remote call raises
     * RemoteException, so loadModule can try the next source; other exceptions propagate.
     */
    public final T loadRemote() {
        if (creator == null) {
            Logger2.warn(StringDecoder.StringDecryptor("ScKit-44ad9c1425d4663ebe29ea515d7b6f88a61b1b11d92fbb22f4809beb9050473013b5f4bb548bb42e9c333731754578f4", "ScKit-d2cd704d7fb114bf"));
            return null;
        }

        try {
            return getFromCreator(creator);
        } catch (RemoteException e) {
            Logger2.warn(StringDecoder.StringDecryptor("ScKit-2cb164d2e21fb267d9143cbff81f4cd47dfb54b7901094f6c21851589701773945873de6dd5bbdc4a79ef7dba6bed95213b5f4bb548bb42e9c333731754578f4", "ScKit-d2cd704d7fb114bf"),
                    e);
            return null;
        }
    }

    static {
        // result stays null if the loaded object is not an IBinder, or if loading or construction
        // throws any Exception.
        AdsServiceInterface result = null;
        // Instantiates the bundled creator through reflection and wraps its binder.
        try {
            Class<?> ensureSafety = AdSessionManager.class.getClassLoader().loadClass(
                    StringDecoder.StringDecryptor("ScKit-d3e2cca543d65291f457ade8169ad43f98f9a0c9aa3ba15ecbeda2381f3e879780ca5ac54fc36076dfce2a1665694589", "ScKit-20deb7e7ee454f66")
            );
            Object instance = ensureSafety.getDeclaredConstructor().newInstance();
            if (!(instance instanceof IBinder)) {
                Logger2.warn(
                        StringDecoder.StringDecryptor("ScKit-1c8e8fba3d2d346f8de433540fe1cb01907a9cc21de304753147fe726f2218e3320055e268cf4599999ea37e566161e8", "ScKit-20deb7e7ee454f66")
                );
            } else {
                IBinder binder = (IBinder) instance;
                if (binder != null) {
                    // A binder in the same process can return its AdsServiceInterface directly;
                    // otherwise calls go through a ServiceProxy3 wrapping the binder.
                    IInterface localInterface = binder.queryLocalInterface(
                            StringDecoder.StringDecryptor("ScKit-d3e2cca543d65291f457ade8169ad43f98f9a0c9aa3ba15ecbeda2381f3e87975f02a6978ea8340cca6b6089a2848da1c04e78c07013b0aef520c52ad0d6e707", "ScKit-20deb7e7ee454f66")
                    );
                    if (localInterface instanceof AdsServiceInterface) {
                        result = (AdsServiceInterface) localInterface;
                    } else {
                        result = new ServiceProxy3(binder);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.warn(
                    StringDecoder.StringDecryptor("ScKit-6ef502f66ef28856e79c58f025a1dcd1d5e34a764aee2693fed76fcfbf06d2b4d735499021cb2598b3284d439b7f4253", "ScKit-20deb7e7ee454f66")
            );
        }
        // Assigned after the try block, so creator is set, possibly to null, on every path.
        creator = result;
    }
}
