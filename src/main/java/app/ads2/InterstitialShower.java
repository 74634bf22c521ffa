package app.ads2;

import android.content.Context;

/** Shows a loaded interstitial in the given context and reports to the display callbacks. */
public interface InterstitialShower {
    void show(boolean immersive, Context context, DisplayListenerRegistry callbacks) throws AdShowException;
}
