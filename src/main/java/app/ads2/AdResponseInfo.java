package app.ads2;

/** Ad response info, as AdSessionManager uses it. */
public class AdResponseInfo {

}
