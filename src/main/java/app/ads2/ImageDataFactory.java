package app.ads2;

/*GEN*/
public class ImageDataFactory {
    public ImageDataFactory(String a0, double a1, int a2, int a3) {
    }
}
