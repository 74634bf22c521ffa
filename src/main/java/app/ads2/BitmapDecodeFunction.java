package app.ads2;

/*GEN*/
public class BitmapDecodeFunction {
    public BitmapDecodeFunction(BitmapDecoder a0, double a1, boolean a2) {
    }
}
