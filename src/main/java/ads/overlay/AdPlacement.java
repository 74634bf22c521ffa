package ads.overlay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ads2.AdResponse;

/**
 * Where an ad's web view sat before the overlay took it: its parent, its size there and its
 * context, so the view can be put back when the overlay closes.
 */
public final class AdPlacement {
    public final int width;
    public final int height;
    public final ViewGroup parent;
    public final Context context;

    public AdPlacement(AdResponse ad) throws OverlayException {
        View view = ad.getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        this.width = params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT;
        this.height = params != null ? params.height : ViewGroup.LayoutParams.MATCH_PARENT;
        ViewParent viewParent = view.getParent();
        this.context = ad.getContext();
        if (!(viewParent instanceof ViewGroup)) {
            throw new OverlayException("The ad view has no parent to return to.");
        }
        this.parent = (ViewGroup) viewParent;
    }
}
