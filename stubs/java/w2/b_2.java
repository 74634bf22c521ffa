package w2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import h2.e_2;
import k2.u_2;

/** Stands in for Glide's ResourceTranscoder, in the one use here (bitmap to drawable): h = transcode. */
public interface b_2 {
    u_2<BitmapDrawable> h(u_2<Bitmap> resource, e_2 options);
}
