package app.ads2;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * The views of a shown ad that a signal request reads: the ad's own view and its named asset
 * views, held weakly so the context keeps none of them alive.
 */
public final class AdLoadContext {
    public View adView;
    public Map<String, WeakReference<View>> viewRefs;
}
