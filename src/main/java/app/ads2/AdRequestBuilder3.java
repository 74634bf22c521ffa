/*
 * Turns caller-supplied AdRequestOptions into an AdRequest for the ads library, through one method
 * on a shared singleton. Most option values pass straight through; some are changed first: a
 * missing birthday becomes -1, empty keywords become null, and the content rating is clamped. Test
 * mode is set when the hashed Android id is listed in the options or in the SettingsManager
 * test-device config. The caller class name is found by walking the current thread's stack for the
 * frame that entered one of six entry classes.
 */
package app.ads2;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;

import app.ads.TestDeviceConfig;
import app.ads.bridge.AppContext;
import strings.StringDecoder;

public final class AdRequestBuilder3
{
    public static final AdRequestBuilder3 INSTANCE = new AdRequestBuilder3();

    /**
     * Reads SettingsManager and AppContext singletons, so both must be set up before the first
     * call.
     */
    public final AdRequest createRequest(final Context context, final AdRequestOptions adRequestInput) {
        long time;
        if (adRequestInput.birthday != null) {
            time = adRequestInput.birthday.getTime();
        }
        else {
            // -1 stands for an unknown birthday, so a missing date never becomes a real timestamp.
            time = -1L;
        }
        final int gender = adRequestInput.gender;
        final Set<String> keywords = adRequestInput.keywords;
        List<String> list;
        if (!keywords.isEmpty()) {
            list = Collections.unmodifiableList(new ArrayList<>(keywords));
        }
        else {
            // An empty keyword set is sent as null, not as an empty list.
            list = null;
        }
        final TestDeviceConfig testDeviceConfig = SettingsManager.getInstance().testDeviceConfig;
        final AdSizeUtil adUtils = AppContext.instance.adUtils;
        final String hashedAndroidId = AdSizeUtil.getHashedAndroidId(context);
        boolean matched;
        // The settings list is checked only when the options list misses. A null test-device
        // config then throws NullPointerException.
        if (adRequestInput.testDeviceIds.contains(hashedAndroidId)) {
            matched = true;
        }
        else {
            Objects.requireNonNull(testDeviceConfig);
            matched = new ArrayList<>(testDeviceConfig.testDeviceIds).contains(hashedAndroidId);
        }
        final boolean testing = matched;
        final Location location = adRequestInput.location;
        // Only the extras bundle stored under the AdMob adapter class name becomes the network
        // extras; Bundle.getBundle gives null when that key is absent.
        final Bundle bundle = adRequestInput.extras.getBundle(AdMobAdapter.class.getName());
        final boolean designedForFamilies = adRequestInput.designedForFamilies;
        final TestDeviceConfig ratingConfig = SettingsManager.getInstance().testDeviceConfig;
        final int maxAdContentRating = adRequestInput.maxAdContentRating;
        Objects.requireNonNull(ratingConfig);
        // Ratings below -1 are raised to -1, so -5 becomes -1 while 2 stays 2.
        final int clampedRating = Math.max(maxAdContentRating, -1);
        // Evaluates to -1 in every case.
        final int clampedDefault = Math.max(-1, -1);
        final String max = Collections.max(Arrays.asList(null, ""), Comparators.STRING_ORDER);
        // Categories are copied into a mutable list, while content URLs get an unmodifiable copy,
        // so later changes to the options do not reach the request.
        final ArrayList<String> categoryList = new ArrayList<String>(adRequestInput.categories);
        final List unmodifiableList = Collections.unmodifiableList(new ArrayList<>(adRequestInput.contentUrls));
        String callerClassName = null;
        resolveCaller: {
            final Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                String packageName = applicationContext.getPackageName();
                // Find the frame that entered one of the known entry classes; the next frame is its caller.
                final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                int i = 0;
                // Stops one short of the end so that stackTrace[i + 1], the caller of the matched
                // frame, always exists.
                while (i < stackTrace.length - 1) {
                    final StackTraceElement stackTraceElement = stackTrace[i];
                    final String className = stackTraceElement.getClassName();
                    final String methodName = stackTraceElement.getMethodName();
                    // A frame matches when its method name equals one fixed decoded name and its
                    // class is any of the six entry class names in AdSizeUtil, both compared
                    // case-insensitively.
                    if (StringDecoder.StringDecryptor("ScKit-b97ce9dbeed6c7b5ca82f175f22eb4fd", "ScKit-a51e95e5d7d7f47b").equalsIgnoreCase(methodName) && (AdSizeUtil.adViewClassName.equalsIgnoreCase(className) || AdSizeUtil.interstitialAdClassName.equalsIgnoreCase(className) || AdSizeUtil.adLoaderClassName.equalsIgnoreCase(className) || AdSizeUtil.adRequestClassName.equalsIgnoreCase(className) || AdSizeUtil.adListenerClassName.equalsIgnoreCase(className) || AdSizeUtil.adSizeClassName.equalsIgnoreCase(className))) {
                        final String className2 = stackTrace[i + 1].getClassName();
                        if (packageName != null) {
                            // Keep at most the first three segments of the package name; callers inside it are ignored.
                            final String separator = StringDecoder.StringDecryptor("ScKit-80735b7aafdf46ea6109396173e59598", "ScKit-a51e95e5d7d7f47b");
                            final StringTokenizer stringTokenizer = new StringTokenizer(packageName, separator);
                            final StringBuilder sb = new StringBuilder();
                            if (stringTokenizer.hasMoreElements()) {
                                sb.append(stringTokenizer.nextToken());
                                int next;
                                // Keeps the first token plus at most two more. A five-segment
                                // package becomes its first three segments joined by the
                                // separator, and a two-segment one stays whole.
                                for (int remaining = 2; remaining > 0 && stringTokenizer.hasMoreElements(); remaining = next) {
                                    sb.append(separator);
                                    sb.append(stringTokenizer.nextToken());
                                    next = remaining - 1;
                                }
                                packageName = sb.toString();
                            }
                            // A caller whose class name contains the shortened package is counted
                            // as app-internal and not recorded.
                            if (className2 != null && !className2.contains(packageName)) {
                                callerClassName = className2;
                                break resolveCaller;
                            }
                        }
                        // A matched frame with no usable caller ends the search; later frames are
                        // not examined.
                        callerClassName = null;
                        break resolveCaller;
                    }
                    ++i;
                }
            }
            // Reached when there is no application context or no frame matched; each successful
            // break above skips this line.
            callerClassName = null;
        }
        // The leading 8 and the null and false slots are fixed values, while extras, custom
        // targeting and request agent pass through from the options unchanged.
        return new AdRequest(8, time, bundle, gender, list, testing, clampedRating, false, null, null, location, null, adRequestInput.extras, adRequestInput.customTargeting, unmodifiableList, null, callerClassName, designedForFamilies, null, clampedDefault, max, categoryList, adRequestInput.requestAgent, null);
    }
}
