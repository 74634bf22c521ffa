package app.measurement;

import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import app.flags.ExperimentFlags2;
import app.flags.JobSchedulerReflection;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

/**
 * Decides when the next upload runs and schedules it through JobScheduler or AlarmManager, or
 * waits for connectivity when offline.
 */
public final class AppMetadataManager implements SettingsSource {
    public final ConfigCache appContext;
    public long lastTimestamp;
    public ConfigStore configStore;
    public EventStore database;
    public List<Long> pendingIds;
    public final NetworkStatusChecker appHost;
    public static volatile AppMetadataManager instance;
    public final BundleConverter bundleHelper;
    public final com.google.android.gms.measurement.internal.d_2 appContext2;
    public BackoffState sessionState;
    public boolean inProgress;
    public boolean isRunning;
    public long lastRowId;

    @Override // app.measurement.SettingsSource
    public final Context getContext() {
        return this.appContext2.a;
    }

    /**
     * Must run on the main thread. Every exit either schedules a run or unregisters the receiver
     * and releases configStore.
     */
    public final void runUpload() {
        getLogger().assertOnMainThread();
        ensureInitialized();
        if (this.lastTimestamp > 0) {
            // 3600000 ms is one hour, and nothing is scheduled until an hour has passed since
            // lastTimestamp. Math.abs counts a clock that moved backwards the same as one that
            // moved forwards. A stamp 20 minutes old leaves 2400000 ms.
            long remaining = 3600000 - Math.abs(getClock().currentTimeMillis() - this.lastTimestamp);
            if (remaining > 0) {
                getLogger2().n.logValue(StringLookup.StringDecryptor("ScKit-c462c4856981e8df47b40f4cc0c9d7652691eae72783d31ea7a1714db5afa476a314e55cd01a78eb0dff9d1f73eb4992bf01f7325bfb7d2471dc5048d1780181dc3fc09f35c2b085ab399e0ec3371ffe", "ScKit-a76803c0dd25d94f"), Long.valueOf(remaining));
                requireSessionManager().unregister();
                ConfigStore legacyAlarmHelper = this.configStore;
                checkReady(legacyAlarmHelper);
                legacyAlarmHelper.release();
                return;
            }
            // The hold has run out, and clearing it skips this check on later calls.
            this.lastTimestamp = 0;
        }
        // When appContext2.g() is false or there is no valid session, the receiver and configStore
        // are released and nothing is scheduled.
        if (!this.appContext2.g() || !hasValidSession()) {
            getLogger2().n.log(StringLookup.StringDecryptor("ScKit-9a1335f0ec169fe3faf6cb8149bbf7705683db352c1d6517ba8281d418cac961c01c8cc29981017401c4cb4e55266e35", "ScKit-57a75a1ffc8e9822"));
            requireSessionManager().unregister();
            ConfigStore legacyAlarmHelper2 = this.configStore;
            checkReady(legacyAlarmHelper2);
            legacyAlarmHelper2.release();
            return;
        }
        long elapsedRealtime = getClock().elapsedRealtime();
        getConfig();
        // Every setting read in this method is clamped at zero, so a negative value cannot move
        // the schedule earlier.
        long reconnectDelay = Math.max(0L, SettingRegistry.reconnectDelay.get(null).longValue());
        EventStore database = this.database;
        checkReady(database);
        boolean hasQueuedData = database.queryLong(StringLookup.StringDecryptor("ScKit-14007addc4e5854c3eac808e6dc30ca7bbb9cdd47819be9449baf09163bc0b3fda6f0f20622c3694484f25e13ef5fdc18e92279bd6ce4e80d478c6676e384e9a", "ScKit-a76803c0dd25d94f"), null) != 0;
        // The second count is queried only when the first found nothing.
        if (!hasQueuedData) {
            EventStore database2 = this.database;
            checkReady(database2);
            hasQueuedData = database2.queryLong(StringLookup.StringDecryptor("ScKit-14007addc4e5854c3eac808e6dc30ca7a068034a41676a65d96a5ff6820bc73b4d741beb6db8e502eaf16c39478b6af5411ed1fdb92571ad67d384d3216e0d63", "ScKit-a76803c0dd25d94f"), null) != 0;
        }
        long interval;
        if (hasQueuedData) {
            String readSystemProperty = getConfig().readSystemProperty(StringLookup.StringDecryptor("ScKit-e35b44ae7d6b646d29a2fe0dae60374653ce3bc2ddeae04fee942e3a004f6e89", "ScKit-6ace2bb891c94121"), "");
            if (TextUtils.isEmpty(readSystemProperty) || StringLookup.StringDecryptor("ScKit-3ac47a5a2bb88400552842f30f939298", "ScKit-6ace2bb891c94121").equals(readSystemProperty)) {
                getConfig();
                interval = Math.max(0L, SettingRegistry.shortPollInterval.get(null).longValue());
            } else {
                getConfig();
                interval = Math.max(0L, SettingRegistry.requestTimeout.get(null).longValue());
            }
        } else {
            getConfig();
            interval = Math.max(0L, SettingRegistry.expiryInterval.get(null).longValue());
        }
        long lastUpload = this.sessionState.lastUpload.get();
        long lastAttempt = this.sessionState.lastAttempt.get();
        EventStore database3 = this.database;
        checkReady(database3);
        long queuedAt = database3.queryLongOrDefault(StringLookup.StringDecryptor("ScKit-563e6a8163d89a324208577486ee5bcaedb9d2471987dfb10d0077ee381cb366b1e0639055315fa036ea695e2b41af2d", "ScKit-6ace2bb891c94121"), null, 0L);
        EventStore database4 = this.database;
        checkReady(database4);
        // This is the later of the two stored times. Both default to 0, and 0 means nothing has
        // been queued.
        long lastQueued = Math.max(queuedAt, database4.queryLongOrDefault(StringLookup.StringDecryptor("ScKit-9efd167bc46ac7b0dcbed9369bc8da867ee775f82a207be41cdbaf97603b196ef741d3eef8f8f9d179e0a2e2598c19e9", "ScKit-6ace2bb891c94121"), null, 0L));
        long nextRun;
        if (lastQueued != 0) {
            // Mirrors a stored time that lies ahead of the clock back into the past by the same
            // gap, so a future stamp never pushes the schedule out. For example, now 1000 and
            // stored 1200 gives 800.
            long queuedTime = elapsedRealtime - Math.abs(lastQueued - elapsedRealtime);
            long uploadAge = Math.abs(lastUpload - elapsedRealtime);
            long attemptTime = elapsedRealtime - Math.abs(lastAttempt - elapsedRealtime);
            // The later of the last upload and the last attempt, both folded into the past the
            // same way as queuedTime.
            long lastActivity = Math.max(elapsedRealtime - uploadAge, attemptTime);
            nextRun = reconnectDelay + queuedTime;
            // With queued data and earlier activity, the run follows the earlier of the two by
            // interval.
            if (hasQueuedData && lastActivity > 0) {
                nextRun = Math.min(queuedTime, lastActivity) + interval;
            }
            BundleConverter bundleConverter = this.bundleHelper;
            checkReady(bundleConverter);
            // While the activity window has not timed out, the run waits until that window ends.
            if (!bundleConverter.isTimedOut(lastActivity, interval)) {
                nextRun = lastActivity + interval;
            }
            // Back-off applies only when the last attempt is at or after the last queued time. An
            // attempt time of zero means there was none.
            if (attemptTime != 0 && attemptTime >= queuedTime) {
                // Back off exponentially past the last attempt; no run once the retry limit is used up.
                for (int attempt = 0; ; attempt++) {
                    getConfig();
                    // The retry limit is clamped to 0..20, so the shift stays at most 1 << 19. A
                    // limit of 0 cancels the run on the first pass.
                    if (attempt >= Math.min(20, Math.max(0, SettingRegistry.sampleRate.get(null).intValue()))) {
                        nextRun = 0;
                        break;
                    }
                    getConfig();
                    // With sessionTtl 1000 and nextRun 5000, the steps add 1000, 2000 and 4000,
                    // giving 6000, 8000 and 12000, until nextRun passes attemptTime.
                    nextRun += Math.max(0L, SettingRegistry.sessionTtl.get(null).longValue()) * (1L << attempt);
                    if (nextRun > attemptTime) {
                        break;
                    }
                }
            }
        } else {
            nextRun = 0;
        }
        // Zero means no run is due, either because nothing is queued or because retries are used
        // up. The receiver and configStore are then released below.
        if (nextRun != 0) {
            NetworkStatusChecker appHost = this.appHost;
            checkReady(appHost);
            // Scheduling happens only while connected. Otherwise a connectivity receiver is
            // registered and configStore is released, so the run waits for the network.
            if (appHost.isConnected()) {
                long retryAt = this.sessionState.retryDelay.get();
                getConfig();
                long retryInterval = Math.max(0L, SettingRegistry.refreshInterval.get(null).longValue());
                BundleConverter bundleConverter = this.bundleHelper;
                checkReady(bundleConverter);
                if (!bundleConverter.isTimedOut(retryAt, retryInterval)) {
                    // A retry window that has not timed out pushes the run to no earlier than its
                    // end.
                    nextRun = Math.max(nextRun, retryAt + retryInterval);
                }
                // The device is connected, so the connectivity receiver is dropped before
                // scheduling.
                requireSessionManager().unregister();
                long delay = nextRun - getClock().elapsedRealtime();
                // A run that is already due gets the eventQueueLimit delay instead. lastUpload is
                // stamped now so the next calculation starts from this run.
                if (delay <= 0) {
                    getConfig();
                    delay = Math.max(0L, SettingRegistry.eventQueueLimit.get(null).longValue());
                    this.sessionState.lastUpload.set(getClock().elapsedRealtime());
                }
                getLogger2().n.logValue(StringLookup.StringDecryptor("ScKit-f91e797fdbc7f82d04ebe997fe02ab9cc0a7f30c8140765362bcd1ed5faacb3f93449d0cc80f6fc2cc5655b492accf82", "ScKit-c1cd8fdabc0a2210"), Long.valueOf(delay));
                ConfigStore legacyAlarmHelper3 = this.configStore;
                checkReady(legacyAlarmHelper3);
                legacyAlarmHelper3.acquire();
                Objects.requireNonNull(legacyAlarmHelper3.manager);
                Context context = legacyAlarmHelper3.manager.a;
                if (!com.google.android.gms.measurement.internal.f_2.X(context)) {
                    legacyAlarmHelper3.manager.x().m.log(StringLookup.StringDecryptor("ScKit-30c1efd876bf649950eeb0535287145287ece2e9c63389bfd9250776ec01d569", "ScKit-c1cd8fdabc0a2210"));
                }
                if (!com.google.android.gms.measurement.internal.f_2.Y(context)) {
                    legacyAlarmHelper3.manager.x().m.log(StringLookup.StringDecryptor("ScKit-6e84f870ee9d80b2ce52dd0058e6a498149a0cf99983737f037239d7350cdee5", "ScKit-c1cd8fdabc0a2210"));
                }
                legacyAlarmHelper3.release();
                legacyAlarmHelper3.manager.x().n.logValue(StringLookup.StringDecryptor("ScKit-499dbea52b0357500d58c8228da4cc51d07035f04aedcd6a1c3cb1e085393d1c", "ScKit-19993ae921fe9f62"), Long.valueOf(delay));
                long triggerAt = legacyAlarmHelper3.manager.n.currentTimeMillis() + delay;
                Objects.requireNonNull(legacyAlarmHelper3.manager);
                // The delay is recorded only once, and only when it is below idleTimeout.
                if (delay < Math.max(0L, SettingRegistry.idleTimeout.get(null).longValue()) && legacyAlarmHelper3.jobState().lastRun == 0) {
                    legacyAlarmHelper3.jobState().setLastRun(delay);
                }
                Objects.requireNonNull(legacyAlarmHelper3.manager);
                // API 24 and newer schedule a job, and older releases use the repeating alarm
                // below.
                if (Build.VERSION.SDK_INT >= 24) {
                    Context appCtx = legacyAlarmHelper3.manager.a;
                    ComponentName component = new ComponentName(appCtx, StringLookup.StringDecryptor("ScKit-894533eb9e3fa1df52ede7acb642b861af23202c6d4f5c02eb7efccacf5b3da58b0d738bb7c46109694ee562b8ee368c916fa5f3567b91021542ada328bfca73", "ScKit-19993ae921fe9f62"));
                    int jobId = legacyAlarmHelper3.jobId();
                    PersistableBundle extras = new PersistableBundle();
                    extras.putString(StringLookup.StringDecryptor("ScKit-4cb4b182267d728497395216b9d7508c", "ScKit-ed0df29c4ee2dbf0"), StringLookup.StringDecryptor("ScKit-7b4116daa3cde2ba413c52f6fa019df4dfb9b01487959b742adeffa69c7f403bbed8e70ade96a70c9376b4afcad2e864", "ScKit-ed0df29c4ee2dbf0"));
                    // The job may start after delay and must start by twice delay. For example,
                    // 60000 gives a 60 to 120 second window.
                    JobInfo build = new JobInfo.Builder(jobId, component).setMinimumLatency(delay).setOverrideDeadline(delay + delay).setExtras(extras).build();
                    Method method = JobSchedulerReflection.jobScheduleMethod;
                    JobScheduler jobScheduler = (JobScheduler) appCtx.getSystemService(StringLookup.StringDecryptor("ScKit-ea46a60fbc111a7264fce76266bbf072", "ScKit-ed0df29c4ee2dbf0"));
                    Objects.requireNonNull(jobScheduler);
                    // A plain schedule is used when the reflective method is missing or the
                    // permission is not granted, since checkSelfPermission returns 0 only when
                    // granted.
                    if (JobSchedulerReflection.jobScheduleMethod == null || appCtx.checkSelfPermission(StringLookup.StringDecryptor("ScKit-bfdccbb0c81c49d6b337e7362b2356dbf4154a9bcbb37ff6c64c4a7c6e304225383a3ed9ab76848b5833f0a3773ee62d", "ScKit-ed0df29c4ee2dbf0")) != 0) {
                        jobScheduler.schedule(build);
                    } else {
                        Method method2 = JobSchedulerReflection.userHandleMethod;
                        int userId;
                        if (method2 != null) {
                            try {
                                // Invoked with UserHandle.class as the target. A null result or a
                                // failed call falls back to user 0.
                                Integer result = (Integer) method2.invoke(UserHandle.class);
                                if (result != null) {
                                    userId = result;
                                } else {
                                    userId = 0;
                                }
                            } catch (IllegalAccessException | InvocationTargetException e) {
                                String errorTag = StringLookup.StringDecryptor("ScKit-45238141864269d009d77ce792a79ee3046591fbb454d3a50296b5f20521725e", "ScKit-294858557d47b006");
                                if (Log.isLoggable(errorTag, 6)) {
                                    Log.e(errorTag, StringLookup.StringDecryptor("ScKit-92a720dd52f99735a9ed387546d5d39d49af11e30675d1a682070e500afe837e", "ScKit-294858557d47b006"), e);
                                }
                                userId = 0;
                            }
                        } else {
                            userId = 0;
                        }
                        String tag = StringLookup.StringDecryptor("ScKit-37a7daf784479fdd17cc91ebeee3e2a8b5ab69780c46a31844b048a407ef78c8", "ScKit-294858557d47b006");
                        String logTag = StringLookup.StringDecryptor("ScKit-7763bd2b950aa4f40965d0dcc54c65fe", "ScKit-294858557d47b006");
                        Method scheduleMethod = JobSchedulerReflection.jobScheduleMethod;
                        if (scheduleMethod != null) {
                            try {
                                // A successful call returns here. A failed reflective call is
                                // logged and falls through to the plain schedule below.
                                Integer result = (Integer) scheduleMethod.invoke(jobScheduler, build, tag, userId, logTag);
                                if (result != null) {
                                    result.intValue();
                                }
                                return;
                            } catch (IllegalAccessException | InvocationTargetException e2) {
                                Log.e(logTag, StringLookup.StringDecryptor("ScKit-70dc0f94127b307cbf8e0918d38e880785790275fee08db13080ad63fb43f82c", "ScKit-3debc94a8f9cacd8"), e2);
                            }
                        }
                        jobScheduler.schedule(build);
                    }
                    return;
                }
                AlarmManager alarmManager = legacyAlarmHelper3.alarmManager;
                if (alarmManager != null) {
                    Objects.requireNonNull(legacyAlarmHelper3.manager);
                    // The repeat interval is never shorter than delay. Without an AlarmManager
                    // nothing is scheduled on this path.
                    alarmManager.setInexactRepeating(2, triggerAt, Math.max(SettingRegistry.syncInterval.get(null).longValue(), delay), legacyAlarmHelper3.pendingIntent());
                }
                return;
            }
            getLogger2().n.log(StringLookup.StringDecryptor("ScKit-425bbf234403812001a23fafeb105ae2", "ScKit-67fcac6b33e4f02c"));
            ConnectivityReceiver receiver = requireSessionManager();
            receiver.manager.ensureInitialized();
            receiver.manager.getLogger().assertOnMainThread();
            // The registered flag keeps the receiver from being registered twice. The connection
            // state at registration time is stored alongside it.
            if (!receiver.registered) {
                receiver.manager.appContext2.a.registerReceiver(receiver, new IntentFilter(StringLookup.StringDecryptor("ScKit-e2a33399507f35b0decda14f3ea93e0e35f2c519156c99a1d6af804228b704348c3d535b6192a39785a2c928f20ba1e2", "ScKit-67fcac6b33e4f02c")));
                NetworkStatusChecker networkStatus = receiver.manager.appHost;
                checkReady(networkStatus);
                receiver.connected = networkStatus.isConnected();
                Boolean connected = receiver.connected;
                receiver.manager.getLogger2().n.logValue(StringLookup.StringDecryptor("ScKit-9bb85912faf182558de98206473b59bb2cd02fc4da6327d7dcebd4a08db676a53e4e4048a7e2ec5a5e36abd29d33e447985bbaa034c32f93a78cf7f5a756013d", "ScKit-67fcac6b33e4f02c"), connected);
                receiver.registered = true;
            }
            ConfigStore legacyAlarmHelper5 = this.configStore;
            checkReady(legacyAlarmHelper5);
            legacyAlarmHelper5.release();
            return;
        }
        getLogger2().n.log(StringLookup.StringDecryptor("ScKit-c1743a73222ca6593ef61baaf7ab2c42605534610691421710574ed9d8b5bdcd", "ScKit-57a75a1ffc8e9822"));
        requireSessionManager().unregister();
        ConfigStore legacyAlarmHelper6 = this.configStore;
        checkReady(legacyAlarmHelper6);
        legacyAlarmHelper6.release();
    }

    /**
     * A request is valid when it carries at least one identifier. instanceId counts only when
     * autoUpdateEnabled is on for the request's package.
     */
    public final boolean isEventValid(UploadRequest uploadRequest) {
        ExperimentFlags2.init();
        if (getConfig().getBoolean(uploadRequest.packageName, SettingRegistry.autoUpdateEnabled)) {
            return !TextUtils.isEmpty(uploadRequest.appId) || !TextUtils.isEmpty(uploadRequest.instanceId) || !TextUtils.isEmpty(uploadRequest.appInstanceId);
        }
        return !TextUtils.isEmpty(uploadRequest.appId) || !TextUtils.isEmpty(uploadRequest.appInstanceId);
    }
}
