/*
 * Manages the link to a remote measurement service and the queue of work that waits for it.
 * connect picks between binding a local service component and starting a service client, based on
 * the cached result of isUploadEnabled. runWhenConnected runs a task at once when a service is
 * held; otherwise it queues the task, arms a retry and connects, and flushPendingTasks later runs
 * the queue. uploadEvents drains records stored in SQLite in batches and forwards them with an
 * UploadRequest that buildMetadata assembles from app, package and preference state. Most methods
 * begin with checkThread and ensureStarted, and service, pendingTasks and uploadEnabled are the
 * state they share.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Pair;

import app.ads2.MeasurementTask;
import connection.ConnectionManager;
import app.errordialog.PlayServicesAvailability;
import app.flags.ConfigDelegate;
import app.flags.ExperimentFlags2;
import app.kit.Clock;
import app.wrappers.AppInfoResolver;
import app.parcel.ParcelReader;
import app.task.TaskRunnable;
import app.text.TextConcat;
import app.timing.Stopwatch;

import com.google.android.gms.measurement.internal.a_2;
import com.google.android.gms.measurement.internal.c_2;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.b_2;
import com.google.android.gms.measurement.internal.e_2;
import com.google.android.gms.measurement.internal.f_2;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.protect.kit.text.strings.StringDecoder;

public final class ServiceConnectionOwner extends GuardedTask {

    /**
     * Bound remote interface; isConnected treats non-null as connected, and both onDisconnected
     * and disconnect set it back to null.
     */
    public IMeasurementService service;
    /**
     * Cached result of isUploadEnabled, null until the first call works it out; after that the
     * method returns this value without reading preferences again. Volatile so a value written on
     * one thread is seen by others.
     */
    public volatile Boolean uploadEnabled;
    /**
     * scheduleUpload stamps startTime on it from its clock just before scheduling uploadTask.
     */
    public final Stopwatch stopwatch;
    /**
     * Holds the connecting flag and the client used by connect and disconnect, and is the
     * connection object passed to bindService and unbindService; connect synchronizes on this
     * object.
     */
    public final ConnectionOwner connectionHolder;
    /**
     * Work waiting for a connection: runWhenConnected adds to it and refuses new entries once 1000
     * are queued, and flushPendingTasks runs and empties it.
     */
    public final List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Scheduled from scheduleUpload with the configured upload timeout; it is built like retryTask
     * except for the last constructor argument, 0 here.
     */
    public final DelayedTask uploadTask;
    /**
     * Armed for 60000 ms each time runWhenConnected queues work, and cancelled by
     * flushPendingTasks once the queue has been run.
     */
    public final DelayedTask retryTask;

    /**
     * The stopwatch takes appContext.n, and the two delayed tasks differ only in their last
     * argument, 0 for uploadTask and 1 for retryTask.
     */
    public ServiceConnectionOwner(d_2 appContext) {
        super(appContext);
        this.stopwatch = new Stopwatch(appContext.n);
        this.connectionHolder = new ConnectionOwner(this);
        this.uploadTask = new DelayedTask2(this, appContext, 0);
        this.retryTask = new DelayedTask2(this, appContext, 1);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * Reacts to the service going away. Only when a service was held does it clear it, log the
     * component name and call connect again, so a callback arriving after disconnect has already
     * nulled the service does nothing.
     */
    public static void onDisconnected(ServiceConnectionOwner serviceConnectionOwner, ComponentName name) {
        serviceConnectionOwner.checkThread();
        if (serviceConnectionOwner.service != null) {
            serviceConnectionOwner.service = null;
            serviceConnectionOwner.appContext.x().n.logWith(
                    StringDecoder.StringDecryptor("ScKit-b492d08717b197946aaf9e9554e25c2be9e7dbbb6e8b2da7621e2b11ef285677a4f885445dd1e7e6f36c08e3b2aa042d", "ScKit-d6395c7f6664e78d"), name);
            serviceConnectionOwner.checkThread();
            serviceConnectionOwner.connect();
        }
    }

    /**
     * Drains the local SQLite queue into the remote service in batches of up to 100 rows, then
     * sends uploadItem once. Each round loads rows, deletes them in the same transaction, and
     * forwards each item with uploadRequest. For example, 250 stored rows give batches of 100, 100
     * and 50, and uploadItem is appended after the 50.
     */
    public final void uploadEvents(IMeasurementService measurementService, Parcelable uploadItem, UploadRequest uploadRequest) {
        checkThread();
        ensureStarted();
        canUpload();
        Objects.requireNonNull(appContext);
        // batchSize starts at 100 so the first round runs; afterwards it holds the size of the
        // batch just read.
        int round = 0;
        int batchSize = 100;
        // A full batch of 100 means more rows may remain. Any smaller batch, including 0 from a
        // closed store or a failed read, ends the loop after its round. If all 1001 rounds come
        // back full, uploadItem is not appended in any of them.
        while (round < 1001 && batchSize == 100) {
            List<Parcelable> items = new ArrayList<>();
            SqliteStore sqliteStore = appContext.p();

            String idColumn = StringDecoder.StringDecryptor("ScKit-d9809b9a64aaa60b7db63afff32ab6e4", "ScKit-77c071c7972669ef");
            String errorMessage = StringDecoder.StringDecryptor("ScKit-c366255775b5f678cc9e466e173eb346bb956f5753bfa98d079d03503b3d84f8a17c41461d3fb9ab7daf4c157ca0f287", "ScKit-77c071c7972669ef");

            List<Parcelable> list;
            sqliteStore.checkThread();
            // A store marked closed by an earlier error yields null here, which counts as a batch
            // of 0.
            if (sqliteStore.closed) {
                list = null;
            } else {
                List<Parcelable> loadedItems = new ArrayList<>();
                // With no database file nothing was queued, so an empty list is returned without
                // opening the database.
                if (!sqliteStore.appContext.a.getDatabasePath(
                        StringDecoder.StringDecryptor("ScKit-866a50d46f71693db6bc026de526549bbe0aa60d3ecd61a21c2d75866588c972", "ScKit-77c071c7972669ef")).exists()) {
                    list = loadedItems;
                } else {
                    list = null;
                    // Delay used after a locked database; it grows by 20 per retry, giving 5, 25,
                    // 45, 65 and 85 ms over the five attempts.
                    int retryIntervalMs = 5;
                    boolean finished = false;
                    // Up to five attempts. An attempt breaks out once the read succeeds or no
                    // database is available; caught errors fall through to the next attempt.
                    for (int attempt = 0; attempt < 5; attempt = attempt + 1) {
                        Cursor cursor = null;
                        SQLiteDatabase writableDatabase = null;
                        try {
                            writableDatabase = sqliteStore.getDatabase();
                            // A null database marks the store closed and ends the attempts with
                            // list still null.
                            if (writableDatabase == null) {
                                sqliteStore.closed = true;
                                finished = true;
                                break;
                            }
                            // Reading and deleting the batch share one transaction, so both are
                            // committed together at setTransactionSuccessful.
                            writableDatabase.beginTransaction();
                            String entryType = StringDecoder.StringDecryptor("ScKit-967684005a82eeb27dfd58242c5ee075", "ScKit-77c071c7972669ef");
                            // Stays -1 when the first query finds no matching row, and then the
                            // second query runs without a selection.
                            long lastId = -1L;
                            Cursor idCursor = null;
                            try {
                                // First query: a single id value from the rows matched against
                                // entryType, with ordering and limit given by the decoded strings;
                                // only its first row is read.
                                idCursor = writableDatabase.query(
                                        StringDecoder.StringDecryptor("ScKit-96cd882deb8ee8f69a50b42ae30ef934", "ScKit-77c071c7972669ef"),
                                        new String[]{idColumn},
                                        StringDecoder.StringDecryptor("ScKit-6583d05e6b8b7658dfde0d83cdcadc05", "ScKit-b2c2982638dbd193"),
                                        new String[]{entryType}, null, null,
                                        StringDecoder.StringDecryptor("ScKit-c9cb139e744377571618adae3170d670", "ScKit-b2c2982638dbd193"),
                                        StringDecoder.StringDecryptor("ScKit-2ede560cf509f0f6dfb096ef8d3a8c53", "ScKit-b2c2982638dbd193"));
                                if (idCursor.moveToFirst()) {
                                    lastId = idCursor.getLong(0);
                                }
                            } finally {
                                if (idCursor != null) {
                                    idCursor.close();
                                }
                            }
                            String selection;
                            String[] selectionArgs;
                            // Only a found id becomes a selection with that id as its argument;
                            // otherwise every row of the table qualifies, subject to the limit.
                            if (lastId != -1L) {
                                selection = StringDecoder.StringDecryptor("ScKit-3d5505c3a24a03cef616ad90e64e326d", "ScKit-b2c2982638dbd193");
                                selectionArgs = new String[]{String.valueOf(lastId)};
                            } else {
                                selection = null;
                                selectionArgs = null;
                            }
                            String[] columns = new String[3];
                            columns[0] = idColumn;
                            columns[1] = StringDecoder.StringDecryptor("ScKit-dd57581b463efc23889999931a5487eb", "ScKit-b2c2982638dbd193");
                            columns[2] = StringDecoder.StringDecryptor("ScKit-c9b740376f95e3bd39a35f4fdb0455cc", "ScKit-51f2cd330082cf30");

                            // Second query: id, type and blob columns, ordered, at most 100 rows,
                            // which is the same 100 the outer loop compares batchSize against.
                            cursor = writableDatabase.query(
                                    StringDecoder.StringDecryptor("ScKit-9f88ef5f9ce67ab5c6e87bdc4e0db127", "ScKit-51f2cd330082cf30"),
                                    columns,
                                    selection,
                                    selectionArgs,
                                    null, null,
                                    StringDecoder.StringDecryptor("ScKit-25e98e6358d4e3fe8c6147cb3e0811f1", "ScKit-51f2cd330082cf30"),
                                    Integer.toString(100));
                            // Ends as the id of the last row read and becomes the argument of the
                            // delete; with no rows it stays -1.
                            long rowId = -1L;
                            while (cursor.moveToNext()) {
                                rowId = cursor.getLong(0);
                                int type = cursor.getInt(1);
                                byte[] blob = cursor.getBlob(2);
                                // Type codes: 0 is an event record, 1 a user attribute, 2 a
                                // conditional property (sendEvent inserts with 2); 3 and any other
                                // value are only logged and add nothing to the batch.
                                if (type == 0) {
                                    EventRecord2 eventRecord;
                                    // Each blob is unmarshalled into a fresh Parcel rewound to
                                    // position 0 before CREATOR reads it, and the Parcel is
                                    // recycled in finally on success and on parse failure alike.
                                    Parcel obtain = Parcel.obtain();
                                    try {
                                        obtain.unmarshall(blob, 0, blob.length);
                                        obtain.setDataPosition(0);
                                        eventRecord = EventRecord2.CREATOR.createFromParcel(obtain);
                                    } catch (ParcelReader.ParseException e) {
                                        sqliteStore.appContext.x().f.log(
                                                StringDecoder.StringDecryptor("ScKit-264ebf134daa4453ee921f5ed17a84948ff118a25ddc1fa3f0c16d5058d51547ad077b003c52255f68e7d2253cf1a8b4", "ScKit-51f2cd330082cf30"));
                                        eventRecord = null;
                                    } finally {
                                        obtain.recycle();
                                    }
                                    if (eventRecord != null) {
                                        loadedItems.add(eventRecord);
                                    }
                                } else if (type == 1) {
                                    UserAttribute userAttribute;
                                    Parcel obtain = Parcel.obtain();
                                    try {
                                        obtain.unmarshall(blob, 0, blob.length);
                                        obtain.setDataPosition(0);
                                        userAttribute = UserAttribute.CREATOR.createFromParcel(obtain);
                                    } catch (ParcelReader.ParseException e) {
                                        sqliteStore.appContext.x().f.log(
                                                StringDecoder.StringDecryptor("ScKit-6c99daed3b88d46aa330f4aa47a073599d58c45e07c6d47a0c6d9dafe1c0a7d86e7536cff887b60a823fc813936b7f92e9edcbc3825d7a68ab83cf993bea361a", "ScKit-fe7e1f9f70220517"));
                                        userAttribute = null;
                                    } finally {
                                        obtain.recycle();
                                    }
                                    if (userAttribute != null) {
                                        loadedItems.add(userAttribute);
                                    }
                                } else if (type == 2) {
                                    ConditionalProperty conditionalProperty;
                                    Parcel obtain = Parcel.obtain();
                                    try {
                                        obtain.unmarshall(blob, 0, blob.length);
                                        obtain.setDataPosition(0);
                                        conditionalProperty = ConditionalProperty.CREATOR.createFromParcel(obtain);
                                    } catch (ParcelReader.ParseException e) {
                                        sqliteStore.appContext.x().f.log(
                                                StringDecoder.StringDecryptor("ScKit-c5909eb4a9a03bf58c284cc1171afe81d11cfcc2f5c4ab88f532d4ae6303a938d73962501012efbe8ec092e3f7c84a461606041a37eaa93ceb0c4549447830eb", "ScKit-fe7e1f9f70220517"));
                                        conditionalProperty = null;
                                    } finally {
                                        obtain.recycle();
                                    }
                                    if (conditionalProperty != null) {
                                        loadedItems.add(conditionalProperty);
                                    }
                                } else if (type == 3) {
                                    sqliteStore.appContext.x().i.log(
                                            StringDecoder.StringDecryptor("ScKit-c87d33f473db4041a7be515ba72d5b6bd15ce00a8e3839b34409f84518f6ec37", "ScKit-fe7e1f9f70220517"));
                                } else {
                                    sqliteStore.appContext.x().f.log(
                                            StringDecoder.StringDecryptor("ScKit-cb412d8d598603e675c7b2782c5ffd4e896465af0f10bfc6b5b1e51972de6d3a826331042413fba7e3474cbacbc5dbce", "ScKit-f05d53398c033726"));
                                }
                            }

                            // Deletes using the last row id read; when fewer rows are deleted than
                            // items were parsed, the shortfall is logged but the transaction is
                            // still committed.
                            String[] deleteArgs = new String[1];
                            deleteArgs[0] = Long.toString(rowId);
                            if (writableDatabase.delete(
                                    StringDecoder.StringDecryptor("ScKit-37fdf45916c5d564668f1c7f82417d53", "ScKit-f05d53398c033726"),
                                    StringDecoder.StringDecryptor("ScKit-fd7619c5dfcf297e346a9f46fe7cef3b", "ScKit-f05d53398c033726"), deleteArgs)
                                    < loadedItems.size()) {
                                sqliteStore.appContext.x().f.log(
                                        StringDecoder.StringDecryptor("ScKit-27a1fa82b28fea1ad85e4437680dab71ff2392f3f9431376ca6b48c49eb50981faf2834e9615e4773ff13f1f2309b1466c4257407f4ff4019c855421aa3afbb8", "ScKit-f05d53398c033726"));
                            }
                            // Commit and finished are reached only after the whole batch was read
                            // and deleted without a SQLiteException.
                            writableDatabase.setTransactionSuccessful();
                            writableDatabase.endTransaction();
                            list = loadedItems;
                            finished = true;
                            break;
                        } catch (SQLiteFullException e) {
                            sqliteStore.appContext.x().f.logWith(errorMessage, e);
                            sqliteStore.closed = true;
                        } catch (SQLiteDatabaseLockedException e) {
                            // The database is busy: wait a little longer before each retry.
                            SystemClock.sleep(retryIntervalMs);
                            retryIntervalMs += 20;
                        } catch (SQLiteException e) {
                            if (writableDatabase != null && writableDatabase.inTransaction()) {
                                writableDatabase.endTransaction();
                            }
                            sqliteStore.appContext.x().f.logWith(errorMessage, e);
                            sqliteStore.closed = true;
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                            if (writableDatabase != null) {
                                writableDatabase.close();
                            }
                        }
                    }
                    // Reaching here without finished means every attempt ended in a caught error,
                    // and list is still null.
                    if (!finished) {
                        sqliteStore.appContext.x().i.log(
                                StringDecoder.StringDecryptor("ScKit-d9e0d615b640786a4ab4ac6efc2f552f7125ed55d77d7009e58438fcf6449d70e7d825f0700c5b6866cfd024024743fb2ff6b1b201b5c511770c7f527412c2d1", "ScKit-4976836e05d3ff34"));
                    }
                }
            }
            if (list != null) {
                items.addAll(list);
                batchSize = list.size();
            } else {
                batchSize = 0;
            }

            // uploadItem goes only with the final, non-full batch, so it follows all the queued
            // rows read before it; a null uploadItem adds nothing.
            if (uploadItem != null && batchSize < 100) {
                items.add(uploadItem);
            }
            int size = items.size();
            int index = 0;
            // Items are dispatched by runtime type. A RemoteException on one item is logged and
            // the remaining items are still sent; their rows were already deleted above.
            while (index < size) {
                Parcelable item = items.get(index);
                if (item instanceof EventRecord2) {
                    try {
                        measurementService.storeEvent((EventRecord2) item, uploadRequest);
                    } catch (RemoteException e) {
                        appContext.x().f.logWith(
                                StringDecoder.StringDecryptor("ScKit-17b1f197b685053dbab6912d1bb070fffbf82e3f94e731291fce69e8d255a37a1612bd2115f7be174cae8880f3bf98ae", "ScKit-8d39a32985f6740e"), e);
                    }
                } else if (item instanceof UserAttribute) {
                    try {
                        measurementService.setUserAttribute((UserAttribute) item, uploadRequest);
                    } catch (RemoteException e) {
                        appContext.x().f.logWith(
                                StringDecoder.StringDecryptor("ScKit-66bf89675f8ab7392844a78298299b11aefaa63341919119c8db0145e1f2ed84dc00cc2e71c62e41d1e19edb2fbd3871", "ScKit-84f49ccdaaaa0064"), e);
                    }
                } else if (item instanceof ConditionalProperty) {
                    try {
                        measurementService.setConditionalProperty((ConditionalProperty) item, uploadRequest);
                    } catch (RemoteException e) {
                        appContext.x().f.logWith(
                                StringDecoder.StringDecryptor("ScKit-2eecff378f3700b178ecbdfb5af25abfe48cd8bcb2246fdfc5430a252a5cb42aee24e16596c3a390bcc23c930cb4384717a1868d74007c6e280026919df84be1", "ScKit-84f49ccdaaaa0064"), e);
                    }
                } else {
                    appContext.x().f.log(
                            StringDecoder.StringDecryptor("ScKit-5b994f2931f032f8b07475b029b3345e75b6521afe03dc9f4889a42fb4d7bc40b59587fa6bcc2872361973b9fb2cd335", "ScKit-84f49ccdaaaa0064"));
                }
                index++;
            }
            round++;
        }
    }

    /**
     * Queues a conditional property locally and hands it to the service once connected. The
     * serialized form is stored under type code 2, which uploadEvents decodes back into a
     * ConditionalProperty, and stored tells the task whether that insert succeeded.
     */
    public final void sendEvent(ConditionalProperty conditionalProperty) {
        checkThread();
        ensureStarted();
        Objects.requireNonNull(appContext);
        SqliteStore sqliteStore = appContext.p();

        byte[] serialize = sqliteStore.appContext.z().b0(conditionalProperty);
        boolean stored;
        // Payloads above 131072 bytes are logged and not stored; the task is still queued, with
        // stored false.
        if (serialize.length > 131072) {
            sqliteStore.appContext.x().g.log(
                    StringDecoder.StringDecryptor("ScKit-154e12117a90cd923fbb308eee2012a6ee5cbdb43b428a9e7b6b81c653d8d8c553346fa1ce9da167d5aab7fb99c810674e51ed2f921b5096b9961d19e64a698e4d05d577f2fecbb5923c53e1f07eff5ada7b1608975db35008cced037e1ba11c", "ScKit-0e9a8c62c2d0e82e"));
            stored = false;
        } else {
            stored = sqliteStore.insertEntry(2, serialize);
        }
        // The task gets both a copy and the original object.
        ConditionalProperty conditionalProperty2 = new ConditionalProperty(conditionalProperty);
        // true asks for timestamp info, which can also reset the timestamp store as traced in
        // buildMetadata.
        UploadRequest uploadRequest = buildMetadata(true);
        runWhenConnected(new MeasurementTask(this, uploadRequest, stored, conditionalProperty2, conditionalProperty));
    }

    /**
     * Connected means a service interface is held; a bind or client attempt still in progress does
     * not count.
     */
    public final boolean isConnected() {
        checkThread();
        ensureStarted();
        return this.service != null;
    }

    /**
     * True whenever upload is disabled; otherwise the result is appContext.z().m0() compared
     * against the versionCode setting.
     */
    public final boolean isServiceVersionSupported() {
        checkThread();
        ensureStarted();
        return !isUploadEnabled() || appContext.z().m0() >= SettingRegistry.versionCode.resolve(null).intValue();
    }

    /**
     * Works out once whether the remote service path is used and caches it in uploadEnabled. A
     * stored true preference wins at once; otherwise clientInfoStore.j and an availability check
     * decide, and the result is written back to preferences only while persist stays true.
     */
    public final boolean isUploadEnabled() {
        checkThread();
        ensureStarted();
        if (this.uploadEnabled == null) {
            checkThread();
            ensureStarted();
            c_2 preferenceStore = appContext.r();
            preferenceStore.g();
            SharedPreferences preferences = preferenceStore.n();
            String key = StringDecoder.StringDecryptor("ScKit-92e59481effcbda9feda78702830b2ac", "ScKit-aff1d122075d8fa7");

            // storedValue is null when the key is absent, so absence and false are told apart;
            // both lead to a recompute, which matters for code 2 below.
            Boolean storedValue = !preferences.contains(key) ? null : Boolean.valueOf(preferenceStore.n().getBoolean(key, false));
            if (storedValue == null || !storedValue) {
                Objects.requireNonNull(appContext);
                a_2 clientInfoStore = appContext.o();
                clientInfoStore.h();
                boolean enabled = false;
                boolean persist = true;
                // When clientInfoStore.j is 1 the availability check is skipped and enabled
                // becomes true, which is then persisted.
                if (clientInfoStore.j != 1) {
                    appContext.x().n.log(
                            StringDecoder.StringDecryptor("ScKit-1f06d88e0fa8d407728de35bc318072c88e0d1005a22e69d8b151d96ade0f00a", "ScKit-aff1d122075d8fa7"));
                    e_2 helper = appContext.z();
                    Objects.requireNonNull(helper);
                    // Result codes decide enabled and persist: 0 and 18 enable and persist, 1
                    // persists false, 3, 9 and any unlisted code leave enabled false without
                    // persisting, and 2 depends on m0 below.
                    int checkAvailability = PlayServicesAvailability.INSTANCE.checkAvailability(helper.a.a, 12451000);
                    if (checkAvailability != 0) {
                        if (checkAvailability != 1) {
                            if (checkAvailability != 2) {
                                if (checkAvailability != 3) {
                                    if (checkAvailability != 9) {
                                        if (checkAvailability != 18) {
                                            appContext.x().i.logWith(StringDecoder.StringDecryptor(
                                                    "ScKit-1541bfd5f83d4553c565e1dd1ed3fa395a9cfdea80344f7aaec29beec5ca5378", "ScKit-aff1d122075d8fa7"), Integer.valueOf(checkAvailability));
                                            persist = false;
                                        } else {
                                            appContext.x().i.log(StringDecoder.StringDecryptor(
                                                    "ScKit-77fa50cba1b653b2d7d2bde4478bc4e72b2f1b83538850008c20410f6b72593f", "ScKit-aff1d122075d8fa7"));
                                            enabled = true;
                                        }
                                    } else {
                                        appContext.x().i.log(StringDecoder.StringDecryptor(
                                                "ScKit-f922258db97cce483e7562e9d0812423", "ScKit-aff1d122075d8fa7"));
                                        persist = false;
                                    }
                                } else {
                                    appContext.x().i.log(StringDecoder.StringDecryptor(
                                            "ScKit-611e56c596a3c1dfc6c9ba5c5006ae0b2b2f1b83538850008c20410f6b72593f", "ScKit-aff1d122075d8fa7"));
                                    persist = false;
                                }
                            } else {
                                appContext.x().m.log(StringDecoder.StringDecryptor(
                                        "ScKit-407f83d9480cd4bfdaf4e340640fa76b90d6aaf9d52210b91e90fe0d2ed33023", "ScKit-aff1d122075d8fa7"));
                                // For code 2 with m0() at least 17443, enabled is true only when
                                // no preference was stored, and nothing is persisted; below that
                                // threshold the result is false with persist still true.
                                if (appContext.z().m0() >= 17443) {
                                    enabled = storedValue == null;
                                    persist = false;
                                }
                            }
                        } else {
                            appContext.x().n.log(StringDecoder.StringDecryptor(
                                    "ScKit-33698c3bfa5ddc895bfda27a0c7c6c86", "ScKit-aff1d122075d8fa7"));
                        }
                    } else {
                        appContext.x().n.log(StringDecoder.StringDecryptor(
                                "ScKit-65d173e9e83aef64a7eeaf21b1fecbe7173f12c1463989b3307a480cf244b263", "ScKit-f7405c8774b04c23"));
                        enabled = true;
                    }
                } else {
                    enabled = true;
                }
                // A false result is not written when isStandalone is true, only logged; a true
                // result, or a false one outside standalone mode, is written when persist allows.
                if (!enabled && appContext.g.isStandalone()) {
                    appContext.x().f.log(
                            StringDecoder.StringDecryptor("ScKit-fa95c10efa68a8259f46701b692088b7afe0da6928a702e2c291d263a6b9fbefb48b038cbf4edfd72bdab4dbb8628542e64461c6cebe7109af9619633a4798da", "ScKit-f7405c8774b04c23"));
                } else if (persist) {
                    c_2 preferenceStore2 = appContext.r();
                    preferenceStore2.g();
                    SharedPreferences.Editor edit = preferenceStore2.n().edit();
                    edit.putBoolean(key, enabled);
                    edit.apply();
                }
                // Cached even when not persisted, so this instance keeps the value while a new
                // instance works it out again.
                this.uploadEnabled = enabled;
            } else {
                this.uploadEnabled = true;
            }
        }
        return this.uploadEnabled;
    }

    /**
     * Collects app identity, signature hash, settings and flags into an UploadRequest. With
     * includeTimestamp true it may also add a count and value from the TimestampStore and reset
     * its timestamp; fetchAppInstanceId passes false, so that part is skipped there.
     */
    public final UploadRequest buildMetadata(boolean includeTimestamp) {
        Objects.requireNonNull(appContext);
        a_2 clientInfoStore = appContext.o();
        String timestampInfo = null;
        if (includeTimestamp) {
            b_2 readContext = appContext.x();
            // The timestamp part is skipped entirely when there is no TimestampStore.
            if (readContext.a.r().d != null) {
                TimestampStore timestampStore = readContext.a.r().d;
                timestampStore.appMeasurement.g();
                timestampStore.appMeasurement.g();
                long timestamp = timestampStore.appMeasurement.n().getLong(timestampStore.timestampKey, 0L);
                long elapsed;
                // A zero timestamp means none was saved: one is saved now, and elapsed 0 falls
                // into the too-early case below unless interval is 0 or less.
                if (timestamp == 0L) {
                    timestampStore.saveTimestamp();
                    elapsed = 0L;
                } else {
                    elapsed = Math.abs(timestamp - timestampStore.appMeasurement.a.n.currentTimeMillis());
                }
                long interval = timestampStore.interval;
                Pair<String, Long> pair;
                // Three windows of elapsed against interval: below it nothing is reported and the
                // timestamp kept; from interval to twice it the stored value and count are read
                // and the timestamp reset; beyond twice it the timestamp is reset and nothing
                // reported. With interval 1000, elapsed 1500 reports and 2500 only resets.
                if (elapsed >= interval) {
                    if (elapsed <= interval + interval) {
                        String value = timestampStore.appMeasurement.n().getString(timestampStore.endKey, null);
                        long count = timestampStore.appMeasurement.n().getLong(timestampStore.startKey, 0L);
                        timestampStore.saveTimestamp();
                        // A missing value or a count of 0 gives the c_2.w sentinel, which is
                        // treated like null below.
                        if (value != null && count > 0L) {
                            pair = new Pair<>(value, Long.valueOf(count));
                        } else {
                            pair = c_2.w;
                        }
                    } else {
                        timestampStore.saveTimestamp();
                        pair = null;
                    }
                } else {
                    pair = null;
                }
                // timestampInfo is the count, the decoded separator and the value joined in that
                // order; the capacity is only a size hint for the builder.
                if (pair != null && pair != c_2.w) {
                    String valueOf = String.valueOf(pair.second);
                    String first = (String) pair.first;
                    int capacity = valueOf.length() + 1 + String.valueOf(first).length();
                    timestampInfo = TextConcat.concat(new StringBuilder(capacity), valueOf,
                            StringDecoder.StringDecryptor("ScKit-a5d9a1230173332eab1af5abb8de260f", "ScKit-39506c95f39472ee"), first);
                }
            }
        }
        clientInfoStore.g();
        String gmpAppId = clientInfoStore.l();
        String appInstanceId = clientInfoStore.m();
        clientInfoStore.h();
        String appName = clientInfoStore.d;
        clientInfoStore.h();
        long firstOpen = clientInfoStore.e;
        clientInfoStore.h();
        String appVersion = clientInfoStore.f;
        String missingMessage = StringDecoder.StringDecryptor("ScKit-60918accb096313c01391b5e3460ae8f", "ScKit-39506c95f39472ee");
        // A null appVersion throws here with missingMessage, before any signature work is done.
        Objects.requireNonNull(appVersion, missingMessage);
        String appVersion2 = clientInfoStore.f;
        clientInfoStore.a.g.prepare();
        clientInfoStore.h();
        clientInfoStore.g();
        // clientInfoStore.g caches the signature hash; 0 means not yet known and triggers the
        // computation below.
        long signatureHash = clientInfoStore.g;
        if (signatureHash == 0L) {
            f_2 packageHelper = clientInfoStore.a.z();
            Context context = clientInfoStore.a.a;
            String packageName = context.getPackageName();
            packageHelper.g();
            com.google.android.gms.common.internal.a_2.e(packageName);
            PackageManager packageManager = context.getPackageManager();
            MessageDigest createDigest = f_2.q();
            // Starts at -1 and keeps that value when no digest is available or the package reports
            // no signatures; the else branch and NameNotFoundException give 0.
            long hash = -1L;
            if (createDigest == null) {
                packageHelper.a.x().f.log(
                        StringDecoder.StringDecryptor("ScKit-be1b5b09a6d9e7344a2f6acc0bc8cf7a6706ef264021976b114602ef8e5dbae5", "ScKit-39506c95f39472ee"));
            } else {
                try {
                    // The hash is taken only when a PackageManager exists and packageHelper.U
                    // returns false, and then only from the first signature's digest.
                    if (packageManager != null && !packageHelper.U(context, packageName)) {
                        Signature[] signatureArr = AppInfoResolver.resolve(context).getPackageInfo(
                                packageHelper.a.a.getPackageName(), 64).signatures;
                        if (signatureArr != null && signatureArr.length > 0) {
                            hash = f_2.n0(createDigest.digest(signatureArr[0].toByteArray()));
                        } else {
                            packageHelper.a.x().i.log(StringDecoder.StringDecryptor(
                                    "ScKit-f1d10778347fd140dac87bd185b1394e42fd655703bbe815e8688ba2f3b35e9f",
                                    "ScKit-39506c95f39472ee"));
                        }
                    } else {
                        hash = 0L;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    packageHelper.a.x().f.logWith(StringDecoder.StringDecryptor(
                            "ScKit-12d738b3db5b3735c51acb682b2866be790cb66a0e5358cbc34f8a6fb2da54b8", "ScKit-39506c95f39472ee"), e);
                    hash = 0L;
                }
            }
            // Writes the hash back to the cache; a result of 0 leaves the cache at its
            // not-computed value so the next call computes again, while -1 stays cached.
            signatureHash = clientInfoStore.g = hash;
        }
        boolean isEnabled = clientInfoStore.a.e();
        boolean notOptedOut = !clientInfoStore.a.r().o;
        clientInfoStore.g();
        String reflectedValue = null;
        // The reflective value is looked up only when clientInfoStore.a.e() is true and the
        // compressionEnabled flag is off.
        if (clientInfoStore.a.e()) {
            ConfigDelegate.INSTANCE.get().read();
            if (clientInfoStore.a.g.isFlagEnabled(null, SettingRegistry.compressionEnabled)) {
                clientInfoStore.a.x().n.log(StringDecoder.StringDecryptor(
                        "ScKit-c9ed401c219209baeea27023b18ab8da1121dc26a1ff4c5f0b6391d6c15c2907", "ScKit-8f4e762808039308"));
            } else {
                try {
                    // A class is loaded by name, a static method taking a Context is invoked on
                    // it, and a no-argument method of the returned object supplies a String; any
                    // exception is logged and leaves reflectedValue null.
                    Class cls = clientInfoStore.a.a.getClassLoader().loadClass(StringDecoder.StringDecryptor(
                            "ScKit-5cd97bec83e53fb4bd54e9f96f1d07c1d8a45fc4a299ffec32bd469015df46036ef15ad424329c3f80b1a8e212f3715b", "ScKit-8f4e762808039308"));
                    if (cls != null) {
                        Object invoke = null;
                        try {
                            Class[] clsArr = {Context.class};
                            invoke = cls.getDeclaredMethod(StringDecoder.StringDecryptor(
                                    "ScKit-3a92d891f852f3d5289eef9ed68e591c", "ScKit-8f4e762808039308"), clsArr).invoke(null, clientInfoStore.a.a);
                        } catch (Exception e) {
                            clientInfoStore.a.x().j.log(
                                    StringDecoder.StringDecryptor("ScKit-dd8d4c3c4bc11d2e1ffa42decf33f4c9099f3db5b194f22816db73b525c5132b7d348ebf7a25a5ef3377dcd6c4a8b6fc", "ScKit-591fcee83980806e"));
                        }
                        if (invoke != null) {
                            try {
                                reflectedValue = (String) cls.getDeclaredMethod(StringDecoder.StringDecryptor(
                                        "ScKit-936ed2e60827acb4faeb313f8fba3a3d5327122597bf30f481ee5e5ddd7d21a2", "ScKit-8f4e762808039308")).invoke(invoke);
                            } catch (Exception e) {
                                clientInfoStore.a.x().k.log(
                                        StringDecoder.StringDecryptor("ScKit-d72e0404e3c66b705c05c7d2153f38c19a71729592ce24fb19ea4b12941d6cf7b8941cb96f442f15ec29e6305cc7c73b", "ScKit-591fcee83980806e"));
                            }
                        }
                    }
                } catch (ClassNotFoundException e) {
                    // The optional class is not present; no value is reported.
                }
            }
        }
        d_2 appContext = clientInfoStore.a;
        long storedElapsed = appContext.r().e.get();
        // maxElapsed is appContext.G unless a non-zero stored value is smaller: G 500 with stored
        // 300 gives 300, while stored 0 gives 500.
        long maxElapsed = storedElapsed == 0L ? appContext.G : Math.min(appContext.G, storedElapsed);
        clientInfoStore.h();
        int installState = clientInfoStore.j;
        boolean isTrackingEnabled = clientInfoStore.a.g.isTrackingEnabled();
        c_2 preferenceStore = clientInfoStore.a.r();
        preferenceStore.g();
        boolean storedFlag = preferenceStore.n().getBoolean(StringDecoder.StringDecryptor(
                "ScKit-85834ae7ab449b5b9ed214bd83836cbd77df148ad8e0e6860398bef0841cca9d", "ScKit-591fcee83980806e"), false);
        clientInfoStore.h();
        String lastAppId = clientInfoStore.l;
        Boolean bool = clientInfoStore.a.g.getBoolean(StringDecoder.StringDecryptor("ScKit-9c8106b4efa54c051d6bc8d711ecc2c87345a21a8e0a37414ff506673e68a1b1b54b5df00ca3eaf0db750151813fad94f8f8a69bb55310bf77f2e617ca45881c", "ScKit-26bedf49ecf2ff97"));
        // bool2 is the inverse of the configured boolean, or null when that setting is absent.
        Boolean bool2 = bool == null ? null : Boolean.valueOf(!bool.booleanValue());
        long sessionStart = clientInfoStore.h;
        List<String> list = clientInfoStore.i;
        ExperimentFlags2.load();
        String variantId;
        // variantId is sent only with the autoUpdateEnabled flag, and then clientInfoStore.m must
        // be non-null or the call throws.
        if (clientInfoStore.a.g.isFlagEnabled(null, SettingRegistry.autoUpdateEnabled)) {
            clientInfoStore.h();
            Objects.requireNonNull(clientInfoStore.m, missingMessage);
            variantId = clientInfoStore.m;
        } else {
            variantId = null;
        }
        String deviceInfo = clientInfoStore.a.r().o().encode();
        return new UploadRequest(gmpAppId, appInstanceId, appName, firstOpen, appVersion2, 46000L, signatureHash, timestampInfo, isEnabled, notOptedOut, reflectedValue, 0L, maxElapsed, installState, isTrackingEnabled, storedFlag, lastAppId, bool2, sessionStart, list, variantId, deviceInfo);
    }

    /**
     * Runs the queued work in insertion order after logging the queue size. A RuntimeException
     * from one task is logged so the rest still run; the queue is then cleared and retryTask
     * cancelled.
     */
    public final void flushPendingTasks() {
        checkThread();
        Logger2 logger2 = this.appContext.x().n;
        Integer valueOf = this.pendingTasks.size();
        logger2.logWith(StringDecoder.StringDecryptor(
                "ScKit-c3a1e6468a83e60ca081b61c9908d253e8a251fc55bf959c122d9d576c4c437398d4d7281936deaa71f7a92916ce14cb", "ScKit-f46af9709b70bc46"), valueOf);
        for (Runnable runnable : this.pendingTasks) {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                this.appContext.x().f.logWith(StringDecoder.StringDecryptor(
                        "ScKit-801b2811b9775dfefea9c1869915f6f07dd1ca0014079ba006896c206865765b9535c5531caaf216b4af0c133b7c23bf", "ScKit-f46af9709b70bc46"), e);
            }
        }
        this.pendingTasks.clear();
        this.retryTask.cancel();
    }

    /**
     * Marks the stopwatch start from its clock and schedules uploadTask after the uploadTimeout
     * setting; a second call overwrites startTime.
     */
    public final void scheduleUpload() {
        checkThread();
        Stopwatch stopwatch2 = this.stopwatch;
        stopwatch2.startTime = ((Clock) stopwatch2.clock).currentTime();
        DelayedTask delayedTask = this.uploadTask;
        Objects.requireNonNull(appContext);
        delayedTask.schedule(SettingRegistry.uploadTimeout.resolve(null).longValue());
    }

    /**
     * Runs the task at once on the caller's thread when connected. Otherwise it queues the task,
     * arms retryTask for 60000 ms and starts a connection; once 1000 tasks are queued a new one is
     * logged and dropped, so the 1001st is not kept.
     */
    public final void runWhenConnected(Runnable runnable) {
        checkThread();
        if (isConnected()) {
            runnable.run();
            return;
        }
        int size = this.pendingTasks.size();
        Objects.requireNonNull(appContext);
        if (size >= 1000L) {
            appContext.x().f.log(StringDecoder.StringDecryptor(
                    "ScKit-f0ea3430f119c25875d39f3f44a4c6761e2e94cfeba8d8fd8466f51a76f0804b0afb4db43eac41798746187505d69489949045464b2e0095c3f8dea4d5466361", "ScKit-f46af9709b70bc46"));
            return;
        }
        this.pendingTasks.add(runnable);
        this.retryTask.schedule(60000L);
        connect();
    }

    /**
     * Returns true in every case.
     */
    public final boolean canUpload() {
        Objects.requireNonNull(appContext);
        return true;
    }

    /**
     * Chooses between two connection paths. With upload disabled and outside standalone mode, it
     * binds to a local service component if one resolves; with upload disabled in standalone mode
     * it returns without connecting. With upload enabled it creates a ServiceHolder client and
     * starts it.
     */
    public final void connect() {
        checkThread();
        ensureStarted();
        if (isConnected()) {
            return;
        }
        if (!isUploadEnabled()) {
            if (!this.appContext.g.isStandalone()) {
                Objects.requireNonNull(this.appContext);
                // Checks that the component resolves before binding; a null or empty result falls
                // through to the log below and no bind happens.
                List<ResolveInfo> queryIntentServices = this.appContext.a.getPackageManager().queryIntentServices(new Intent().setClassName(this.appContext.a, StringDecoder.StringDecryptor("ScKit-c5d3cf30e59ffc551a04bf1fb2f3b8236cb95b5dc3dd394fc8f09a1b2f9019f4941d0b9373fba9a67b37adafed6d70ec2baa2f84fb2a313d545e864f0fcbe24c", "ScKit-f46af9709b70bc46")), 65536);
                if (queryIntentServices != null && queryIntentServices.size() > 0) {
                    Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-c5d3cf30e59ffc551a04bf1fb2f3b8236cb95b5dc3dd394fc8f09a1b2f9019f437bfab45fbb9236dddb4b896a4e979ea", "ScKit-f46af9709b70bc46"));
                    d_2 appContext = this.appContext;
                    Context context = appContext.a;
                    Objects.requireNonNull(appContext);
                    intent.setComponent(new ComponentName(context, StringDecoder.StringDecryptor("ScKit-c5d3cf30e59ffc551a04bf1fb2f3b8236cb95b5dc3dd394fc8f09a1b2f9019f4941d0b9373fba9a67b37adafed6d70ec2baa2f84fb2a313d545e864f0fcbe24c", "ScKit-f46af9709b70bc46")));
                    ConnectionOwner connectionOwner2 = this.connectionHolder;
                    connectionOwner2.manager.checkThread();
                    Context ownerContext = connectionOwner2.manager.appContext.a;
                    ConnectionManager connectionTracker2 = ConnectionManager.getInstance();
                    synchronized (connectionOwner2) {
                        // A connect already underway only logs; the return below ends the method
                        // in both branches.
                        if (connectionOwner2.connecting) {
                            connectionOwner2.manager.appContext.x().n.log(StringDecoder.StringDecryptor(
                                    "ScKit-ecaf6597a8cd95fb1594e6d7f45d38572a4eb05eb662c0dbf4a8ea67ab7751d60606c2bf517b9749aceaaf6aae14d765", "ScKit-f46af9709b70bc46"));
                        } else {
                            connectionOwner2.manager.appContext.x().n.log(StringDecoder.StringDecryptor("ScKit-e9fd578a48c03fb63288b325b321571d3ac9bc5b731a44d9a4bece56d8359e6af2895f3e071c5e0e170f2cb5411a979e", "ScKit-24b180384ca28ce6"));
                            // connecting is set under the lock before binding, so a concurrent or
                            // repeated connect() sees it and does not bind a second time.
                            connectionOwner2.connecting = true;
                            connectionTracker2.bindService(ownerContext, intent, connectionOwner2.manager.connectionHolder, 129);
                        }
                        return;
                    }
                }
                this.appContext.x().f.log(StringDecoder.StringDecryptor(
                        "ScKit-d3b53ea5edda867eeaba8d3f925d3b5efd6de20392aea83bde56e01b71a4e12709a6f1d750547f6f1142b8a43b7c6f967ff50637a2873eb4e8c57d68e3d17ea3d30c8e2132a16204f91fd6db1f03e48a96b5dad9414439741b744b06a518a765cfd67238e1286c5aed18f77915944063b9a0c1f39c599ebfcaad4c01171d0266", "ScKit-24b180384ca28ce6"));
            }
            return;
        }
        ConnectionOwner connectionOwner = this.connectionHolder;
        connectionOwner.manager.checkThread();
        Context context = connectionOwner.manager.appContext.a;
        synchronized (connectionOwner) {
            // A connect underway, or a client already connecting or connected, is left alone, so
            // no second client is created.
            if (connectionOwner.connecting) {
                connectionOwner.manager.appContext.x().n.log(StringDecoder.StringDecryptor(
                        "ScKit-10508833944589a3cf9258b7a520794b0b80a515f850d117e5a2b5f5f4d253f0cfd919be2851d27f60d14d1b93a57a7a", "ScKit-24b180384ca28ce6"));
            } else if (connectionOwner.client != null && (connectionOwner.client.isConnecting() || connectionOwner.client.isConnected())) {
                connectionOwner.manager.appContext.x().n.log(StringDecoder.StringDecryptor(
                        "ScKit-b6e0eb69ec60d5b3e0dc86ed498ed6ce1df44fcedd43f71e73c99c6d15ac2fc4eccdb683494975e97b11cd0d7d7e050c", "ScKit-24b180384ca28ce6"));
            } else {
                // The new client runs on the main looper and uses connectionOwner for both
                // callback arguments.
                connectionOwner.client = new ServiceHolder(context, Looper.getMainLooper(), connectionOwner, connectionOwner);
                connectionOwner.manager.appContext.x().n.log(StringDecoder.StringDecryptor(
                        "ScKit-4a162a7483b4aba459f4d42c32c9d95ebe1bd35680395f8b5ca7e2969800ca96", "ScKit-24b180384ca28ce6"));
                // Set before checkAvailabilityAndConnect so a repeated connect during the attempt
                // takes the first branch.
                connectionOwner.connecting = true;
                Objects.requireNonNull(connectionOwner.client, StringDecoder.StringDecryptor(
                        "ScKit-859cc521023a15211607d307d847737b", "ScKit-24b180384ca28ce6"));
                connectionOwner.client.checkAvailabilityAndConnect();
            }
        }
    }

    /**
     * Tears down both paths: stops an active client, drops the client reference, unbinds the local
     * connection and clears service. Unlike onDisconnected it does not reconnect.
     */
    public final void disconnect() {
        checkThread();
        ensureStarted();
        ConnectionOwner connectionOwner = this.connectionHolder;
        if (connectionOwner.client != null && (connectionOwner.client.isConnected() || connectionOwner.client.isConnecting())) {
            connectionOwner.client.disconnect();
        }
        // client is cleared even when it was not active, so the next connect on the client path
        // builds a new one.
        connectionOwner.client = null;

        try {
            ConnectionManager.getInstance().unbindService(this.appContext.a, this.connectionHolder);
        } catch (IllegalStateException | IllegalArgumentException ignored) {
            // The service may not be bound; nothing to release then.
        }
        // Cleared after unbinding, so isConnected returns false from here on.
        this.service = null;
    }

    /** Other names the callers use for the start, the checks, the request builder and the
     * connection steps. */
    public final void initialize() {
        // start, ensureStarted and checkThread are inherited from GuardedTask.
        start();
    }

    public final void checkInitialized() {
        ensureStarted();
    }

    public final void checkOnWorkerThread() {
        checkThread();
    }

    /**
     * Builds metadata without timestamp info and hands atomicReference and the request to a
     * TaskRunnable, which runs now when connected or is queued otherwise.
     */
    public final void fetchAppInstanceId(AtomicReference<String> atomicReference) {
        checkThread();
        ensureStarted();

        UploadRequest uploadRequest = buildMetadata(false);
        runWhenConnected(new TaskRunnable(this, atomicReference, uploadRequest));
    }
}
