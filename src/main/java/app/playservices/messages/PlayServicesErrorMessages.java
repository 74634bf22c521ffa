package app.playservices.messages;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

import strings.StringDecoder;

import app.kit.FeatureChecker;
import app.wrappers.AppInfoResolver;
import app.locale.LocaleListHolder;
import app.locale.LocaleListPlatform;
import app.collect.KeyValueMap;
import app.errordialog.PlayServicesAvailability;

import xc725.brplaybr.com.R;

/**
 * Maps Play services connection status codes to a user-facing title and message. Some strings are
 * read by name from another installed package's resources.
 */
public final class PlayServicesErrorMessages {

    /**
     * Holds strings loaded by name, keyed by resource name and valid only for cachedLocale. All
     * reads and writes happen while holding this map's lock.
     */
    public static final KeyValueMap<String, String> resourceCache = new KeyValueMap<>();
    /**
     * This is the locale the cache entries belong to. It is null until the first lookup, so the
     * first call always clears the cache.
     */
    public static Locale cachedLocale = null;

    /**
     * Returns null for codes with no title: 4, 6, 8 to 11, 16, 18 and unknown codes. Codes 5, 7,
     * 17 and 20 log and then look up their title by name, which is also null when that resource is
     * missing. Callers must handle a null title.
     */
    public static String getErrorTitle(Context context, int playservicesCode) {
        Resources resources = context.getResources();
        // Log tag shared by every logging branch below.
        String notificationChannelGroup = StringDecoder.StringDecryptor("ScKit-948efb609221e1aad4f7c12683c5b7f5abfcd863b915b0417d981f45b8d4a3fe","ScKit-2f1cb1a53e71cd74");
        switch (playservicesCode) {
            case 1:
                return resources.getString(R.string.common_google_play_services_install_title);
            case 2:
                return resources.getString(R.string.common_google_play_services_update_title);
            case 3:
                return resources.getString(R.string.common_google_play_services_enable_title);
            // These codes return null without logging anything.
            case 4:
            case 6:
            case 18:
                return null;
            case 5:
                Log.e(notificationChannelGroup,StringDecoder.StringDecryptor("ScKit-e8b96195bf051758fe6960a8ece80236c1f8ab8d22ceb07d7fdb2d1b43c0aab38aa3478a145f67b39920da2019184e63dcd73c457bcb15f902c4ce08127ae4955d5b7847efbafc395ebd654df1fe4c5142c5ee901b0cb6fe895fa5d62d68a939",
                        "ScKit-7dbc00362363b2b2"));
                return loadResourceByName(context, StringDecoder.StringDecryptor("ScKit-7d4222f1b8a0d9a4219608d911e158ce8e15e7a9838149089361d20d57e724a81424f97daa033d1b0a1e61b8cc3791924e0fffddb96a271f5e331cd7aa6931e3",
                        "ScKit-7dbc00362363b2b2"));
            case 7:
                Log.e(notificationChannelGroup,StringDecoder.StringDecryptor("ScKit-70e370b52e95bd0b6e0b61c9d9f00c7f4d23700d07d2e5fcce9db9ad7874a1acfc5be8faf8d7951b6b717bf61e98160ed057044522a1547a1d5e2895b55cdda2",
                        "ScKit-7dbc00362363b2b2"));
                return loadResourceByName(context,StringDecoder.StringDecryptor("ScKit-7d4222f1b8a0d9a4219608d911e158ce06c4a1febc93eba8d0da67a18d5c6f685a4fdfd7e9e6beab93d8457abe9f321e",
                        "ScKit-7dbc00362363b2b2"));
            case 8:
                Log.e(notificationChannelGroup,StringDecoder.StringDecryptor("ScKit-b671572b67b8dab97c9fb463c3beda18d481932310afc93b50982ce980601ae609019a985decac9cf475cae55f19d003232720e9c0554471dd9f2d98223fb1f72c58fa4ac0bb17aaabd2849d50d3cb38",
                        "ScKit-7dbc00362363b2b2"));
                return null;
            case 9:
                Log.e(notificationChannelGroup,StringDecoder.StringDecryptor("ScKit-d5beac8ad824fb18e6a57ad680682afa1b1fa2838978d3458a4cbcba01625cff4c107b064fbca1000af3d9945fa0ab276d121c25212b45585d4126692b3592ec",
                        "ScKit-7dbc00362363b2b2"));
                return null;
            case 10:
                Log.e(notificationChannelGroup,StringDecoder.StringDecryptor("ScKit-d14b8f3dca45ac899a7f0590a24d26b291af1b2235a4d083b5fa417ee2d5c7e8ef2f7a69a65031622e0bcf9b6850c1d63ea1c97923cb94116d0ad2e3fa2af54bf488167f1d181a6023b8b9b1d79851f4",
                        "ScKit-7dbc00362363b2b2"));
                return null;
            case 11:
                Log.e(notificationChannelGroup,StringDecoder.StringDecryptor("ScKit-1afcd2d1be07b0b30745e545edb49fd6d7ce30c9be29c8fb15887954a01677e60836f367b580df961b2664141f0956e8",
                        "ScKit-7dbc00362363b2b2"));
                return null;
            case 16:
                Log.e(notificationChannelGroup,StringDecoder.StringDecryptor("ScKit-3e5dd2e372c8eea1f827a58444039abd0f7cba14e2be6e3c74d0c6bb4007a53fe90b60410a1a94e400dc493f5833150c68536b56cf6339869aa8068b27c7714b4edf65ca2e4350ff2fb0a2b36e37c75f",
                        "ScKit-7dbc00362363b2b2"));
                return null;
            case 17:
                Log.e(notificationChannelGroup,StringDecoder.StringDecryptor("ScKit-4f102edabf7ce52985008e88babc42f51d89b98c90bce0c14fbed7000d0cf84dff7aec84be9a95e7f0880dd5f0ad7702",
                        "ScKit-7dbc00362363b2b2"));
                return loadResourceByName(context, StringDecoder.StringDecryptor("ScKit-7d4222f1b8a0d9a4219608d911e158ceb88d1b11f57be2d4ead50d7cfb7f7d616cebaa2a3695131c0e978c4d435978206d121c25212b45585d4126692b3592ec",
                        "ScKit-7dbc00362363b2b2"));
            case 20:
                Log.e(notificationChannelGroup,StringDecoder.StringDecryptor("ScKit-20137e2e2c9a5bb37642b58e26c810c985e6bd341fce01de97361a06d1f4c591fcfe98704a922f2a5cf17e8c173332c8f65c07515b40578a03f7f576cb542e284f361da28a6c16168b4f8adefc2f4eb4a9bce75873ee30602cd525736be4bf76",
                        "ScKit-2f1cb1a53e71cd74"));
                return loadResourceByName(context, StringDecoder.StringDecryptor("ScKit-c75d6bf0ee729056c05828f6c953da8e5954b3c062fd165a2db07f374449cbd766a781d0929bc84a07543caa6cda21d8334bd7b0315a1ff64ae18e6e1141d308",
                        "ScKit-2f1cb1a53e71cd74"));
            // Unknown codes are logged with the numeric code appended.
            default:
                Log.e(notificationChannelGroup,new StringBuilder(StringDecoder.StringDecryptor("ScKit-e5f3ef8162197fdbfb5fd6f90e3417d03b9f1f6e4b77f73db02a35f64f1b1297",
                        "ScKit-2f1cb1a53e71cd74"))
                        .append(playservicesCode)
                        .toString());
                return null;
        }
    }

    /**
     * Every branch ends in a local resource or in formatErrorMessage, and formatErrorMessage falls
     * back to the unknown-issue text. So the result is never null.
     */
    public static String getErrorMessage(Context context, int playservicesCode) {
        Resources resources = context.getResources();
        String appName = getAppName(context);
        if (playservicesCode == 1) {
            return resources.getString(R.string.common_google_play_services_install_text, new Object[]{appName});
        } else if (playservicesCode == 2) {
            // For code 2, when FeatureChecker reports support, a different text is used that takes
            // no app name.
            if (FeatureChecker.isFeatureSupported(context)) {
                return resources.getString(R.string.common_google_play_services_wear_update_text);
            }
            return resources.getString(R.string.common_google_play_services_update_text, new Object[]{appName});
        } else if (playservicesCode == 3) {
            return resources.getString(R.string.common_google_play_services_enable_text, new Object[]{appName});
        } else {
            // Codes 5 and 7 are handled by the two returns at the bottom. Every other code falls
            // through into this block.
            if (playservicesCode != 5) {
                if (playservicesCode != 7) {
                    if (playservicesCode == 9) {
                        return resources.getString(R.string.common_google_play_services_unsupported_text, new Object[]{appName});
                    }
                    // Code 20 is checked before the switch. Codes not listed anywhere end at the
                    // unknown-issue text.
                    if (playservicesCode == 20) {
                        return formatErrorMessage(context, StringDecoder.StringDecryptor("ScKit-b746cd2258f5a66da9817a42a96f0d322dc901497ee5918b49df3a7fb9eab76320f8c76de1eda8ccada136d78453b6209935266902e54f9ebd4a32e5d45ed586",
                                "ScKit-4119ef553fefa063"), appName);
                    }
                    switch (playservicesCode) {
                        case 16:
                            return formatErrorMessage(context, StringDecoder.StringDecryptor("ScKit-b746cd2258f5a66da9817a42a96f0d320aa35946da92578bb301532d0c970580021d56da91569ebc3b593ed2ecbcabcdd757d740e2a99c4ba3433b1f621fba48",
                                    "ScKit-4119ef553fefa063"), appName);
                        case 17:
                            return formatErrorMessage(context, StringDecoder.StringDecryptor("ScKit-b746cd2258f5a66da9817a42a96f0d322c8bbb5d58892a3b08fa05dbd32729859e9feef8356dc3c71e99a2c1fde141d6",
                                    "ScKit-4119ef553fefa063"), appName);
                        case 18:
                            return resources.getString(R.string.common_google_play_services_updating_text, new Object[]{appName});
                        default:
                            return resources.getString(R.string.common_google_play_services_unknown_issue, new Object[]{appName});
                    }
                }
                return formatErrorMessage(context, StringDecoder.StringDecryptor("ScKit-b746cd2258f5a66da9817a42a96f0d32743dd573283f30b78eda697741c1d071c5037deb265bedb50d1df01c39590ebc",
                        "ScKit-4119ef553fefa063"), appName);
            }
            return formatErrorMessage(context, StringDecoder.StringDecryptor("ScKit-b746cd2258f5a66da9817a42a96f0d320f2c357f6a4af816fe9de30d07f7f57c7e53e8a4cb49cec4438cee7e1fc4777fd757d740e2a99c4ba3433b1f621fba48",
                    "ScKit-4119ef553fefa063"), appName);
        }
    }

    /**
     * Prefers the label from AppInfoResolver. If the lookup fails, it uses ApplicationInfo.name,
     * and if that is null or empty, the package name.
     */
    public static String getAppName(Context context) {
        String packageName = context.getPackageName();
        try {
            return AppInfoResolver.resolve(context).getAppLabel(packageName).toString();
        } catch (PackageManager.NameNotFoundException | NullPointerException unused) {
            String str = context.getApplicationInfo().name;
            return TextUtils.isEmpty(str) ? packageName : str;
        }
    }

    /**
     * The named resource is used as a format string with one argument, the app name. A missing
     * resource is replaced by the local unknown-issue text, which is formatted the same way.
     */
    public static String formatErrorMessage(Context context, String resourceName, String appName) {
        Resources resources = context.getResources();
        String resourceByName = loadResourceByName(context, resourceName);
        if (resourceByName == null) {
            resourceByName = resources.getString(R.string.common_google_play_services_unknown_issue);
        }
        // Formats with the configuration's locale so locale-dependent output follows the UI
        // language.
        return String.format(resources.getConfiguration().locale, resourceByName, new Object[]{appName});
    }

    /**
     * Looks up a string by name in another package's resources and caches hits per primary locale.
     * Returns null when the package is absent, the name is unknown or the string is empty. Misses
     * are not cached, so they are retried on every call.
     */
    public static String loadResourceByName(Context context, String resourceName) {
        LocaleListHolder localeHolder;
        // The whole lookup runs under the cache lock, so clearing and filling from several threads
        // cannot interleave.
        synchronized (PlayServicesErrorMessages.resourceCache) {
            Configuration configuration = context.getResources().getConfiguration();
            // Configuration.getLocales() exists from API 24 on; older releases expose only the
            // single locale field.
            if (Build.VERSION.SDK_INT >= 24) {
                localeHolder = new LocaleListHolder(new LocaleListPlatform(configuration.getLocales()));
            } else {
                localeHolder = LocaleListHolder.forLocale(configuration.locale);
            }
            // Only the primary locale decides whether the cache is still valid.
            Locale locale = localeHolder.impl.get(0);
            // A locale change empties the cache so strings in the previous language are not
            // returned.
            if (!locale.equals(cachedLocale)) {
                resourceCache.clear();
                cachedLocale = locale;
            }
            String orDefault = resourceCache.getOrDefault(resourceName, null);
            if (orDefault != null) {
                return orDefault;
            }
            int playServicesVersion = PlayServicesAvailability.requiredVersionCode;
            Resources resources = null;
            try {
                // NameNotFoundException means the package is not installed, which is reported as
                // null.
                resources = context.getPackageManager().getResourcesForApplication(StringDecoder.StringDecryptor("ScKit-22c77e076390e75580776d63771ac354ead5343ae7243a90566dcfeed02e170e",
                        "ScKit-4119ef553fefa063"));
            } catch (PackageManager.NameNotFoundException unused) {
                return null;
            }
            if (resources == null) {
                return null;
            }
            // getIdentifier returns 0 when no resource with this name and type exists in that
            // package.
            int identifier = resources.getIdentifier(resourceName, StringDecoder.StringDecryptor("ScKit-cf795394a7b57b39c102a21edd986aaa",
                            "ScKit-4119ef553fefa063")
                    , StringDecoder.StringDecryptor("ScKit-22c77e076390e75580776d63771ac354ead5343ae7243a90566dcfeed02e170e",
                            "ScKit-4119ef553fefa063"));
            if (identifier == 0) {
                String str = StringDecoder.StringDecryptor("ScKit-f107a5cd6b2fb95d20ba239400cd31e80f9780b4e4be934b6cc6253fa34a983c",
                        "ScKit-ddb49b1f1c3759dc");
                String strDesc = StringDecoder.StringDecryptor("ScKit-0f46e5780c2194fd7f322a673d17828d564218b168ccaed18eed807f91f7dc07",
                        "ScKit-ddb49b1f1c3759dc");
                Log.w(str, resourceName.length() != 0 ? strDesc .concat(resourceName) : new String(strDesc));
                return null;
            }

            String string = resources.getString(identifier);
            if (TextUtils.isEmpty(string)) {
                String str = StringDecoder.StringDecryptor("ScKit-f107a5cd6b2fb95d20ba239400cd31e80f9780b4e4be934b6cc6253fa34a983c",
                        "ScKit-ddb49b1f1c3759dc");
                String strDesc = StringDecoder.StringDecryptor("ScKit-9988cd7cb1b2002c0407e36ed6dd2ed9296d1bb1f5f3a07ef34351fef3e86f69",
                        "ScKit-ddb49b1f1c3759dc");
                Log.w(str, resourceName.length() != 0 ? strDesc .concat(resourceName) : new String(strDesc));
                return null;
            }
            // Only non-empty strings reach the cache.
            resourceCache.put(resourceName, string);
            return string;

        }
    }
}
