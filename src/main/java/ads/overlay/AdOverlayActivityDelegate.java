/*
 * Hosts a full-screen ad overlay inside an Activity: onCreate reads an AdOverlayInfoParcel from
 * the launching intent, picks a loading path from its l value, and builds an OverlayLayout that
 * holds either a newly created ad web view or the parcel's existing one, plus a close button.
 * Lifecycle callbacks forward pause and resume to the listener in overlayInfo.d and to the ad
 * view, with a config flag deciding whether onStart/onStop or onResume/onPause drives the ad view.
 * Once the activity is finishing, tryCloseAd runs once and either schedules a delayed task or
 * calls releaseAdView. releaseAdView detaches the view, returns it to its AdPlacement when there
 * is one, and reports resultCode to the listener.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.ads2.EventReceiver;
import app.ads2.AdViewManager;
import app.overlay.LoadParams;
import app.ads2.AdWebSettings;
import app.ads2.AdResponse;
import app.ads2.AdWebViewClient;
import ads.BaseAdOverlay;
import ads.CloseTimer;
import app.ads2.ConfigRegistry;
import app.ads2.FeatureConfig;
import app.ads2.OfflineOptInReceiver;
import app.ads2.SignatureProvider;

import app.binder.LocalWrapper;
import app.binder.RemoteService;

import app.ads.bridge.AppContext;
import bridge.PlacementConfig;

import app.task.SafeLogger;
import app.task.SdkUtils;

import webview.OverlayLoadListener;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import strings.protect.kit.core.runtime.StringDecoder;

/**
 * Implements the overlay lifecycle for one Activity instance; every field below is per-overlay
 * state, and resultCode is what the listener finally receives on release.
 */
public class AdOverlayActivityDelegate extends BaseAdOverlay implements AdClickListener {
    public final Activity activity;
    /**
     * The web view currently shown in rootLayout; set in loadAdContent and nulled by
     * releaseAdView, so later lifecycle calls must check it for null.
     */
    public AdResponse adView;
    public CloseButtonLayout closeButton;
    public AdOverlayInfoParcel overlayInfo;
    /**
     * Holds the WorkTask posted by tryCloseAd so the pending delayed close can be referred to
     * after it is scheduled.
     */
    public Runnable delayedCloseTask;
    /**
     * Guards tryCloseAd so its close sequence runs at most once, even though onPause, onStop and
     * onDestroy all call it.
     */
    public boolean destroyCalled;
    /**
     * Set only for l == 2; remembers where the ad view came from so releaseAdView can put it back
     * there with the saved width and height.
     */
    public AdPlacement placement;
    public boolean paused;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public FrameLayout customViewContainer;
    public boolean customViewShown = false;
    /**
     * Outcome passed on at release: 1 by default or after back, 2 from close(), 3 from
     * finishActivity(), 4 on load failure or a high client version.
     */
    public int resultCode = 1;
    /**
     * Records that setContentView has run, so loadAdContent does not request a window feature
     * afterwards, which Android rejects once content is set.
     */
    public boolean contentSet;
    public boolean introEnabled;
    /**
     * True only when the web view client is initialized and the requested orientation k (6 or 7)
     * matches the current orientation; when true, the existing view's resetState is skipped.
     */
    public boolean orientationLocked;
    /**
     * Taken from the placement parameters when present, otherwise true only for l == 5; it chooses
     * the transparent background and overlay mode for the ad view.
     */
    public boolean fullscreenFlag = false;
    /**
     * Makes releaseAdView idempotent, so the view is detached and the listener is told it closed
     * only once.
     */
    public boolean released;
    /**
     * Monitor used by tryCloseAd while it reads paused and decides whether to defer the release.
     */
    public final Object lock = new Object();
    public boolean wasRestored = false;
    public OverlayLayout rootLayout;
    /**
     * Fully transparent ARGB color used as the root background when fullscreenFlag is set.
     */
    public static final int TRANSPARENT = Color.argb(0, 0, 0, 0);

    /**
     * Sets only the flags and the activity; overlayInfo and rootLayout stay null until onCreate
     * runs, so the null checks in the other callbacks cover an overlay whose onCreate failed.
     */
    public AdOverlayActivityDelegate(Activity activity) {
        this.introEnabled = true;
        this.orientationLocked = false;
        this.destroyCalled = false;
        this.released = false;
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature is requested before any content view is set, because Android refuses
        // such requests after content is added.
        this.activity.requestWindowFeature(1);
        // Reads the restored flag under the same decoded key that onSaveInstanceState writes,
        // defaulting to false on a fresh start.
        this.wasRestored = savedInstanceState != null && savedInstanceState.getBoolean(StringDecoder.StringDecryptor("ScKit-9fd4176e04fbc32ab8b927452f5a8be1395ab38e9790705f9c878f0fe94386f308b8df86148776e79d174109542dff341ab6b95fff23447c2cb0795a701ca654", "ScKit-c5244d176e5768b0"), false);
        try {
            // A missing parcel is turned into an OverlayException, so the catch below sets
            // resultCode 4 and finishes the activity.
            this.overlayInfo = AdOverlayInfoParcel.e(this.activity.getIntent());
            if (this.overlayInfo == null) {
                throw new OverlayException(StringDecoder.StringDecryptor("ScKit-485909705f13196c106237223bdf2961a05a5fc741e482717e6147903a8c8780ca3d66513d334050d67c978bf5226f1b", "ScKit-a7b2c9c453b8a55a"));
            }
            // Clients reporting a version above 7500000 start with resultCode 4 rather than 1;
            // later paths such as close() or back can still overwrite it.
            if (this.overlayInfo.n.clientVersion > 7500000) {
                this.resultCode = 4;
            }
            if (this.activity.getIntent() != null) {
                // The intro handling below runs unless the intent carries this extra set to false;
                // the extra defaults to true.
                this.introEnabled = this.activity.getIntent().getBooleanExtra(StringDecoder.StringDecryptor("ScKit-d2c3b80ba569148b29465245bade3a500001f7229102d6e16b07d53263577a6a", "ScKit-c5244d176e5768b0"), true);
            }
            PlacementConfig adOverlayParameters = this.overlayInfo.p;
            if (adOverlayParameters != null) {
                this.fullscreenFlag = adOverlayParameters.fullscreen;
            } else {
                this.fullscreenFlag = this.overlayInfo.l == 5;
            }
            // When p is null, fullscreenFlag is true only for l == 5, and the l != 5 test then
            // stops evaluation before p.delay is read. The redirect task therefore runs only with
            // non-null parameters whose delay is not -1.
            if (this.fullscreenFlag && this.overlayInfo.l != 5 && adOverlayParameters.delay != -1) {
                new AdRedirectTask(this).execute();
            }
            // The intro and event steps run only on a fresh creation, so an activity recreated
            // from saved state does not repeat them.
            if (savedInstanceState == null) {
                if (this.introEnabled) {
                    CloseTimer closeTimer = this.overlayInfo.y;
                    if (closeTimer != null) {
                        // The timer's future is cancelled while holding the timer's own monitor,
                        // so the active check and the cancel are seen together by any code that
                        // also locks on the timer.
                        synchronized (closeTimer) {
                            if (closeTimer.active && closeTimer.future != null) {
                                closeTimer.future.cancel(true);
                            }
                        }
                    }
                    if (this.overlayInfo.d != null) {
                        this.overlayInfo.d.onIntroShown();
                    }
                }
                // For every type except l == 1, the parcel's event receiver is fired and z is
                // released once on first creation.
                if (this.overlayInfo.l != 1) {
                    if (this.overlayInfo.c_4 != null) {
                        this.overlayInfo.c_4.onEvent();
                    }
                    if (this.overlayInfo.z != null) {
                        this.overlayInfo.z.release();
                    }
                }
            }
            // The root layout must exist before loadAdContent, which sets it as the content view
            // and adds the ad view and close button to it.
            this.rootLayout = new OverlayLayout(this.activity, this.overlayInfo.o, this.overlayInfo.n.name, this.overlayInfo.x);
            this.rootLayout.setId(1000);
            AppContext.instance.windowHelper.register(this.activity);
            // Dispatches on l: 1 and 5 reuse the parcel's ad view, 2 also records a placement so
            // the view can be returned later, 3 creates a new web view, and any other value fails.
            if (this.overlayInfo.l == 1) {
                loadAdContent(false);
            } else if (this.overlayInfo.l == 2) {
                this.placement = new AdPlacement(this.overlayInfo.e);
                loadAdContent(false);
            } else if (this.overlayInfo.l == 3) {
                loadAdContent(true);
            } else if (this.overlayInfo.l != 5) {
                throw new OverlayException(StringDecoder.StringDecryptor("ScKit-226c790a3fb269abd9ccb35ce0d23710e6cb5a0f9ffbf5635b12112e5c3db1a65aaa65579d67f0c88717e213d4359d85", "ScKit-a7b2c9c453b8a55a"));
            } else {
                loadAdContent(false);
            }
        } catch (OverlayException e) {
            SafeLogger.logWarn(e.getMessage());
            this.resultCode = 4;
            this.activity.finish();
        }
    }

    @Override
    public final void resetResultCode() {
        this.resultCode = 1;
    }

    @Override
    public final void close() {
        // Code 2 marks an explicit close; tryCloseAd passes it on as recordCode(1) and
        // releaseAdView as notifyClosed(2).
        this.resultCode = 2;
        this.activity.finish();
    }

    @Override
    public final void onStart() {
        // With the start/stop flag on, the ad view is resumed here and paused in onStop; onResume
        // and onPause then skip the ad view.
        if (ConfigRegistry.instance.flags.get(FeatureConfig.USE_START_STOP_LIFECYCLE).booleanValue()) {
            if (this.adView == null || this.adView.isDestroyed()) {
                SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-c84abc9b09f6a8e4723f922c8aaeef91a4088dbe5a88e15ced9a716d25273c4cd48f1524d8032e7f64cee809c9e9077a", "ScKit-c5244d176e5768b0"));
                return;
            }
            this.adView.onResume();
        }
    }

    @Override
    public final void onUserLeaveHint() {
        // Leaving the app forwards the same onPause call to the listener as onPause does.
        if (!(this.overlayInfo == null || this.overlayInfo.d == null)) {
            this.overlayInfo.d.onPause();
        }
    }

    @Override
    public final void onRestart() {
    }

    @Override
    public final void onResume() {
        if (!(this.overlayInfo == null || this.overlayInfo.d == null)) {
            this.overlayInfo.d.onOverlayResumed();
        }
        // System UI flags are applied again on each resume because the window may have lost them
        // while in the background.
        applySystemUi(this.activity.getResources().getConfiguration());
        // Mirror of onStart: the ad view is resumed here only when the start/stop flag is off.
        if (!ConfigRegistry.instance.flags.get(FeatureConfig.USE_START_STOP_LIFECYCLE).booleanValue()) {
            if (this.adView == null || this.adView.isDestroyed()) {
                SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-ac0e62f621bf35ac7c12f28743cf1cf0838e2b08b0111c6a2b6ae5893ec4d10aa2c1c0e72af50823e3deecf300a26e40", "ScKit-a7b2c9c453b8a55a"));
                return;
            }
            this.adView.onResume();
        }
    }

    @Override
    public final void onPause() {
        // Any custom view is torn down first, so the root layout is back in place before the ad
        // pauses or closes.
        restoreLayout();
        if (!(this.overlayInfo == null || this.overlayInfo.d == null)) {
            this.overlayInfo.d.onPause();
        }
        // The ad view is paused unless it belongs to a placement and the activity is finishing; in
        // that case it is left running because releaseAdView is about to hand it back.
        if (!ConfigRegistry.instance.flags.get(FeatureConfig.USE_START_STOP_LIFECYCLE).booleanValue() && this.adView != null && (!this.activity.isFinishing() || this.placement == null)) {
            this.adView.onPause();
        }
        // If the activity is finishing, this starts the one-time close sequence.
        tryCloseAd();
    }

    @Override
    public final void onStop() {
        // Start/stop counterpart of the pause in onPause, with the same exception for a finishing
        // overlay that has a placement.
        if (ConfigRegistry.instance.flags.get(FeatureConfig.USE_START_STOP_LIFECYCLE).booleanValue() && this.adView != null && (!this.activity.isFinishing() || this.placement == null)) {
            this.adView.onPause();
        }
        tryCloseAd();
    }

    @Override
    public final void onDestroy() {
        if (this.adView != null) {
            try {
                // A NullPointerException here is swallowed so tryCloseAd still runs during
                // destruction.
                this.rootLayout.removeView(this.adView.getView());
            } catch (NullPointerException e) {
            }
        }
        tryCloseAd();
    }

    public final void tryCloseAd() {
        // Runs only while the activity is finishing, and only the first time; later calls from
        // other lifecycle callbacks do nothing.
        if (this.activity.isFinishing() && !this.destroyCalled) {
            this.destroyCalled = true;
            if (this.adView != null) {
                // The recorded code is one less than resultCode, so codes 1 to 4 become 0 to 3.
                this.adView.recordCode(this.resultCode - 1);
                synchronized (this.lock) {
                    if (!this.paused) {
                        // When the ad view reports an overlay count and paused is false, the
                        // release is deferred: the listener may first get a dismiss request, then
                        // a WorkTask is posted after CLOSE_DELAY_MILLIS and this method returns
                        // without releasing.
                        if (this.adView.hasOverlayCount()) {
                            if (ConfigRegistry.instance.flags.get(FeatureConfig.NOTIFY_DISMISS_ON_CLOSE).booleanValue() && !this.released && this.overlayInfo != null && this.overlayInfo.d != null) {
                                this.overlayInfo.d.onDismissRequest();
                            }
                            this.delayedCloseTask = new WorkTask(this);
                            SdkUtils.mainHandler.postDelayed(this.delayedCloseTask, ConfigRegistry.instance.flags.get(FeatureConfig.CLOSE_DELAY_MILLIS).longValue());
                            return;
                        }
                    }
                }
            }
            // With no ad view, or no deferral, the view is released at once.
            releaseAdView();
        }
    }

    @Override
    public final void markContentSet() {
        this.contentSet = true;
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        // Writes the restored flag back under the key onCreate reads, so it survives another
        // recreation.
        savedInstanceState.putBoolean(StringDecoder.StringDecryptor("ScKit-9fd4176e04fbc32ab8b927452f5a8be1395ab38e9790705f9c878f0fe94386f308b8df86148776e79d174109542dff341ab6b95fff23447c2cb0795a701ca654", "ScKit-c5244d176e5768b0"), this.wasRestored);
    }

    @Override
    public final void onConfigurationChanged(RemoteService value) {
        // The configuration arrives wrapped in a RemoteService and must be unwrapped before the
        // system UI is recomputed.
        applySystemUi((Configuration) LocalWrapper.unwrap(value));
    }

    public final void applySystemUi(Configuration configuration) {
        boolean fullscreen;
        boolean visible;
        boolean immersive;
        int flags;
        // The local named fullscreen holds only the parcel's immersive preference, and the local
        // immersive first holds the split-screen test.
        if ((this.overlayInfo == null || this.overlayInfo.p == null || !this.overlayInfo.p.immersive) ? false : true) {
            fullscreen = true;
        } else {
            fullscreen = false;
        }
        if (AppContext.instance.dialogHelper.isInSplitScreen(this.activity, configuration)) {
            immersive = true;
        } else {
            immersive = false;
        }
        // Immersive mode is chosen unless the window is in split screen, or fullscreenFlag is set
        // without the immersive preference. For example, fullscreenFlag true with immersive false
        // gives non-immersive; both false, outside split screen, gives immersive. visible then
        // follows the lockRotation parameter.
        if (!(this.fullscreenFlag && !fullscreen) && !immersive) {
            if (this.overlayInfo == null || this.overlayInfo.p == null || !this.overlayInfo.p.lockRotation) {
                visible = false;
            } else {
                visible = true;
            }
            immersive = true;
        } else {
            immersive = false;
            visible = false;
        }
        Window window = this.activity.getWindow();
        // With the system UI flag on, one decor-view value is written per case: 5894 or 5380 when
        // immersive, 256 otherwise. When the flag is off, window flags 1024 and 2048 are toggled
        // in opposite directions instead.
        if (ConfigRegistry.instance.flags.get(FeatureConfig.USE_SYSTEM_UI_FLAGS).booleanValue()) {
            View decorView = window.getDecorView();
            if (immersive) {
                if (visible) {
                    flags = 5894;
                } else {
                    flags = 5380;
                }
            } else {
                flags = 256;
            }
            decorView.setSystemUiVisibility(flags);
        } else if (immersive) {
            window.addFlags(1024);
            window.clearFlags(2048);
            if (visible) {
                window.getDecorView().setSystemUiVisibility(4098);
            }
        } else {
            window.addFlags(2048);
            window.clearFlags(1024);
        }
    }

    public final void createAdLayout(boolean rtl) {
        // The configured button size becomes the margin on the chosen side and at the top. For
        // example, a size of 12 with right alignment gives marginLeft 12, marginRight 0 and
        // marginTop 12.
        int closeButtonSize = ConfigRegistry.instance.flags.get(FeatureConfig.CLOSE_BUTTON_SIZE).intValue();
        // The config flag forces the right-aligned layout whatever the argument is.
        boolean useRtl = ConfigRegistry.instance.flags.get(FeatureConfig.ALIGN_CLOSE_BUTTON_RIGHT).booleanValue() || rtl;
        AdLayoutSpec layoutParams = new AdLayoutSpec();
        layoutParams.size = 50;
        layoutParams.marginLeft = useRtl ? closeButtonSize : 0;
        layoutParams.marginRight = useRtl ? 0 : closeButtonSize;
        layoutParams.marginTop = closeButtonSize;
        this.closeButton = new CloseButtonLayout(this.activity, layoutParams, this);
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(-2, -2);
        layout.addRule(10);
        layout.addRule(useRtl ? 11 : 9);
        // Visibility is set before the button is added, so it appears in its final state; the
        // parcel's h value is passed as showCloseButton.
        updateCloseButton(rtl, this.overlayInfo.h);
        this.rootLayout.addView(this.closeButton, layout);
    }

    public final void updateCloseButton(boolean rtl, boolean showCloseButton) {
        boolean hideButton;
        boolean watchMode;
        // Both hide options need a config flag and a matching placement parameter, so they are
        // false when overlayInfo or p is null.
        if (ConfigRegistry.instance.flags.get(FeatureConfig.HIDE_CLOSE_BUTTON_ENABLED).booleanValue() && this.overlayInfo != null && this.overlayInfo.p != null && this.overlayInfo.p.hideCloseButton) {
            hideButton = true;
        } else {
            hideButton = false;
        }
        if (ConfigRegistry.instance.flags.get(FeatureConfig.HIDE_CLOSE_WHILE_LOADING_ENABLED).booleanValue() && this.overlayInfo != null && this.overlayInfo.p != null && this.overlayInfo.p.hideCloseWhenLoading) {
            watchMode = true;
        } else {
            watchMode = false;
        }
        // Only when the caller asks for the button, hiding is configured and the
        // hide-while-loading mode is off, a JSON message is sent to the ad view. A JSON failure is
        // logged and the visibility update still runs.
        if (rtl && showCloseButton && hideButton && !watchMode) {
            String tagValue = StringDecoder.StringDecryptor("ScKit-407de6ac6fdf9bb1a0e603390dc94a97", "ScKit-c529914d9a876b6b");
            String textValue = StringDecoder.StringDecryptor("ScKit-9744edc2eeef330d4d470402fe9eb4f411769633ccfceba90f0940aac9dadf088aee2458213dfe020c133e8fbd57bf64486c7ea35500e6572cfc37d3559dbe9126c5f040686d4a69340f9e6b4214313f", "ScKit-c529914d9a876b6b");
            try {
                JSONObject object = new JSONObject()
                        .put(StringDecoder.StringDecryptor("ScKit-8992f2db88c7108be5e76931b30a1585", "ScKit-c529914d9a876b6b"), textValue)
                        .put(StringDecoder.StringDecryptor("ScKit-0fa0ebf9d8a66eca9f6b1096daa758bc", "ScKit-c529914d9a876b6b"), tagValue);
                if (this.adView != null) {
                    this.adView.sendJson(StringDecoder.StringDecryptor("ScKit-56df9089b062720837b9bbe8f07b7371", "ScKit-c529914d9a876b6b"), object);
                }
            } catch (JSONException e) {
                SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-336ca292c52d5fe21a73e81478429dcb6d2fff0b8b381c7351dc39694142ffbd7bb05cd2a48d5b5558c30748c556a8e0", "ScKit-c529914d9a876b6b"), e);
            }
        }
        if (this.closeButton != null) {
            // The button view gets visibility 8 in hide-while-loading mode, or when it is
            // requested and not configured hidden; every other combination sets 0. For example,
            // requested and configured hidden gives 0.
            if (watchMode || (showCloseButton && !hideButton)) {
                this.closeButton.closeButton.setVisibility(8);
            } else {
                this.closeButton.closeButton.setVisibility(0);
            }
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Back always resets the outcome to 1, overriding any earlier code.
        this.resultCode = 1;
        if (this.adView == null) {
            // With no ad view, true is returned straight away.
            return true;
        }
        // When history navigation is enabled and the web view has history, back goes one page back
        // and returns false.
        if (ConfigRegistry.instance.flags.get(FeatureConfig.BACK_NAVIGATES_HISTORY).booleanValue() && this.adView.canGoBack()) {
            this.adView.goBack();
            return false;
        }
        // Otherwise the ad view decides; a false result is also reported to the ad with an empty
        // parameter map before it is returned.
        boolean handled = this.adView.handleBackPressed();
        if (!handled) {
            this.adView.report(StringDecoder.StringDecryptor("ScKit-32f36b99572009287c41b0983b3e2da0", "ScKit-c5244d176e5768b0"), Collections.emptyMap());
        }
        return handled;
    }

    public final void lockOrientation(int orientation) {
        // The orientation is left unchanged inside the configured target and platform SDK ranges.
        if (this.activity.getApplicationInfo().targetSdkVersion < ConfigRegistry.instance.flags.get(FeatureConfig.ORIENTATION_MIN_TARGET_SDK).intValue()
                || this.activity.getApplicationInfo().targetSdkVersion > ConfigRegistry.instance.flags.get(FeatureConfig.ORIENTATION_MAX_TARGET_SDK).intValue()
                || Build.VERSION.SDK_INT < ConfigRegistry.instance.flags.get(FeatureConfig.ORIENTATION_MIN_SDK).intValue()
                || Build.VERSION.SDK_INT > ConfigRegistry.instance.flags.get(FeatureConfig.ORIENTATION_MAX_SDK).intValue()) {
            // Any Throwable from setting the orientation is logged as a warning and not rethrown,
            // so loading goes on.
            try {
                this.activity.setRequestedOrientation(orientation);
            } catch (Throwable e) {
                AppContext.instance.errorReporter.logWarning(e, StringDecoder.StringDecryptor("ScKit-b61d0d8df19135665c9c705afc75a220c078e3a81fa8f76add380f7159ccbfac7f77bc2ce55ebed23cbb26ac86f5921e", "ScKit-16becc567e0ae156"));
            }
        }
    }

    public final void loadAdContent(boolean rtl) throws OverlayException {
        // The feature request is skipped once content is set, which covers calls after
        // setContentView.
        if (!this.contentSet) {
            this.activity.requestWindowFeature(1);
        }
        Window window = this.activity.getWindow();
        // A missing window aborts the load; onCreate then finishes the activity with code 4.
        if (window == null) {
            throw new OverlayException(StringDecoder.StringDecryptor("ScKit-e3d84c5309602a91e2edea7fbff34c0dd11d2e3b552edacf2e24a99ddb75c6cbe6aeca00a43b9b7bc3e7197e5148f60e", "ScKit-04736796b5a62c90"));
        }
        boolean runtimeFatal;
        AdWebSettings adResponseBindings2;
        if (this.overlayInfo.e != null) {
            adResponseBindings2 = this.overlayInfo.e.getClient();
        } else {
            adResponseBindings2 = null;
        }
        if (adResponseBindings2 != null) {
            // The initialized state of the parcel's web view client drives both the orientation
            // check below and the argument passed to createAdLayout.
            runtimeFatal = ((AdWebViewClient) adResponseBindings2).isInitialized();
        } else {
            runtimeFatal = false;
        }
        this.orientationLocked = false;
        if (runtimeFatal) {
            if (this.overlayInfo.k == 6) {
                // k == 6 locks only if the current orientation is 1, and k == 7 only if it is 2;
                // other k values leave it false.
                this.orientationLocked = this.activity.getResources().getConfiguration().orientation == 1;
            } else if (this.overlayInfo.k == 7) {
                this.orientationLocked = this.activity.getResources().getConfiguration().orientation == 2;
            }
        }
        SafeLogger.logDebug(new StringBuilder(46).append(StringDecoder.StringDecryptor("ScKit-4fcb281d4f6cc561b4be57232709dc0c54356983d8f0fdacacf2588ffec2fa04b75c7768a230f55dbbdfedde5a7aacb2", "ScKit-16becc567e0ae156")).append(this.orientationLocked).toString());
        lockOrientation(this.overlayInfo.k);
        // Sets the window flag value 16777216 under a mask of the same value.
        window.setFlags(16777216, 16777216);
        SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-1b4faeef8a828d52e80860584474acb6a67d9a10610b54eafc65407ef1488dddff31127f20c957aa5608aa0737dff24e9e5c0de92770787337941924d6f24fdd", "ScKit-16becc567e0ae156"));
        if (this.fullscreenFlag) {
            this.rootLayout.setBackgroundColor(TRANSPARENT);
        } else {
            this.rootLayout.setBackgroundColor(-16777216);
        }
        // Content is set before any ad view is attached, and contentSet is set right after, so
        // restoreLayout and later feature requests see the same state.
        this.activity.setContentView(this.rootLayout);
        this.contentSet = true;
        if (rtl) {
            AdResponse createAdWebViewNative;
            try {
                // For the new-web-view path, a factory exception is logged and turned into an
                // OverlayException, so the overlay finishes instead of crashing.
                createAdWebViewNative = this.adView = AppContext.instance.webViewFactory.create(this.activity, this.overlayInfo.e != null ? this.overlayInfo.e.getAdSize() : null, this.overlayInfo.e != null ? this.overlayInfo.e.getAdUrl() : null, true, runtimeFatal, null, null, this.overlayInfo.n, null, null, this.overlayInfo.e != null ? this.overlayInfo.e.getDisplayParams() : null, new SignatureProvider(), null, null);
            } catch (Exception e) {
                SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-f3769653ff64786f1ab38e7af177962c94ab34c0c8eff6454df210a9dbdcd7b0", "ScKit-902ff5daf87fa5cd"), e);
                throw new OverlayException(StringDecoder.StringDecryptor("ScKit-aa7faeaa7393db6af245982aa93e6dca203702ee32354a62a5195a834d9eed4e38bd0e479e31a92e9d33dd6ddc7ac338", "ScKit-902ff5daf87fa5cd"));
            }
            AdWebSettings wvcxBridge = createAdWebViewNative.getClient();
            EventReceiver adWebViewInterstitialParameters = this.overlayInfo.q;
            AdViewManager adFetchCallback = this.overlayInfo.f;
            LoadParams adOverlayData = this.overlayInfo.j;
            ((AdWebViewClient) wvcxBridge).configure(null, adWebViewInterstitialParameters, null, adFetchCallback, adOverlayData, true, null, this.overlayInfo.e != null ? ((AdWebViewClient) this.overlayInfo.e.getClient()).linkHandler : null, null, null, null, null, null, null, null, null);
            AdWebSettings wvcx = this.adView.getClient();
            ((AdWebViewClient) wvcx).pageLoadHandler = new OverlayLoadListener(this);
            // A URL in m takes precedence; otherwise the HTML in i is loaded with base URL g;
            // having neither aborts the load.
            if (this.overlayInfo.m != null) {
                this.adView.loadUrl(this.overlayInfo.m);
            } else if (this.overlayInfo.i != null) {
                this.adView.loadDataWithBaseURL(this.overlayInfo.g, this.overlayInfo.i, StringDecoder.StringDecryptor("ScKit-132bb697fe1e2dd695bd88d76f89574d", "ScKit-902ff5daf87fa5cd"), StringDecoder.StringDecryptor("ScKit-7d6dd6a4ea7bfddea270a34ac0367124", "ScKit-902ff5daf87fa5cd"), null);
            } else {
                throw new OverlayException(StringDecoder.StringDecryptor("ScKit-ce77a1c1e7f9fb25fab46448f06e243adffe5b38955ebf188c369beb64d30edfaea2e193b59b519cc10c96f5a16e3100", "ScKit-902ff5daf87fa5cd"));
            }
            if (this.overlayInfo.e != null) {
                this.overlayInfo.e.setOverlayController(this);
            }
        } else {
            // The reuse path takes the parcel's own ad view and switches its context to this
            // activity.
            this.adView = this.overlayInfo.e;
            this.adView.updateContext(this.activity);
        }
        this.adView.setOverlayHelper(this);
        if (!(this.overlayInfo.e == null)) {
            RemoteService iAdBinder = this.overlayInfo.e.getAdPlayback();
            if (!(iAdBinder == null || this.rootLayout == null)) {
                // The playback binder from the parcel's ad is attached to the overlay root here;
                // releaseAdView later attaches it back to that ad's own view.
                AppContext.instance.trackingHook.attachView(iAdBinder, this.rootLayout);
            }
        }
        if (this.overlayInfo.l != 5) {
            // A View can have only one parent, so the ad view is removed from its current parent
            // before it is added to rootLayout at full size.
            ViewParent parent = this.adView.getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                ((ViewGroup) parent).removeView(this.adView.getView());
            }
            if (this.fullscreenFlag) {
                this.adView.setOverlayMode();
            }
            this.rootLayout.addView(this.adView.getView(), -1, -1);
        }
        // resetState runs only on the reuse path and only when the orientation was not locked.
        if (!rtl && !this.orientationLocked) {
            this.adView.resetState();
        }
        if (this.overlayInfo.l != 5) {
            createAdLayout(runtimeFatal);
            // Both return; the second visibility update forces showCloseButton to true while the
            // ad view reports a pending overlay.
            if (this.adView.isPendingOverlay()) {
                updateCloseButton(runtimeFatal, true);
                return;
            }
            return;
        }
        // Only l == 5 reaches this point; it skips the ad view and close button and shows the
        // opt-in dialog with the parcel's values.
        OfflineOptInReceiver.showOptInDialog(this.activity, this, this.overlayInfo.v, this.overlayInfo.s, this.overlayInfo.t, this.overlayInfo.u, this.overlayInfo.r, this.overlayInfo.w);
    }

    public final void releaseAdView() {
        if (!this.released) {
            this.released = true;
            if (this.adView != null) {
                // The ad view is detached from rootLayout before being returned, because it cannot
                // join the placement's parent while it still has a parent.
                this.rootLayout.removeView(this.adView.getView());
                if (this.placement != null) {
                    // A placement view gets its original context back, is marked detached and is
                    // re-added with the saved size; the placement is then cleared so it is used
                    // once.
                    this.adView.updateContext(this.placement.context);
                    this.adView.setAttached(false);
                    this.placement.parent.addView(this.adView.getView(), this.placement.width, this.placement.height);
                    this.placement = null;
                } else if (this.activity.getApplicationContext() != null) {
                    // Without a placement, the view moves to the application context so it holds
                    // no reference to the finishing activity.
                    this.adView.updateContext(this.activity.getApplicationContext());
                }
                this.adView = null;
            }
            if (!(this.overlayInfo == null || this.overlayInfo.d == null)) {
                // The listener receives the final resultCode, for example 2 after close().
                this.overlayInfo.d.notifyClosed(this.resultCode);
            }
            if (!(this.overlayInfo == null || this.overlayInfo.e == null)) {
                RemoteService iAdBinder = this.overlayInfo.e.getAdPlayback();
                View adBase = this.overlayInfo.e.getView();
                if (!(iAdBinder == null || adBase == null)) {
                    AppContext.instance.trackingHook.attachView(iAdBinder, adBase);
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public final void finishActivity() {
        // Code 3 is stored before finishing so tryCloseAd and releaseAdView report it.
        this.resultCode = 3;
        this.activity.finish();
        if (this.overlayInfo != null && this.overlayInfo.l == 5) {
            // For l == 5, passing 0 and 0 makes the exit run with no transition animation.
            this.activity.overridePendingTransition(0, 0);
        }
    }

    public final void restoreLayout() {
        // Orientation is locked again only when a custom view was shown, since it may have changed
        // the orientation.
        if (this.overlayInfo != null && this.customViewShown) {
            lockOrientation(this.overlayInfo.k);
        }
        if (this.customViewContainer != null) {
            // The root layout becomes the content view again before the custom container is
            // emptied and dropped.
            this.activity.setContentView(this.rootLayout);
            this.contentSet = true;
            this.customViewContainer.removeAllViews();
            this.customViewContainer = null;
        }
        if (this.customViewCallback != null) {
            // The web client is told the custom view is gone, and the callback is cleared so it is
            // notified only once.
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }
        this.customViewShown = false;
    }

    /** The handler the overlay hands its events to. */
    public Object handler;

    /**
     * Replaces any previous handler with the given object, null included.
     */
    public void setHandler(Object handler) {
        this.handler = handler;
    }
}
