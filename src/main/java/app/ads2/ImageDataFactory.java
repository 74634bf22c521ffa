package app.ads2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

/**
 * Turns a downloaded and decoded image into the native ad's image: the bitmap as a drawable with
 * the URL it came from and the scale and size the response gave for it.
 */
public final class ImageDataFactory implements ErrorMapper<Bitmap, ImageDataStub> {
    public final String url;
    public final double scale;
    public final int width;
    public final int height;

    public ImageDataFactory(String url, double scale, int width, int height) {
        this.url = url;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public ImageDataStub apply(Bitmap bitmap) {
        return new ImageDataStub(new BitmapDrawable(Resources.getSystem(), bitmap), Uri.parse(url), scale, width, height);
    }
}
