package app.ads2;

import android.content.Context;

import ads.overlay.OverlayException;

/** Shows an ad overlay, or starts the service behind it; a failure is an OverlayException. */
public interface OverlayPresenter {
    void initialize(boolean enabled, Context context, OverlayListener listener) throws OverlayException;
}
