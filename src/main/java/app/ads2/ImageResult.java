package app.ads2;

/*GEN*/
public class ImageResult {
    public ImageResult(String a0, ImageDataStub a1) {
    }
}
