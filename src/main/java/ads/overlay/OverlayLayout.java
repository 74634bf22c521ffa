package ads.overlay;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The root layout of the full-screen overlay, holding the ad's web view and the close button. It
 * keeps the three identifiers the overlay was opened with: two from the overlay's parcel and the
 * name of the SDK version between them.
 */
public final class OverlayLayout extends RelativeLayout {
    public final String firstId;
    public final String versionName;
    public final String lastId;
    /** Set when the ad asks for its overlay to be closed by the user (its close flag). */
    public boolean backgroundPending;

    public OverlayLayout(Context context, String firstId, String versionName, String lastId) {
        super(context);
        this.firstId = firstId;
        this.versionName = versionName;
        this.lastId = lastId;
    }
}
