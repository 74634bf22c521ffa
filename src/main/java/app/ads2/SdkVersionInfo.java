package app.ads2;

/** Sdk version info, as AdSessionManager uses it. */
public class SdkVersionInfo {

}
