package app.ads2;

import android.util.DisplayMetrics;

/*GEN*/
public class AdSizeCalculator {
    public static Object getAdaptiveHeight(DisplayMetrics a0) {
        return null;
    }
}
