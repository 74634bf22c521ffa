package r2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import k2.u_2;

/** Stands in for Glide's LazyBitmapDrawableResource: a bitmap resource shown as a drawable. */
public final class t_2 implements u_2<BitmapDrawable> {
    public final Resources resources;
    public final u_2<Bitmap> bitmapResource;

    public t_2(Resources resources, u_2<Bitmap> bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    /** obtain: null for a null bitmap resource. */
    public static u_2<BitmapDrawable> e(Resources resources, u_2<Bitmap> bitmapResource) {
        return bitmapResource == null ? null : new t_2(resources, bitmapResource);
    }
}
