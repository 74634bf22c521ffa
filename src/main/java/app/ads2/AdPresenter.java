package app.ads2;

import android.content.Context;

/** Presents a loaded full-screen ad in a context; failures are thrown as PresentException. */
public interface AdPresenter {
    void present(boolean immersive, Context context, AdEventTracker tracker) throws PresentException;
}
