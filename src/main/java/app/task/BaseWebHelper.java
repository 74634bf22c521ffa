package app.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import app.ads2.AdResponse;
import app.ads2.AdWebViewClient;
import app.ads2.SignatureProvider;

import java.io.InputStream;
import java.util.Map;

/**
 * Platform helpers that differ by API level. Each subclass is one level up the chain
 * (WebViewHelper, CompatWebViewFactory, MultiWindowChecker, NetworkTypeDetector) and overrides
 * what its level changes; forPlatform picks the highest level the device runs.
 */
public abstract class BaseWebHelper {

    public static BaseWebHelper forPlatform() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26) {
            return new NetworkTypeDetector();
        }
        if (sdk >= 24) {
            return new MultiWindowChecker();
        }
        return new CompatWebViewFactory();
    }

    /** WebView refuses to run in a root or system process, so such a process must not touch it. */
    public static boolean isDisabled() {
        int uid = Process.myUid();
        return uid == 0 || uid == 1000;
    }

    public static boolean isWebViewReady() {
        return !isDisabled();
    }

    public abstract boolean configureWebSettings(Context ctx, WebSettings settings);

    public abstract String getUserAgent(Context ctx);

    public abstract void syncUserAgent(Context ctx);

    public abstract Drawable blurBitmap(Context ctx, Bitmap bitmap, boolean enable, float radius);

    public abstract int getSettingFlagOne(ContentResolver cr);

    public abstract int getSettingFlagTwo(ContentResolver cr);

    public CookieManager getCookieManager(Context ctx) {
        return isDisabled() ? null : CookieManager.getInstance();
    }

    public AdWebViewClient createClient(AdResponse ad, SignatureProvider sig, boolean flag) {
        return new AdWebViewClient(ad, sig, flag);
    }

    /** Below API 21 a response carries no status, reason or headers. */
    public WebResourceResponse createResponse(String mimeType, String encoding, int statusCode, String reason, Map<String, String> headers, InputStream body) {
        return new WebResourceResponse(mimeType, encoding, body);
    }

    public int getDialogTheme() {
        return AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
    }

    /** The orientation an ad asks for when it wants the current one kept: locked as it is. */
    public int getLockedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LOCKED;
    }

    /** There is no multi-window mode below API 24. */
    public boolean isInSplitScreen(Activity activity, Configuration configuration) {
        return false;
    }

    /** Below API 26 whether mobile data is on cannot be read, so it never counts (1). */
    public int getNetworkType(Context context, TelephonyManager telephonyManager) {
        return 1;
    }
}
