package app.ads2;

/** Creates the ad of a render request from its config and the dispatcher its events go through. */
public interface AdFactory2 {
    AdResult createAd(CmacSigner config, TaskDispatcher2 dispatcher);
}
