package app.ads2;

/** Creates image data for AdRequestLoader. */
public class ImageDataFactory {
    public ImageDataFactory(String a0, double a1, int a2, int a3) {
    }
}
