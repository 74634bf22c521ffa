package app.ads2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.android.volley.NetworkResponse;

/**
 * Decodes a downloaded ad image with the image's scale: the bitmap's density is the baseline
 * density times the scale, so a scale of 2 decodes the bytes as an image drawn for twice the
 * baseline density. An image that needs no transparency is decoded without an alpha channel.
 */
public final class BitmapDecodeFunction implements ErrorMapper<NetworkResponse, Bitmap> {
    public final BitmapDecoder decoder;
    public final double scale;
    public final boolean keepAlpha;

    public BitmapDecodeFunction(BitmapDecoder decoder, double scale, boolean keepAlpha) {
        this.decoder = decoder;
        this.scale = scale;
        this.keepAlpha = keepAlpha;
    }

    @Override
    public Bitmap apply(NetworkResponse response) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDensity = (int) (DisplayMetrics.DENSITY_DEFAULT * scale);
        if (!keepAlpha) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        return decoder.decodeBitmap(response.data, options);
    }
}
