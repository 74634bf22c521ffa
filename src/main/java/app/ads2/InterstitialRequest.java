package app.ads2;

/** The request component an interstitial ad load builds. */
public interface InterstitialRequest {

}
