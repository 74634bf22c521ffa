package app.ads2;

/**
 * Listener of a rewarded ad's video: told when it starts and when it completes. A listener that
 * only cares about one of them leaves the other as it is.
 */
public interface AdRewardListener {
    default void onStarted() {
    }

    default void onCompleted() {
    }
}
