package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import strings.StringDecoder;

import app.ads.bridge.AppContext;
import app.di.SafeParcelWriter;
import app.flags.ScriptFunction;
import app.kit.EmulatorDetector;
import app.kit.FeatureChecker;
import app.measurement.FetchFragment;
import app.task.SdkUtils;
import app.util2.Listener;
import app.util2.ResultHandler;
import app.wrappers.AppInfoResolver;
import app.wrappers.PackageManagerWrapper;

/**
 * Runs one of seven jobs chosen by taskId, which only the constructor sets. call() casts source to
 * the type that constructor took, so pairing a taskId with another source type fails with
 * ClassCastException.
 */
public final class DeviceSnapshotTask implements Callable {

    public final int taskId;
    public final Object source;

    /**
     * taskId 2 never reads source; call() returns a JsonPutter over a new JSONObject with mode 0.
     */
    public DeviceSnapshotTask(TaskInput source) {
        taskId = 2;
        this.source = source;
    }

    @Override
    public final Object call() throws ServiceException {
        switch (this.taskId) {
            case 0:
                {
                    IntentResolver source = (IntentResolver) this.source;
                    PackageManager packageManager = source.context.getPackageManager();
                    Locale locale = Locale.getDefault();
                    // Only whether resolution returns non-null is kept for each of these two
                    // checks; the ResolveInfo itself is dropped.
                    boolean hasFirstHandler = IntentResolver.resolveIntent(packageManager, StringDecoder.StringDecryptor("ScKit-51d1cedee0c10c04e38d21166ed6499bb13fbeaf1ab54f7bcb293a33e6324e63", "ScKit-e9485674aab70267")) != null;
                    boolean hasSecondHandler = IntentResolver.resolveIntent(packageManager, StringDecoder.StringDecryptor("ScKit-06c9eba49d411e5d54b151ec2384c543c8ccb5847084f5ba5f9b96fb19555b1e", "ScKit-e9485674aab70267")) != null;
                    String country = locale.getCountry();
                    boolean deviceNameMatches = Build.DEVICE.startsWith(StringDecoder.StringDecryptor("ScKit-3fef06a04b651435f6256be94aeae64b", "ScKit-e9485674aab70267"));
                    boolean hasCombinedFeature = FeatureChecker.hasCombinedFeature(source.context);
                    boolean hasFeatureTwo = FeatureChecker.hasFeatureTwo(source.context);
                    String language = locale.getLanguage();
                    ArrayList<String> languages = new ArrayList<>();
                    // LocaleList only exists from API 24. Below that, languages stays empty, while
                    // language still holds the default locale's language.
                    if (Build.VERSION.SDK_INT >= 24) {
                        LocaleList localeList = LocaleList.getDefault();
                        for (int i = 0; i < localeList.size(); i++) {
                            languages.add(localeList.get(i).getLanguage());
                        }
                    }
                    Context context = source.context;
                    ResolveInfo resolvedInfo = IntentResolver.resolveIntent(
                            packageManager,
                            StringDecoder.StringDecryptor("ScKit-0b1d78557f2e1cbd1927d912f242a43ab109079b024ad8135bf8b2b36eefa8783438e827dfd874ba2c4b37dd733298d9", "ScKit-e9485674aab70267")
                    );
                    String separator = StringDecoder.StringDecryptor("ScKit-aa2cd18190dc30a0d25ad8a0c78f5bb8", "ScKit-e9485674aab70267");
                    String resolvedVersion;
                    // resolvedVersion is versionCode, separator, package name, so versionCode 42
                    // in package "p" gives "42" + separator + "p". It is null when nothing
                    // resolves, the match has no activityInfo, or the package lookup fails.
                    if (resolvedInfo != null) {
                        ActivityInfo activityInfo = resolvedInfo.activityInfo;
                        if (activityInfo != null) {
                            try {
                                PackageInfo resolvedPackage = AppInfoResolver.resolve(context).getPackageInfo(activityInfo.packageName, 0);
                                resolvedVersion = resolvedPackage != null ? resolvedPackage.versionCode + separator + activityInfo.packageName : null;
                            } catch (PackageManager.NameNotFoundException e) {
                                resolvedVersion = null;
                            }
                        } else {
                            resolvedVersion = null;
                        }
                    } else {
                        resolvedVersion = null;
                    }

                    Context context2 = source.context;
                    String packageVersion;
                    // Any exception here leaves packageVersion null, not just
                    // NameNotFoundException.
                    try {
                        PackageManagerWrapper holder = AppInfoResolver.resolve(context2);
                        PackageInfo packageInfo = holder.context.getPackageManager().getPackageInfo(
                                StringDecoder.StringDecryptor("ScKit-a0dacf320c7730cc3778561853478b321ef05e1e8095065cf85a69f081772dae", "ScKit-667170d1e8569db2"),
                                PackageManager.GET_META_DATA
                        );
                        packageVersion = packageInfo != null ? packageInfo.versionCode + separator + packageInfo.packageName : null;
                    } catch (Exception e) {
                        packageVersion = null;
                    }
                    String fingerprint = Build.FINGERPRINT;
                    Context context3 = source.context;
                    Uri uri = Uri.parse(StringDecoder.StringDecryptor("ScKit-df7e337e4f8455a7fdd8daa4572e6f4e415b039f2f7221e78b25a1216b45497d", "ScKit-667170d1e8569db2"));
                    Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-1f07109cb8cff92935d8dcfaae8501d095023b4de750de984f65a9a16195ad46", "ScKit-667170d1e8569db2"), uri);
                    ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so the list holds only
                    // activities that accept the default category.
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 65536);
                    // true when the default handler for the intent belongs to the expected package
                    boolean matchesPackage = false;
                    // The default resolution is found in the list by activity class name, and the
                    // first name match decides. matchesPackage stays false if no name matches or
                    // either query returns null.
                    if (activities != null && resolveInfo != null) {
                        for (int i = 0; i < activities.size(); i++) {
                            ResolveInfo resolveInfo2 = activities.get(i);
                            if (resolveInfo.activityInfo.name.equals(resolveInfo2.activityInfo.name)) {
                                matchesPackage = resolveInfo.activityInfo.packageName.equals(SafeParcelWriter.packageNameOf(context3));
                                break;
                            }
                        }
                    }
                    // The clock is read last, after all lookups above have finished.
                    return new BundledExtras(
                            hasFirstHandler,
                            hasSecondHandler,
                            country,
                            deviceNameMatches,
                            hasCombinedFeature,
                            hasFeatureTwo,
                            language,
                            languages,
                            resolvedVersion,
                            packageVersion,
                            fingerprint,
                            matchesPackage,
                            Build.MODEL,
                            AppContext.instance.clock.now()
                    );
                }
            case 1:
                {
                    NetworkInfoInput source = (NetworkInfoInput) this.source;
                    TelephonyManager telephonyManager = (TelephonyManager) source.context.getSystemService(StringDecoder.StringDecryptor("ScKit-114dd7cc6debc874939951b54eedc9cd", "ScKit-1ddb7f61a3236937"));
                    String operatorName = telephonyManager.getNetworkOperator();
                    // On an emulator with suppressNetworkType on, networkType is 0 and the
                    // telephony value is not read.
                    int networkType = (EmulatorDetector.isEmulator() && ConfigRegistry.instance.flags.get(FeatureConfig.suppressNetworkType).booleanValue()) ? 0 : telephonyManager.getNetworkType();
                    int phoneType = telephonyManager.getPhoneType();
                    SdkUtils sdkUtils = AppContext.instance.sdkUtils;
                    Context context4 = source.context;
                    String permission = StringDecoder.StringDecryptor("ScKit-43d3c49964e78fe381d0ef0624be7a0882a17a6137b0db280cd3051d73ed43e947b8d858c2f462db4b10513ea315633c", "ScKit-1ddb7f61a3236937");
                    // -1 means the permission is held but there is no active network.
                    // activeNetworkType becomes -2 when the permission is missing, while
                    // activeNetworkState stays -1.
                    int activeNetworkState = -1;
                    int activeNetworkType = -1;
                    boolean activeNetworkMetered;
                    if (SdkUtils.hasPermission(context4, permission)) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) source.context.getSystemService(StringDecoder.StringDecryptor("ScKit-0aaf278b9e747d4568b9bc5d2aa4be7d", "ScKit-1ddb7f61a3236937"));
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo != null) {
                            activeNetworkType = networkInfo.getType();
                            activeNetworkState = networkInfo.getDetailedState().ordinal();
                        }
                        // Metered status is read even when there is no active NetworkInfo.
                        activeNetworkMetered = connectivityManager.isActiveNetworkMetered();
                    } else {
                        activeNetworkType = -2;
                        activeNetworkMetered = false;
                    }

                    // activeNetworkType comes before the telephony networkType in this argument
                    // list.
                    return new BundleAdParams(operatorName, activeNetworkType, networkType, phoneType, activeNetworkMetered, activeNetworkState);
                }
            case 2:
                {
                    JSONObject json = new JSONObject();
                    return new JsonPutter(json, 0);
                }
            case 3:
                return new JsonPutter(new JSONObject(), 1);
            case 4:
                {
                    List list = (List) ((TaskInput) this.source).items;
                    return new ListResult(list);
                }
            case 5:
                ((DeferredTask) this.source).run();
                return null;
            // Reached only by taskId 6, set by the FetchFragment constructor.
            default:
                {
                    FetchFragment source = (FetchFragment) this.source;
                    return new ScriptFunction(source.observer);
                }
        }
    }

    /**
     * listener is not stored; only the taskId differs from the single-argument constructor.
     */
    public DeviceSnapshotTask(TaskInput source, Listener listener) {
        taskId = 3;
        this.source = source;
    }

    /**
     * handler is not stored; only the taskId differs.
     */
    public DeviceSnapshotTask(TaskInput source, ResultHandler handler) {
        taskId = 4;
        this.source = source;
    }

    public DeviceSnapshotTask(IntentResolver source) {
        taskId = 0;
        this.source = source;
    }

    public DeviceSnapshotTask(NetworkInfoInput source) {
        taskId = 1;
        this.source = source;
    }

    public DeviceSnapshotTask(DeferredTask source) {
        taskId = 5;
        this.source = source;
    }

    public DeviceSnapshotTask(FetchFragment source) {
        taskId = 6;
        this.source = source;
    }
}
