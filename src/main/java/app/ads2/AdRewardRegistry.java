package app.ads2;

/** The listeners told when a full-screen ad is presented, each on its own executor. */
public class AdRewardRegistry extends ListenerRegistry<AdLifecycleListener> {
}
