package app.ads2;

/** Image result, as ValueMapper uses it. */
public class ImageResult {
    public ImageResult(String a0, ImageDataStub a1) {
    }
}
