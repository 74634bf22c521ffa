package app.ads2;

/** Creates the ad of a render request from its config and the listener its web view reports to. */
public interface ViewFactory {
    AdHolder2 createAd(CmacSigner config, ListenerWrapper listener);
}
