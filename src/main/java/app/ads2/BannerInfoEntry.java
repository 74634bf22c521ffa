package app.ads2;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.binder.LocalWrapper;
import app.binder.RemoteService;

/**
 * A native ad image as the app sees it, read once from its remote interface: the drawable, its
 * Uri, its scale and its size in pixels.
 */
public final class BannerInfoEntry {
    public final AdBannerInfo info;
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public BannerInfoEntry(AdBannerInfo info) {
        this.info = info;
        RemoteService wrapped = info.getResultHolder();
        Object unwrapped = wrapped == null ? null : LocalWrapper.unwrap(wrapped);
        this.drawable = unwrapped instanceof Drawable ? (Drawable) unwrapped : null;
        this.uri = info.getUri();
        this.scale = info.getRatio();
        this.width = info.getState();
        this.height = info.getCount();
    }
}
