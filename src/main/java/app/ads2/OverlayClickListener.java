package app.ads2;

import android.view.View;

/** The tap target over a resized ad: a tap closes the popup and puts the ad back in its place. */
public final class OverlayClickListener implements View.OnClickListener {
    public final OverlayController controller;

    public OverlayClickListener(OverlayController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.dismissPopup(true);
    }
}
