package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

import app.core.AppContainer;
import app.wrappers.AppInfoResolver;
import app.task.SdkUtils;
import app.kit.EmulatorDetector;
import app.kit.FeatureChecker;
import app.strings.kit.crypto.runtime.decode.StringDecoder;

/**
 * Holds device signals. One constructor gathers them fresh, and the other restores them from a
 * DeviceInfoSnapshot.
 */
public final class DeviceInfo2 {
    public final boolean resolvesFirstIntent;
    public final boolean resolvesSecondIntent;
    public String networkOperator;
    public final String country;
    public int phoneNetworkType;
    public final boolean sdkFlag;
    public final boolean flagA;
    public final boolean flagB;
    public final String language;
    public final String resolvedPackageVersion;
    public final String packageVersion;
    public int activeNetworkType;
    public String buildFingerprint;
    public String buildDevice;
    public float density;
    public int screenWidth;
    public int screenHeight;

    /**
     * This constructor never sets buildFingerprint or buildDevice, so they stay null here.
     */
    public DeviceInfo2(Context context) {
        PackageManager packageManager = context.getPackageManager();
        this.collectAudioState(context);
        this.collectNetworkState(context);
        this.collectBatteryState(context);
        Locale locale = Locale.getDefault();
        boolean firstResolved = resolveIntent(packageManager, StringDecoder.StringDecryptor("ScKit-a9d23c42f81f75939fa08e491b834bb2175c101eb05ac67de8997e7e462006db", "ScKit-09f80014856425d1")) != null;
        this.resolvesFirstIntent = firstResolved;
        boolean secondResolved = resolveIntent(packageManager, StringDecoder.StringDecryptor("ScKit-a908800fdea1978e2a207f16eafd9c23aa0d846c9bb4e72e1e7b9f0bd57e094d", "ScKit-09f80014856425d1")) != null;
        this.resolvesSecondIntent = secondResolved;
        String country = locale.getCountry();
        this.country = country;
        AdSizeUtil deviceUtil = SessionHolder.INSTANCE.idProvider;
        boolean isGenericDevice = AdSizeUtil.isGenericDevice();
        this.sdkFlag = isGenericDevice;
        boolean flagA = FeatureChecker.hasCombinedFeature(context);
        this.flagA = flagA;
        boolean flagB = FeatureChecker.hasFeatureTwo(context);
        this.flagB = flagB;
        String language = locale.getLanguage();
        this.language = language;
        String resolvedVersionName = null;
        ResolveInfo ri = resolveIntent(packageManager, StringDecoder.StringDecryptor("ScKit-6ee5c954d5bf75004ee542b0974d6a4ef330ed02fe53a231c300cbbdaf69502dc507d0336bc3aa3f375d3e62e114255b", "ScKit-09f80014856425d1"));
        String separator = StringDecoder.StringDecryptor("ScKit-3afeb49bfcc9c5db5cd0e702f01b1740", "ScKit-09f80014856425d1");
        if (ri != null && ri.activityInfo != null) {
            try {
                // Any NameNotFoundException leaves resolvedPackageVersion null.
                PackageInfo pkg = AppInfoResolver.resolve(context).getPackageInfo(ri.activityInfo.packageName, 0);
                if (pkg != null) {
                    // The value is built as the version code, then the separator, then the package
                    // name. For example, version code 42 gives "42", then the separator, then the
                    // name.
                    resolvedVersionName =
                        pkg.versionCode
                        + separator
                        + ri.activityInfo.packageName;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        this.resolvedPackageVersion = resolvedVersionName;
        String packageVersion = null;
        try {
            // Flag 128 is PackageManager.GET_META_DATA. Any exception leaves packageVersion null.
            PackageInfo packageInfo = AppInfoResolver.resolve(context).context.getPackageManager()
                .getPackageInfo(StringDecoder.StringDecryptor("ScKit-80e98f61c778fb2c98dc326ad08f29297cbdfcc7d09072d1d45c0ed7fd8edc1d",
                        "ScKit-09f80014856425d1"), 128);
            if (packageInfo != null) {
                packageVersion = packageInfo.versionCode
                    + separator
                    + packageInfo.packageName;
            }
        } catch (Exception ignored) {
        }
        this.packageVersion = packageVersion;
        Resources resources = context.getResources();
        // An early return leaves density, screenWidth and screenHeight at 0.
        if (resources == null) {
            return;
        } else {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics == null) {
                return;
            } else {
                this.density = displayMetrics.density;
                this.screenWidth = displayMetrics.widthPixels;
                this.screenHeight = displayMetrics.heightPixels;
                return;
            }
        }
    }

    /**
     * Returns null both when nothing matches and when resolution throws. A throw is reported but
     * never rethrown.
     */
    public static ResolveInfo resolveIntent(PackageManager pm, String uri) {
        ResolveInfo resolvedActivity;
        try {
            String action = StringDecoder.StringDecryptor("ScKit-85a49bf2694f91d399a062ca7a8da33dd855f3f64bfd4af683c7433b9c1e37dd", "ScKit-35799382440a4206");
            Intent intent = new Intent(action, Uri.parse(uri));
            resolvedActivity = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        } catch (Throwable e) {
            AdsInitializer2 config = AppContainer.instance.appState;
            String tag = StringDecoder.StringDecryptor("ScKit-9352f9abca2b7c4db5b15f5a7389f9614f4016aecb6932728771fcd93788eda9", "ScKit-35799382440a4206");
            CrashReporter.installHandlers(config.appContext, config.config).report(e, tag);
            resolvedActivity = null;
        }
        return resolvedActivity;
    }

    /**
     * networkOperator, activeNetworkType and phoneNetworkType are included, but the restoring
     * constructor ignores them and collects them again.
     */
    public final DeviceInfoSnapshot snapshot() {
        return new DeviceInfoSnapshot(
                resolvesFirstIntent,
                resolvesSecondIntent,
                networkOperator,
                country,
                sdkFlag,
                flagA,
                flagB,
                language,
                resolvedPackageVersion,
                packageVersion,
                activeNetworkType,
                phoneNetworkType,
                density,
                screenWidth,
                screenHeight,
                buildFingerprint,
                buildDevice);
    }

    /**
     * Audio, network, battery and build values come from the live device. Everything else,
     * including screen metrics, comes from the snapshot.
     */
    public DeviceInfo2(Context context, DeviceInfoSnapshot snapshot) {
        collectAudioState(context);
        collectNetworkState(context);
        collectBatteryState(context);
        this.buildFingerprint = Build.FINGERPRINT;
        this.buildDevice = Build.DEVICE;
        BrowserChecker.isDefaultBrowser(context);
        this.resolvesFirstIntent = snapshot.resolvesFirstIntent;
        this.resolvesSecondIntent = snapshot.resolvesSecondIntent;
        this.country = snapshot.country;
        this.sdkFlag = snapshot.sdkFlag;
        this.flagA = snapshot.flagA;
        this.flagB = snapshot.flagB;
        this.language = snapshot.language;
        this.resolvedPackageVersion = snapshot.resolvedPackageVersion;
        this.packageVersion = snapshot.packageVersion;
        float density = snapshot.density;
        this.density = density;
        this.screenWidth = snapshot.screenWidth;
        this.screenHeight = snapshot.screenHeight;
    }

    public final void collectAudioState(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-fe32d9541e911439ebfb2efb1771a6d6", "ScKit-35799382440a4206"));
        if (audioManager == null) {
            return;
        }
        try {
            audioManager.getMode();
            audioManager.isMusicActive();
            audioManager.isSpeakerphoneOn();
            audioManager.getStreamVolume(3);
            audioManager.getRingerMode();
            audioManager.getStreamVolume(2);
        } catch (Throwable th) {
            // Failures are reported, and construction continues.
            AdsInitializer2 state = AppContainer.instance.appState;
            String message = StringDecoder.StringDecryptor("ScKit-1468914010acaf561f527d5c249532c68f63415624e593e5c10a148fbc2632df", "ScKit-35799382440a4206");
            CrashReporter.installHandlers(state.appContext, state.config).report(th, message);
        }
    }

    public final void collectNetworkState(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-99330e9757d986ac3d0c4243d415bbd9", "ScKit-35799382440a4206"));
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-7cabb2ff83ffa77fce73efb5d93e05ac", "ScKit-35799382440a4206"));
        this.networkOperator = telephonyManager.getNetworkOperator();
        // The value is forced to 0 only when an emulator is detected and the override flag is on.
        int networkType = (EmulatorDetector.isEmulator() && ConfigRegistry.instance.reader.get(ConfigFlags.networkTypeOverride).booleanValue()) ? 0 : telephonyManager.getNetworkType();
        this.phoneNetworkType = networkType;
        telephonyManager.getPhoneType();
        // -2 means the permission is missing, -1 means there is no active network, and any other
        // value is the active network type.
        this.activeNetworkType = -2;
        SdkUtils permissionUtil = AppContainer.instance.sdkUtils;
        String permission = StringDecoder.StringDecryptor("ScKit-e4024b2bf7cedfe3d19c55a119e589a4da4a65de9a17d4b6130a2c7e0ff9950523d0896180c197a540d2aef694b9fe8c", "ScKit-35799382440a4206");
        if (!SdkUtils.hasPermission(context, permission)) {
            return;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            this.activeNetworkType = -1;
        } else {
            this.activeNetworkType = activeNetworkInfo.getType();
            activeNetworkInfo.getDetailedState().ordinal();
        }
        connectivityManager.isActiveNetworkMetered();
    }

    public final void collectBatteryState(Context context) {
        Intent batteryIntent = context.registerReceiver(null,
                new IntentFilter(StringDecoder.StringDecryptor("ScKit-85a49bf2694f91d399a062ca7a8da33db4893df0420e1782dd8684ef2954b00b744a6676fc8a3e6f4a3098ccc10360b0", "ScKit-35799382440a4206")));
        // registerReceiver with a null receiver returns the sticky intent, or null if none has
        // been broadcast.
        if (batteryIntent == null) {
            return;
        }
        batteryIntent.getIntExtra(StringDecoder.StringDecryptor("ScKit-9333d90c276461871ad84aba6e8b22aa", "ScKit-35799382440a4206"), -1);
        batteryIntent.getIntExtra(StringDecoder.StringDecryptor("ScKit-58ab334b5ac68cdc6c54adf6d62407a1", "ScKit-35799382440a4206"), -1);
        batteryIntent.getIntExtra(StringDecoder.StringDecryptor("ScKit-9e4dc32ecf7f0e026d9eba7e87dceeeb", "ScKit-35799382440a4206"), -1);
    }
}
