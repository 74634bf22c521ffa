/*
 * Packs four unrelated background jobs into one Callable: each constructor stores two inputs in
 * first and second and fixes taskType, and call() casts them back in the matching branch. Type 0
 * configures WebSettings for caching, storage and zoom and returns true. Type 1 waits on futures
 * to build a Metadata. Type 2 connects a shared ServiceConnector3 once and waits for its stream
 * within a configured timeout. The default branch returns an app instance id only when consent
 * allows it.
 */
package app.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.webkit.WebSettings;

import app.ads2.ConfigRegistry;
import app.ads2.DeferredResult;
import app.ads2.DispatchRunnable;
import app.ads2.FeatureConfig;
import app.ads2.Flag;
import app.ads2.FetchParams;
import app.ads2.ListenableFuture;
import app.ads2.Metadata;
import app.ads2.MultiTypeHolder;
import app.ads2.Provider4;
import app.ads2.ServiceConnector3;
import app.ads2.ThreadPools;
import app.ads2.VersionInfo;

import app.measurement.AppMetadataManager;
import app.measurement.ConsentSettings;
import app.measurement.UploadRequest;

import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import protection.runtime.core.support.text.strings.StringDecoder;

public final class WorkCallable implements Callable {

    /**
     * Typed Object because its meaning depends on taskType; the casts in call() assume the
     * constructor that set that type.
     */
    public final Object first;
    public final Object second;
    public final int taskType;

    public WorkCallable(Context context, WebSettings webSettings) {
        this.taskType = 0;
        this.first = context;
        this.second = webSettings;
    }

    public WorkCallable(FetchParams fetchParams, ListenableFuture future) {
        this.taskType = 1;
        this.first = fetchParams;
        this.second = future;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        switch (taskType) {
            case 0:
                Context c = (Context) this.first;
                WebSettings ws = (WebSettings) this.second;
                // With no cache directory the app cache is left unset, but the database, storage
                // and zoom settings below still apply.
                if (c.getCacheDir() != null) {
                    ws.setAppCachePath(c.getCacheDir().getAbsolutePath());
                    ws.setAppCacheMaxSize(0);
                    ws.setAppCacheEnabled(true);
                }
                ws.setDatabasePath(c.getDatabasePath(StringDecoder.decode("ScKit-2bd61c8596403ae8c0c9149d45204c1ae479ad0d8774bb56557ce1618e60d7c3", "ScKit-367ba6af8488c139")).getAbsolutePath());
                ws.setDatabaseEnabled(true);
                ws.setDomStorageEnabled(true);
                // Built-in zoom is on while its on-screen controls are hidden, so pinch zoom works
                // without the buttons.
                ws.setDisplayZoomControls(false);
                ws.setBuiltInZoomControls(true);
                ws.setSupportZoom(true);
                if ((Boolean) ConfigRegistry.instance.store.get(FeatureConfig.forceDefaultTextZoom).booleanValue()) {
                    // 100 is the default text zoom percentage, so any other text zoom setting is
                    // overridden when the flag is on.
                    ws.setTextZoom(100);
                }
                ws.setAllowContentAccess(false);

                return Boolean.valueOf(true);
            case 1:
                FetchParams fetchParams = (FetchParams) this.first;
                ListenableFuture listenableFuture = (ListenableFuture) this.second;
                if (fetchParams == null) {
                    // throw null raises a NullPointerException, ending the call before any future
                    // is waited on.
                    throw null;
                }
                // Both get() calls wait without a timeout, first for the bundle and then for the
                // app set id from the provider's future.
                return new Metadata((Bundle) listenableFuture.get(), (VersionInfo) fetchParams.versionInfo, (ApplicationInfo) fetchParams.appInfo, (String) fetchParams.packageName, (List) fetchParams.extras, (PackageInfo) fetchParams.packageInfo, (String) ((ListenableFuture) ((Provider4) fetchParams.appSetId).provide()).get(), (String) fetchParams.channel, null, null);
            case 2:
                ServiceConnector3 serviceConnector3 = (ServiceConnector3) ((MultiTypeHolder) this.first).tertiary;
                Metadata metadata = (Metadata) this.second;
                DeferredResult<InputStream> inputFuture;
                // Connect only once; later calls wait on the same result
                synchronized (serviceConnector3.lock) {
                    // The lock and the connecting flag ensure only the first caller
                    // connects and registers the listener. Later callers share the same future,
                    // and their metadata is not stored.
                    if (serviceConnector3.connecting) {
                        inputFuture = serviceConnector3.streamResult;
                    } else {
                        serviceConnector3.connecting = true;
                        serviceConnector3.client = metadata;
                        serviceConnector3.connection.checkAvailabilityAndConnect();
                        // The listener is added only on the branch that sets connecting, so repeat
                        // callers register no extra listener.
                        serviceConnector3.streamResult.delegate.addListener(new DispatchRunnable(serviceConnector3), ThreadPools.defaultExecutor);
                        inputFuture = serviceConnector3.streamResult;
                    }
                }
                Flag<Integer> flag = FeatureConfig.serviceTimeoutSeconds;
                ConfigRegistry configRegistry = ConfigRegistry.instance;
                int intValue = ((Integer) configRegistry.store.get(flag)).intValue();
                // Example: a flag value of 10 lets the wait last 10 seconds before a
                // TimeoutException; the wait runs outside the lock, so other callers are not
                // blocked meanwhile.
                return inputFuture.get((long) intValue, TimeUnit.SECONDS);
            default:
                AppMetadataManager appMetadataManager = (AppMetadataManager) this.second;
                String str = ((UploadRequest) this.first).appId;
                Objects.requireNonNull(str, StringDecoder.decode("ScKit-d052a4a54879e01691fa3596cdae4fe5", "ScKit-367ba6af8488c139"));
                String result;
                // Both the stored settings for this app and the consent carried by the request
                // must grant the secondary permission; either one alone yields null.
                if (appMetadataManager.loadAppSettings(str).isSecondaryGranted() && ConsentSettings.parse(((UploadRequest) this.first).consent).isSecondaryGranted()) {
                    result = ((AppMetadataManager) this.second).upsertAppMetadata((UploadRequest) this.first).getAppInstanceId();
                } else {
                    ((AppMetadataManager) this.second).getLogger2().warning.log(StringDecoder.decode("ScKit-1729672662100bb951174507d193e9853e2b67c1e09bf72892574a0bbb417ef8b9f0fa28e8af2910ccb86522c9ba75bff2fd93538a0a4855ffe1b3f781a817fa91dd2f20313c9042bc00e247c7a68f5f", "ScKit-367ba6af8488c139"));
                    result = null;
                }
                return result;
        }
    }

    public WorkCallable(MultiTypeHolder multiTypeHolder, Metadata metadata) {
        taskType = 2;
        first = multiTypeHolder;
        second = metadata;
    }

    /**
     * Stores the request in first and the manager in second, the reverse of the parameter order,
     * matching the casts in the default branch.
     */
    public WorkCallable(AppMetadataManager manager, UploadRequest request) {
        taskType = 3;
        second = manager;
        first = request;
    }
}
