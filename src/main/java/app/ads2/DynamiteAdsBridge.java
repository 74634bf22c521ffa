/*
 * Bridges the app to an ads component loaded at run time through DynamiteModule, and forwards each
 * call to the binder interface that component yields. A feature flag from ConfigRegistry gates
 * every public entry point. initialize must succeed first: it loads the module via
 * loadRemoteModule, asks the remote side whether it is ready and caches the answer in
 * signalsReady, which the view, impression, click and signal methods check before calling remote.
 * The static LOCK guards the shared flags, and the remote calls run after the lock is released. A
 * RemoteException or NullPointerException from a remote call is logged and turned into null, false
 * or no action.
 */
package app.ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.dynamite.DynamiteModule;

import app.binder.LocalWrapper;
import app.binder.RemoteService;
import app.task.SafeLogger;
import strings.StringDecoder;

/**
 * Loads the ads module through DynamiteModule and forwards calls to its remote interface
 */
public final class DynamiteAdsBridge implements AdTrackingHook<com.google.android.gms.internal.ads.n_2, com.google.android.gms.internal.ads.m_2> {
    /**
     * Guards signalsReady and moduleLoading, which are static and so shared by every instance.
     */
    public static final Object LOCK = new Object();
    /**
     * Set only from the isReady result in initialize; once true, initialize returns early without
     * touching the module again.
     */
    public static boolean signalsReady;
    /**
     * Set to true before the first load attempt and never cleared, so loadRemoteModule tries the
     * module at most once per process, whether or not that attempt succeeds.
     */
    public static boolean moduleLoading;

    /**
     * Null until a load succeeds; if the load failed or the binder was null it stays null, and
     * calls on it end in the caught NullPointerException.
     */
    public RemoteAdsInterface remote;

    @Override
    public final boolean initialize(Context context) {
        synchronized (LOCK) {
            if (ConfigRegistry.instance.flags.get(FeatureConfig.adsBridgeEnabled)) {
                if (signalsReady) {
                    return true;
                }

                try {
                    // Fills remote only if no earlier attempt was made; otherwise remote keeps
                    // whatever that attempt left.
                    loadRemoteModule(context);

                    // The assignment caches the answer: true short-circuits later calls, while
                    // false lets initialize ask again next time.
                    return signalsReady = remote.isReady(new LocalWrapper<>(context));
                } catch (RemoteException | NullPointerException e) {
                    SafeLogger.logThrowable(
                            StringDecoder.decode("ScKit-c15abd170be9dfc814674fae8655d4faa4365c820db77ab5193147dc59503a9be9dab02372b95e64464cc70c79267cbd",
                                    "ScKit-9627d0b17f7fff35"), e);
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final String getVersion(Context context) {
        // Unlike the tracking methods, this does not require signalsReady, so it works before
        // initialize succeeds; it takes LOCK only inside loadRemoteModule.
        if (!ConfigRegistry.instance.flags.get(FeatureConfig.adsBridgeEnabled)) {
            return null;
        }

        try {
            loadRemoteModule(context);

            final String prefix = StringDecoder.decode("ScKit-8b55ba9c66e9bceb3dca9da3d5b104f2",
                    "ScKit-dd38a9ca2d368bed");
            // String.valueOf turns a null reply into the text "null" rather than failing.
            final String version = String.valueOf(remote.getAdUrl());

            return prefix + version;
        } catch (RemoteException | NullPointerException e) {
            SafeLogger.logThrowable(
                    StringDecoder.decode("ScKit-93753ef71f72d152c6fb5a11ea5c9aa752e8dff44611405a5950ba75020db82bed57ad2cd6446e0a99152c5619f46598",
                            "ScKit-dd38a9ca2d368bed"), e);
            return null;
        }
    }

    public final void loadRemoteModule(Context context) {
        synchronized (LOCK) {
            if (ConfigRegistry.instance.flags.get(FeatureConfig.adsBridgeEnabled) && !moduleLoading) {
                try {
                    moduleLoading = true;
                    final String fullModuleName = StringDecoder.decode(
                            "ScKit-cdf5d78aa61a508cde042e7c3513ee10fa5b5b9a6583e83c3b6b3ff89bd18441c0ab6d2dfb1c25d8f7b277d179f0d7b9",
                            "ScKit-9627d0b17f7fff35");
                    final RemoteAdsInterface loaded;
                    try {
                        final DynamiteModule moduleWrapper;
                        try {
                            // Load failures are wrapped so that the outer handler logs them the
                            // same way as instantiation failures.
                            moduleWrapper = DynamiteModule.load(context, DynamiteModule.b,
                                    StringDecoder.decode("ScKit-cdf5d78aa61a508cde042e7c3513ee10aa6182e4c4e771f39ecd50d4a8f275c7914d3535aee5dc4062f276d174fe56f2",
                                            "ScKit-9627d0b17f7fff35"));
                        } catch (Exception e) {
                            throw new RemoteLoadException(e);
                        }
                        // Creates the named class inside the loaded module and returns it as a raw
                        // binder, or null.
                        IBinder remoteBinder = moduleWrapper.instantiate(fullModuleName);
                        // Touches the stub class so that it is initialised
                        int marker = RemoteAdsStub.initMarker;
                        if (remoteBinder == null) {
                            loaded = null;
                        } else {
                            IInterface localInterface = remoteBinder.queryLocalInterface(
                                    StringDecoder.decode("ScKit-cdf5d78aa61a508cde042e7c3513ee10fa5b5b9a6583e83c3b6b3ff89bd184411c9fa9e0ff3440520857f89727945662",
                                            "ScKit-9627d0b17f7fff35"));
                            // A binder in the same process hands back its local implementation
                            // directly; otherwise calls are marshalled through the AdServiceProxy6
                            // wrapper around the binder.
                            loaded = localInterface instanceof RemoteAdsInterface
                                    ? (RemoteAdsInterface) localInterface
                                    : new AdServiceProxy6(remoteBinder);
                        }
                    } catch (Exception e) {
                        throw new RemoteLoadException(e);
                    }
                    // Reached only on success, so a failed attempt leaves remote unchanged.
                    remote = loaded;
                } catch (RemoteLoadException e) {
                    SafeLogger.logThrowable(
                            StringDecoder.decode("ScKit-c15abd170be9dfc814674fae8655d4faa4365c820db77ab5193147dc59503a9be9dab02372b95e64464cc70c79267cbd",
                                    "ScKit-9627d0b17f7fff35"), e);
                }
            }
        }
    }

    @Override
    public final void reportImpression(RemoteService remoteObject) {
        synchronized (LOCK) {
            if (!ConfigRegistry.instance.flags.get(FeatureConfig.adsBridgeEnabled)) {
                return;
            }
            // The checks run under LOCK but the remote call below runs outside it, so a slow IPC
            // does not block initialize or other callers waiting on the lock.
            if (!signalsReady) {
                return;
            }
        }
        try {

            // Forwards to registerCallback on the remote interface, despite the method name.
            remote.registerCallback(remoteObject);
        } catch (RemoteException | NullPointerException e) {
            SafeLogger.logThrowable(
                    StringDecoder.decode("ScKit-ed88348ea7e40266a61c32577de0d4039f6a4aa78ffc479ad6a4d5904cbdb2e2d02ba6a679511e980406fee477b5b192",
                            "ScKit-a9526293615c6fee"), e);
        }
    }

    @Override
    public final void untrackView(RemoteService remoteObject, View view) {
        synchronized (LOCK) {
            if (!ConfigRegistry.instance.flags.get(FeatureConfig.adsBridgeEnabled)) {
                return;
            }
            if (!signalsReady) {
                return;
            }
        }
        try {

            // The view is wrapped in LocalWrapper before it is passed across; trackView makes the
            // matching attachViews call.
            remote.detachViews(remoteObject, new LocalWrapper<>(view));
        } catch (RemoteException | NullPointerException e) {
            SafeLogger.logThrowable(
                    StringDecoder.decode("ScKit-93753ef71f72d152c6fb5a11ea5c9aa752e8dff44611405a5950ba75020db82bed57ad2cd6446e0a99152c5619f46598",
                            "ScKit-dd38a9ca2d368bed"), e);
        }
    }

    @Override
    public final void trackView(RemoteService remoteObject, View view) {
        synchronized (LOCK) {
            if (!ConfigRegistry.instance.flags.get(FeatureConfig.adsBridgeEnabled)) {
                return;
            }
            if (!signalsReady) {
                return;
            }
        }
        try {

            // Same wrapping as untrackView, but attaches instead of detaching.
            remote.attachViews(remoteObject, new LocalWrapper<>(view));
        } catch (RemoteException | NullPointerException e) {
            SafeLogger.logThrowable(
                    StringDecoder.decode("ScKit-c15abd170be9dfc814674fae8655d4faa4365c820db77ab5193147dc59503a9be9dab02372b95e64464cc70c79267cbd",
                            "ScKit-9627d0b17f7fff35"), e);
        }
    }

    @Override
    public final void reportClick(RemoteService remoteObject) {
        synchronized (LOCK) {
            if (!ConfigRegistry.instance.flags.get(FeatureConfig.adsBridgeEnabled)) {
                return;
            }
            if (!signalsReady) {
                return;
            }
        }
        try {

            // Forwards to unregisterCallback on the remote interface, despite the method name.
            remote.unregisterCallback(remoteObject);
        } catch (RemoteException | NullPointerException e) {
            SafeLogger.logThrowable(
                    StringDecoder.decode("ScKit-5fb4c0068225751db4e4b06110382843845fb48157e32fa9577f99446047c4bd83b9a279e911d2895bf9818151137c4b",
                            "ScKit-4bb706e198976f19"), e);
        }
    }

    @Override
    public final RemoteService generateSignals(String adId, WebView view, String countryCode, String languageCode,
            String adTouchInfo, com.google.android.gms.internal.ads.n_2 adRequestParams,
            com.google.android.gms.internal.ads.m_2 adRequestInfo, String viewInfo) {
        // These are decoded before the lock is taken, so the work is done even when the method
        // then returns null.
        final String formatInfo = StringDecoder.decode("ScKit-ccd80e378b53ca60f7eb20e8faa397c7",
                "ScKit-9627d0b17f7fff35");
        final String coopType = StringDecoder.decode("ScKit-0f63d7e4c346accb7535b3e0a92230c8",
                "ScKit-dd38a9ca2d368bed");
        synchronized (LOCK) {
            if (ConfigRegistry.instance.flags.get(FeatureConfig.adsBridgeEnabled)) {
                if (!signalsReady) {
                    return null;
                }
            } else {
                return null;
            }
        }
        try {
            // The third argument is always empty, and the format and coop values come from the
            // constants above. A null adRequestParams or adRequestInfo raises a
            // NullPointerException here, which is caught and yields null.
            return remote.requestAd(adId, new LocalWrapper<>(view), "", formatInfo, adTouchInfo, coopType,
                    adRequestParams.a, adRequestInfo.a, viewInfo);
        } catch (RemoteException | NullPointerException e) {
            SafeLogger.logThrowable(
                    StringDecoder.decode("ScKit-93753ef71f72d152c6fb5a11ea5c9aa752e8dff44611405a5950ba75020db82bed57ad2cd6446e0a99152c5619f46598",
                            "ScKit-dd38a9ca2d368bed"), e);
            return null;
        }
    }

    @Override
    public final RemoteService generateQueryInfo(String adAccount, WebView view, String countryCode, String languageCode,
            String adFormat, String psVersion, com.google.android.gms.internal.ads.n_2 adRequestParams,
            com.google.android.gms.internal.ads.m_2 adRequestInfo, String viewInfo) {
        final String coopType = StringDecoder.decode("ScKit-10b5fcef139837f90e089dad802dc8b4",
                "ScKit-dd38a9ca2d368bed");
        synchronized (LOCK) {
            if (ConfigRegistry.instance.flags.get(FeatureConfig.adsBridgeEnabled)) {
                if (!signalsReady) {
                    return null;
                }
            } else {
                return null;
            }
        }
        try {
            // The argument order differs from requestAd: coopType comes fourth, before adFormat
            // and psVersion, and the third argument is again empty.
            return remote.loadAd(adAccount, new LocalWrapper<>(view), "", coopType, adFormat, psVersion,
                    adRequestParams.a, adRequestInfo.a, viewInfo);
        } catch (RemoteException | NullPointerException e) {
            SafeLogger.logThrowable(
                    StringDecoder.decode("ScKit-93753ef71f72d152c6fb5a11ea5c9aa752e8dff44611405a5950ba75020db82bed57ad2cd6446e0a99152c5619f46598",
                            "ScKit-dd38a9ca2d368bed"), e);
        }
        // Reached only after a logged failure, since success returns from inside the try.
        return null;
    }
}
