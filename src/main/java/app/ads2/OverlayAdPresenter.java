package app.ads2;

import app.binder.LocalWrapper;

import app.binder.RemoteService;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.util.Collections;

import app.core.AppContainer;
import app.logging.AdLogger;
import app.protection.runtime.support.text.strings.StringDecoder;
import com.google.android.gms.common.internal.a_2;

/** Presents an ad view inside a container and keeps its visibility tracking up to date. */
public final class OverlayAdPresenter extends BinderStub
    implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener,
        OverlayCallback {
  /** The view that is currently displaying the ad. */
  public View adView;
  /** The AdInfo describing the current ad. */
  public AdInfo adInfo;
  /** The controller used to track ad events. */
  public AdViewSession callback;
  /** Flag used to indicate that the presenter has been destroyed by {@link #destroy}. */
  public boolean isDestroyed;
  /** Flag set once the ad has been attached to a container. */
  public boolean isRendered;

  /**
   * Registers as a state listener only when the context has one; both flags start false, so attach
   * can succeed once.
   */
  public OverlayAdPresenter(AdViewSession callback, AdContext adContext) {
    this.adView = adContext.getAdView();
    this.adInfo = adContext.getAdInfo();
    this.callback = callback;
    isDestroyed = false;
    isRendered = false;
    if (adContext.getListener() != null) {
      adContext.getListener().addStateListener(this);
    }
  }

  /**
   * A RemoteException from a gone caller is logged and swallowed, so reporting a result never
   * throws out of attach.
   */
  public static void reportCode(AdResultCallback resultCallback, int code) {
    try {
      resultCallback.onResult(code);
    } catch (RemoteException e) {
      AdLogger.logThrowable(
          StringDecoder.decode(
              "ScKit-9236efea6c6c045fad9de312f4f40738fc59b60cbe9ece3921db712e4f50cf53d3c77898a4813c0f36dad775b3d1bc97",
              "ScKit-5dfe286eb62b0a98"),
          e);
    }
  }

  /**
   * Safe to call with no view or no parent; a ViewGroup parent gives the view up so it can be
   * added elsewhere.
   */
  public void removeFromParent() {
    if (adView == null) {
      return;
    }
    ViewParent parent = adView.getParent();
    if (parent instanceof ViewGroup) {
      ((ViewGroup) parent).removeView(adView);
    }
  }

  /** Update tracking on layout changes, since the ad could come into view or move off the screen. */
  @Override
  public void onGlobalLayout() {
    updateTracking();
  }

  /** Update tracking on scroll, since the ad may have moved on the screen. */
  @Override
  public void onScrollChanged() {
    updateTracking();
  }

  /**
   * Result codes are 2 when destroyed, 0 when the view or info is missing, and 1 when already
   * rendered. The checks run in that order, so after destroy (which also clears the view) the
   * caller still gets 2.
   */
  @Override
  public void attach(
      RemoteService container,
      AdResultCallback resultCallback) {
    a_2.d(
        StringDecoder.decode(
            "ScKit-563c3dc62891a1aeda2d33722fdc46a6eb231afacb9482f1c9ad5b410db78deacbff76ef877d7a1c64d36239feb4aa1f",
            "ScKit-5dfe286eb62b0a98"));

    // Check destroyed
    if (isDestroyed) {
      AdLogger.logError(
          StringDecoder.decode(
              "ScKit-e05ede6465ef993590a557f098645af747cba65d4f254bfbdfe785fc2003c6711d5cefe47608ec62292c43450b12cf4c",
              "ScKit-5dfe286eb62b0a98"));
      reportCode(resultCallback, 2);
      return;
    }

    // Check adInfo && adView
    if (adView == null || adInfo == null) {
      AdLogger.logError(
          StringDecoder.decode(
                  "ScKit-8413f051ea81f23415c21bcdd7e82cb9233a14589c8329eff6f16af47ccbc104",
                  "ScKit-5dfe286eb62b0a98")
              + (adView == null
                  ? StringDecoder.decode(
                      "ScKit-97b54eaa0b6b17d971e65ba98f775dbe284c8c3a34293b31b63aea335b5540b1",
                      "ScKit-5dfe286eb62b0a98")
                  : StringDecoder.decode(
                      "ScKit-97b54eaa0b6b17d971e65ba98f775dbeb24358540ffa6d599b046dcfe9abcb88",
                      "ScKit-5dfe286eb62b0a98")));
      reportCode(resultCallback, 0);
      return;
    }

    // Check already rendered
    if (isRendered) {
      AdLogger.logError(
          StringDecoder.decode(
              "ScKit-2cbb4f3309b6ded92a7b02a59fac1cd1a288d68e32f29c69021a87a3aec84ae6984911b464a40cdd36f94a27298de746",
              "ScKit-5dfe286eb62b0a98"));
      reportCode(resultCallback, 1);
      return;
    }

    // Attach ad to view
    isRendered = true;
    // isRendered is already set, so a second attach is refused even if adding the view throws.
    // addView fails when the view still has a parent, hence the detach first.
    removeFromParent();
    ((ViewGroup) LocalWrapper.unwrap(container))
        .addView(adView, new ViewGroup.LayoutParams(-1, -1));

    // Attach listeners
    ViewTracker2.trackLayout(adView, this);
    ViewTracker2.trackScroll(adView, this);

    // Recompute shown state
    updateTracking();

    // onShown is sent only after tracking has been recomputed; if it fails, the ad stays attached.
    try {
      resultCallback.onShown();
    } catch (RemoteException e) {
      AdLogger.logThrowable(
          StringDecoder.decode(
              "ScKit-9236efea6c6c045fad9de312f4f40738fc59b60cbe9ece3921db712e4f50cf53d3c77898a4813c0f36dad775b3d1bc97",
              "ScKit-5dfe286eb62b0a98"),
          e);
    }
  }

  @Override
  public void destroy() throws RemoteException {
    a_2.d(
        StringDecoder.decode(
            "ScKit-fa7e6c72fcd746201f99b76011c7c5608bc01084822c5dc3ee77c5ed8fd4b1d1d295b011451df4a4af300fd4573c9c4e",
            "ScKit-d937e18d89b487d1"));

    // Detach ad from view
    removeFromParent();
    // destroy can run more than once: a null view or callback is skipped.
    if (callback != null) {
      callback.onStop();
    }

    // Clear listener
    callback = null;

    // Clear rendered state
    adView = null;
    adInfo = null;

    // Mark destroyed
    isDestroyed = true;
  }

  /** Reports the ad view's current visibility to the controller. */
  public void updateTracking() {
    // Does nothing after destroy, since destroy clears both fields.
    if (callback == null || adView == null) {
      return;
    }
    callback.maybeShowAd(
        adView,
        Collections.emptyMap(),
        Collections.emptyMap(),
        AdViewSession.isViewSufficientlyVisible(adView));
  }
}
