/*
 * Forwards ad lifecycle callbacks to a RemoteAdListener held as the owner of the
 * AdMediationWrapper passed in as the listener. Close and open events are always forwarded.
 * Impression and click events are forwarded only when the wrapper's event source is set, or its
 * NativeAdData payload has the matching override flag. Load results go to the wrapper's
 * reportNativeEvent together with the stored adapter instead of to the owner. Each forwarding call
 * catches only RemoteException and logs it, so any other exception reaches the caller.
 */
package velmetro;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import app.ads.AdListenerStub;
import app.ads.ExtendedAdErrorInfo;
import app.ads2.AdMediationWrapper;
import adsimpl.RemoteAdListener;
import app.task.SafeLogger;

import nativead.NativeEventSource;
import nativead.NativeAdSource;

import mediationlisteners.AdFormatHolder;

import strings.protection.runtime.codec.text.decode.StringDecoder;

/**
 * Listener used to bridge native ad events to the mediation listener.
 */
public final class MediationListenerBridge
        extends AdListenerStub
        implements NativeAdSource.MediationAdapterHolder,
        NativeEventSource.NativeImpressionListener,
        NativeEventSource.NativeClickListener,
        NativeEventSource.RequestListener {

    /**
     * Kept only so loadAd can hand it to reportNativeEvent; no other method reads it.
     */
    public final AbstractAdViewAdapter adapter;
    /**
     * Declared as AdFormatHolder, but every callback except onAdLoaded casts it to
     * AdMediationWrapper, so any other implementation fails with ClassCastException on the first
     * event.
     */
    public final AdFormatHolder listener;

    /**
     * Stores both arguments without null checks; a null listener only fails later, inside a
     * callback.
     */
    public MediationListenerBridge(AbstractAdViewAdapter adapter2, AdFormatHolder listener) {
        adapter = adapter2;
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        AdMediationWrapper mediationWrapper = (AdMediationWrapper) this.listener;
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-13e1480edc601d471d1e70c24000a7a0b8e529e90c0d0d1231899c8363797423909be86d2ae73e4f1e5c145575196b0c",
                "ScKit-d3bd2f178f5f4cb5"));
        SafeLogger.logDebug(StringDecoder.StringDecryptor(
                "ScKit-fc9cac80678614c234d76f22351c30d57595ab21c521c7434bfb2dad3d5c4531",
                "ScKit-d3bd2f178f5f4cb5"));
        // The owner is cast to RemoteAdListener on each call, so it must be set before the first
        // close event arrives.
        try {
            RemoteAdListener owner = (RemoteAdListener) mediationWrapper.owner;
            owner.onAdClosed();
        }
        catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor(
                    "ScKit-769017169fc261777b3d63f280fa269aa08a2032ddccacc74dd591d7fc5773b61a593eb74d56b02988bd709225133192",
                    "ScKit-d3bd2f178f5f4cb5"), e);
        }
    }

    @Override
    public final void loadAd(ExtendedAdErrorInfo errorCode) {
        // Passes the incoming error info straight to the wrapper along with this bridge's adapter;
        // the owner is not notified here.
        AdFormatHolder mediationWrapper = this.listener;
        AbstractAdViewAdapter adapter = this.adapter;
        AdMediationWrapper mediationWrapper2 = (AdMediationWrapper) mediationWrapper;
        mediationWrapper2.reportNativeEvent(adapter, errorCode);
    }

    /**
     * Does nothing, so this callback never reaches the owner or the wrapper.
     */
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void recordImpression() {
        AdMediationWrapper mediationWrapper = (AdMediationWrapper) this.listener;
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-13e1480edc601d471d1e70c24000a7a0b8e529e90c0d0d1231899c8363797423909be86d2ae73e4f1e5c145575196b0c",
                "ScKit-d3bd2f178f5f4cb5"));
        // Payload and source are read fresh on every impression, so changes to the wrapper between
        // events take effect at once.
        NativeAdData shim = (NativeAdData) mediationWrapper.payload;
        NativeEventSource source = (NativeEventSource) mediationWrapper.source;
        // Built once so the same message serves both the RemoteException path and the case where
        // neither source nor payload is set.
        String str = StringDecoder.StringDecryptor(
                "ScKit-769017169fc261777b3d63f280fa269aa08a2032ddccacc74dd591d7fc5773b61a593eb74d56b02988bd709225133192",
                "ScKit-d3bd2f178f5f4cb5");
        // Forwarding happens when source is non-null, whatever the payload is, or when source is
        // null and the payload has overrideImpressionRecording set. For example, source null and a
        // payload with the flag false reaches the early return below.
        if (source != null || shim != null) {
            if (source != null) {
            } else if (shim.overrideImpressionRecording) {
            } else {
                SafeLogger.logDebug(StringDecoder.StringDecryptor(
                        "ScKit-20730903892a9e86624f8b9e08f9e1866f6fd876250893eb5cea30fd764aa9262086ca9ec435e7dad67a01051a32f287966ddb14b32ff0fadf51e5ca0e52b7ad9dab9846a76d1cfbd41b84453d603ea36b742159601929d808c092f0da7d34d7",
                        "ScKit-d3bd2f178f5f4cb5"));
                // Ends without notifying the owner, so the impression is dropped apart from the
                // debug log.
                return;
            }
            SafeLogger.logDebug(StringDecoder.StringDecryptor(
                    "ScKit-ea1bcbe1614250fc0b282e1992fea7785e03e3298447bc1fc116a117c5a9edfd",
                    "ScKit-51ff940d1f65b0ed"));
            try {
                RemoteAdListener owner = (RemoteAdListener) mediationWrapper.owner;
                owner.onAdImpression();
            }
            catch (RemoteException e) {
                // A failed remote call is logged and swallowed; the method still returns normally.
                SafeLogger.logThrowable(str, e);
            }
            return;
        }
        // Reached only when both source and payload are null; logged with a null throwable and not
        // forwarded.
        SafeLogger.logThrowable(str, null);
    }

    @Override
    public final void onAdOpened() {
        AdMediationWrapper mediationWrapper = (AdMediationWrapper) this.listener;
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-a545d0d00a1bb3c9dc019bfd875eecc5388aee0d75dd451967094a040b63d0e8c458d9c59e843008b21a94c3b7752716",
                "ScKit-51ff940d1f65b0ed"));
        SafeLogger.logDebug(StringDecoder.StringDecryptor(
                "ScKit-ea1bcbe1614250fc0b282e1992fea7786aade16e2fbe66cf118bfb0cfc72723e",
                "ScKit-51ff940d1f65b0ed"));
        try {
            RemoteAdListener owner = (RemoteAdListener) mediationWrapper.owner;
            owner.onAdOpened();
        }
        catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor(
                    "ScKit-fa690092b7505c5452f672e9aaef1138bbae6844ab6158743efebeb9592965793d4eb2a8ce31c029d242ea4618a999c2",
                    "ScKit-51ff940d1f65b0ed"), e);
        }
    }

    @Override
    public final void onAdClicked() {
        // Mirrors recordImpression, but checks overrideClickRecording and calls onAdClicked on the
        // owner.
        AdMediationWrapper mediationWrapper = (AdMediationWrapper) this.listener;
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor(
                "ScKit-a545d0d00a1bb3c9dc019bfd875eecc5388aee0d75dd451967094a040b63d0e8c458d9c59e843008b21a94c3b7752716",
                "ScKit-51ff940d1f65b0ed"));
        NativeAdData shim = (NativeAdData) mediationWrapper.payload;
        NativeEventSource source = (NativeEventSource) mediationWrapper.source;
        String str = StringDecoder.StringDecryptor(
                "ScKit-fa690092b7505c5452f672e9aaef1138bbae6844ab6158743efebeb9592965793d4eb2a8ce31c029d242ea4618a999c2",
                "ScKit-51ff940d1f65b0ed");
        // With source null and a payload whose overrideClickRecording is true, the click is
        // forwarded; with that flag false it is dropped after a debug log.
        if (source != null || shim != null) {
            if (source != null) {
            } else if (shim.overrideClickRecording) {
            } else {
                SafeLogger.logDebug(StringDecoder.StringDecryptor(
                        "ScKit-4ffc417ac4069d392c544660e5d479ac53866ee4a10f90ae15c630f4b46d72352730b1388b03ca4163e248e9a0c04e6dd2e2b9f6cb7e411ba82534a75b007483b44acc7bf1ab5fb795b552fb64c3c174",
                        "ScKit-51ff940d1f65b0ed"));
                return;
            }
            SafeLogger.logDebug(StringDecoder.StringDecryptor(
                    "ScKit-ea1bcbe1614250fc0b282e1992fea7784951ecc1b14af16f077cfdd97faf2927",
                    "ScKit-51ff940d1f65b0ed"));
            try {
                RemoteAdListener owner = (RemoteAdListener) mediationWrapper.owner;
                owner.onAdClicked();
            }
            catch (RemoteException e) {
                SafeLogger.logThrowable(str, e);
            }
            return;
        }
        // Both source and payload were null, so nothing is forwarded and only the failure message
        // is logged.
        SafeLogger.logThrowable(str, null);
    }

}
