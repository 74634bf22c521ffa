package ads.overlay;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The root layout of the full-screen overlay, holding the ad's web view and the close button. It
 * keeps the identifiers of the ad it shows: the ad's query id, the SDK version name and the ad's
 * signals.
 */
public final class OverlayLayout extends RelativeLayout {
    public final String queryId;
    public final String versionName;
    public final String signals;

    public OverlayLayout(Context context, String queryId, String versionName, String signals) {
        super(context);
        this.queryId = queryId;
        this.versionName = versionName;
        this.signals = signals;
    }
}
