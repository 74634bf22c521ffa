package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder.RemoteService;

/**
 * Remote listener of a mediation adapter: the ad's lifecycle and click events that the adapter
 * reports back to the ad it loads. ListenerBase.asInterface gives one for a binder.
 */
public interface ListenerDelegate extends IInterface {
    // A listener ignores the events it does not override.
    default void onKeyVersion(AdKeyVersion keyVersion) {
    }

    default void onPair(String name, String value) {
    }

    default void onInfo(Info info) {
    }

    default void onCode(int code) {
    }

    default void onText(String text) {
    }

    default void onReady() {
    }

    default void onClose() {
    }

    default void onResume() {
    }

    default void onStop() {
    }

    default void onCreate() {
    }

    default void onDestroy() {
    }

    default void onRestart() {
    }

    void onPause();

    default void onAccountChange(ParcelableAccount account) {
    }

    default void onFocus() {
    }

    default void onBlur() {
    }

    default void onLoad() {
    }

    // The ad's callbacks by their own names, for a listener that hands each to its own registry.
    default void onAdClosed() {
    }

    default void onAdLeftApplication() {
    }

    default void onAdLoaded() {
    }

    default void onAdRewarded(AdKeyVersion keyVersion) {
    }

    default void onRewardItem(RemoteInterface2 remote, String name) {
    }

    default void onAdImpression() {
    }

    default void onRewardedVideoAdLoaded(RemoteSignalInterface signals) {
    }

    default void onVideoStarted() {
    }

    default void onVideoPaused() {
    }

    default void onAdError(ParcelableAccount error) {
    }

    default void onAdFailed(ParcelableAccount error) {
    }

    default void onAdFailedWithCode(int code) {
    }

    default void onAdStarted() {
    }

    default void onAdPresented() {
    }

    default void onVideoResumed() {
    }

    default void onAdFailedWithMessage(String message) {
    }

    default void onRewardReceived(int code, String text) {
    }

    default void onAdCompleted() {
    }

    default void onAppEvent(String name, String data) {
    }

    @Deprecated
    default void onAdFailedToLoad(int code) {
    }

    /** The remote result; a delegate that takes none ignores it. */
    default void onResult(RemoteService result) throws RemoteException {
    }

    /** A remote listener to attach; a delegate that takes none ignores it. */
    default void attach(RemoteService listener) throws RemoteException {
    }

    /** A click's value and name; a delegate that takes no clicks ignores it. */
    default void deliver(String value, String name) throws RemoteException {
    }
}
