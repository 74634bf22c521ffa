package app.ads2;

/** Bitmap decode function, as AdRequestLoader uses it. */
public class BitmapDecodeFunction {
    public BitmapDecodeFunction(BitmapDecoder a0, double a1, boolean a2) {
    }
}
