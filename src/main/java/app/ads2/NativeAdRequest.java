package app.ads2;

/** The request component a native ad load builds. */
public interface NativeAdRequest {

}
