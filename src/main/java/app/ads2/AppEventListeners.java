package app.ads2;

/** The listeners told when a rewarded ad's video starts and completes, each on its own executor. */
public class AppEventListeners extends ListenerRegistry<AdRewardListener> {
}
