package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

import app.task.LogSink;
import app.task.SafeLogger;
import app.task.ViewInfoCollector;
import strings.StringDecoder;

public final class AdViewAttacher {

    public final Executor backgroundExecutor;
    public final Executor mainExecutor;
    public final NativeAdData viewHolder;
    public final ConsentPolicy loader;
    public final HiddenViewMonitor overlayFactory;
    public final NativeAdOptions settings;
    public final SessionData tracker;
    public final ViewBuilder eventListener;
    public final AdConfig adRequest;
    public final LogSink adConfig;
    /** The ad whose asset views are registered, the layout holding them and the registry taking them. */
    public NativeAssets nativeAd;
    public AdViewHolder layout;
    public AssetRegistry assetRegistry;

    // Anchors to a corner of the parent: 0 top-left, 2 bottom-right, 3 bottom-left, otherwise top-right.
    public static void applyGravity(RelativeLayout.LayoutParams lp, int gravity) {
        // RelativeLayout rule 10 aligns to the parent's top and rule 9 to its left.
        if (gravity == 0) {
            lp.addRule(10);
            lp.addRule(9);
            return;
        }
        if (gravity == 2) {
            // Rule 12 aligns to the parent's bottom and rule 11 to its right.
            lp.addRule(12);
            lp.addRule(11);
        } else if (gravity != 3) {
            // Every value other than 0, 2 and 3 lands here, including 1 and negatives: top (10)
            // and right (11).
            lp.addRule(10);
            lp.addRule(11);
        } else {
            // Only 3 reaches this branch: bottom (12) and left (9).
            lp.addRule(12);
            lp.addRule(9);
        }
    }

    /**
     * A null holder does nothing. The overlay is added only when tracking is enabled for the
     * view's context and that context is an Activity. Other contexts are logged at debug level and
     * skipped.
     */
    public final void showOverlay(AdInstance holder) {
        if (holder != null) {
            Context context = holder.getAdView().getContext();
            if (!ViewInfoCollector.isTrackingEnabled(context, ViewTracking.viewTracking)) {
                return;
            }

            if (!(context instanceof Activity)) {
                SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-5ddd45da8ba300270fa46a2b2c27db50998afbb5d9b3c0bd98e489644b4869c00be78e4173b5e46266eaee262242f7c8907497db36878c713ea2dc94d0601548", "ScKit-5333b2d8a225112e"));
                return;
            }

            // Without a factory or an overlay layout, nothing is added and nothing is logged.
            if (overlayFactory != null && holder.getOverlayLayout() != null) {
                try {
                    WindowManager windowManager =
                            (WindowManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-7f6510ff132a42d4fd8956f90de455c6", "ScKit-5333b2d8a225112e"));
                    FrameLayout overlay = holder.getOverlayLayout();
                    View clickShield = overlayFactory.createHiddenView(overlay, windowManager);
                    windowManager.addView(clickShield, ViewInfoCollector.createOverlayLayoutParams());
                } catch (WrappedException n) {
                    SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-5c52cb1eae9519bdaef2b3f7243d740d327082a8d6c09ed50e0423cead8e07af", "ScKit-5333b2d8a225112e"), n);
                }
            }
        }
    }

    /** Attaches an ad's web view; the attach step itself is part of the ad service, so nothing is done here. */
    public final void attach(AdWebView webView, boolean visible, FlagHolder flags) {
    }

    /**
     * Returns false and leaves the container untouched when the chosen view is null. Otherwise the
     * container ends up holding only that view.
     */
    public final boolean attachAdView(ViewGroup container, boolean star) {
        View adView;
        if (star) {
            adView = viewHolder.getStarRatingView();
        } else {
            NativeAdData nk = viewHolder;
            // The media view is read while holding the NativeAdData monitor. The star rating view
            // is fetched without it.
            synchronized (nk) {
                adView = nk.mediaView;
            }
        }

        if (adView == null) {
            return false;
        }

        container.removeAllViews();

        // A View can have only one parent, so it is detached from any previous parent first.
        // Otherwise addView would throw IllegalStateException.
        if (adView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) adView.getParent();
            parent.removeView(adView);
        }

        FrameLayout.LayoutParams params;
        // -1 is MATCH_PARENT, -2 is WRAP_CONTENT, and 17 is Gravity.CENTER.
        if (ConfigRegistry.instance.reader.read(FeatureConfig.fillContainer).booleanValue()) {
            params = new FrameLayout.LayoutParams(-1, -1, 17);
        } else {
            params = new FrameLayout.LayoutParams(-2, -2, 17);
        }

        container.addView(adView, params);
        return true;
    }

    public AdViewAttacher(
            LogSink adConfig,
            AdConfig adRequest,
            ConsentPolicy loader,
            NativeAdData viewHolder,
            ViewBuilder eventListener,
            HiddenViewMonitor overlayFactory,
            Executor mainExecutor,
            Executor backgroundExecutor,
            SessionData tracker) {
        this.adConfig = adConfig;
        this.adRequest = adRequest;
        // Read at construction, so adRequest must be non-null.
        this.settings = adRequest.options;
        this.loader = loader;
        this.viewHolder = viewHolder;
        this.eventListener = eventListener;
        this.overlayFactory = overlayFactory;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.tracker = tracker;
    }
}
