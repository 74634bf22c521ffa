package app.ads2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Builds the overlay frame an ad view is shown in when the overlay layout is turned on. */
public final class OverlayFactory {
    private OverlayFactory() {
    }

    /** A frame holding the ad view, filling its parent; the settings are the response's own. */
    public static FrameLayout createLayout(Context context, View view, RemoteSettings settings) {
        FrameLayout layout = new FrameLayout(context);
        layout.addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return layout;
    }
}
