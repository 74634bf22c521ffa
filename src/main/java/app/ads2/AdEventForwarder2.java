/*
 * Receives ad lifecycle callbacks and forwards each one to one of ten collaborators handed in at
 * construction, so interested code registers with those collaborators rather than with this class.
 * Closing, leaving the app, impressions, presentation, video start and pause, and completion each
 * map to fixed notifications on fixed registries. Error callbacks wrap a code or message in a
 * ParcelableAccount and push it through the error sender. The state registry also carries a
 * started flag that is read and written under that registry's own monitor, which decides whether a
 * start sends onUpdate.
 */
package app.ads2;

import java.util.Objects;

import app.ads.CallbackRelay;
import strings.StringDecoder;

public class AdEventForwarder2 extends ListenerBase
{
    public final AdListenerRegistry adListener;
    public final VideoListenerRegistry videoListener;
    public final AdCallbacks adLoadListener;
    public final AdRewardRegistry adRewardListener;
    public final AdImpressionRegistry adImpressionListener;
    public final EventRelay adCloseListener;
    public final ScanListenerBroadcaster adClickListener;
    /**
     * Besides holding listeners, this object is the monitor guarding its own started flag in
     * onAdStarted and onVideoResumed.
     */
    public final StateListeners stateLock;
    public final AppEventListeners appEventListener;
    /**
     * Receives the result for onAdError, onAdFailedWithMessage and onAdFailedToLoad alike.
     */
    public final MessageSender errorListener;

    /**
     * Each collaborator is stored as given with no null check, so a null one fails only when a
     * callback that uses it fires.
     */
    public AdEventForwarder2(AdListenerRegistry adlistenerregistry, VideoListenerRegistry videolistenerregistry, AdCallbacks adcallbacks, 
            AdRewardRegistry adrewardregistry, AdImpressionRegistry adimpressionregistry, EventRelay eventrelay, ScanListenerBroadcaster scanlistenerbroadcaster, StateListeners statelisteners, 
            AppEventListeners appeventlisteners, MessageSender messagesender)
    {
        adListener = adlistenerregistry;
        videoListener = videolistenerregistry;
        adLoadListener = adcallbacks;
        adRewardListener = adrewardregistry;
        adImpressionListener = adimpressionregistry;
        adCloseListener = eventrelay;
        adClickListener = scanlistenerbroadcaster;
        stateLock = statelisteners;
        appEventListener = appeventlisteners;
        errorListener = messagesender;
    }

    /**
     * The click broadcaster is stopped before app-event listeners hear onCompleted.
     */
    @Override
    public final void onAdClosed()
    {
        adClickListener.onStop();
        appEventListener.notifyListeners(AdRewardListener::onCompleted);
    }

    /**
     * Load callbacks are disposed first, then app-event listeners hear onStarted.
     */
    @Override
    public void onAdLeftApplication()
    {
        adLoadListener.dispose();
        appEventListener.notifyListeners(AdRewardListener::onStarted);
    }

    @Override
    public final void onAdLoaded()
    {
        adClickListener.onError(4);
    }

    @Override
    public void onAdRewarded(AdKeyVersion adkeyversion)
    {
    }

    @Override
    public final void onRewardItem(RemoteInterface2 remoteInterface, String s)
    {
    }

    @Override
    public final void onAdImpression()
    {
        adImpressionListener.notifyListeners(AdLoadListener::onLoaded);
    }

    @Override
    public void onRewardedVideoAdLoaded(RemoteSignalInterface remotesignalinterface)
    {
    }

    @Override
    public final void onVideoStarted()
    {
        stateLock.notifyListeners(CallbackRelay.Listener::onStart);
    }

    @Override
    public void onVideoPaused()
    {
    }

    /**
     * The account is passed with the fixed value 8 to d_2.j and the result goes to errorListener;
     * the message and code failure variants below build an account and take this same path.
     */
    @Override
    public final void onAdError(ParcelableAccount parcelableaccount)
    {
        errorListener.send(com.google.android.gms.internal.ads.d_2.j(8, parcelableaccount));
    }

    @Override
    public final void onAdFailed(ParcelableAccount parcelableaccount)
    {
    }

    @Override
    public final void onAdFailedWithCode(int i)
    {
    }

    @Override
    public void onPause()
    {
        stateLock.notifyListeners(CallbackRelay.Listener::onStop);
    }

    /**
     * Testing and setting started inside one synchronized block means concurrent starts send
     * onUpdate only once, while onVideoResumed sends it every time and leaves started true.
     */
    @Override
    public final void onAdStarted()
    {
        StateListeners statelisteners = stateLock;
        synchronized (statelisteners)
        {
            if (!statelisteners.started) {
                statelisteners.notifyListeners(CallbackRelay.Listener::onUpdate);
                statelisteners.started = true;
            }
            statelisteners.notifyListeners(Objects::requireNonNull);
        }
    }

    @Override
    public final void onAdPresented()
    {
        adRewardListener.notifyListeners(AdLifecycleListener::onPresented);
    }

    @Override
    public void onVideoResumed()
    {
        StateListeners statelisteners = stateLock;
        synchronized (statelisteners)
        {
            statelisteners.notifyListeners(CallbackRelay.Listener::onUpdate);
            statelisteners.started = true;
        }
    }

    /**
     * Code 0 plus the caller's message, so message-only failures reach the same error sender as
     * onAdError.
     */
    @Override
    public final void onAdFailedWithMessage(String s)
    {
        ParcelableAccount parcelableaccount = new ParcelableAccount(0, s, StringDecoder.StringDecryptor("ScKit-0d03ea622ce6ecb214c29255e9107a28", "ScKit-e1eb2381d6a674f3"), null, null);
        errorListener.send(com.google.android.gms.internal.ads.d_2.j(8, parcelableaccount));
    }

    @Override
    public final void onRewardReceived(int i, String s)
    {
    }

    /**
     * Completion notifies the ad-event registry before the video registry.
     */
    @Override
    public final void onAdCompleted()
    {
        adListener.notifyListeners(AdEventCallback::onEvent);
        videoListener.notifyListeners(ImpressionCallback::onTrigger);
    }

    /**
     * Both strings are passed unchanged to the close relay's logEvent.
     */
    @Override
    public final void onAppEvent(String s, String s1)
    {
        adCloseListener.logEvent(s, s1);
    }

    /**
     * Mirrors the message variant but keeps the caller's code and uses an empty message.
     */
    @Override
    @Deprecated
    public final void onAdFailedToLoad(int i)
    {
        ParcelableAccount parcelableaccount = new ParcelableAccount(i, "", StringDecoder.StringDecryptor("ScKit-0d03ea622ce6ecb214c29255e9107a28", "ScKit-e1eb2381d6a674f3"), null, null);
        errorListener.send(com.google.android.gms.internal.ads.d_2.j(8, parcelableaccount));
    }
}
