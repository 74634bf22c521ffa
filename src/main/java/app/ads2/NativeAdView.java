/*
 * Ties a native ad's container view to an AdViewSession. It records named asset views, forwards
 * touches, clicks, layout passes and scroll changes to the session and its renderer, and builds
 * JSON describing the views on request. The constructor registers the object as layout, scroll,
 * touch and click listener on the container. attachAdSession swaps in a new session, hides the old
 * one, and wires up overlay content, any listener set earlier and an optional tiled background
 * image. Methods lock this object first and then the session or its config; new code should keep
 * that order.
 */
package app.ads2;

import app.binder.LocalWrapper;

import app.binder.RemoteService;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.checks.Preconditions;
import app.task.ViewInfoCollector;
import app.core.AppContainer;
import strings.StringDecoder;
import app.ads2.Logger2;

public final class NativeAdView extends ViewCallbackStub implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, AdInstance {
    public static final ImmutableList<String> clickableAssetNames;
    public final String adId;
    public final int buildVersion;
    /**
     * Maps asset names to views held weakly so that registration does not keep views alive;
     * getAssetViews and getTrackedViews both return this same map instance.
     */
    public Map<String, WeakReference<View>> clickableViews = new HashMap<>();
    public FrameLayout container;
    public RemoteService clickHandler = null;
    /**
     * When true, registration, listener, click-handler and session changes are ignored and
     * findViewByName returns null.
     */
    public boolean destroyed = false;
    public ViewObserver touchHandler;
    public View mainView;
    public FrameLayout overlay;
    public final Scheduler executor;
    public AdViewSession adSession;
    public RemoteAdService listener;
    /**
     * Records that setListener was called, so attachAdSession can pass the stored listener to a
     * session attached later.
     */
    public boolean hasListener;

    static {
        ListIteratorBase<Object> cursor = ImmutableList.EMPTY_LIST_ITERATOR;
        Object[] new_array = new Object[] {
                StringDecoder.StringDecryptor("ScKit-a251ee1ad2c7dc8ce0c0d752be13ebf4", "ScKit-6ae0bac34ab9abcc"),
                StringDecoder.StringDecryptor("ScKit-0307e477217ca9719e1622df2ba77e2c", "ScKit-6ae0bac34ab9abcc"),
                StringDecoder.StringDecryptor("ScKit-34c03efb15fe0776d2289e0061b084e1", "ScKit-6ae0bac34ab9abcc"),
        };
        // Each element is checked for null before the list is built, so the static list holds no
        // nulls.
        Preconditions.checkElementsNotNull(new_array, new_array.length);
        clickableAssetNames = ImmutableList.construct(new_array, new_array.length);
    }

    public NativeAdView(final FrameLayout frameLayout, final FrameLayout frameLayout2, int remoteAdClientMajorVersion) {
        this.container = frameLayout;
        this.overlay = frameLayout2;
        // Fixed build number; attachAdContainer passes it to isVersionAllowed when deciding
        // whether asset views get touch listeners. AdBinderProxy sends the same value.
        this.buildVersion = 213806000;
        // The id depends on the class of the container view
        final String canonicalName = frameLayout.getClass().getCanonicalName();
        // The default id is replaced only when the container's canonical class name equals one of
        // the first two names. Any other name keeps the default, and so does a null canonical name
        // (anonymous or local classes), because equals(null) is false.
        String adIdMaybe = StringDecoder.StringDecryptor("ScKit-7799362ad1e56cb8a107cdf43394fd4c", "ScKit-6ae0bac34ab9abcc");
        if (StringDecoder.StringDecryptor("ScKit-46cb9f923720926ec459e57c45952f4b57056fcf810bb48dc3a085d7f46e9392ffefa639320e17efdd97b8c0dd6ab68a8c636e3f360be9ec499998f2d844620a", "ScKit-6ae0bac34ab9abcc").equals(canonicalName)) {
            adIdMaybe = StringDecoder.StringDecryptor("ScKit-8231497382492991a45600dedd020b22", "ScKit-6ae0bac34ab9abcc");
        } else if (StringDecoder.StringDecryptor("ScKit-46cb9f923720926ec459e57c45952f4b57056fcf810bb48dc3a085d7f46e9392e20edc0f4d0fd04b7525b1d57fb5a06b7788cfcbda8004fe7b85500b83b93752", "ScKit-6ae0bac34ab9abcc").equals(canonicalName)) {
            adIdMaybe = StringDecoder.StringDecryptor("ScKit-0ed2b55798fa67cb84df86a77fab35b6", "ScKit-57c455ae81645d31");
        } else {
            StringDecoder.StringDecryptor("ScKit-eaf091bb762bc82c8511fad6917da388e7a1f935a64dbd345c546e3903f32d0b2dc2d3c10a4d6d5d24af174a97a7f74d2bebb7bddf6d8cc9e3d4d810ab5fd106", "ScKit-57c455ae81645d31").equals(canonicalName);
        }
        this.adId = adIdMaybe;
        final AppContainer appContainer = AppContainer.instance;
        final ViewTracker viewTracker = appContainer.viewTracker;
        // These registrations make the container's layout and scroll events reach onGlobalLayout
        // and onScrollChanged.
        ViewTracker2.trackLayout(frameLayout, this);
        final ViewTracker viewTracker2 = appContainer.viewTracker;
        ViewTracker2.trackScroll(frameLayout, this);
        this.executor = ThreadPools.serialExecutor;
        this.touchHandler = new ViewObserver(this.container.getContext(), this.container);
        // The container's own touches and clicks go to onTouch and onClick, just like registered
        // asset views.
        frameLayout.setOnTouchListener(this);
        frameLayout.setOnClickListener(this);
    }

    /**
     * Unwraps a view from the remote wrapper and has the current session's renderer bind clicks to
     * it, locking this object and then the session.
     */
    public final void clearAdView(final RemoteService iObjectWrapper) {
        synchronized (this) {
            final AdViewSession adOverlayController = this.adSession;
            final View view = (View) LocalWrapper.unwrap(iObjectWrapper);
            synchronized (adOverlayController) {
                adOverlayController.adRenderer.bindClick(view);
            }
        }
    }

    /**
     * A null view removes the name's entry, and a non-null view replaces it, held weakly. Views
     * under two particular names are stored but not made clickable. Every other view becomes
     * clickable with this as click listener, and gets this as touch listener only when the build
     * version is allowed. All of it is skipped after destroy.
     */
    @Override
    public final void attachAdContainer(final String s, final View view, final boolean b) {
        synchronized (this) {
            if (!this.destroyed) {
                if (view == null) {
                    this.clickableViews.remove(s);
                    return;
                }
                this.clickableViews.put(s, new WeakReference<>(view));
                if (!StringDecoder.StringDecryptor("ScKit-00c1c4009fab645a8822d74682f3c643", "ScKit-57c455ae81645d31").equals(s) && !StringDecoder.StringDecryptor("ScKit-d105870e86f5b365231705aa569ec93b", "ScKit-57c455ae81645d31").equals(s)) {
                    if (ViewInfoCollector.isVersionAllowed(this.buildVersion)) {
                        view.setOnTouchListener(this);
                    }
                    view.setClickable(true);
                    view.setOnClickListener(this);
                }
            }
        }
    }

    /**
     * Returns null when destroyed, when the name was never registered, or when its view has
     * already been garbage collected.
     */
    @Override
    public final View findViewByName(final String s) {
        synchronized (this) {
            if (this.destroyed) {
                return null;
            }
            final WeakReference<View> weakReference = this.clickableViews.get(s);
            if (weakReference == null) {
                return null;
            }
            return weakReference.get();
        }
    }

    /**
     * Returns null until a session is attached. Otherwise the renderer builds the data from the
     * container and the view map, which is passed twice because both getters return
     * clickableViews.
     */
    @Override
    public final JSONObject buildAssetJson() {
        synchronized (this) {
            final AdViewSession adSession = this.adSession;
            if (adSession == null) {
                return null;
            }
            final AdViewSession adOverlayController2 = adSession;
            final FrameLayout frameLayout = this.container;
            final Map<String, WeakReference<View>> f = this.getAssetViews();
            final Map<String, WeakReference<View>> h = this.getTrackedViews();
            synchronized (adOverlayController2) {
                return adOverlayController2.adRenderer.buildViewData(frameLayout, f, h);
            }
        }
    }

    /**
     * The renderer's onStart runs under the session lock. attachAdViews then runs outside that
     * lock but still under this one, with the clicked view, the container, the view maps and
     * false.
     */
    @Override
    public final void onClick(final View view) {
        synchronized (this) {
            final AdViewSession adSession = this.adSession;
            if (adSession == null) {
                return;
            }
            synchronized (adSession) {
                adSession.adRenderer.onStart();
            }
            this.adSession.attachAdViews(view, this.container, this.getAssetViews(), this.getTrackedViews(), false);
        }
    }

    /**
     * Each layout pass gives maybeShowAd the current view maps and whether the container is
     * currently visible enough; onScrollChanged repeats the same call on every scroll.
     */
    @Override
    public final void onGlobalLayout() {
        synchronized (this) {
            final AdViewSession adSession = this.adSession;
            if (adSession == null) {
                return;
            }
            final AdViewSession adOverlayController2 = adSession;
            final FrameLayout frameLayout = this.container;
            final Map<String, WeakReference<View>> f = this.getAssetViews();
            final Map<String, WeakReference<View>> h = this.getTrackedViews();
            final FrameLayout frameLayout2 = frameLayout;
            adOverlayController2.maybeShowAd(frameLayout, f, h, AdViewSession.isViewSufficientlyVisible(frameLayout2));
        }
    }

    @Override
    public final void onScrollChanged() {
        synchronized (this) {
            final AdViewSession adSession = this.adSession;
            if (adSession == null) {
                return;
            }
            final AdViewSession adOverlayController2 = adSession;
            final FrameLayout frameLayout = this.container;
            final Map<String, WeakReference<View>> f = this.getAssetViews();
            final Map<String, WeakReference<View>> h = this.getTrackedViews();
            final FrameLayout frameLayout2 = frameLayout;
            adOverlayController2.maybeShowAd(frameLayout, f, h, AdViewSession.isViewSufficientlyVisible(frameLayout2));
        }
    }

    /**
     * Returning false leaves the event unconsumed, so the view's own handling, such as the click
     * listener, still runs after the renderer has seen it.
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        synchronized (this) {
            final AdViewSession adSession = this.adSession;
            if (adSession != null) {
                final AdViewSession adOverlayController2 = adSession;
                final FrameLayout frameLayout = this.container;
                synchronized (adOverlayController2) {
                    adOverlayController2.adRenderer.onTouch(view, motionEvent, frameLayout);
                }
            }
        }
        return false;
    }

    /**
     * Same flow as buildAssetJson, but the renderer returns view information from buildViewInfo
     * instead.
     */
    @Override
    public final JSONObject buildViewJson() {
        synchronized (this) {
            final AdViewSession adSession = this.adSession;
            if (adSession == null) {
                return null;
            }
            final AdViewSession adOverlayController2 = adSession;
            final FrameLayout frameLayout = this.container;
            final Map<String, WeakReference<View>> f = this.getAssetViews();
            final Map<String, WeakReference<View>> h = this.getTrackedViews();
            synchronized (adOverlayController2) {
                return adOverlayController2.adRenderer.buildViewInfo(frameLayout, f, h);
            }
        }
    }

    /**
     * Java monitors are reentrant, so calling attachAdContainer while holding this lock does not
     * deadlock.
     */
    public final void registerAssetView(final String s, final RemoteService iObjectWrapper) {
        synchronized (this) {
            final View view = (View) LocalWrapper.unwrap(iObjectWrapper);
            this.attachAdContainer(s, view, true);
        }
    }

    /**
     * Stores the listener for sessions attached later and also sets it on the current session's
     * config, under the config's lock, when one is attached.
     */
    public final void setListener(final RemoteAdService eventListener) {
        synchronized (this) {
            if (!this.destroyed) {
                this.hasListener = true;
                this.listener = eventListener;
                final AdViewSession adSession = this.adSession;
                if (adSession != null) {
                    final SessionData adConfig = adSession.adConfig;
                    synchronized (adConfig) {
                        adConfig.listener = eventListener;
                    }
                }
            }
        }
    }

    /**
     * Null until setClickHandler stores a wrapper.
     */
    @Override
    public final RemoteService getScaleTypeWrapper() {
        return this.clickHandler;
    }

    /**
     * An unwrapped object that is not an AdViewSession is logged and ignored, and the current
     * session stays attached.
     */
    public final void attachAdSession(final RemoteService iObjectWrapper) {
        synchronized (this) {
            if (this.destroyed) {
                return;
            }
            final Object unwrap = LocalWrapper.unwrap(iObjectWrapper);
            if (!(unwrap instanceof AdViewSession)) {
                Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-b15a8a45f281a4d78b1a9162c008aa7ffc288f91c4c673cae850a3952c929b20323ee0dc1eba0a6d4f10b1d28b52c71d7d83506ca5bc8d0f25bbf71d9d5ebab4732191c93d41f3336d094fb0cd4a93a2", "ScKit-df0d5d691741cf6f"));
                return;
            }
            // Detach from the previous session before switching to the new one
            final AdViewSession adSession = this.adSession;
            if (adSession != null) {
                adSession.hideAd(this);
            }
            synchronized (this) {
                // The runnable is queued on the serial executor before the new session is shown;
                // the inner synchronized block re-enters the lock already held.
                this.executor.execute(new DispatchRunnable(this));
            }
            (this.adSession = (AdViewSession) unwrap).showAd(this);
            // The container is registered as the clickable view on the newly attached session.
            this.adSession.registerClickableView(this.container);
            final AdViewSession adSession2 = this.adSession;
            final FrameLayout overlay = this.overlay;
            final NativeAdData adState = adSession2.adState;
            final RemoteService overlayContent = adState.getAdChoicesView();
            // Overlay content is attached only when the session's gate enables it and both the
            // content and the overlay layout are non-null.
            if (adSession2.featureGate.isOverlayEnabled() && overlayContent != null && overlay != null) {
                AppContainer.instance.adPipeline.attachOverlay(overlayContent, overlay);
            }
            // Applies a listener that was set before this session existed, so it is not lost when
            // sessions are swapped.
            if (this.hasListener) {
                final SessionData adConfig = this.adSession.adConfig;
                final RemoteAdService listener = this.listener;
                synchronized (adConfig) {
                    adConfig.listener = listener;
                }
            }
            // A background is added only when the config flag is on and the gate returns a
            // non-empty string; the string is read twice from the gate.
            if (ConfigRegistry.instance.reader.get(FeatureConfig.backgroundImageEnabled).booleanValue() && !TextUtils.isEmpty(this.adSession.featureGate.getBackgroundImage())) {
                this.addBackground(this.adSession.featureGate.getBackgroundImage());
            }
        }
    }

    @Override
    public final FrameLayout getOverlayLayout() {
        return this.overlay;
    }

    @Override
    public final View getAdView() {
        return this.container;
    }

    @Override
    public final ViewObserver getObserver() {
        return this.touchHandler;
    }

    @Override
    public final Map<String, WeakReference<View>> getAssetViews() {
        synchronized (this) {
            return this.clickableViews;
        }
    }

    /**
     * Returns the same map as getAssetViews, so callers that take both receive a single map twice.
     */
    @Override
    public final Map<String, WeakReference<View>> getTrackedViews() {
        synchronized (this) {
            return this.clickableViews;
        }
    }

    /**
     * Always returns null, so callers must handle a missing ignored-views map.
     */
    @Override
    public final Map<String, WeakReference<View>> getIgnoredViews() {
        synchronized (this) {
            return null;
        }
    }

    @Override
    public final String getAdId() {
        synchronized (this) {
            return this.adId;
        }
    }

    /**
     * Ignored after destroy, so the previous handler, possibly null, stays in place.
     */
    public final void setClickHandler(final RemoteService iObjectWrapper) {
        synchronized (this) {
            if (!this.destroyed) {
                this.clickHandler = iObjectWrapper;
            }
        }
    }

    /**
     * A full-size, non-clickable and non-focusable layer is always added to the overlay. It gets a
     * bitmap background only when the string is non-empty and decodes; otherwise it is added with
     * no background.
     */
    public final void addBackground(final String s) {
        synchronized (this) {
            final FrameLayout frameLayout = new FrameLayout(this.overlay.getContext());
            // -1 is MATCH_PARENT for both width and height, so the layer fills the overlay.
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            final Context context = this.overlay.getContext();
            frameLayout.setClickable(false);
            frameLayout.setFocusable(false);
            // The string holds a Base64 image that is tiled over the overlay
            loadImage:
            if (!TextUtils.isEmpty(s)) {
                // The application context's resources are preferred, with the overlay's own
                // context used when getApplicationContext returns null.
                final Context applicationContext = context.getApplicationContext();
                Context context2 = context;
                if (applicationContext != null) {
                    context2 = applicationContext;
                }
                final Resources resources = context2.getResources();
                if (resources != null) {
                    final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        byte[] decode;
                        try {
                            decode = Base64.decode(s, 0);
                        }
                        catch (IllegalArgumentException ex) {
                            Logger2.logException(StringDecoder.StringDecryptor("ScKit-0dab72fe603f275242cdc94be8b45af7df4a64c9a8eee6b1843ebe326dc744c01191a2636b77ed2a756200b59b6a2817", "ScKit-df0d5d691741cf6f"), ex);
                            // Breaking out of the labeled block skips straight to addView, so
                            // invalid Base64 still leaves a blank layer in the overlay.
                            break loadImage;
                        }
                        final Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        final BitmapDrawable background = new BitmapDrawable(decodeByteArray);
                        // The drawable scales to the screen's dpi and repeats in both directions
                        // to cover the layer.
                        background.setTargetDensity(displayMetrics.densityDpi);
                        background.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        frameLayout.setBackground(background);
                    }
                }
            }
            this.overlay.addView(frameLayout);
        }
    }
}
