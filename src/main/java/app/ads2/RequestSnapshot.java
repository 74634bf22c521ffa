package app.ads2;

/** Request snapshot, as AppOpenAdLoaderBase uses it. */
public class RequestSnapshot {

}
