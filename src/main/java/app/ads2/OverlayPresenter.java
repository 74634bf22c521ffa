package app.ads2;

import android.content.Context;

import ads.overlay.OverlayException;

/** Shows an ad overlay, or starts the service behind it, reporting to a listener of type L; a failure is an OverlayException. */
public interface OverlayPresenter<L> {
    void initialize(boolean enabled, Context context, L listener) throws OverlayException;
}
