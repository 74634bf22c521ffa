package app.ads2;

/** The listeners a native ad session tells when the ad is clicked, each on its own executor. */
public class ClickHelper extends ListenerRegistry<AdEventCallback> {
}
