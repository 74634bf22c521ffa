package app.ads2;

import android.content.Context;

/*GEN*/
public class AdSizeParcel {
    public Object isDynamicHeight;

    public int width;

    public int height;

    public AdSizeParcel(Context a0, AdSize a1) {
    }

    public AdSizeParcel(Context a0, AdSizeSpec a1) {
    }

    public static Object forSmartBanner() {
        return null;
    }
}
