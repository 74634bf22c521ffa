package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.binder.RemoteService;
import org.json.JSONObject;

/**
 * A native ad's host view as an ad session sees it: the container view, its overlay layer, the
 * asset views registered by name, and the click and touch listener set on them (NativeAdView).
 */
public interface AdInstance extends View.OnClickListener, View.OnTouchListener {
    /** The publisher's container view the ad is shown in. */
    View getAdView();

    /** The layer above the container that takes badges and click shields; may be null. */
    FrameLayout getOverlayLayout();

    /** The asset view registered under the name, or null. */
    View findViewByName(String name);

    /** Registers a view under an asset name; a null view removes the name. */
    void attachAdContainer(String name, View view, boolean clickable);

    /** The asset name the container's own views are registered under. */
    String getAdId();

    /** The wrapped ImageView.ScaleType for images the session puts in, or null. */
    RemoteService getScaleTypeWrapper();

    ViewObserver getObserver();

    Map<String, WeakReference<View>> getAssetViews();

    Map<String, WeakReference<View>> getTrackedViews();

    Map<String, WeakReference<View>> getIgnoredViews();

    JSONObject buildAssetJson();

    JSONObject buildViewJson();
}
