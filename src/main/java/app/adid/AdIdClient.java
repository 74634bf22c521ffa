/*
 * Reads an advertising identifier and a limit-ad-tracking flag from a system service over a bound
 * Binder connection. Callers usually use the static getInfo or isLimitAdTrackingEnabled, which
 * build a client, call bindService, query the service and disconnect on both the success and the
 * failure path. bindService checks that the service package is installed and available, binds,
 * waits for the binder, then stores the interface in service and sets connected; fetchInfo reads
 * that state and disconnect clears it. Connection state is guarded by the instance monitor,
 * refreshThread by the separate lock object, and restartRefreshThread replaces that thread after a
 * successful query.
 */
package app.adid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import app.di.MapFactory;

import adidservice.AdIdInterface;
import adidservice.AdIdServiceProxy;
import adidservice.ServiceCodes;

import connection.ConnectionManager;

import app.errordialog.BinderQueueConnection;
import app.errordialog.GooglePlayException;
import app.errordialog.PlayServicesAvailability;

import strings.StringDecoder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Holds at most one connection at a time: bindService drops an existing one before binding again,
 * and disconnect resets connected, service and serviceConnection together.
 */
public class AdIdClient {
    public final Context context;
    /**
     * Interval handed to a new RefreshThread; restartRefreshThread creates none when it is zero or
     * negative, as with the -1 the static helpers pass.
     */
    public final long intervalMillis;
    /**
     * Set as soon as the bind call succeeds, before the binder has arrived; disconnect does
     * nothing while it is null.
     */
    public BinderQueueConnection serviceConnection;
    public AdIdInterface service;
    /**
     * True only after bindService has obtained the service interface; read and written under the
     * instance monitor.
     */
    public boolean connected;
    public RefreshThread refreshThread;
    /**
     * Guards refreshThread apart from the instance monitor; fetchInfo and isLimitAdTrackingEnabled
     * take the monitor first and this lock second, and no method takes them in the reverse order.
     */
    public final Object lock;

    /**
     * The timeout becomes intervalMillis; when asked, the application context replaces the given
     * one, but the given context is kept if getApplicationContext returns null.
     */
    public AdIdClient(Context context, long timeout, boolean useApplicationContext, boolean compareValue) {
        Object lockObject = new Object();
        this.lock = lockObject;
        Objects.requireNonNull(context, StringDecoder.StringDecryptor("ScKit-8b146fc65255536198ebe77ac5325151","ScKit-76a652dda0f24097"));
        if (useApplicationContext) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
        }

        this.context = context;
        this.connected = false;
        this.intervalMillis = timeout;
    }

    /**
     * One-shot query: the -1 interval means no refresh thread is created, so the bound connection
     * lives only for this call.
     */
    public static AdIdInfo getInfo(Context context) throws IOException, GooglePlayException {
        int id = -1;
        AdIdClient adIdClient = new AdIdClient(context, (long)id, true, false);

        AdIdInfo info;
        try {
            // Elapsed time covers both binding and fetching, for example a start of 5000 and an
            // end of 5120 reports 120.
            long startTime = SystemClock.elapsedRealtime();
            adIdClient.bindService(false);
            info = adIdClient.fetchInfo(id);
            long endTime = SystemClock.elapsedRealtime();
            adIdClient.sendReport(info, true, 0.0F, endTime - startTime, (Throwable)null);
        }
        catch(Throwable e){
            try {
                adIdClient.sendReport((AdIdInfo)null, true, 0.0F, -1L, e);
                throw e;
            } finally {
                adIdClient.disconnect();
            }
        }

        // Success path releases the connection here because the catch block only runs on failure.
        adIdClient.disconnect();
        return info;
    }

    /**
     * Unlike getInfo, keeps the given context instead of the application context and sends no
     * report.
     */
    public static boolean isLimitAdTrackingEnabled(Context context) throws IOException, GooglePlayException {
        boolean result;
        AdIdClient adIdClient = new AdIdClient(context, -1, false, false);

        try {
            adIdClient.bindService(false);
            String message = StringDecoder.StringDecryptor("ScKit-af431b8c303135f34641275ed7b8e3ea1d346c1a4f90c5a17e624da63b05c82952f6a8b58355d8b1f3e9d143be31b1ed04a97e51101a63b2df729c0863709a36","ScKit-c26b0cd31118e5e9");
            com.google.android.gms.common.internal.a_2.g(message);
            // Same monitor that bindService and disconnect use, so no other thread can disconnect
            // between the checks and the service call.
            synchronized(adIdClient) {
                // Rebinding is attempted only when a refresh thread exists and is ready; otherwise
                // the call fails at once with an IOException.
                if (!adIdClient.connected) {
                    synchronized(adIdClient.lock) {
                        RefreshThread refreshThread = adIdClient.refreshThread;
                        if (refreshThread == null || !refreshThread.ready) {
                            throw new IOException(StringDecoder.StringDecryptor("ScKit-8598012ed0ab0819f3b1210363aa3c993f617927c559c548cdc022a37c53cce6fa740b95185350d3eac1af48bc43e506","ScKit-c26b0cd31118e5e9"));
                        }
                    }

                    try {
                        adIdClient.bindService(false);
                    } catch (Exception e) {
                        throw new IOException(StringDecoder.StringDecryptor("ScKit-8598012ed0ab0819f3b1210363aa3c99ddead89c9b9d841582ea11874d56803adc89ef92f108d79e2ad8f7c637374d56","ScKit-c26b0cd31118e5e9"), e);
                    }

                    if (!adIdClient.connected) {
                        throw new IOException(StringDecoder.StringDecryptor("ScKit-8598012ed0ab0819f3b1210363aa3c99ddead89c9b9d841582ea11874d56803adc89ef92f108d79e2ad8f7c637374d56","ScKit-c26b0cd31118e5e9"));
                    }
                }

                // Reached only when connected is true, where bindService has set both fields.
                Objects.requireNonNull(adIdClient.serviceConnection, StringDecoder.StringDecryptor("ScKit-03496c6e8f0d34f43d300d7e28b33df9","ScKit-c26b0cd31118e5e9"));
                Objects.requireNonNull(adIdClient.service, StringDecoder.StringDecryptor("ScKit-03496c6e8f0d34f43d300d7e28b33df9","ScKit-c26b0cd31118e5e9"));

                try {
                    // A RemoteException is logged and turned into an IOException without the
                    // original as cause.
                    result = adIdClient.service.isLimitAdTrackingEnabled();
                } catch (RemoteException e) {
                    Log.i(StringDecoder.StringDecryptor("ScKit-8598012ed0ab0819f3b1210363aa3c99637711dfff03b2ef81c28bb23ad162a3","ScKit-c26b0cd31118e5e9"),
                            StringDecoder.StringDecryptor("ScKit-2bee6e7e32aac00a66ba34934045c29b38f4da150ad112c28f3efdead66311c8","ScKit-c26b0cd31118e5e9"), e);
                    throw new IOException(StringDecoder.StringDecryptor("ScKit-05f696866dec38b1fafc8e6f9c28a4bf3a9c4026e6fd616d7c4b0d305f096e9b","ScKit-c26b0cd31118e5e9"));
                }
            }
            // With this client's -1 interval this only stops a refresh thread if one exists; it
            // never starts a new one.
            adIdClient.restartRefreshThread();
        } finally {
            adIdClient.disconnect();
        }

        return result;
    }

    public final void disconnect() {
        String message = StringDecoder.StringDecryptor("ScKit-af431b8c303135f34641275ed7b8e3ea1d346c1a4f90c5a17e624da63b05c82952f6a8b58355d8b1f3e9d143be31b1ed04a97e51101a63b2df729c0863709a36","ScKit-c26b0cd31118e5e9");
        com.google.android.gms.common.internal.a_2.g(message);
        synchronized(this) {
            // Makes repeated calls harmless: after one disconnect serviceConnection is null and
            // later calls return here.
            if (this.context == null || this.serviceConnection == null) {
                return;
            }

            try {
                // Unbinding happens only when the binder was obtained; a connection stored before
                // a failed wait is just cleared below.
                if (this.connected) {
                    ConnectionManager connectionManager = ConnectionManager.getInstance();
                    connectionManager.unbindService(this.context, this.serviceConnection);
                }
            } catch (Throwable e) {
                String tag = StringDecoder.StringDecryptor("ScKit-8598012ed0ab0819f3b1210363aa3c99637711dfff03b2ef81c28bb23ad162a3","ScKit-c26b0cd31118e5e9");
                String logMessage = StringDecoder.StringDecryptor("ScKit-8598012ed0ab0819f3b1210363aa3c99e4ef37e4bcee3242f995d5ea44d774449007dcab490f2f8e22310321da7ae9fc","ScKit-c26b0cd31118e5e9");
                android.util.Log.i(tag, logMessage, e);
            }

            // Cleared even when unbinding failed, so the client always ends this block
            // disconnected.
            this.connected = false;
            this.service = null;
            this.serviceConnection = null;
        }
    }

    /** @throws IOException */
    public final void bindService(boolean z) throws IOException, GooglePlayException {
        // Binds to the service and blocks until its binder arrives or 10 seconds pass; with z true
        // it also replaces the refresh thread once connected.
        String message = StringDecoder.StringDecryptor("ScKit-af431b8c303135f34641275ed7b8e3ea1d346c1a4f90c5a17e624da63b05c82952f6a8b58355d8b1f3e9d143be31b1ed04a97e51101a63b2df729c0863709a36","ScKit-c26b0cd31118e5e9");
        com.google.android.gms.common.internal.a_2.g(message);
        synchronized(this) {
            // The monitor is reentrant, so calling disconnect while holding it does not block.
            if (this.connected) {
                this.disconnect();
            }

            Context context = this.context;
            try {
                // A missing service package is reported as GooglePlayException with code 9 rather
                // than as an IOException.
                context.getPackageManager().getPackageInfo(StringDecoder.StringDecryptor("ScKit-8db9fd46006f1366a4f868929d2d1309e2517f86994d630e7848a2dd0d9d8310","ScKit-c26b0cd31118e5e9"), 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new GooglePlayException(9);
            }

            int availability = PlayServicesAvailability.INSTANCE.checkAvailability(context, 12451000);
            // Only availability results 0 and 2 go on to the bind; any other result ends the call
            // with an IOException.
            if(availability!=0 && availability!=2)  throw new IOException(StringDecoder.StringDecryptor("ScKit-a89822b827a63b10bcd734c3e184a8812e1e6a6e9b73451ac0df9c27468fa127140766d62d28187fd2524273e3adf641","ScKit-c26b0cd31118e5e9"));

            BinderQueueConnection connection = new BinderQueueConnection();
            String action = StringDecoder.StringDecryptor("ScKit-fa945162027be6ef6c31e8e16f69308d3106c7c3c75da2cd827d58cbe113a887aa0998b65811a451b34f41e5cff46fcc302d62b2421657454cc356226cc379f1","ScKit-c26b0cd31118e5e9");
            Intent intent = new Intent(action);
            intent.setPackage(StringDecoder.StringDecryptor("ScKit-fa945162027be6ef6c31e8e16f69308da7f765ea7582ef281a264f855afb3eb7","ScKit-c26b0cd31118e5e9"));

            boolean bound;
            try {
                ConnectionManager connectionManager = ConnectionManager.getInstance();
                // Flag 1 is Context.BIND_AUTO_CREATE; any exception from the bind call is wrapped
                // in an IOException.
                bound = connectionManager.bindService(context, intent, connection, 1);
            } catch (Throwable e) {
                throw new IOException(e);
            }

            if(!bound)  throw new IOException(StringDecoder.StringDecryptor("ScKit-39595cf71ad33494157d1a55d30f3882135cf921a5e93692a26f4386745f201d","ScKit-ef92d81afcf99ffc"));

            // Stored before waiting so that a later disconnect clears it even when no binder
            // arrives.
            this.serviceConnection = connection;


            AdIdInterface boundService;
            try {
                long timeoutMillis = 10000L;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Blocks this thread, while still holding the monitor, for at most 10000 ms.
                IBinder binder = connection.awaitBinder(timeoutMillis, unit);
                int transactionCode = ServiceCodes.TRANSACTION_CODE;
                IInterface localInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-fa945162027be6ef6c31e8e16f69308d3106c7c3c75da2cd827d58cbe113a887d53b6da89df260c1cf24aa563bc9b261f4d8073af60ebba8a1284664a5bc4023fcdd2f3fa90230d9327c38aa3894c199","ScKit-c26b0cd31118e5e9"));
                // An in-process service returns its own object from queryLocalInterface; otherwise
                // calls go through a proxy over the binder.
                if (localInterface instanceof AdIdInterface) {
                    boundService = (AdIdInterface) localInterface;
                } else {
                    boundService = new AdIdServiceProxy(binder);
                }
            } catch (InterruptedException e) {
                // Interruption is reported as an IOException without the InterruptedException as
                // cause.
                throw new IOException(StringDecoder.StringDecryptor("ScKit-95d8b2b687263b67fd97fc5a01b04bf7f2da436951552c4ed299620824108b27","ScKit-c26b0cd31118e5e9"));
            } catch (Throwable e) {
                throw new IOException(e);
            }

            // connected becomes true only after service is set, which fetchInfo's non-null checks
            // rely on.
            this.service = boundService;
            this.connected = true;
            if (z) {
                this.restartRefreshThread();
            }
        }

    }

    public final AdIdInfo fetchInfo(int id) throws IOException {
        String message = StringDecoder.StringDecryptor("ScKit-b5d4a00d47725d4653437f54c9dd128c41164958a2b2874d626f3fef537feaafe77ef2f75ff340a09e1d00c568c596289e338aebf828cad5c70ace97f10025b6","ScKit-ef92d81afcf99ffc");
        com.google.android.gms.common.internal.a_2.g(message);
        AdIdInfo info;
        synchronized(this) {
            // When not connected, a reconnect is tried only if a ready refresh thread exists;
            // otherwise the call fails.
            if (!this.connected) {
                synchronized(this.lock) {
                    if (this.refreshThread == null || this.refreshThread.ready==false) {
                        String notConnectedMessage = StringDecoder.StringDecryptor("ScKit-21357bb45464e5985f2dfad5d94d9bd1a2e444b7f04729cd9c6055ada57360a07a3089ea5f5ad4a3130853ee250a020b","ScKit-ef92d81afcf99ffc");
                        throw new IOException(notConnectedMessage);
                    }
                }

                try {
                    this.bindService(false);
                } catch (Exception e) {
                    String reconnectMessage = StringDecoder.StringDecryptor("ScKit-21357bb45464e5985f2dfad5d94d9bd19a09894f08ccca0d2a20b2dc6253148c513b27e88680e2e9fa3473dcd5dc58a9","ScKit-ef92d81afcf99ffc");
                    throw new IOException(reconnectMessage, e);
                }

                // Guards against a bindService call that returned without leaving the client
                // connected.
                if (!this.connected) {
                    String reconnectMessage = StringDecoder.StringDecryptor("ScKit-21357bb45464e5985f2dfad5d94d9bd19a09894f08ccca0d2a20b2dc6253148c513b27e88680e2e9fa3473dcd5dc58a9","ScKit-ef92d81afcf99ffc");
                    throw new IOException(reconnectMessage);
                }
            }

            Objects.requireNonNull(this.serviceConnection, StringDecoder.StringDecryptor("ScKit-420a9675ba606d67376c4680aaae8112","ScKit-ef92d81afcf99ffc"));
            Objects.requireNonNull(this.service, StringDecoder.StringDecryptor("ScKit-420a9675ba606d67376c4680aaae8112","ScKit-ef92d81afcf99ffc"));

            try {
                // Two remote calls build the result; failure of either is logged and rethrown as
                // an IOException without cause.
                info = new AdIdInfo(this.service.getId(), this.service.isLimitAdTracking(true));
            } catch (RemoteException e) {
                String logMessage = StringDecoder.StringDecryptor("ScKit-d2fda6f56c14c43becc64be06aa8aa5d7f2374c34175a03b7118cc2147e03a5e","ScKit-ef92d81afcf99ffc");
                android.util.Log.i(StringDecoder.StringDecryptor("ScKit-21357bb45464e5985f2dfad5d94d9bd1babf1120a5631451060471250d59ba2b","ScKit-ef92d81afcf99ffc"), logMessage, (Throwable)e);
                throw new IOException(StringDecoder.StringDecryptor("ScKit-61132fb747e43ef33f27323449f75bbcad375cc5a8c0bc09036f4e9e23d2a60a","ScKit-ef92d81afcf99ffc"));
            }
        }

        // Runs after leaving the instance monitor, so only lock is held while an old refresh
        // thread is joined.
        this.restartRefreshThread();
        return info;
    }

    @Override
    public final void finalize() throws Throwable {
        this.disconnect();
        super.finalize();
    }

    public final void restartRefreshThread() {
        synchronized(this.lock) {
            if (this.refreshThread != null) {
                // Counting down the latch signals the old thread, and join waits for it to exit
                // before the reference is replaced.
                this.refreshThread.latch.countDown();

                try {
                    this.refreshThread.join();
                } catch (InterruptedException e) {
                    // interrupted while waiting for the old thread; carry on
                }
            }

            // With an interval of zero or less the field keeps its old value and no new thread is
            // made.
            long interval = this.intervalMillis;
            if (interval > 0L) {
                RefreshThread newThread = new RefreshThread(this, interval);
                this.refreshThread = newThread;
            }

        }
    }

    /**
     * Builds a map of diagnostic values and hands it to a ReportThread; returns true when a report
     * thread was started, false when the draw skipped it.
     */
    public final boolean sendReport(AdIdInfo info, boolean z, float x, long time, Throwable th) {

        // sampled: only reports when the random draw is not above zero
        if (Math.random() > (double)0.0f == false) {
            String initialKey = StringDecoder.StringDecryptor("ScKit-1b1227f0831fd867587704926d368bdc","ScKit-ef92d81afcf99ffc");
            String initialValue = StringDecoder.StringDecryptor("ScKit-6d7c642303be77198ba91f2baf12855c","ScKit-ef92d81afcf99ffc");
            // The first key-value pair is fixed; its value string is reused below as the value for
            // a true limit flag.
            HashMap map = MapFactory.create(initialKey, initialValue);
            if(info!=null){
                // Limit flag is written as one of two fixed strings depending on the flag.
                String limitValue = info.limitAdTracking ? initialValue : StringDecoder.StringDecryptor("ScKit-b8d8d7e4710836ef9b467d429afd7ead","ScKit-ef92d81afcf99ffc");
                String limitKey = StringDecoder.StringDecryptor("ScKit-7f576e97acfc3633c35e8c7a6025bb64e99b6d8dccc457b259bf35778d1d0dbb","ScKit-ef92d81afcf99ffc");
                map.put(limitKey, limitValue);
                if (info.adId != null) {
                    // Only the id's length is reported, never the id itself, for example a
                    // 36-character id yields "36".
                    String idLength = Integer.toString(info.adId.length());
                    String idLengthKey = StringDecoder.StringDecryptor("ScKit-09ccaf24dd40ada41669e50f710322c5","ScKit-ef92d81afcf99ffc");
                    map.put(idLengthKey, idLength);
                }
            }

            // Only the exception's class name is recorded, not its message.
            if (th != null) {
                Class errorClass = th.getClass();

                String errorName = errorClass.getName();
                String errorKey = StringDecoder.StringDecryptor("ScKit-5487fd7cfdb41062777cfc02630c975b","ScKit-ef92d81afcf99ffc");
                map.put(errorKey, errorName);
            }

            String sourceKey = StringDecoder.StringDecryptor("ScKit-ef29fcb48f1f321d7e7ca84b44c32582","ScKit-ef92d81afcf99ffc");
            String sourceValue = StringDecoder.StringDecryptor("ScKit-21357bb45464e5985f2dfad5d94d9bd1babf1120a5631451060471250d59ba2b","ScKit-ef92d81afcf99ffc");
            map.put(sourceKey, sourceValue);
            // Time is written as a decimal string, for example -1 on getInfo's failure path.
            String timeValue = Long.toString(time);
            String timeKey = StringDecoder.StringDecryptor("ScKit-5f8d6f0021953bd1d6a2554814f33850","ScKit-ef92d81afcf99ffc");
            map.put(timeKey, timeValue);
            ReportThread reportThread = new ReportThread(map);
            reportThread.start();
            return true;
        }
        return false;
    }

    /**
     * Immutable pair of the identifier and the limit flag returned by fetchInfo and getInfo.
     */
    public static final class AdIdInfo {
        public final String adId;
        public final boolean limitAdTracking;

        @Deprecated
        public AdIdInfo(String adId, boolean limit) {
            this.adId = adId;
            this.limitAdTracking = limit;
        }

        public String getAdId() {
            return adId;
        }

        public boolean getLimitAdTracking() {
            return limitAdTracking;
        }

        @Override
        public String toString() {
            String id = this.adId;
            boolean limit = this.limitAdTracking;
            // Capacity is the id's printed length plus 7 for the fixed text; a null id prints as
            // "null", giving 11.
            StringBuilder builder = new StringBuilder(String.valueOf(id).length() + 7);
            String prefix = StringDecoder.StringDecryptor("ScKit-5bb1610e0bd9f23b3ded0deecdd4e0e1","ScKit-db3add7476f9f11a");
            StringBuilder withId = builder.append(prefix).append(id);
            String separator = StringDecoder.StringDecryptor("ScKit-cc9ad7b76c277f1306d22f529a8f9f55","ScKit-db3add7476f9f11a");
            return withId.append(separator).append(limit).toString();
        }
    }
}
