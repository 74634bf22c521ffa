package app.task;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import app.constants.BaseHandler;

/** The SDK's device and intent helpers: network state, screen and window sizes, query params, JSON. */
public class SdkUtils {

    /** Handler on the main thread for posting UI work. */
    public static final BaseHandler mainHandler = new BaseHandler(Looper.getMainLooper());

    /** Background executor for the blocking calls of the SDK (connections, user agent). */
    public final Executor executor = Executors.newSingleThreadExecutor();

    public String userAgent;
    /** Guards userAgent; whoever sets it wakes the threads waiting for it. */
    public final Object lock = new Object();
    /** Whether the screen is on, as the screen on/off receiver last saw it. */
    public boolean checkKeyguard = true;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean hasNetwork(Context context) {
        return isNetworkConnected(context);
    }

    public static int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkKeyguard(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    /** Android's own feature check: a watch. */
    public static boolean hasFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /** Width and height of the activity's content area, in px. */
    public static int[] getContentSize(Activity activity) {
        Window window = activity.getWindow();
        View content = window == null ? null : window.findViewById(Window.ID_ANDROID_CONTENT);
        if (content == null) {
            return new int[] {0, 0};
        }
        return new int[] {content.getWidth(), content.getHeight()};
    }

    public static int[] getContentSizeDp(Activity activity) {
        int[] px = getContentSize(activity);
        return new int[] {pxToDp(activity, px[0]), pxToDp(activity, px[1])};
    }

    /** Top and bottom offsets of the content area in the window, in dp. */
    public static int[] getContentInsetsDp(Activity activity) {
        Window window = activity.getWindow();
        View content = window == null ? null : window.findViewById(Window.ID_ANDROID_CONTENT);
        if (content == null) {
            return new int[] {0, 0};
        }
        return new int[] {pxToDp(activity, content.getTop()), pxToDp(activity, content.getBottom())};
    }

    static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /** Percent of the view's area on screen, scaled by its alpha. */
    public static long getVisibleAlphaPercent(View view) {
        Rect visible = new Rect();
        long area = (long) view.getWidth() * view.getHeight();
        if (area <= 0 || !view.getGlobalVisibleRect(visible)) {
            return 0;
        }
        return Math.round(100.0 * visible.width() * visible.height() / area * view.getAlpha());
    }

    /** Logs a visibility event of the view (kind: 2 shown, 4 clicked). */
    public static void logVisibilityEvent(View view, int kind, Object extra) {
        SafeLogger.logVerbose(view + " " + kind + " " + extra);
    }

    public static Map<String, String> getQueryParams(Uri uri) {
        HashMap<String, String> params = new HashMap<>();
        if (uri == null || uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    public Map<String, String> getQueryParameters(Uri uri) {
        return getQueryParams(uri);
    }

    /** Lets the intent start outside an activity task. */
    public static void prepareIntent(Context context, Intent intent) {
        if (intent != null && !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        try {
            prepareIntent(context, intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            SafeLogger.logWarn(e.getMessage());
        }
    }

    public static void openUriInBrowser(Context context, Uri uri) {
        startActivitySafely(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    public static String defaultUserAgent() {
        return System.getProperty("http.agent");
    }

    public String getUserAgent(Context context, String name) {
        synchronized (this.lock) {
            if (this.userAgent == null) {
                this.userAgent = WebSettings.getDefaultUserAgent(context);
            }
            return this.userAgent;
        }
    }

    /** Pings the URL on the background executor; the response is not read. */
    public void dispatchToTargets(Context context, String tag, String url) {
        this.executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    configureConnection(context, tag, true, connection, false, 60000);
                    connection.getResponseCode();
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | RuntimeException e) {
                SafeLogger.logWarn(e.getMessage());
            }
        });
    }

    public static String getAppInfoString(Context context) {
        return context.getPackageName();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Whether the whole URL matches the pattern text. The compiled pattern is kept in the
     * reference and compiled again only when the text changes; no URL, or a pattern that does
     * not compile, matches nothing.
     */
    public static boolean matchesPattern(String url, AtomicReference<Pattern> compiled, String patternText) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Pattern pattern = compiled.get();
            if (pattern == null || !patternText.equals(pattern.pattern())) {
                pattern = Pattern.compile(patternText);
                compiled.set(pattern);
            }
            return pattern.matcher(url).matches();
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    public static WebResourceResponse toWebResourceResponse(HttpURLConnection connection) throws IOException {
        String type = connection.getContentType();
        String mime = type == null ? null : type.split(";")[0].trim();
        return new WebResourceResponse(mime, connection.getContentEncoding(), connection.getInputStream());
    }

    public void configureConnection(Context context, String tag, boolean cache, HttpURLConnection connection, boolean redirects, int timeoutMs) {
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(cache);
        connection.setInstanceFollowRedirects(redirects);
    }

    public JSONObject mapToJson(Map<String, ?> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> e : map.entrySet()) {
            json.put(e.getKey(), e.getValue());
        }
        return json;
    }

    public JSONObject bundleToJson(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            json.put(key, JSONObject.wrap(bundle.get(key)));
        }
        return json;
    }

    public boolean isShowWhenLocked(View view) {
        Context context = view.getContext();
        if (context instanceof Activity && Build.VERSION.SDK_INT >= 27) {
            return ((Activity) context).getWindow() != null
                    && (((Activity) context).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
        }
        return false;
    }

    /** Whether a signal query is kept from being sent; no query is. */
    public static boolean isExcluded(String query) {
        return false;
    }

    /** Whether ad requests from this context are blocked; none are. */
    public static boolean isBlocked(Context context) {
        return false;
    }

    /** Whether loads from this context are refused for want of the app's own key; none are. */
    public static boolean hasAppKey(Context context) {
        return false;
    }

    /** Whether the overlay's service is available to this context; it is not. */
    public static boolean isAvailable(Context context) {
        return false;
    }

    /** The offline opt-in service for this context; there is none. */
    public static RemoteService getServiceInterface(Context context) {
        return null;
    }

    /** Whether the SDK is ready to serve in this context; nothing here marks it ready, so false. */
    public static boolean isReady(Context context) {
        return false;
    }

    /** Whether the app's process is the one in the foreground. */
    public boolean isAppInForeground(Context context) {
        android.app.ActivityManager manager =
                (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        java.util.List<android.app.ActivityManager.RunningAppProcessInfo> processes =
                manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = android.os.Process.myPid();
        for (android.app.ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.importance
                        == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
