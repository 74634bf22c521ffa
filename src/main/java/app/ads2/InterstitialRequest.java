package app.ads2;

/** Interstitial request, as ServiceFactory2 uses it. */
public class InterstitialRequest {

}
