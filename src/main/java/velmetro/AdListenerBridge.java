/*
 * Turns ad callbacks and app events into calls on the mediation layer. Each callback casts the
 * stored listener to AdMediationWrapper, takes that wrapper's owner as a RemoteAdListener and
 * calls the matching remote method on it. A RemoteException from that call is logged through
 * SafeLogger and swallowed, so the callback returns normally and the failure is not passed back to
 * the caller. loadAd is the exception to this pattern: it passes the error info and the stored
 * adapter to the wrapper's reportBannerEvent and does not touch the owner. The two final fields,
 * set once in the constructor, are the only state.
 */
package velmetro;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import app.ads.ExtendedAdErrorInfo;
import app.ads.AdListenerStub;
import app.ads2.AdEventCallback;
import app.ads2.AdMediationWrapper;
import adsimpl.RemoteAdListener;
import app.task.SafeLogger;

import appevents.AppEventListener;

import mediationlisteners.MediationAdListener;

import strings.protection.runtime.codec.text.decode.StringDecoder;

/**
 * bridge between various listener events and the {@link AdMediationWrapper}.
 */
public final class AdListenerBridge
extends AdListenerStub
implements AppEventListener, AdEventCallback {
    /**
     * Declared as MediationAdListener, but every callback casts it to AdMediationWrapper, so any
     * other implementation fails with ClassCastException on the first event.
     */
    public final MediationAdListener listener;
    /**
     * Used only by loadAd, which hands it to the wrapper together with the error info.
     */
    public final AbstractAdViewAdapter adapter;

    @Override
    public final void onAppEvent(String adUnit, String message) {
        // The cast happens before the try block, so a ClassCastException here is not caught by the
        // RemoteException handler below.
        AdMediationWrapper mediationWrapper = (AdMediationWrapper) this.listener;
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-36e0ed809d5ad754ff6a5d3922fe86b1afdd1e3167540e64c31fc264ab0ea0af68e970e62f243e8ff439573912d31199",
                "ScKit-c1931817eb857d89"));
        SafeLogger.logDebug(StringDecoder.StringDecryptor(
                "ScKit-d1ff55ce6508de564d7f16501e4d9999fc844e53d41137d1fb9d7cb62f190433",
                "ScKit-c1931817eb857d89"));
        try {
            // The owner field is cast at each call, so it must hold a RemoteAdListener at the
            // moment the event arrives, not only at construction.
            RemoteAdListener owner = (RemoteAdListener) mediationWrapper.owner;
            owner.onAppEvent(adUnit, message);
        }
        catch (RemoteException e) {
            // The remote failure is only logged; the app event is dropped and nothing is retried.
            SafeLogger.logThrowable(StringDecoder.StringDecryptor(
                    "ScKit-fd259d0c8dc2e356e79fafd54d6ff41d6b01cf6881da66fff105c341d871658abe103565175ac6ee1d4322ba8aab989d",
                    "ScKit-c1931817eb857d89"), e);
        }
    }

    @Override
    public final void onAdClosed() {
        AdMediationWrapper mediationWrapper = (AdMediationWrapper) this.listener;
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-f04eead1163b35306e40e0026509c7ff03683866f7a99a741fc20feb78ba6b114394d097b9085ee2904c828c7b50c8e9",
                "ScKit-19eac585d44c722c"));
        SafeLogger.logDebug(StringDecoder.StringDecryptor(
                "ScKit-9e7fdb64d8a3bb7fc05fdb233e165d799fa1563c8b1d6749e2088e6851886f31",
                "ScKit-19eac585d44c722c"));
        try {
            RemoteAdListener owner = (RemoteAdListener) mediationWrapper.owner;
            owner.onAdClosed();
        }
        catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor(
                    "ScKit-74b3e4e87ae285b841f957ece58367c5ed2453dbbc91d5ef335967b269b23987f60013c8ebaa3832a23fe97af48e166a",
                    "ScKit-19eac585d44c722c"), e);
        }
    }

    @Override
    public final void loadAd(ExtendedAdErrorInfo errorCode) {
        // This is the one callback that skips logging and the remote owner, and it delegates
        // entirely to the wrapper.
        MediationAdListener mediationWrapper = this.listener;
        AbstractAdViewAdapter adapter = this.adapter;
        AdMediationWrapper mediationWrapper2 = (AdMediationWrapper) mediationWrapper;
        // The adapter goes along with the error so the wrapper can tell which adapter reported it.
        mediationWrapper2.reportBannerEvent(adapter, errorCode);
    }

    @Override
    public final void onAdLoaded() {
        // Same forwarding sequence as onAdClosed, but it ends in the owner's onAdLoaded.
        AdMediationWrapper mediationWrapper = (AdMediationWrapper) this.listener;
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-b6c22779a107e079035f7392748082ab23454badd2da138f84d9cc470dcb396e1e749bef30e46d6c6027ecaffd41f721",
                "ScKit-0b5523fee080eeda"));
        SafeLogger.logDebug(StringDecoder.StringDecryptor(
                "ScKit-f32dd0b3e59813c365fe6317c4fbe9df973f8034176314685820fff0e7b3e689",
                "ScKit-0b5523fee080eeda"));
        try {
            RemoteAdListener owner = (RemoteAdListener) mediationWrapper.owner;
            owner.onAdLoaded();
        }
        catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor(
                    "ScKit-d1b04f6f91000d12e7baf52207217861e978b1908490a043093e9466a22c3f333f4a95ae6de5d3d0ae13bfaaf1d59b31",
                    "ScKit-0b5523fee080eeda"), e);
        }
    }

    @Override
    public final void onAdOpened() {
        AdMediationWrapper mediationWrapper = (AdMediationWrapper) this.listener;
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-b6c22779a107e079035f7392748082ab23454badd2da138f84d9cc470dcb396e1e749bef30e46d6c6027ecaffd41f721",
                "ScKit-0b5523fee080eeda"));
        SafeLogger.logDebug(StringDecoder.StringDecryptor(
                "ScKit-f32dd0b3e59813c365fe6317c4fbe9dfac2e10470a8b471da9151e7a4b336d84",
                "ScKit-0b5523fee080eeda"));
        try {
            RemoteAdListener owner = (RemoteAdListener) mediationWrapper.owner;
            owner.onAdOpened();
        }
        catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor(
                    "ScKit-d1b04f6f91000d12e7baf52207217861e978b1908490a043093e9466a22c3f333f4a95ae6de5d3d0ae13bfaaf1d59b31",
                    "ScKit-0b5523fee080eeda"), e);
        }
    }

    /**
     * Despite the generic name, this callback ends in the owner's onAdClicked, so the click
     * notification travels through here.
     */
    @Override
    public final void onEvent() {
        AdMediationWrapper mediationWrapper = (AdMediationWrapper) this.listener;
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-b6c22779a107e079035f7392748082ab23454badd2da138f84d9cc470dcb396e1e749bef30e46d6c6027ecaffd41f721",
                "ScKit-0b5523fee080eeda"));
        SafeLogger.logDebug(StringDecoder.StringDecryptor(
                "ScKit-f32dd0b3e59813c365fe6317c4fbe9df635cf2ae9cad917f58cdafc31e990a51",
                "ScKit-0b5523fee080eeda"));
        try {
            RemoteAdListener owner = (RemoteAdListener) mediationWrapper.owner;
            owner.onAdClicked();
        }
        catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor(
                    "ScKit-d1b04f6f91000d12e7baf52207217861e978b1908490a043093e9466a22c3f333f4a95ae6de5d3d0ae13bfaaf1d59b31",
                    "ScKit-0b5523fee080eeda"), e);
        }
    }

    /**
     * Argument order is adapter first, then listener, which is the reverse of the field
     * declaration order; swapping them at a call site would not compile only because the types
     * differ.
     */
    public AdListenerBridge(AbstractAdViewAdapter abstractAdViewAdapter, MediationAdListener mediationAdListener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationAdListener;
    }
}
