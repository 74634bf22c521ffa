package app.measurement;

import android.net.Uri;
import android.text.TextUtils;
import app.flags.ExperimentFlags2;
import app.flags.FeatureFlags3;
import app.flags.RequestMessage;
import p.LruMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.List;
import java.util.Objects;

/**
 * Holds the exclusive lock on a version file in the app's files directory and builds and posts
 * settings requests for an app.
 */
public final class AppMetadataManager implements SettingsSource {
    public EventStore database;
    public ConfigStore configStore;
    public ConnectivityReceiver sessionManager;
    public BackoffState sessionState;
    public FilterEvaluator2 batchBuilder;
    public List<Long> pendingIds;
    public List<Runnable> pendingTasks;
    public final EventCache eventCache;
    public final ConfigCache appContext;
    public final NetworkStatusChecker appHost;
    public final com.google.android.gms.measurement.internal.d_2 appContext2;
    public boolean isRunning;
    public boolean inProgress;
    public boolean initialized = false;
    public FileLock fileLock;
    public FileChannel fileChannel;

    // Takes an exclusive lock on a version file and rewrites the stored version when it is older.
    public final void upgradeIfNeeded() {
        this.getLogger().assertOnMainThread();
        this.ensureInitialized();
        // Set before any locking work and never cleared in this method, so a second call on the
        // same instance returns here without touching the file.
        if (this.isRunning) {
            return;
        }
        this.isRunning = true;
        this.getLogger().assertOnMainThread();
        boolean isFileLockMode = false;
        // Reuses a lock this instance already holds. Calling tryLock again on the same file from
        // this process would throw OverlappingFileLockException.
        if (this.fileLock != null && this.fileLock.isValid()) {
            isFileLockMode = true;
            this.getLogger2().n.log(StringLookup.StringDecryptor("ScKit-c033e7280ce18028d2c34ac76f1156c1e7bd81338b009905160602c246ef82c3", "ScKit-3c38a8e6c795a6fa"));
        } else {
            Objects.requireNonNull(this.database.owner);
            File dbFile = new File(this.appContext2.a.getFilesDir(), StringLookup.StringDecryptor("ScKit-fdfa1b1ed872f0384160ec7c97acc348aa585c52585e6c23bc3ceec21cd454d6", "ScKit-3c38a8e6c795a6fa"));
            try {
                this.fileChannel = new RandomAccessFile(dbFile, StringLookup.StringDecryptor("ScKit-00ca5433ef84cbdcaeb90a3a08c9293d", "ScKit-3c38a8e6c795a6fa")).getChannel();
                // tryLock does not block. It returns null when another process holds the lock. The
                // open channel and the lock stay in the fields afterwards.
                this.fileLock = this.fileChannel.tryLock();
                if (this.fileLock != null) {
                    this.getLogger2().n.log(StringLookup.StringDecryptor("ScKit-c033e7280ce18028d2c34ac76f1156c1e7bd81338b009905160602c246ef82c3", "ScKit-3c38a8e6c795a6fa"));
                    isFileLockMode = true;
                } else {
                    this.getLogger2().f.log(StringLookup.StringDecryptor("ScKit-c033e7280ce18028d2c34ac76f1156c1c7e6e4c636f5610a3cdaaec3cfb2d4132afdf888d45bebc9059b978a1b47ba0e", "ScKit-3c38a8e6c795a6fa"));
                }
            } catch (FileNotFoundException e2) {
                this.getLogger2().f.logWithArg(StringLookup.StringDecryptor("ScKit-2747c449d27823948cb3f6f9d59530b9529ec6443745300a76d96ba091215a2a", "ScKit-56eb5f6c72b7e575"), e2);
            } catch (IOException e3) {
                this.getLogger2().f.logWithArg(StringLookup.StringDecryptor("ScKit-246c3306556d9cd14325a6b72538dc4af6b589c90f960482eaecbed321f300ee722b739e68c928f654808c6019c827e3", "ScKit-56eb5f6c72b7e575"), e3);
            } catch (OverlappingFileLockException e4) {
                this.getLogger2().i.logWithArg(StringLookup.StringDecryptor("ScKit-5c9df9b6ec9ce23fb37f3e0a5c2ab3c5c57b7c836a042eae5224a77c21085f12", "ScKit-3c38a8e6c795a6fa"), e4);
            }
        }
        // Without the lock the version file is neither read nor written, so only the lock holder
        // ever changes it.
        if (!isFileLockMode) {
            return;
        }
        FileChannel fileChannel = this.fileChannel;
        this.getLogger().assertOnMainThread();
        // Stays 0 when the channel is closed, the read fails or the file is empty (read returns
        // -1). A freshly created file therefore counts as version 0 and gets written below.
        int existingVersion = 0;
        if (fileChannel == null || !fileChannel.isOpen()) {
            this.getLogger2().f.log(StringLookup.StringDecryptor("ScKit-3d1c93fd34cb968a45f60143a019e9a92d9c8d0af51b0b25f78e581dcee5969d", "ScKit-56eb5f6c72b7e575"));
        } else {
            ByteBuffer buffer = ByteBuffer.allocate(4);
            try {
                // Reads from the start of the file whatever the channel's current position is.
                fileChannel.position(0L);
                int bytesRead = fileChannel.read(buffer);
                // A short read of 1 to 3 bytes is logged and treated as version 0. No partial int
                // is decoded.
                if (bytesRead == 4) {
                    ((Buffer) buffer).flip();
                    // flip() above switches the buffer to reading. getInt uses ByteBuffer's
                    // default big-endian order, the same order putInt uses when writing below.
                    existingVersion = buffer.getInt();
                } else if (bytesRead != -1) {
                    this.getLogger2().i.logWithArg(StringLookup.StringDecryptor("ScKit-118796fa38eb20ed9199706a2306bd53d82d201f77f7d34f087359efe9432e231bc877ed4decf2e11865b2ca4fad2086", "ScKit-56eb5f6c72b7e575"), bytesRead);
                }
            } catch (IOException e5) {
                this.getLogger2().f.logWithArg(StringLookup.StringDecryptor("ScKit-c1ee7b075601981925b72d0385a6f8de2e7310491efe0ce5796312fb67954e02", "ScKit-56eb5f6c72b7e575"), e5);
            }
        }
        com.google.android.gms.measurement.internal.a_2 clientInfoStore = this.appContext2.o();
        clientInfoStore.h();
        int currentVersion = clientInfoStore.e;
        this.getLogger().assertOnMainThread();
        // A newer version on disk is only logged. The file is never rewritten to a lower number.
        if (existingVersion > currentVersion) {
            this.getLogger2().f.logWithArgs(StringLookup.StringDecryptor("ScKit-e46731bc1dee6773e320fde45a6906addb9627c7f8e8a9d00c72e328fddc6ef3b61111a4cde1f377d0714b26471eaa4a33714616c7569f291669ab69dd25fd86", "ScKit-56eb5f6c72b7e575"), existingVersion, currentVersion);
        } else if (existingVersion < currentVersion) {
            FileChannel fileChannel2 = this.fileChannel;
            this.getLogger().assertOnMainThread();
            boolean versionPersisted = false;
            if (fileChannel2 == null || !fileChannel2.isOpen()) {
                this.getLogger2().f.log(StringLookup.StringDecryptor("ScKit-3d1c93fd34cb968a45f60143a019e9a92d9c8d0af51b0b25f78e581dcee5969d", "ScKit-56eb5f6c72b7e575"));
            } else {
                ByteBuffer buffer2 = ByteBuffer.allocate(4);
                buffer2.putInt(currentVersion);
                ((Buffer) buffer2).flip();
                try {
                    // The order matters. After the 4-byte read the position is 4, and truncate(0)
                    // moves it back to 0, so the write lands at offset 0 and the file holds
                    // exactly 4 bytes. force(true) flushes both content and metadata before
                    // success is reported.
                    fileChannel2.truncate(0L);
                    this.getConfig().getBoolean(null, SettingRegistry.trackingEnabled);
                    fileChannel2.write(buffer2);
                    fileChannel2.force(true);
                    // A wrong size is logged, but the write still counts as persisted.
                    if (fileChannel2.size() != 4) {
                        this.getLogger2().f.logWithArg(StringLookup.StringDecryptor("ScKit-0e4d609fe7d4bc07cd7efde2e645f93942d5c5a5f14625032d8b868168f1ef98e83b179c58def3e5e077785c1ef155e6", "ScKit-66833fb38ba624f6"), fileChannel2.size());
                    }
                    versionPersisted = true;
                } catch (IOException e6) {
                    this.getLogger2().f.logWithArg(StringLookup.StringDecryptor("ScKit-871351cbdf16d179b0c1cfb76f1685c1e262197aa07e40904809329059671b4b", "ScKit-66833fb38ba624f6"), e6);
                }
            }
            if (!versionPersisted) {
                this.getLogger2().f.logWithArgs(StringLookup.StringDecryptor("ScKit-930e06763c273637d9c4c75d7d066a3531a24da75d67d80b8b05ca71ebad4d617e520f043ad407063d6bcdcd56507e47771190569079a5c8f396a47a05cf4aa5", "ScKit-66833fb38ba624f6"), Integer.valueOf(existingVersion), Integer.valueOf(currentVersion));
            } else {
                this.getLogger2().n.logWithArgs(StringLookup.StringDecryptor("ScKit-930e06763c273637d9c4c75d7d066a3567df0a20064eb24e26a715446b4d3710b1d20e4261a77cb097fc900785e72ba6149cd1cdc55960248288c44f29968807", "ScKit-66833fb38ba624f6"), Integer.valueOf(existingVersion), Integer.valueOf(currentVersion));
            }
        }
    }

    /**
     * Throws IllegalStateException until initialized is set.
     */
    public final void ensureInitialized() {
        if (this.initialized) {
            return;
        }
        throw new IllegalStateException(StringLookup.StringDecryptor("ScKit-8ceb3477d08cf6955fbb97179ee49feb2922add72931c98d462218bbaf2210ba1258d3fc3ef1a43b8a942923453fd364", "ScKit-8b598717d37f9517"));
    }

    /**
     * Builds the settings URL for one app and posts the request without waiting for it. If no
     * usable version or screen is present, it answers itself with a bodiless 204 and does no
     * network work.
     */
    public final void sendRequest(AppSettings appSettings) {
        this.getLogger().assertOnMainThread();
        ExperimentFlags2.load();
        boolean isAutomatic = this.getConfig().getBoolean(appSettings.getAppId(), SettingRegistry.autoUpdateEnabled);
        // In automatic mode the alternate version also counts as present. Otherwise only the app
        // version and the current screen do.
        if (isAutomatic) {
            if (TextUtils.isEmpty(appSettings.getAppVersion()) && TextUtils.isEmpty(appSettings.getAlternateAppVersion()) && TextUtils.isEmpty(appSettings.getCurrentScreen())) {
                String appId = appSettings.getAppId();
                Objects.requireNonNull(appId, StringLookup.StringDecryptor("ScKit-054e119ae9a38c2d13fe3535dd14c565", "ScKit-8b598717d37f9517"));
                this.handleUploadResponse(appId, 204, null, null, null);
                return;
            }
        } else if (TextUtils.isEmpty(appSettings.getAppVersion()) && TextUtils.isEmpty(appSettings.getCurrentScreen())) {
            String appId = appSettings.getAppId();
            Objects.requireNonNull(appId, StringLookup.StringDecryptor("ScKit-054e119ae9a38c2d13fe3535dd14c565", "ScKit-8b598717d37f9517"));
            this.handleUploadResponse(appId, 204, null, null, null);
            return;
        }
        com.google.android.gms.measurement.internal.e_2 eventCache = this.eventCache;
        Uri.Builder builder = new Uri.Builder();
        String appVersion = appSettings.getAppVersion();
        // Falls back from the app version to the alternate version (automatic mode only), then to
        // the current screen. Example: app version "" and alternate "x" give "x".
        if (TextUtils.isEmpty(appVersion)) {
            ExperimentFlags2.load();
            MeasurementFlags configLib = eventCache.a.g;
            appVersion = configLib.getBoolean(appSettings.getAppId(), SettingRegistry.autoUpdateEnabled)
                ? (!TextUtils.isEmpty(appSettings.getAlternateAppVersion())
                    ? appSettings.getAlternateAppVersion()
                    : appSettings.getCurrentScreen())
                : appSettings.getCurrentScreen();
        }
        builder.scheme(SettingRegistry.sessionToken.resolve(null))
               .encodedAuthority(SettingRegistry.clientId.resolve(null));
        String pathPrefix = StringLookup.StringDecryptor("ScKit-24823c950ea2c272f1081f8055664810", "ScKit-8b598717d37f9517");
        // String.valueOf turns a null into the text "null". An empty suffix leaves the bare prefix
        // as the path.
        String pathSuffix = String.valueOf(appVersion);
        String fullPath = pathSuffix.length() != 0 ? pathPrefix.concat(pathSuffix) : new String(pathPrefix);
        Uri.Builder uriBuilder = builder.path(fullPath);
        String rpcId = appSettings.getAppInstanceId();
        uriBuilder.appendQueryParameter(StringLookup.StringDecryptor("ScKit-74b93f35630f87f1b9a533dc950bf84c", "ScKit-8b598717d37f9517"), rpcId)
                 .appendQueryParameter(StringLookup.StringDecryptor("ScKit-5d95a9d6cc23a1fc18e9e8dc484e3f82", "ScKit-8b598717d37f9517"), StringLookup.StringDecryptor("ScKit-cea8311d02f727086bee5d5c91a788c8", "ScKit-8b598717d37f9517"));
        eventCache.a.g.getLatestVersion();
        uriBuilder.appendQueryParameter(StringLookup.StringDecryptor("ScKit-35367b55f616c23a1afb77826f6c7ed8", "ScKit-02f3fbfd951bcaf7"), String.valueOf(46000L));
        FeatureFlags3.load();
        if (eventCache.a.g.getBoolean(appSettings.getAppId(), SettingRegistry.preloadEnabled)) {
            // Uri.Builder.path returns the same builder, so this parameter goes onto the same URL
            // as the ones above.
            builder.appendQueryParameter(StringLookup.StringDecryptor("ScKit-a6c7ee5d61e98f80d3703adf83a957f8", "ScKit-02f3fbfd951bcaf7"), StringLookup.StringDecryptor("ScKit-8472906975d2fb201e7837a874441861", "ScKit-02f3fbfd951bcaf7"));
        }
        String url = builder.build().toString();
        try {
            String rpcId2 = appSettings.getAppId();
            Objects.requireNonNull(rpcId2, StringLookup.StringDecryptor("ScKit-054e119ae9a38c2d13fe3535dd14c565", "ScKit-8b598717d37f9517"));
            URL urlObj = new URL(url);
            this.getLogger2().n.logWithArg(StringLookup.StringDecryptor("ScKit-99db32d5b3b08915421211aa7ac37ccb7d025f74079f598544891ccab609b1f6", "ScKit-02f3fbfd951bcaf7"), rpcId2);
            checkReady(this.appContext);
            RequestMessage requestMessage = this.appContext.getConfig(rpcId2);
            checkReady(this.appContext);
            ConfigCache appInfo = this.appContext;
            appInfo.verifyThread();
            String str = appInfo.originValues.get(rpcId2);
            LruMap debugHeaders = null;
            // The extra header is sent only when a stored config exists and the origin value for
            // this app is non-empty.
            if (requestMessage != null && !TextUtils.isEmpty(str)) {
                LruMap headers = new LruMap();
                headers.put(StringLookup.StringDecryptor("ScKit-79669888eddfe844a9370d14e26f8b3e17b22eeddc614e49726db18c096cfd34", "ScKit-02f3fbfd951bcaf7"), str);
                debugHeaders = headers;
            }
            // Set before the task is posted, so it is already true whenever the callback runs.
            this.inProgress = true;
            checkReady(this.appHost);
            NetworkStatusChecker networkStatusChecker = this.appHost;
            ServiceCallback serviceCallback = new ServiceCallback(this, 0);
            networkStatusChecker.verifyThread();
            networkStatusChecker.verifyInitialized();
            networkStatusChecker.app.b().post(new HttpPostTask(networkStatusChecker, rpcId2, urlObj, null, debugHeaders, serviceCallback));
        } catch (MalformedURLException e) {
            this.getLogger2().f.logWithArgs(StringLookup.StringDecryptor("ScKit-a38d1b081a0b5aa89f359e5ba06c58bf6a1ce6d0c607b1e53fdbffdb3f96430cd2177e2daf380ec2d52c93ef94c3ba58", "ScKit-1b4993c672d1e57d"), com.google.android.gms.measurement.internal.b_2.s(appSettings.getAppId()), url);
        }
    }
}
