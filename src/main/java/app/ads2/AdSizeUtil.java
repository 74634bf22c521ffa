/*
 * Static helpers for ad views: converting between density-independent and pixel units, checking
 * the calling thread, the device and Play services status, hashing a device identifier, building a
 * report URL from a Bundle, and adding a placeholder into an empty container. Most methods are
 * static and keep no state; the one instance field caches screen density for pxToDpCached. Digest
 * names, keys, scheme, path and similar strings come from StringDecoder at each call rather than
 * from literals. getHashedAndroidId feeds its value to md5Hex, and addPlaceholderView uses
 * contextDpToPx to size its border.
 */
package app.ads2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import app.constants.BaseHandler;
import app.errordialog.PlayServicesAvailability;
import strings.StringDecoder;

public final class AdSizeUtil {
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public static final Handler mainHandler;
    /**
     * These names are taken from class literals when the class loads, so each string matches the
     * runtime name of its class.
     */
    public static final String adViewClassName;
    public static final String interstitialAdClassName;
    public static final String adLoaderClassName;
    public static final String adRequestClassName;
    public static final String adListenerClassName;
    public static final String adSizeClassName;
    /**
     * A negative value means the density has not been read yet. The constructor sets -1, and
     * pxToDpCached replaces it with the display density on first use.
     */
    public float cachedDensity;

    static {
        mainHandler = new BaseHandler(Looper.getMainLooper());
        adViewClassName = AdView.class.getName();
        interstitialAdClassName = l6.a_2.class.getName();
        adLoaderClassName = f6.a_2.class.getName();
        adRequestClassName = f6.b_2.class.getName();
        adListenerClassName = r6.a_2.class.getName();
        adSizeClassName = e6.c_2.class.getName();
    }

    public AdSizeUtil() {
        super();
        this.cachedDensity = -1.0f;
    }

    public static String md5Hex(String input) {
        String result = null;
        MessageDigest digest;
        int i = 0;
        // Tries the digest lookup up to two times before giving up.
        while (i < 2) {
            try {
                // The algorithm name is decoded on every attempt. NoSuchAlgorithmException falls
                // through to the next attempt, while ArithmeticException ends the loop and leaves
                // result null.
                digest = MessageDigest.getInstance(
                        StringDecoder.StringDecryptor("ScKit-9f769ac630258ef90452bbfdd3e6ae8b", "ScKit-d67af0cb744e72ab"));
                digest.update(input.getBytes());
                // The format string is decoded as well. The digest bytes are read as a
                // non-negative BigInteger (signum 1), so the formatted value never carries a minus
                // sign.
                result = String.format(Locale.US,
                        StringDecoder.StringDecryptor("ScKit-68fbe3206ed4956cf4ae2bd5dc2338c1", "ScKit-d67af0cb744e72ab"),
                        new BigInteger(1, digest.digest()));
                return result;
            } catch (NoSuchAlgorithmException e) {

            } catch (ArithmeticException e) {
                break;
            }
            i++;
        }
        // Reached only when both attempts failed or the loop broke, so result is still null here.
        return result;
    }

    public static boolean startsWithPrefix(String str) {
        boolean result = false;
        // Null or empty input returns false without reading the configured prefix.
        if (!TextUtils.isEmpty(str)) {
            result = str.startsWith(ConfigRegistry.instance.flags.get(Flags.prefixFlag));
        }
        return result;
    }

    public static final int dpToPx(DisplayMetrics displayMetrics, int i) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the cast truncates rather than rounds: 10 dp
        // at density 1.33 is 13.3, which becomes 13.
        return (int) TypedValue.applyDimension(1, i, displayMetrics);
    }

    public static final boolean isGenericDevice() {
        return Build.DEVICE.startsWith(
                StringDecoder.StringDecryptor("ScKit-9cf73e3777159e43294f88bbe96c4ba8", "ScKit-d67af0cb744e72ab"));
    }

    public static final boolean isPlayServicesAvailable(Context context, int i) {
        if (PlayServicesAvailability.INSTANCE.checkAvailability(context, i) == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static final boolean isPlayServicesUsable(Context context) {
        // Status 0 or 2 counts as usable here, while isPlayServicesAvailable accepts only 0.
        int i = PlayServicesAvailability.INSTANCE.checkAvailability(context, 12451000);
        if (i != 0 && i != 2) {
            return false;
        } else {
            return true;
        }
    }

    public static final boolean isOnMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return true;
        } else {
            return false;
        }
    }

    public static final int pxToDp(DisplayMetrics displayMetrics, int i) {
        // Rounds to the nearest value: 101 px at density 2.0 is 50.5, which rounds to 51.
        return Math.round(((float) i) / displayMetrics.density);
    }

    /** px in the context's display, in dp. */
    public final int pixelsToDp(Context context, int px) {
        return pxToDp(context.getResources().getDisplayMetrics(), px);
    }

    /**
     * Writes the OS release, the SDK level and the package name into the caller's bundle. It then
     * stores str as the version entry, or, when str is null, builds one from the installed version
     * code plus a decoded suffix. The URL gets a decoded scheme and path, one fixed query
     * parameter, and then one parameter per bundle key. The finished URL is handed to callback
     * rather than returned.
     */
    public static final void buildReportUrl(Context context, String str, String str2, Bundle bundle, UrlCallback callback) {
        String version = str;
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when there is no application context, so getPackageName
        // always has a receiver.
        Context appContext = applicationContext == null ? context : applicationContext;
        String value = Build.VERSION.RELEASE;
        bundle.putString(StringDecoder.StringDecryptor("ScKit-ee5b7d15aceb7c3e08809f13fd04fcce", "ScKit-d67af0cb744e72ab"), value);
        value = String.valueOf(Build.VERSION.SDK_INT);
        bundle.putString(StringDecoder.StringDecryptor("ScKit-92d4f46dd1fbd221dee5183c5879d671", "ScKit-d67af0cb744e72ab"), value);
        value = appContext.getPackageName();
        bundle.putString(StringDecoder.StringDecryptor("ScKit-db1439adb4f20c3e5b46b598f3d871b8", "ScKit-d67af0cb744e72ab"), value);
        if (str == null) {
            int versionCode = PlayServicesAvailability.INSTANCE.getInstalledVersionCode(context);
            StringBuilder stringBuilder = (new StringBuilder(23)).append(versionCode);
            String suffix = StringDecoder.StringDecryptor("ScKit-85db77ef439f2f9cf9354f5899e27888", "ScKit-d67af0cb744e72ab");
            version = stringBuilder.append(suffix).toString();
        }

        bundle.putString(StringDecoder.StringDecryptor("ScKit-8d615e6ac30ec3eaa31e0a919225c9cd", "ScKit-d67af0cb744e72ab"), version);
        Uri.Builder builder = (new Uri.Builder())
                .scheme(StringDecoder.StringDecryptor("ScKit-87aefb77c43ffa037493ef3de8a800a1", "ScKit-d67af0cb744e72ab"))
                .path(StringDecoder.StringDecryptor("ScKit-42781a064cc72227b71d2486785ab66d6961b97ffa7e46d376011dea9ee66d94a04d7c3ec7f2e269dba803dba7bf1fc1", "ScKit-d67af0cb744e72ab"))
                .appendQueryParameter(StringDecoder.StringDecryptor("ScKit-d379db9027fe5e6e8a041d095849afc9", "ScKit-d67af0cb744e72ab"), StringDecoder.StringDecryptor("ScKit-541a1debd1015bee921588d0b5c7345c", "ScKit-d67af0cb744e72ab"));

        // Every key is read with getString, so entries the caller put in the bundle are added next
        // to the three set above.
        for (String key : bundle.keySet()) {
            builder.appendQueryParameter(key, bundle.getString(key));
        }

        callback.onUrl(builder.toString());
    }

    public static final int contextDpToPx(Context context, int i) {
        return dpToPx(context.getResources().getDisplayMetrics(), i);
    }

    /** A restricted context (Context.isRestricted) shows no ads. */
    public static final boolean isContextRestricted(Context context) {
        return context.isRestricted();
    }

    public static final String getHashedAndroidId(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        String androidId;
        if (contentResolver == null) {
            androidId = null;
        } else {
            String name = StringDecoder.StringDecryptor("ScKit-b5346a88f1e2c08c7c7814027e4ad9b5", "ScKit-ebe295733b6ef481");
            androidId = Settings.Secure.getString(contentResolver, name);
        }

        // A missing value and a generic device both get the same decoded constant, so all such
        // devices hash to one identifier.
        if (androidId == null || isGenericDevice()) {
            androidId = StringDecoder.StringDecryptor("ScKit-228e54f3f7acf0da646a146f952e8d7f", "ScKit-ebe295733b6ef481");
        }

        return md5Hex(androidId);
    }

    public static final void addPlaceholderView(ViewGroup group, AdSize bounds, String text, int textColor, int backgroundColor) {
        // Only an empty container gets the placeholder; once it has a child, further calls do
        // nothing.
        if (group.getChildCount() != 0) {
            return;
        }

        Context context = group.getContext();
        TextView textView = new TextView(context);
        textView.setGravity(17);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setBackgroundColor(backgroundColor);
        FrameLayout frame = new FrameLayout(context);
        // The frame is painted in the text color, and the text view is 3 dp smaller in each
        // dimension and centered (gravity 17 is Gravity.CENTER), so the frame shows as a border.
        // At density 2.0, a 320x100 px slot holds a 314x94 px text view.
        frame.setBackgroundColor(textColor);
        int border = contextDpToPx(context, 3);
        frame.addView(textView, new FrameLayout.LayoutParams(bounds.widthPixels - border, bounds.heightPixels - border, 17));
        group.addView(frame, bounds.widthPixels, bounds.heightPixels);
    }

    public final int pxToDpCached(Context context, int i) {
        // The density is checked once without the lock and again inside synchronized, so only one
        // thread reads the display metrics.
        boolean b = this.cachedDensity < 0f;
        if (b) {
            synchronized (this) {
                b = this.cachedDensity < 0f;
                if (b) {
                    WindowManager windowManager = (WindowManager) context
                            .getSystemService(StringDecoder.StringDecryptor("ScKit-a9f541b0e0f270c53172023ffa0d97f8", "ScKit-ebe295733b6ef481"));
                    if (windowManager == null) {
                        // With no window manager it returns 0 and leaves the density unset, so the
                        // next call tries again.
                        return 0;
                    }

                    Display display = windowManager.getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    this.cachedDensity = metrics.density;
                }
            }
        }

        // Divides by the default display's density rather than the passed context's resources,
        // unlike pixelsToDp.
        return Math.round(((float) i) / this.cachedDensity);
    }
}
