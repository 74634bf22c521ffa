package app.measurement;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import common.ClientSettings;
import app.flags.ExperimentFlags2;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.List;
import java.util.Objects;
import packages.AppInfoResolver;

// This file holds the last segment of the AppMetadataManager class. It covers loading app settings,
// checking the installed version, counting days, and running pending tasks. The other segments hold
// the remaining members. The members below are used here and declared elsewhere:
//   public static final RunOnceTask checkReady(RunOnceTask task)
//   public final MeasurementFlags getConfig()
//   public final ConsentSettings loadAppSettings(String key)
//   public final TaskExecutor getLogger()
//   public final Clock getClock()
public final class AppMetadataManager implements MeasurementComponent {

    public AppCache store;
    public BackoffState backoffState;
    public List<Runnable> pendingTasks;
    public int counter;
    public boolean uploading;
    public boolean processing;
    public boolean waiting;
    public FileLock fileLock;
    public FileChannel fileChannel;
    public List<Long> pendingRowIds;
    public List<Long> retryRowIds;
    public final com.google.android.gms.measurement.internal.d_2 service;
    public long timestamp;
    public final NetworkStatusChecker networkChecker;
    public final ConfigCache configCache;

    /**
     * Returns the day number since the epoch, with each day's start shifted by a per-install
     * offset. For example, now = 1,000,000,000,000 ms and offset 43,200,000 gives
     * 1,000,043,200,000 / 86,400,000 = day 11574.
     */
    public final long currentDayIndex() {
        long now = getClock().currentTimeMillis();
        BackoffState backoffState = this.backoffState;
        backoffState.checkInitialized();
        backoffState.checkThread();
        long dayOffset = backoffState.dayOffset.get();
        // Zero means no offset has been stored yet. The +1 below keeps the stored offset in
        // 1..86,400,000, so it is never zero and is chosen only once.
        if (dayOffset == 0L) {
            // A random offset of up to one day shifts the day boundary for this install.
            dayOffset = backoffState.service.z().getRandom().nextInt(86400000) + 1L;
            backoffState.dayOffset.set(dayOffset);
        }
        return (now + dayOffset) / 1000L / 60L / 60L / 24L;
    }

    /**
     * Returns null when there is no stored record, when its install referrer is empty, or when the
     * stored version differs from the installed one.
     */
    public final UploadRequest loadAppInfo(String appid) {
        AppCache store = this.store;
        checkReady(store);
        AppSettings settings = store.loadRecord(appid);
        if (settings != null && !TextUtils.isEmpty(settings.getInstallReferrer())) {
            Boolean matchesInstalledVersion = matchesInstalledVersion(settings);
            // Only a definite mismatch rejects the record. A null result, meaning the package was
            // not found, still builds a request.
            if (matchesInstalledVersion != null && !matchesInstalledVersion) {
                Logger2 logger = getLogger2().f;
                Object appidArg = com.google.android.gms.measurement.internal.b_2.s(appid);
                logger.logWithArg(StringLookup.StringDecryptor("ScKit-ffbc7e756071446b9baf2da5b849686bedc60afd723957383ddc479405e2279839d59d9eda45d37c140b3d436dd39240",
                        "ScKit-1dd044deaf9575d3"), appidArg);
                return null;
            }
            String appVersion = settings.getAppVersion();
            String installReferrer = settings.getInstallReferrer();
            long appLinkTime = settings.getAppLinkTime();
            String appBuild = settings.getAppBuild();
            long trialStart = settings.getTrialStart();
            long timeoutMillis = settings.getTimeoutMillis();
            boolean enabled = settings.isEnabled();
            String instanceToken = settings.getFirebaseInstanceToken();
            long sessionTimeout = settings.getSessionTimeoutValue();
            boolean measurementEnabled = settings.isMeasurementEnabled();
            String currentScreen = settings.getCurrentScreen();
            // The thread check runs before adsConsent is read directly from the field.
            settings.host2.b().checkOnWorkerThread();
            Boolean adsConsent = settings.adsConsent;
            long linkTime = settings.getLinkTimestamp();
            List<String> eventNames = settings.getEventNames();
            ExperimentFlags2.load();
            // The app instance token is sent only when autoUpdateEnabled is on for this appid.
            // Otherwise it is null.
            String appInstanceToken = getConfig().getBoolean(appid, SettingRegistry.autoUpdateEnabled)
                    ? settings.getAppInstanceToken() : null;
            String consentData = loadAppSettings(appid).encode();
            return new UploadRequest(
                    appid, appVersion, installReferrer, appLinkTime, appBuild, trialStart, timeoutMillis,
                    null, enabled, false, instanceToken, sessionTimeout, 0L, 0,
                    measurementEnabled, false, currentScreen, adsConsent,
                    linkTime, eventNames, appInstanceToken, consentData
            );
        }
        getLogger2().m.logWithArg(StringLookup.StringDecryptor("ScKit-24bbdfaacf8831ef9882a41c65c61b609686dc3e087e9afe4fb830a39d819dcb",
                "ScKit-1dd044deaf9575d3"), appid);
        return null;
    }

    @Override
    public final com.google.android.gms.measurement.internal.b_2 getLogger2() {
        com.google.android.gms.measurement.internal.d_2 service = this.service;
        Objects.requireNonNull(service,
                StringLookup.StringDecryptor("ScKit-16ea12418ce3df85a721f367980a5412",
                "ScKit-1dd044deaf9575d3"));
        return service.x();
    }

    /**
     * Returns TRUE when the stored version matches the installed package, FALSE when it differs,
     * and null when the package is not installed.
     */
    public final Boolean matchesInstalledVersion(AppSettings appsettings) {
        try {
            if (appsettings.getAppLinkTime() != -2147483648L) {
                int version = AppInfoResolver.forContext(service.a).getPackageInfo(appsettings.getAppId(), 0).versionCode;
                if (appsettings.getAppLinkTime() == version) {
                    return Boolean.TRUE;
                }
            } else {
                // Integer.MIN_VALUE marks a missing version code, so the version name is compared instead.
                String expected = AppInfoResolver.forContext(service.a).getPackageInfo(appsettings.getAppId(), 0).versionName;
                String installReferrer = appsettings.getInstallReferrer();
                if (installReferrer != null && installReferrer.equals(expected)) {
                    return Boolean.TRUE;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return Boolean.FALSE;
    }

    /**
     * Tasks run in list order, and only when none of the uploading, processing or waiting flags is
     * set. Otherwise the flags are logged and the tasks stay queued.
     */
    public final void runPendingTasks() {
        getLogger().checkOnWorkerThread();
        if (!uploading && !processing && !waiting) {
            getLogger2().n.logMessage(StringLookup.StringDecryptor("ScKit-202148a147f083db18997414af83d2ac77fdc034fd254176657768d138da1835",
                    "ScKit-1dd044deaf9575d3"));
            List<Runnable> tasks = pendingTasks;
            if (tasks == null) {
                return;
            }
            for (Runnable runnable : tasks) {
                runnable.run();
            }
            // The field is read again after the tasks have run, so a task that set it to null
            // makes this check throw.
            List<Runnable> mutablePendingTasks = pendingTasks;
            Objects.requireNonNull(mutablePendingTasks,
                    StringLookup.StringDecryptor("ScKit-82029716382cf0bd79d658663eaef466",
                    "ScKit-1f63214c25a444cb"));
            // The list is cleared only after every task has finished. If a task throws, all tasks
            // stay in the list, including any that already ran.
            mutablePendingTasks.clear();
            return;
        }
        Logger2 logger = getLogger2().n;
        Boolean uploadingFlag = uploading;
        Boolean processingFlag = processing;
        Boolean waitingFlag = waiting;
        logger.logWithArgs(StringLookup.StringDecryptor("ScKit-144ddf9bb6445a0eb3290148f6205f95c0c96f6d2da9839b7200a23f46367583612a58bd5c59e6d1011134fdf75ace11",
                "ScKit-1f63214c25a444cb"), uploadingFlag, processingFlag, waitingFlag);
    }

    @Override
    public final ClientSettings getClientSettings() {
        throw null;
    }
}
