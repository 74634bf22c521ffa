package app.ads2;

/** A loaded image asset with the name it was requested under (ValueMapper mode 2). */
public final class ImageResult {
    public final String name;
    public final ImageDataStub image;

    public ImageResult(String name, ImageDataStub image) {
        this.name = name;
        this.image = image;
    }
}
