package app.task;

import android.content.DialogInterface;

import ads.overlay.AdOverlayActivityDelegate;

/**
 * What cancelling one of the SDK's dialogs does: for the offline opt-in confirmation it closes the
 * full-screen overlay behind it; for the debug menu's mode dialog it reopens the menu, as the
 * dialog's dismiss button does.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final AdOverlayActivityDelegate overlay;
    public final ContextMenuHelper menu;

    public CancelListener(AdOverlayActivityDelegate overlay) {
        this.overlay = overlay;
        this.menu = null;
    }

    public CancelListener(ContextMenuHelper menu) {
        this.overlay = null;
        this.menu = menu;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (menu != null) {
            menu.showMenu();
            return;
        }
        // The confirmation may come without an overlay (shown on the app's own activity).
        if (overlay != null) {
            overlay.finishActivity();
        }
    }
}
