package app.ads2;

import android.content.Context;

public class AdSizeParcel {
    public Object isDynamicHeight;

    public int width;

    public int height;

    public AdSizeParcel(Context a0, AdSize a1) {
    }

    public AdSizeParcel(Context a0, AdSizeSpec a1) {
    }

    public static AdSizeParcel forSmartBanner() {
        return null;
    }
}
