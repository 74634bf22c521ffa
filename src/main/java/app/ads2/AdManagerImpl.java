package app.ads2;

import android.graphics.drawable.Drawable;

import app.binder.LocalWrapper;
import app.binder.RemoteService;

/**
 * The media content of one native ad across the binder (RemoteAdServiceStub): aspect ratio,
 * duration and video controller come from the ad's data; the main image is the one a host set,
 * else the ad's first image.
 */
public final class AdManagerImpl extends RemoteAdServiceStub {
    public NativeAdData nativeAd;
    // The main image set through the binder (code 3); null until then.
    public RemoteService remoteCallback;

    public final RemoteService getRemoteCallback() {
        if (remoteCallback != null) {
            return remoteCallback;
        }
        AdBannerInfo image = nativeAd.getFirstImage();
        return image == null ? null : image.getResultHolder();
    }

    @Override
    public final RemoteService queryResult() {
        return getRemoteCallback();
    }

    /** Width over height of the wrapped drawable; 0 when there is none or a side is unknown (-1). */
    public static float toRatio(RemoteService image) {
        if (image == null) {
            return 0.0F;
        }
        Drawable drawable = LocalWrapper.unwrap(image);
        if (drawable == null || drawable.getIntrinsicWidth() == -1 || drawable.getIntrinsicHeight() == -1) {
            return 0.0F;
        }
        return (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
    }
}
