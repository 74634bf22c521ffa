package app.ads2;

/** The listeners told when the user clicks the ad, each on its own executor. */
public class AdListenerRegistry extends ListenerRegistry<AdEventCallback> {
}
