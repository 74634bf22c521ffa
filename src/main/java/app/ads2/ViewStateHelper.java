/*
 * Gives a decoded reason why a view cannot be seen. It checks window attachment first, then
 * visibility and alpha. A null result means the view is attached, VISIBLE and not fully
 * transparent; size, position and parents are not examined.
 */
package app.ads2;

import android.view.View;

import strings.StringDecoder;

public final class ViewStateHelper {
    /** Returns why the view is not visible, or null when it is. */
    public static String getHiddenReason(View view) {
        String result = null;
        if (view.isAttachedToWindow()) {
            switch (view.getVisibility()) {
                // 0 is View.VISIBLE; a visible view still counts as hidden when its alpha is
                // exactly 0.
                case 0:
                    if (view.getAlpha() != 0.0f) {
                        result = null;
                        break;
                    } else {
                        result = StringDecoder.decode("ScKit-82a4289d78d5be082d282f3af9ab62ea",
                                "ScKit-c6dc1786c9da0f95");
                        break;
                    }
                // 4 is View.INVISIBLE.
                case 4:
                    result = StringDecoder.decode("ScKit-40c84826833c651ef15ca28a7c2a08b0",
                            "ScKit-c6dc1786c9da0f95");
                    break;
                // 8 is View.GONE.
                case 8:
                    result = StringDecoder.decode("ScKit-c6d9326c9ca51d9831c805f4beb03514",
                            "ScKit-c6dc1786c9da0f95");
                    break;
                // Any other visibility value gets its own reason.
                default:
                    result = StringDecoder.decode("ScKit-77f8df49a60f013f9a52817bc3b2a541",
                            "ScKit-c6dc1786c9da0f95");
                    break;
            }
        } else {
            // A detached view is reported before its visibility is read.
            result = StringDecoder.decode("ScKit-0e38e3e2735e5bbc90a8069c6036a939",
                    "ScKit-c6dc1786c9da0f95");
        }
        return result;
    }
}
