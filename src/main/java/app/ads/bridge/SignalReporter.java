/*
 * Requests remote config behind two throttles. Calls closer than 5000 ms on the elapsed clock are
 * rejected. The request is also skipped while the cached config is enabled and younger, on the
 * wall clock, than the reportInterval flag. Once the request proceeds, a JSON payload is built and
 * sent through an AsyncChain, and ConfigParser.PARSER is chained on the default executor to apply
 * the response. An optional callback is attached to the raw request. Failures while building or
 * sending are logged, never thrown.
 */
package app.ads.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.u0_2;

import app.ads2.AsyncChain;
import app.ads2.ConfigRegistry;
import app.ads2.FeatureConfig;
import app.ads2.FunctionHolder;
import app.ads2.ListenableFuture;
import app.ads2.RemoteConfig2;
import app.ads2.RequestClient;
import app.ads2.ThreadPools;
import app.ads2.VersionInfo;

import app.task.SafeLogger;

import futures.ResultLogger;

import org.json.JSONObject;

import stringkit.runtime.security.text.codec.decoder.DecoderUtil;

import app.wrappers.AppInfoResolver;

/**
 * 发起配置请求（带节流），并将响应交给 ConfigParser 处理。
 */
public final class SignalReporter {

    public Context context;
    /**
     * Elapsed-clock time of the last accepted call. It starts at 0, so the first call is throttled
     * only while the elapsed clock itself reads under 5000.
     */
    public long lastReportTime = 0L;

    public final void report(Context context, VersionInfo appInfo, boolean testMode,
                                          RemoteConfig2 mConfigAttributes, String currentMode,
                                          String currentDataCenterId, Runnable callback) {
        long now = AppContext.INSTANCE.clock.elapsedMillis();
        // Example: a last call at 10000 and now at 13000 gives 3000 < 5000, so this call only logs
        // a warning.
        if (now - lastReportTime < 5000) {
            SafeLogger.logWarn(DecoderUtil.StringDecryptor("ScKit-ef0ee3ec045bbb08b752501a75337a39b3229c182a0e328bf84e3ce1abc66e3ef0fad08d87da4e04f5dbe30c2c78d6d0", "ScKit-976d7419eb7f0d6c"));
        } else {
            // Stamped before the freshness and argument checks, so even a call that then fails on
            // a null context still opens a new 5-second window. The next check fetches when there
            // is no cached config, when the config is disabled, or when its age exceeds the
            // interval. Example: timestamp 1000000, now 1090000 and interval 60000 give 90000 >
            // 60000, so a fetch happens.
            lastReportTime = AppContext.INSTANCE.clock.elapsedMillis();

            // 检查配置变更速率限制
            if (mConfigAttributes == null || (AppContext.INSTANCE.clock.currentMillis() - mConfigAttributes.timestamp > ConfigRegistry.INSTANCE.reader.read(FeatureConfig.reportInterval)) || !mConfigAttributes.enabled) {

                // 检查上下文空值
                if (context == null) {
                    SafeLogger.logWarn(DecoderUtil.StringDecryptor("ScKit-cdb9768b59eb8b61885f590636712b4eef233cf451579ae8007f9c359e903571e91e5705f71d43f90a34aadf1bfe58acf0fad08d87da4e04f5dbe30c2c78d6d0", "ScKit-976d7419eb7f0d6c"));
                } else if (TextUtils.isEmpty(currentMode) && TextUtils.isEmpty(currentDataCenterId)) {
                    // At least one identifier is required, because the payload carries one of
                    // them.
                    SafeLogger.logWarn(DecoderUtil.StringDecryptor("ScKit-26cae07892b743713dcf1d69f5b690e37bca3d65b6fb75411f40259e94b4021a62f9875aaeb02a0e039c7bb4d3d30cae9dbb3e482e9ed6af803557238c22a36a", "ScKit-976d7419eb7f0d6c"));
                } else {
                    Context appContext = context.getApplicationContext();
                    // Keeps the application context when one exists and falls back to the caller's
                    // context when it is null.
                    this.context = appContext != null ? appContext : context;

                    // 获取请求客户端
                    RequestClient requestInfo = AppContext.INSTANCE.requestFactory.buildRequestInfo(this.context, appInfo);

                    AsyncChain task = getConfigTask(requestInfo);

                    try {
                        // 准备JSON有效载荷
                        JSONObject payload = new JSONObject();
                        // The mode wins when both identifiers are set; the data center id is sent
                        // only when the mode is empty.
                        if (!TextUtils.isEmpty(currentMode)) {
                            payload.put(DecoderUtil.StringDecryptor("ScKit-01b9a019b3cf5e6188d5134622563e3f", "ScKit-90f78caf4f878ad1"), currentMode);
                        } else if (!TextUtils.isEmpty(currentDataCenterId)) {
                            payload.put(DecoderUtil.StringDecryptor("ScKit-9ace2f75c5bc69eaf2232ad3851eeae8", "ScKit-90f78caf4f878ad1"), currentDataCenterId);
                        }
                        payload.put(DecoderUtil.StringDecryptor("ScKit-5eceb45eb4fe31158b6da8e2e83c743a", "ScKit-90f78caf4f878ad1"), testMode);
                        payload.put(DecoderUtil.StringDecryptor("ScKit-952ab3356f39986f4f20b76a23818884", "ScKit-90f78caf4f878ad1"), context.getPackageName());

                        // All FeatureConfig keys are joined with a separator into one string
                        // field.
                        payload.put(DecoderUtil.StringDecryptor("ScKit-0693152bb0df5be7d996b5758172d636", "ScKit-90f78caf4f878ad1"), TextUtils.join(DecoderUtil.StringDecryptor("ScKit-fc982079baafabb6d4cab3c2892797ef", "ScKit-90f78caf4f878ad1"), FeatureConfig.getKeys()));

                        // 添加版本信息
                        try {
                            ApplicationInfo ctxInfo = this.context.getApplicationInfo();
                            if (ctxInfo != null) {
                                // The resolver gets the caller's context, while the package name
                                // comes from the stored context. If the lookup fails, the version
                                // field is simply left out.
                                PackageInfo pInfo = AppInfoResolver.resolve(context).getPackageInfo(ctxInfo.packageName, 0);
                                if (pInfo != null) {
                                    payload.put(DecoderUtil.StringDecryptor("ScKit-fc49372a27ca0b9068fbd2e3608e4f0b", "ScKit-90f78caf4f878ad1"), pInfo.versionCode);
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            SafeLogger.logVerbose(DecoderUtil.StringDecryptor("ScKit-949fda77cee58b323171e624e83928115214483f8ecbfb86437e2b76c909a8a2", "ScKit-90f78caf4f878ad1"));
                        }

                        // 执行请求
                        ListenableFuture combinedTask = task.chain(payload);

                        // 处理响应
                        ListenableFuture processedTask = u0_2.E(combinedTask, ConfigParser.PARSER, ThreadPools.defaultExecutor);

                        // 可选择添加回调
                        if (callback != null) {
                            // The listener is attached to the request future, not to the parsed
                            // one, so it can run before ConfigParser has updated the store. It
                            // runs on failure too.
                            combinedTask.addListener(callback, ThreadPools.defaultExecutor);
                        }

                        // 记录结果
                        ResultLogger.logResult(processedTask, DecoderUtil.StringDecryptor("ScKit-e7d6be78b288614c1b60bb40567d86167e54fc064c57b58f85df99b886bd44ca32e31ab3375aaa5fb5cb9659401a763d", "ScKit-90f78caf4f878ad1"));

                    } catch (Exception e) {
                        // Catches JSONException from the put calls and any error from dispatch.
                        // The throttle timestamp has already been advanced.
                        SafeLogger.logError(DecoderUtil.StringDecryptor("ScKit-252830b54c41e1183bc2764f41bea23a8c0f93299276e54dd6cff9419b1245ef32e31ab3375aaa5fb5cb9659401a763d", "ScKit-90f78caf4f878ad1"), e);
                    }
                }

            }
        }
    }

    /**
     * Both function slots are identity, so the payload and the response pass through unchanged
     * around the call to client.endpoint.
     */
    private AsyncChain getConfigTask(RequestClient client) {

        // 创建请求任务
        return new AsyncChain(
                client.endpoint,
                DecoderUtil.StringDecryptor("ScKit-90639ce63abff95bb90183cc08f4c6dfdd8e6f1125c6b7b1003de27e32c88c7438805262b6f4e93dbf2f3a76bfb33657", "ScKit-90f78caf4f878ad1"),
                FunctionHolder.identity,
                FunctionHolder.identity
        );
    }
}
