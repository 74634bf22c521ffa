/*
 * Decides whether an activity is sharing the screen, gated by configuration flags. Unless the
 * system multi-window check is selected, it converts the configuration's window size from dp to
 * pixels and compares it with the real display size. The allowed difference scales with screen
 * density.
 */
package app.task;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.ads.bridge.AppContext;
import app.ads2.ConfigRegistry;
import app.ads2.FeatureConfig;
import app.ads2.SessionHolder;

import stringkit.protect.runtime.core.decode.support.StringDecoder;

public class MultiWindowChecker extends CompatWebViewFactory {
    @Override
    public final boolean isInSplitScreen(Activity activity, Configuration configuration) {
        // With the feature turned off the answer is always false.
        if (ConfigRegistry.INSTANCE.config.get(FeatureConfig.multiWindowEnabled)) {
            if (ConfigRegistry.INSTANCE.config.get(FeatureConfig.useSystemMultiWindow)) {
                return activity.isInMultiWindowMode();
            }
            int heightPx = SessionHolder.INSTANCE.idProvider
                    .dpToPx(activity.getResources().getDisplayMetrics(),
                            configuration.screenHeightDp);
            int widthPx = SessionHolder.INSTANCE.idProvider
                    .dpToPx(activity.getResources().getDisplayMetrics(),
                            configuration.screenWidthDp);
            WindowManager windowManager = (WindowManager) activity.getApplicationContext()
                    .getSystemService(StringDecoder.StringDecryptor("ScKit-f5185ce13a4bd6cdd6dab0dc4c076c22","ScKit-5c5533951673a20f")
                    );
            DisplayMetrics realDisplayMetrics = AppContext.instance.sdkUtils
                    .getDisplayMetrics(windowManager);
            int heightRealPx = realDisplayMetrics.heightPixels;
            int widthRealPx = realDisplayMetrics.widthPixels;
            // Stays 0 when the resource lookup returns 0 for not found, so the full display height
            // is then compared with the window height alone.
            int statusBarHeightPx = 0;
            int resourceId = activity.getResources().getIdentifier(StringDecoder.StringDecryptor("ScKit-73ab93ad29b96ca5259e984373f9e514deb47317685bb8d48aa742522a1554fc","ScKit-5c5533951673a20f"), StringDecoder.StringDecryptor("ScKit-f922bfa9c7031e2f240209b6243c82b6","ScKit-5c5533951673a20f"), StringDecoder.StringDecryptor("ScKit-dc27e4c5e7fafe342a105562e6ac44b1","ScKit-5c5533951673a20f"));

            if (resourceId > 0) {
                statusBarHeightPx = activity.getResources().getDimensionPixelSize(resourceId);
            }

            // The tolerance is round(0.5 + density) times the configured value; at density 2.0 and
            // tolerance 10, round(2.5) is 3, so diffPx is 30.
            final int diffPx = (int) (Math.round(0.5 + activity.getResources().getDisplayMetrics().density)
                        * ConfigRegistry.INSTANCE.config.get(FeatureConfig.splitTolerance));
            // The status bar is added to the window height before comparing. For a 2400 px
            // display, an 80 px bar and a 2300 px window, the gap is 20, which is within 30. Only
            // a larger height gap or a width gap beyond diffPx reports split screen.
            return Math.abs(heightRealPx - (statusBarHeightPx + heightPx)) > diffPx
                    || Math.abs(widthRealPx - widthPx) > diffPx;
        }
        return false;
    }
}
