/*
 * Computes a one-time text token describing the display cutout when window insets are applied,
 * then hands the insets to the view's default handling. The token is built only while the ViewTask
 * from AppContext's supplier has a null token. Each cutout bounding rect is formatted and the
 * pieces are joined with a separator. With no cutout, the token is set to an empty string.
 */
package app.task;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.Locale;

import app.ads.bridge.AppContext;

import protection.runtime.core.support.text.strings.StringDecoder;

public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Activity activity = this.activity;
        final AppContext appContext = AppContext.instance;
        ViewTask result = (ViewTask) appContext.taskSupplier.get();
        // Only a null token triggers the work; an empty token set below counts as already
        // computed.
        if (result.getToken() == null) {
            DisplayCutout displayCutout = insets.getDisplayCutout();
            if (displayCutout != null) {
                String str = "";
                ViewTask viewTask = (ViewTask) appContext.taskSupplier.get();
                // Join the bounding rects of the cutout into one string
                for (Rect rect : displayCutout.getBoundingRects()) {
                    Object[] objArr = new Object[4];
                    objArr[0] = Integer.valueOf(rect.left);
                    objArr[1] = Integer.valueOf(rect.top);
                    objArr[2] = Integer.valueOf(rect.right);
                    objArr[3] = Integer.valueOf(rect.bottom);
                    String bounds = String.format(Locale.US, StringDecoder.decode("ScKit-af1f05e99a426771e562482bccdcef67", "ScKit-b79f910d9451d856"), objArr);
                    // The separator goes in only once str already holds text, so two rects give
                    // piece, separator, piece, with no separator in front.
                    if (!TextUtils.isEmpty(str)) {
                        String str2 = String.valueOf(str);
                        String str3 = StringDecoder.decode("ScKit-d8185fa67e4cab442078e48cc54b185a", "ScKit-b79f910d9451d856");
                        str = str2.concat(str3);
                    }
                    String str4 = String.valueOf(str);
                    String str5 = String.valueOf(bounds);
                    str = str5.length() != 0 ? str4.concat(str5) : new String(str4);
                }
                viewTask.setToken(str);
            } else {
                ((ViewTask) appContext.taskSupplier.get()).setToken("");
            }
        }
        // Runs on every insets pass, whether or not a token was computed.
        ErrorDialogFragment.setLayoutFlags(false, activity);
        // A set listener replaces the view's own inset handling, so this call keeps the default
        // behavior.
        return view.onApplyWindowInsets(insets);
    }

    public CutoutInsetsListener(ErrorDialogFragment errorDialogFragment, Activity activity) {
        this.activity = activity;
    }
}
