package app.ads2;

import android.content.Context;

/** Ad presenter, as AdLoader6 uses it. */
public class AdPresenter {
    public void present(boolean a0, Context a1, AdEventTracker a2) {
    }
}
