/*
 * Builds JSON descriptions of views for reporting: a view's measured and clipped size and screen
 * position, its visible rectangle, whether it sits inside a scrolling or adapter container, and
 * lock-screen state, along with details of tracked sibling views, touch points and a few checks
 * driven by ConfigRegistry.INSTANCE flags. Every pixel quantity passes through
 * SessionHolder.INSTANCE.idProvider.pixelsToDp with the caller's Context before it is stored.
 * getScreenLocation supplies the on-screen origins that buildViewInfo, buildSiblingViewsInfo and
 * getTouchPointInView record or subtract, and buildRectInfo formats any rectangle that is actually
 * visible. All methods are static and keep no state of their own.
 */
package app.task;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ads.bridge.AppContext;
import app.ads2.ReportSender;
import app.ads2.ConfigRegistry;
import app.ads2.FeatureConfig;
import app.ads2.RemoteSettings;
import app.ads2.SessionHolder;

import app.ads2.CharMatcher;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class ViewInfoCollector {

    /**
     * Returns false only when the limit flag is on, the bypass flag is off and versionCode exceeds
     * 15299999. For example, 15300000 gives false with the limit on and the bypass off, but the
     * same code gives true once the bypass is on.
     */
    public static boolean isVersionAllowed(int versionCode) {
        ConfigRegistry cfg = ConfigRegistry.INSTANCE;
        if (cfg.flags.get(FeatureConfig.VERSION_LIMIT_ENABLED) && !cfg.flags.get(FeatureConfig.VERSION_LIMIT_BYPASS) && versionCode > 15299999) return false;
        return true;
    }

    public static JSONObject buildViewInfo(Context ctx, View view) {
        // These six keys are shared by the full-size block and the empty visible block below, so
        // both blocks use identical field names. key2 is stored with key1 as its value.
        final String key1 = StringDecoder.decode("ScKit-2e2ed64ac17ac5636a044081071bf525", "ScKit-3cf769171fe9710e");
        final String key2 = StringDecoder.decode("ScKit-9db0c04e6f46b08f91565a1f96c8aef9", "ScKit-3cf769171fe9710e");
        final String key3 = StringDecoder.decode("ScKit-83c123993f6d3b1f073eba6ecaaf6fe8", "ScKit-3cf769171fe9710e");
        final String key4 = StringDecoder.decode("ScKit-05870ed4eb6f0fb77e2e4b50a8bdbc5c", "ScKit-3cf769171fe9710e");
        final String key5 = StringDecoder.decode("ScKit-9a4ba332faa1f3087a557f055932b1a6", "ScKit-3cf769171fe9710e");
        final String key6 = StringDecoder.decode("ScKit-39f766b08125b72e29d477ae1d36c16a", "ScKit-3cf769171fe9710e");
        JSONObject result = new JSONObject();
        // A null view yields an empty object rather than null, so callers can always merge or nest
        // the result.
        if (view == null) return result;
        try {
            // The location is the view's unclipped screen origin; the clipping below affects only
            // the size.
            int[] loc = getScreenLocation(view);
            int[] size = new int[] { view.getMeasuredWidth(), view.getMeasuredHeight() };
            // Clip the measured size to every enclosing ViewGroup.
            ViewParent vp = view.getParent();
            // The walk stops at the first parent that is not a ViewGroup, so only group ancestors
            // clip. For example, a 500x300 view inside a 400x900 group, which is itself inside a
            // 1080x250 group, ends as 400x250.
            while (vp instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) vp;
                size[0] = Math.min(vg.getMeasuredWidth(), size[0]);
                size[1] = Math.min(vg.getMeasuredHeight(), size[1]);
                vp = vp.getParent();
            }
            // The full block gets the unclipped measured size and location under key6 to key3, and
            // the clipped size under two further decoded keys, so both figures are reported.
            JSONObject full = new JSONObject();
            SessionHolder h = SessionHolder.INSTANCE;
            full.put(key6, h.idProvider.pixelsToDp(ctx, view.getMeasuredWidth()));
            full.put(key5, h.idProvider.pixelsToDp(ctx, view.getMeasuredHeight()));
            full.put(key4, h.idProvider.pixelsToDp(ctx, loc[0]));
            full.put(key3, h.idProvider.pixelsToDp(ctx, loc[1]));
            full.put(StringDecoder.decode("ScKit-538a6bcdaa7d356dc79a5c31af4927da39f766b08125b72e29d477ae1d36c16a", "ScKit-3cf769171fe9710e"),
                    h.idProvider.pixelsToDp(ctx, size[0]));
            full.put(StringDecoder.decode("ScKit-538a6bcdaa7d356dc79a5c31af4927da9a4ba332faa1f3087a557f055932b1a6", "ScKit-3cf769171fe9710e"),
                    h.idProvider.pixelsToDp(ctx, size[1]));
            full.put(key2, key1);
            result.put(StringDecoder.decode("ScKit-8a6929bd8f1d4701428c11dfa5362493", "ScKit-a2a1d07a65ae2935"), full);

            Rect r = new Rect();
            JSONObject visible;
            // getGlobalVisibleRect returns false when no part of the view is visible on screen. In
            // that case a zero-size block that keeps the view's screen location is stored, so the
            // visible entry is never missing after a successful full block.
            if (view.getGlobalVisibleRect(r)) visible = buildRectInfo(ctx, r);
            else {
                JSONObject empty = new JSONObject();
                empty.put(key6, 0);
                empty.put(key5, 0);
                empty.put(key4, h.idProvider.pixelsToDp(ctx, loc[0]));
                empty.put(key3, h.idProvider.pixelsToDp(ctx, loc[1]));
                empty.put(key2, key1);
                visible = empty;
            }
            result.put(StringDecoder.decode("ScKit-a43233ec6ae3d063b684fa95baa48ff7", "ScKit-a2a1d07a65ae2935"), visible);
        } catch (Exception e) {
            // Any failure in the geometry steps is only logged. result keeps whatever was put
            // before the failure, and the parent-type step below still runs.
            SafeLogger.logWarn(StringDecoder.decode("ScKit-26ce97ad5a789283ca1b224c472ca9c9ac02b193768c6c02ef3089a161b2c21327286f6a3a238c42d027c81008dce357",
                    "ScKit-a2a1d07a65ae2935"));
        }

        // Without this flag the parent-type field is left out entirely and the geometry alone is
        // returned.
        if (!ConfigRegistry.INSTANCE.flags.get(FeatureConfig.REPORT_PARENT_TYPE)) return result;

        ViewParent vp = view.getParent();
        String parentName = "";
        if (vp != null) {
            // The parent's type name is read through reflection; a missing method leaves it empty.
            try {
                // The method is looked up on the parent's runtime class and invoked with no
                // arguments. Access or invocation failures are logged and leave parentName as the
                // empty string, which maps to type 0.
                parentName = (String) vp.getClass()
                        .getMethod(StringDecoder.decode("ScKit-6518b901306d942430cf16323619c501abeae9eedd974ba96d865d469c93c4e4", "ScKit-a2a1d07a65ae2935"))
                        .invoke(vp);
            } catch (NoSuchMethodException ignored) {
            } catch (SecurityException | IllegalAccessException | InvocationTargetException e) {
                SafeLogger.logError(StringDecoder.decode("ScKit-529028991be1be1bfeb55cbb15e080b8c92aab2bebf36a2220e16d83f5bbd811807181645ac1aaee6258e58518cb84a9",
                        "ScKit-a2a1d07a65ae2935"), e);
            }
        }
        // The parent name maps to 1 or 2 when it equals one of two decoded names, and to 0
        // otherwise, including when there is no parent at all.
        int parentType;
        if (parentName.equals(StringDecoder.decode("ScKit-197c9b8baf96ca7707ec0b249c242959", "ScKit-a2a1d07a65ae2935"))) {
            parentType = 1;
        } else if (parentName.equals(StringDecoder.decode("ScKit-a099972023e4a92d93c6ea30f31428dc", "ScKit-a2a1d07a65ae2935"))) {
            parentType = 2;
        } else {
            parentType = 0;
        }
        final String key8 = StringDecoder.decode("ScKit-309c71a27aee9047c92a57a37a7de3f0e90d0a3a11cb70033c6bf0244eb887fd", "ScKit-4b6f1704cdc99314");
        try {
            // If this put fails, the failure is logged and the result is returned without the
            // parent type.
            result.put(key8, parentType);
        } catch (JSONException e) {
            SafeLogger.logError(StringDecoder.decode("ScKit-7d8d508ab04dbd381bb3e526f8a361b88dfe7bd943a132e3c050773f0d52c733717e1bdf8bd336f8b0e53deb643b6eee",
                    "ScKit-4b6f1704cdc99314"), e);
        }
        return result;
    }

    /**
     * Reports a single boolean under one key. The CHECK_SCROLL_VIEW_PARENT flag chooses whether a
     * ScrollView ancestor or an adapter position is what counts.
     */
    public static JSONObject buildInScrollContainer(View view) {
        JSONObject result = new JSONObject();
        if (view == null) return result;
        final String key = StringDecoder.decode("ScKit-5d1877f7cc412ef32303b7b5df376860e0f56c7c66c28d2f0c25509cc3aaf0f5", "ScKit-4b6f1704cdc99314");
        try {
            if (ConfigRegistry.INSTANCE.flags.get(FeatureConfig.CHECK_SCROLL_VIEW_PARENT)) {
                ViewParent vp = view.getParent();
                // The loop ends with vp null when no ScrollView ancestor exists, so vp != null
                // afterwards means one was found.
                while (vp != null) {
                    if (vp instanceof ScrollView) break;
                    vp = vp.getParent();
                }
                result.put(key, vp != null ? true : false);
            } else {
                ViewParent vp = view.getParent();
                while (vp != null) {
                    if (vp instanceof AdapterView) break;
                    vp = vp.getParent();
                }
                int pos = -1;
                // For an adapter ancestor, the view must also map to a position.
                // getPositionForView returns -1 when it does not, and that reports false.
                if (vp != null) pos = ((AdapterView<?>) vp).getPositionForView(view);
                result.put(key, pos != -1 ? true : false);
            }
        } catch (Exception ignored) { }
        return result;
    }

    /**
     * Records whether the view is marked to show when locked, through AppContext.INSTANCE.utils,
     * and whether the keyguard is currently locked.
     */
    public static JSONObject buildKeyguardInfo(Context ctx, View view) {
        JSONObject info = new JSONObject();
        if (view == null) return info;
        try {
            final String k1 = StringDecoder.decode("ScKit-3ac554426d184cbaf189851e12be2518372cb983f60e50eb7b7ca8eb58449fb2", "ScKit-4b6f1704cdc99314");
            final String k2 = StringDecoder.decode("ScKit-96f49a95a17ed22e599f3ca29d71ad05", "ScKit-4b6f1704cdc99314");
            final String k3 = StringDecoder.decode("ScKit-2cc82299b4583810bba9880784c24dbc06de48b7fab8d79c310e67bc4786c9db", "ScKit-4b6f1704cdc99314");

            info.put(k1, AppContext.INSTANCE.utils.isShowWhenLocked(view));
            boolean locked = false;
            if (ctx != null) {
                KeyguardManager km = null;
                // The service is fetched by the decoded name k2 and used only if it really is a
                // KeyguardManager. A null Context or any other service object leaves locked false.
                Object sys = ctx.getSystemService(k2);
                if (sys instanceof KeyguardManager) km = (KeyguardManager) sys;
                if (km != null && km.isKeyguardLocked()) locked = true;
            }
            info.put(k3, locked);
        } catch (JSONException e) {
            SafeLogger.logWarn(StringDecoder.decode("ScKit-77d7fdebf63287a84bffb1616eb6980ef641ef5013fb09ba5a1d74340b0eafb02f7ffc060b6d7ed796d86ee754c9f647",
                    "ScKit-f6228cf8fd02151d"));
        }
        return info;
    }

    /**
     * Builds one entry per sibling key, with positions taken relative to rootView's screen origin
     * rather than as absolute screen coordinates.
     */
    public static JSONObject buildSiblingViewsInfo(Context ctx, Map<String, WeakReference<View>> siblings,
                                                   Map<String, WeakReference<View>> clickableSet, View rootView) {
        final String key1 = StringDecoder.decode("ScKit-3f0ae1f97c2818653e9018930a7c2a03", "ScKit-f6228cf8fd02151d");
        final String key2 = StringDecoder.decode("ScKit-730e7187c780ae17d21a60f89510b630", "ScKit-f6228cf8fd02151d");
        final String key3 = StringDecoder.decode("ScKit-ccbc646028fb01e362d480722be278df", "ScKit-f6228cf8fd02151d");
        final String key4 = StringDecoder.decode("ScKit-d57fa1f5f9e928855f1b32ee0bd3beab", "ScKit-f6228cf8fd02151d");
        final String key5 = StringDecoder.decode("ScKit-39c83f323789153005b6d5a340618427", "ScKit-f6228cf8fd02151d");
        final String key6 = StringDecoder.decode("ScKit-6aef721be3a94597b8a1319d6ceae3b5", "ScKit-f6228cf8fd02151d");
        JSONObject siblingsInfo = new JSONObject();
        // A null clickableSet is allowed; it only makes every sibling report as not clickable.
        if (siblings == null || rootView == null) return siblingsInfo;

        int[] rootLoc = getScreenLocation(rootView);
        for (Map.Entry<String, WeakReference<View>> entry : siblings.entrySet()) {
            View v = entry.getValue().get();
            // Siblings whose views have been garbage collected are skipped, so the result can have
            // fewer keys than the map.
            if (v == null) continue;
            int[] vLoc = getScreenLocation(v);
            JSONObject details = new JSONObject();
            JSONObject sizeRel = new JSONObject();
            try {
                SessionHolder h = SessionHolder.INSTANCE;
                sizeRel.put(key6, h.idProvider.pixelsToDp(ctx, v.getMeasuredWidth()));
                sizeRel.put(key5, h.idProvider.pixelsToDp(ctx, v.getMeasuredHeight()));
                // The offset is relative to the root: a sibling at screen (300, 900) under a root
                // at (0, 200) is stored as (300, 700) before conversion.
                sizeRel.put(key4, h.idProvider.pixelsToDp(ctx, vLoc[0] - rootLoc[0]));
                sizeRel.put(key3, h.idProvider.pixelsToDp(ctx, vLoc[1] - rootLoc[1]));
                sizeRel.put(key2, key1);
                details.put(StringDecoder.decode("ScKit-3797cf3f48d6f6a3998421a200705e84", "ScKit-f6228cf8fd02151d"), sizeRel);

                Rect r = new Rect();
                JSONObject visible;
                // This uses getLocalVisibleRect, so the block from buildRectInfo is in the
                // sibling's own coordinates, while the fallback block uses root-relative ones.
                if (v.getLocalVisibleRect(r)) visible = buildRectInfo(ctx, r);
                else {
                    JSONObject empty = new JSONObject();
                    empty.put(key6, 0);
                    empty.put(key5, 0);
                    empty.put(key4, h.idProvider.pixelsToDp(ctx, vLoc[0] - rootLoc[0]));
                    empty.put(key3, h.idProvider.pixelsToDp(ctx, vLoc[1] - rootLoc[1]));
                    empty.put(key2, key1);
                    visible = empty;
                }
                details.put(StringDecoder.decode("ScKit-2aa3f3aac5e0b035217493dc5100b303", "ScKit-9cf42b89518f91e3"), visible);

                // Text views also report their current text color, the text size as returned by
                // getTextSize (pixels, not converted) and the text itself.
                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    details.put(StringDecoder.decode("ScKit-09e40ec267aff3bfba3e7cf2bd62bcde", "ScKit-9cf42b89518f91e3"), tv.getCurrentTextColor());
                    details.put(StringDecoder.decode("ScKit-002b8ef8f94ff365ab74c5ef2a802e66", "ScKit-9cf42b89518f91e3"), tv.getTextSize());
                    details.put(StringDecoder.decode("ScKit-6595447ed72d94dd68f565391d90984e", "ScKit-9cf42b89518f91e3"), tv.getText());
                }
                // A sibling is reported clickable only when its key also appears in clickableSet
                // and the view itself is clickable at this moment.
                details.put(StringDecoder.decode("ScKit-1cca04433e24473a0a208340f60bf677", "ScKit-9cf42b89518f91e3"),
                        (clickableSet != null && clickableSet.containsKey(entry.getKey())) && v.isClickable());
                siblingsInfo.put(entry.getKey(), details);
            } catch (JSONException e) {
                // A JSON failure drops only this sibling's entry, and the loop goes on with the
                // others.
                SafeLogger.logWarn(StringDecoder.decode("ScKit-8699de2c3921d7546cad2db08a4c848c5e2e464bde9612c0d492ff5642c6d12fc86935d90ad8b8081be728176fa7590a",
                        "ScKit-9cf42b89518f91e3"));
            }
        }
        return siblingsInfo;
    }

    /**
     * Wraps two points under a touches key, together with the type string. p2 goes under kX and
     * kY, and p1 under kX1 and kY1.
     */
    public static JSONObject buildTouchInfo(String type, Context ctx, Point p1, Point p2) {
        JSONObject res = null;
        try {
            res = new JSONObject();
            // kX and kY decode the same inputs as buildRectInfo's position keys, so touch points
            // and rectangles share those field names.
            final String kTouches = StringDecoder.decode("ScKit-2e1c3964b865b2574917bac8dba60e53", "ScKit-500c366052e5e9ec");
            final String kType = StringDecoder.decode("ScKit-b784445657fae50c9b186cb1612afe73", "ScKit-500c366052e5e9ec");
            final String kX = StringDecoder.decode("ScKit-d89cfaa7e58d0286e7e5b090d0dc7d1d", "ScKit-500c366052e5e9ec");
            final String kY = StringDecoder.decode("ScKit-4c39672b1221b365112d7189de4aaada", "ScKit-500c366052e5e9ec");
            final String kX1 = StringDecoder.decode("ScKit-e77a83fcbbabe16e9a4f0ede8f9a16d4", "ScKit-500c366052e5e9ec");
            final String kY1 = StringDecoder.decode("ScKit-8758e0f76cf736ddd0ae5493395f7781", "ScKit-500c366052e5e9ec");
            JSONObject tp = new JSONObject();
            try {
                SessionHolder h = SessionHolder.INSTANCE;
                // A null point throws here outside the inner JSONException catch. The outer catch
                // logs it, and res is returned without the touches or type keys.
                tp.put(kX, h.idProvider.pixelsToDp(ctx, p2.x));
                tp.put(kY, h.idProvider.pixelsToDp(ctx, p2.y));
                tp.put(kX1, h.idProvider.pixelsToDp(ctx, p1.x));
                tp.put(kY1, h.idProvider.pixelsToDp(ctx, p1.y));
            } catch (JSONException e) {
                SafeLogger.logError(StringDecoder.decode("ScKit-fa6730dee2c165a9df2caf6c6f0b05f6b31eaf51d85ac2cc564c195c2f44fe121d20e25e75de1476000aad91db9378ed94ce50e792cfb7ba0d9d235b32a4fa8f",
                        "ScKit-500c366052e5e9ec"), e);
                // A partly filled point block is not reported.
                tp = null;
            }
            // When tp was set to null, org.json's put with a null value removes the key, so
            // kTouches is absent rather than stored as null.
            res.put(kTouches, tp);
            res.put(kType, type);
        } catch (Exception e) {
            SafeLogger.logError(StringDecoder.decode("ScKit-fa6730dee2c165a9df2caf6c6f0b05f6d2094e76ed8ef37e68dfd81a4993435b3c2bd6ae317b89546c5bae85c9bde41d",
                    "ScKit-500c366052e5e9ec"), e);
        }
        return res;
    }

    /**
     * Returns {0, 0} for a null view, so callers get an origin instead of an exception.
     */
    public static int[] getScreenLocation(View v) {
        int[] loc = new int[2];
        if (v != null) v.getLocationOnScreen(loc);
        return loc;
    }

    /**
     * Converts the event's raw screen coordinates into coordinates inside v by subtracting v's
     * screen origin and truncating the floats. For example, raw (540.7, 1200.2) with v at (40,
     * 1000) gives (500, 200).
     */
    public static Point getTouchPointInView(MotionEvent e, View v) {
        int[] loc = getScreenLocation(v);
        return new Point((int)e.getRawX() - loc[0], (int)e.getRawY() - loc[1]);
    }

    /**
     * Probing must first be enabled in the remote settings. An override flag then decides
     * outright; otherwise the app's package name must appear in the configured list.
     */
    public static boolean isTrackingEnabled(Context ctx, RemoteSettings settings) {
        if (!settings.enableProbe) return false;
        if (ConfigRegistry.INSTANCE.flags.get(FeatureConfig.TRACKING_OVERRIDE_ENABLED)) return ConfigRegistry.INSTANCE.flags.get(FeatureConfig.TRACKING_OVERRIDE_VALUE);

        String list = ConfigRegistry.INSTANCE.flags.get(FeatureConfig.TRACKING_PACKAGES);
        // An empty package list or a missing Context disables tracking.
        if (list.isEmpty() || ctx == null) return false;
        String pkg = ctx.getPackageName();
        // The package list is separated by ';'.
        for (String pkgItem : ReportSender.create(new CharMatcher(';')).tokenize(list)) {
            // Each token is matched exactly, so the list "a.b;c.d" matches c.d but not c.de.
            if (pkgItem.equals(pkg)) return true;
        }
        return false;
    }

    /**
     * The window flags come from the OVERLAY_WINDOW_FLAGS config value, while the constructor
     * arguments, type and gravity are fixed numbers.
     */
    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        WindowManager.LayoutParams res = new WindowManager.LayoutParams(-2, -2,
                0,
                0,
                -2);
        res.flags = ConfigRegistry.INSTANCE.flags.get(FeatureConfig.OVERLAY_WINDOW_FLAGS);
        res.type = 2;
        res.gravity = 8388659;
        return res;
    }

    /**
     * Converts a rectangle into width, height, left and top, each passed through pixelsToDp, plus
     * one fixed decoded pair. For example, Rect(10, 20, 110, 70) gives width 100 and height 50
     * pixels before conversion. It throws JSONException instead of catching it, so each caller's
     * own catch handles the failure.
     */
    public static JSONObject buildRectInfo(Context ctx, Rect r) throws JSONException {
        JSONObject res = new JSONObject();
        SessionHolder h = SessionHolder.INSTANCE;
        res.put(StringDecoder.decode("ScKit-645ff921b82e4db608000b094eeeacbc", "ScKit-500c366052e5e9ec"),
                h.idProvider.pixelsToDp(ctx, r.right - r.left));
        res.put(StringDecoder.decode("ScKit-0b6d278629022141a37df4f9a4ce0891", "ScKit-500c366052e5e9ec"),
                h.idProvider.pixelsToDp(ctx, r.bottom - r.top));
        res.put(StringDecoder.decode("ScKit-d89cfaa7e58d0286e7e5b090d0dc7d1d", "ScKit-500c366052e5e9ec"),
                h.idProvider.pixelsToDp(ctx, r.left));
        res.put(StringDecoder.decode("ScKit-4c39672b1221b365112d7189de4aaada", "ScKit-500c366052e5e9ec"),
                h.idProvider.pixelsToDp(ctx, r.top));
        res.put(StringDecoder.decode("ScKit-48a558d0064621b7e3143ae2debe28fb", "ScKit-347748840a33b960"),
                StringDecoder.decode("ScKit-bb726381694ea22797ab8347dee39db9", "ScKit-347748840a33b960"));
        return res;
    }
}
