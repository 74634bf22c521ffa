package app.ads2;

/** Holds image for NativeAdLoader. */
public class ImageHolder {

}
