/*
 * Wraps an ad's root view and its named child views in weak references, and sends their touch,
 * click, layout and scroll events to an attached AdViewSession. The three-map constructor
 * registers this holder as touch and click listener on the root and on most clickable children,
 * and registers layout and scroll listeners through ServiceHub. It also builds a ViewObserver for
 * the root. Every event handler does nothing while presenter is null, so a session must be
 * assigned to that public field before events have any effect. Map access and event handling lock
 * this holder, and calls into the session's renderer also lock the session.
 */
package app.ads2;

import app.binder.RemoteService;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;


import strings.StringDecoder;

public final class AdViewHolder extends ViewAttachStub implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, AdInstance {

    /**
     * Held weakly so the holder never keeps the ad view alive; getAdView returns null once the
     * view has been collected.
     */
    public final WeakReference<View> rootView;
    public AdViewSession presenter;
    /**
     * Views that react to clicks, by name; allViews holds the union of this map and
     * nonClickableViews.
     */
    public final Map<String, WeakReference<View>> clickableViews = new HashMap<>();
    public final Map<String, WeakReference<View>> nonClickableViews = new HashMap<>();
    public final Map<String, WeakReference<View>> allViews = new HashMap<>();
    /**
     * Set only by the three-map constructor, so it stays null for holders built from a single
     * view.
     */
    public ViewObserver touchHelper;

    @Override
    public final View getAdView() {
        return rootView.get();
    }

    /** The ad's root view under the name the binder stub reads it by. */
    public final View getRootView() {
        return getAdView();
    }

    @Override
    public final FrameLayout getOverlayLayout() {
        return null;
    }

    @Override
    public final Map<String, WeakReference<View>> getAssetViews() {
        // Returns the live map, not a copy; the lock only covers reading the field, not later use
        // of the map.
        synchronized (this) {
            return allViews;
        }
    }

    @Override
    public final Map<String, WeakReference<View>> getTrackedViews() {
        synchronized (this) {
            return clickableViews;
        }
    }

    @Override
    public final Map<String, WeakReference<View>> getIgnoredViews() {
        synchronized (this) {
            return nonClickableViews;
        }
    }

    @Override
    public final synchronized String getAdId() {
        return StringDecoder.StringDecryptor("ScKit-689304616c80f34e472ffc6778064abe", "ScKit-97a9899f6654a5c9");
    }

    @Override
    public final JSONObject buildViewJson() {
        synchronized (this) {
            return null;
        }
    }

    @Override
    public final ViewObserver getObserver() {
        return touchHelper;
    }

    @Override
    public final RemoteService getScaleTypeWrapper() {
        synchronized (this) {
            return null;
        }
    }

    /** The view options and requested size of a holder built for one view. */
    public ViewOptions options;
    public ItemSpec size;

    /** Holds one view with its view options and the size it was requested at. */
    public AdViewHolder(View view, ViewOptions options, ItemSpec size) {
        this.rootView = new WeakReference<>(view);
        this.options = options;
        this.size = size;
    }

    /**
     * Null entries in either input map are skipped; for example a clickable map of {"a": v1, "b":
     * null} stores only "a". Clickable views whose key equals either of two fixed keys from
     * StringDecoder are stored and tracked but get no listeners and keep their current clickable
     * state.
     */
    public AdViewHolder(
            View nativeAdView,
            HashMap<String, View> clickableViews,
            HashMap<String, View> nonClickableViews) {
        nativeAdView.setOnTouchListener(this);
        nativeAdView.setOnClickListener(this);
        ServiceHub serviceHub = ServiceHub.INSTANCE;
        serviceHub.viewTreeListeners.registerLayoutListener(nativeAdView, this);
        serviceHub.viewTreeListeners.registerScrollListener(nativeAdView, this);
        this.rootView = new WeakReference<>(nativeAdView);
        for (Map.Entry<String, View> entry : clickableViews.entrySet()) {
            String key = entry.getKey();
            View entryValue = entry.getValue();
            if (entryValue != null) {
                this.clickableViews.put(key, new WeakReference<>(entryValue));
                if (!StringDecoder.StringDecryptor("ScKit-2c597c1026fd8d82a40f8540f33a5581", "ScKit-066572f6b56be203").equals(key) && !StringDecoder.StringDecryptor("ScKit-b7332cf73364949584f5cbe05b126111", "ScKit-066572f6b56be203").equals(key)) {

                    entryValue.setOnTouchListener(this);
                    entryValue.setClickable(true);
                    entryValue.setOnClickListener(this);
                }
            }
        }
        // Copied before the non-clickable views, so when a key is in both input maps the
        // non-clickable entry overwrites it in allViews.
        this.allViews.putAll(this.clickableViews);
        for (Map.Entry<String, View> entry2 : nonClickableViews.entrySet()) {
            String key = entry2.getKey();
            View entryValue = entry2.getValue();
            if (entryValue != null) {
                this.nonClickableViews.put(key, new WeakReference<>(entryValue));
                entryValue.setOnTouchListener(this);
                // Non-clickable views still get the touch listener, so touches on them reach the
                // renderer, but they get no click listener.
                entryValue.setClickable(false);
            }
        }
        this.allViews.putAll(this.nonClickableViews);
        Context context = nativeAdView.getContext();
        this.touchHelper = new ViewObserver(context, nativeAdView);
    }


    @Override
    public final synchronized void attachAdContainer(String key, View view, boolean isClickable) {
        // The view is recorded as an asset before the key check, so a view under either excluded
        // key can still be found by findViewByName.
        allViews.put(key, new WeakReference<>(view));
        if (StringDecoder.StringDecryptor("ScKit-2c597c1026fd8d82a40f8540f33a5581", "ScKit-066572f6b56be203").equals(key) || StringDecoder.StringDecryptor("ScKit-b7332cf73364949584f5cbe05b126111", "ScKit-066572f6b56be203").equals(key)) {
            return;
        }
        // A later call with the same key replaces the earlier entry and its listeners are set
        // again.
        clickableViews.put(key, new WeakReference<>(view));
        view.setClickable(true);
        view.setOnClickListener(this);
        view.setOnTouchListener(this);
    }

    @Override
    public final synchronized View findViewByName(String key) {
        // Gives null both for an unknown key and for a view that has since been collected.
        WeakReference<View> weakReference = this.allViews.get(key);
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public final synchronized JSONObject buildAssetJson() {
        AdViewSession presenter = this.presenter;
        if (presenter == null) {
            return null;
        }
        View root = getAdView();
        Map<String, WeakReference<View>> all = getAssetViews();
        Map<String, WeakReference<View>> clickable = getTrackedViews();
        // The session is locked while this holder is already locked, in that order.
        synchronized (presenter) {
            return presenter.adRenderer.buildViewData(root, all, clickable);
        }
    }

    @Override
    public final synchronized void onClick(View v) {
        if (presenter == null) {
            return;
        }
        presenter.attachAdViews(v, getAdView(), getAssetViews(), getTrackedViews(), true);
    }

    @Override
    public final synchronized void onGlobalLayout() {
        if (presenter == null) {
            return;
        }
        // Visibility is computed from the root view on every layout pass and passed to the session
        // with both view maps.
        presenter.maybeShowAd(getAdView(), getAssetViews(), getTrackedViews(), AdViewSession.isViewSufficientlyVisible(getAdView()));
    }

    @Override
    public final synchronized void onScrollChanged() {
        if (presenter == null) {
            return;
        }
        // Same call as onGlobalLayout, so a scroll re-checks visibility exactly as a layout pass
        // does.
        presenter.maybeShowAd(getAdView(), getAssetViews(), getTrackedViews(), AdViewSession.isViewSufficientlyVisible(getAdView()));
    }

    @Override
    public final synchronized boolean onTouch(View view, MotionEvent motionEvent) {
        AdViewSession presenter = this.presenter;
        if (presenter != null) {
            View root = this.getAdView();
            synchronized (presenter) {
                presenter.adRenderer.onTouch(view, motionEvent, root);
            }
        }
        // Returns false in every case so the touch is never consumed and the view's normal click
        // handling still runs.
        return false;
    }

}
