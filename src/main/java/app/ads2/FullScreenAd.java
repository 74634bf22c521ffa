package app.ads2;

/** Full screen ad, as AdWrapper uses it. */
public abstract class FullScreenAd {

}
