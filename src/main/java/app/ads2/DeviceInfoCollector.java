package app.ads2;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;

import protection.runtime.support.internal.decoder.strings.StringDecoder;
import app.ads.bridge.AppContext;
import app.task.SdkUtils;

/**
 * Fills the device info map once, in the constructor. LinkedHashMap keeps the entries in the order
 * they were put.
 */
public final class DeviceInfoCollector {
    public final String appKey;
    public final Context context;
    public final Map<String, String> deviceInfo;
    public final String serverUrl;

    public DeviceInfoCollector(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
        // The endpoint flag is read once here, so later changes to the flag are not reflected in
        // serverUrl.
        this.serverUrl = (String) EndpointFlags.ENDPOINT.getValue();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.deviceInfo = linkedHashMap;
        linkedHashMap.put(StringDecoder.StringDecryptor("ScKit-9d7a59f02bcb183e2955354c313b05b3", "ScKit-9e659f87a05221b6"), StringDecoder.StringDecryptor("ScKit-813a7f16f128f7f1915d5aab575b2e8e", "ScKit-9e659f87a05221b6"));
        linkedHashMap.put(StringDecoder.StringDecryptor("ScKit-ab6e2464abc17a5d03a19bffe77be85f", "ScKit-9f79f91c8b98b385"), StringDecoder.StringDecryptor("ScKit-0a962b421ff7f5033c11a7203d19ad0d", "ScKit-9f79f91c8b98b385"));
        String release = Build.VERSION.RELEASE;
        linkedHashMap.put(StringDecoder.StringDecryptor("ScKit-275ca6ee860c64e115796c6ed4cd84ea", "ScKit-9f79f91c8b98b385"), release);
        String sdkVersion = Build.VERSION.SDK;
        linkedHashMap.put(StringDecoder.StringDecryptor("ScKit-86883b7a0eab0f102a28490838e88ae3", "ScKit-9f79f91c8b98b385"), sdkVersion);
        AppContext appContext = AppContext.INSTANCE;
        SdkUtils sdkUtils = appContext.sdkUtils;
        String deviceName = SdkUtils.getDeviceName();
        linkedHashMap.put(StringDecoder.StringDecryptor("ScKit-50332438048645321915babcc7123ac1", "ScKit-9f79f91c8b98b385"), deviceName);
        // Prefers the application context's package name and falls back to the given context when
        // there is none.
        String packageName = context.getApplicationContext() != null ? context.getApplicationContext().getPackageName() : context.getPackageName();
        linkedHashMap.put(StringDecoder.StringDecryptor("ScKit-95973cf1b182a38aee90a8466f815997", "ScKit-9f79f91c8b98b385"), packageName);
        SdkUtils sdkUtils2 = appContext.sdkUtils;
        // One of two fixed values, chosen by whether hasFeature returns true.
        String decryptor = SdkUtils.hasFeature(context) != true ? StringDecoder.StringDecryptor("ScKit-21b38837b8b0a137b16180461f462cd4", "ScKit-9f79f91c8b98b385") : StringDecoder.StringDecryptor("ScKit-b6e42bfd1ff683a06d589f80d9af0561", "ScKit-9f79f91c8b98b385");
        linkedHashMap.put(StringDecoder.StringDecryptor("ScKit-f4a87c1ba9d69654a4c04cd83a3c852e", "ScKit-9f79f91c8b98b385"), decryptor);
        CallbackAdapter callbackAdapter = appContext.callbackAdapter;
        Objects.requireNonNull(callbackAdapter);
        // The constructor blocks on this future. get() has no timeout, so construction waits as
        // long as the background task takes.
        Future<?> future = ((TaskExecutor) ScopeHolder.backgroundExecutor).submit(new MultiTaskCallable(callbackAdapter, context));
        try {
            // The second get() returns the same completed result and does not rerun the task.
            linkedHashMap.put(StringDecoder.StringDecryptor("ScKit-d0cc368b51ae7f6464eb5e1f59056c44", "ScKit-9f79f91c8b98b385"), Integer.toString(((DeviceInfoSnapshot) future.get()).activeNetworkType));
            linkedHashMap.put(StringDecoder.StringDecryptor("ScKit-f2eed4ff37dde0e0591785d5f6f334ff", "ScKit-9f79f91c8b98b385"), Integer.toString(((DeviceInfoSnapshot) future.get()).phoneNetworkType));
        } catch (Exception e) {
            AdsInitializer2 errorLogConfig = AppContext.INSTANCE.errorLogConfig;
            CrashReporter.installHandlers(errorLogConfig.appContext, errorLogConfig.config).report(e, StringDecoder.StringDecryptor("ScKit-51a05662eaa1cd63a0499f510e3ee6aa6469286f60cd32d5063900dd901ef8342cfcbecdfdf5a97d7a8ce56f3bb38e76", "ScKit-9f79f91c8b98b385"));
        }
    }
}
