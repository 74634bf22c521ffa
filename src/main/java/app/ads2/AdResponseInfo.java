package app.ads2;

/** Information about an ad response, as the session manager receives it with its request. */
public interface AdResponseInfo {

}
