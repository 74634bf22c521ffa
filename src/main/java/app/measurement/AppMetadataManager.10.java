package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.flags.BatchBuilder;
import app.flags.EventBuilder2;
import app.flags.EventProto;
import app.flags.ListMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

/**
 * Uploads stored measurement data one app at a time and keeps the state that stops a second batch
 * from starting while one is still in flight.
 */
public final class AppMetadataManager implements UploadTask {

    public final com.google.android.gms.measurement.internal.d_2 appContext2;
    public final ConfigCache appContext;
    public final BundleConverter bundleHelper;
    public final NetworkStatusChecker appHost;
    public EventStore database;
    public FilterEvaluator2 batchBuilder;
    public boolean inProgress;
    public boolean inProgress2;
    public boolean isRunning;
    public boolean adEnabled;
    public int attemptCount;
    public BackoffState sessionState;
    public long lastTimestamp;
    public long lastRowId;
    public ConfigStore configStore;
    public List<Long> pendingIds;
    public static volatile AppMetadataManager instance;

    /**
     * Reads the stored events of the next app in batches, unpacks and rebuilds them, and hands the
     * batch to the network task. With no such app, loads the record of the next due app and sends it.
     */
    public final void upload() {
        getLogger().assertOnMainThread();
        ensureInitialized();
        // Stays true for the whole run; the finally block clears it on every return path, early
        // ones included.
        this.inProgress2 = true;
        try {
            Objects.requireNonNull(this.appContext2);
            // A null flag only logs and stops, and true also stops; only false goes on to the
            // upload.
            Boolean bool = this.appContext2.w().e;
            if (bool == null) {
                getLogger2().i.a(StringLookup.StringDecryptor("ScKit-1378dd83b19b96217cb43fe10b374a860aefe6290de4044f7e2a20891f70f10757840f1153c6d4d383d29c94011fec21af664a8d0ac34257dfd122ae615abd9b4eb37e5b8703387af1dd474205a615e8", "ScKit-5a101f46e0b69942"));
                return;
            }
            if (bool) {
                getLogger2().f.a(StringLookup.StringDecryptor("ScKit-d11339f96c36ffbad7c9b0086448006756402b5e33a3b6ab7cbf5b01db1a2efb09b05b592fa85ac426773ac8bb909bc637d61190ba6ffd9cad78de18892c5fc2", "ScKit-5a101f46e0b69942"));
                return;
            }
            // A positive lastTimestamp hands off to runUpload and skips the batching below.
            if (this.lastTimestamp > 0) {
                runUpload();
                return;
            }
            getLogger().assertOnMainThread();
            List<Long> list = this.pendingIds;
            // A non-null list holds the row ids of a batch still being sent, so no new batch is
            // built until it is cleared.
            if (list != null) {
                getLogger2().n.a(StringLookup.StringDecryptor("ScKit-911d69c0afed585ab27ac898a21afae0d2694798da9d20ebf18326612bbcbfdeac5244b7e3e46e14b36a8290a0b9aed2", "ScKit-5a101f46e0b69942"));
                return;
            }
            NetworkStatusChecker networkChecker = this.appHost;
            checkReady(networkChecker);
            // Without a connection nothing is read or sent here; runUpload still runs before
            // returning.
            if (!networkChecker.isConnected()) {
                getLogger2().n.a(StringLookup.StringDecryptor("ScKit-d84ef227e657f8d67b7c4252f459cc89485d03f8c59f67be3007c00eaa1a6f3b18b11423d7e0b8a30f1b47d65d346bc8", "ScKit-96245a8e129fca85"));
                runUpload();
                return;
            }
            long currentTimeMillis = getClock().currentTimeMillis();
            MeasurementFlags config = getConfig();
            LazyFlag<Integer> lazyFlag = SettingRegistry.columnCount;
            int maxBatches = config.getInt(null, lazyFlag);
            getConfig();
            // Rows older than this cutoff are out of scope, e.g. now 10,000,000 minus a lifetime
            // of 3,600,000 gives 6,400,000.
            long cutoff = currentTimeMillis - SettingRegistry.hourCacheLifetime.resolve(null).longValue();
            // Runs at most maxBatches passes and stops early once uploadEvents returns false; a
            // limit of zero or less runs none.
            for (int batch = 0; batch < maxBatches && uploadEvents(null, cutoff); batch++) {
            }
            long timerValue = this.sessionState.timer.get();
            if (timerValue != 0) {
                // The absolute value keeps the logged gap positive even when the stored time is
                // ahead of the clock.
                getLogger2().m.b(StringLookup.StringDecryptor("ScKit-4b563a3b5ca8aaf7ed8afd0c4c8d09338392b263dd31222c7f8ee54b10c3d7c831d53b341a0dc29a9c82a1d7743e4081dc619278b4943e45a4a1fde1306d4b1b", "ScKit-96245a8e129fca85"), Math.abs(currentTimeMillis - timerValue));
            }
            EventStore eventStore2 = this.database;
            checkReady(eventStore2);
            String readFirstString = eventStore2.readFirstString();
            if (!TextUtils.isEmpty(readFirstString)) {
                // -1 means the row id has not been read yet; it is read once and cached until no
                // app is left to upload.
                if (this.lastRowId == -1) {
                    EventStore eventStore3 = this.database;
                    checkReady(eventStore3);
                    long queriedRowId = -1;
                    Cursor cursor = null;
                    try {
                        cursor = eventStore3.beginTransactionHelper().rawQuery(StringLookup.StringDecryptor("ScKit-c9e1409dc892ae1f060014178e2ada35eae6c658b13985c49ac45bba838c863778e53396f978ed8a03659a17d5e03579934dba3e6c82296abe36be9fb7f61c99", "ScKit-96245a8e129fca85"), null);
                        if (cursor.moveToFirst()) {
                            queriedRowId = cursor.getLong(0);
                        }
                    } catch (SQLiteException e) {
                        eventStore3.appContext.getLogger2().f.b(StringLookup.StringDecryptor("ScKit-2eee7ff8939b9cba1dc9ad23d0e5fb6bae0635b8cc255f1283ab0d250f0faa58", "ScKit-32ae68c6c6cfb997"), e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // Stays -1 when the query returns no row or fails.
                    this.lastRowId = queriedRowId;
                }
                int rowLimit = getConfig().getInt(readFirstString, SettingRegistry.retryLimit);
                // A negative configured size is clamped to 0.
                int max = Math.max(0, getConfig().getInt(readFirstString, SettingRegistry.bufferSize));
                EventStore eventStore4 = this.database;
                checkReady(eventStore4);
                eventStore4.beginTransaction();
                eventStore4.endTransaction();
                com.google.android.gms.common.internal.a_2.a(rowLimit > 0);
                com.google.android.gms.common.internal.a_2.a(max > 0);
                com.google.android.gms.common.internal.a_2.e(readFirstString);
                List list2;
                Cursor cursor2 = null;
                try {
                    SQLiteDatabase beginTransactionHelper = eventStore4.beginTransactionHelper();
                    String[] columns = new String[3];
                    columns[0] = StringLookup.StringDecryptor("ScKit-509b3c2c03ce6daec64b46b8debe34dd", "ScKit-32ae68c6c6cfb997");
                    columns[1] = StringLookup.StringDecryptor("ScKit-00be26432f1f359cb10bbb86b90cf32f", "ScKit-32ae68c6c6cfb997");
                    columns[2] = StringLookup.StringDecryptor("ScKit-13da809948928735494693b0fed6b14a", "ScKit-4be8cad4c92f97e4");
                    String[] selectionArgs = new String[1];
                    selectionArgs[0] = readFirstString;
                    // rowLimit is passed as the query's LIMIT, so it caps how many rows are read,
                    // before any size check.
                    cursor2 = beginTransactionHelper.query(StringLookup.StringDecryptor("ScKit-735d494c5e5708ffe2bf64ba4b1abfbb", "ScKit-4be8cad4c92f97e4"), columns, StringLookup.StringDecryptor("ScKit-2f1c1fb87fcbc12b91ffccbf10d15cbf", "ScKit-4be8cad4c92f97e4"), selectionArgs, null, null, StringLookup.StringDecryptor("ScKit-e61e69eca25abc406b280b3d24a725d6", "ScKit-75ecc23b32db6be7"), String.valueOf(rowLimit));
                    if (!cursor2.moveToFirst()) {
                        list2 = Collections.emptyList();
                    } else {
                        ArrayList arrayList = new ArrayList();
                        int totalSize = 0;
                        while (true) {
                            long rowId = cursor2.getLong(0);
                            try {
                                byte[] blob = cursor2.getBlob(1);
                                BundleConverter bundleFactory = eventStore4.manager.bundleHelper;
                                checkReady(bundleFactory);
                                // Stored payloads are gzip-compressed.
                                try {
                                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(blob);
                                    GZIPInputStream gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    byte[] buffer = new byte[1024];
                                    while (true) {
                                        int read = gZIPInputStream.read(buffer);
                                        // A read of zero or less ends the copy, leaving the full
                                        // decompressed payload in the output stream.
                                        if (read <= 0) {
                                            break;
                                        } else {
                                            byteArrayOutputStream.write(buffer, 0, read);
                                        }
                                    }
                                    gZIPInputStream.close();
                                    byteArrayInputStream.close();
                                    blob = byteArrayOutputStream.toByteArray();
                                } catch (IOException e2) {
                                    bundleFactory.appContext.getLogger2().f.b(StringLookup.StringDecryptor("ScKit-ef0ecee3947db8fd7432c02805c01358243484ee871a713b6e1c20c4ba252e07", "ScKit-36344bc11c89c447"), e2);
                                    // Rethrown so the outer handler logs the app and skips this
                                    // row without adding it.
                                    throw e2;
                                }
                                // The first event is always taken, even when it alone exceeds max.
                                // With max 1000 and sizes 600 and 500, only the first is kept,
                                // because 600 + 500 > 1000.
                                if (!arrayList.isEmpty() && blob.length + totalSize > max) {
                                    break;
                                }
                                try {
                                    EventBuilder2 builder = BundleConverter.mergeFrom(EventProto.newBuilder(), blob);
                                    // The retry count is copied only when the column holds a
                                    // value; otherwise the parsed payload's own value stays.
                                    if (!cursor2.isNull(2)) {
                                        builder.setRetryCount(cursor2.getInt(2));
                                    }
                                    EventProto build = (EventProto) builder.build();
                                    // Counts decompressed bytes, since blob was replaced by the
                                    // inflated data above.
                                    totalSize += blob.length;
                                    arrayList.add(Pair.create(build, Long.valueOf(rowId)));
                                } catch (IOException e3) {
                                    // A payload that does not parse is logged and dropped. Its row
                                    // id is not added, so it is not part of this batch's pending
                                    // ids.
                                    eventStore4.appContext.getLogger2().f.c(StringLookup.StringDecryptor("ScKit-1943665973c63ff7e70c86c77d3567e54aeefc65a38d8ce64b4f577a6e3b52ab814a24210365204bdc1a2a5860612c99", "ScKit-36344bc11c89c447"), com.google.android.gms.measurement.internal.b_2.s(readFirstString), e3);
                                }
                            } catch (IOException e4) {
                                eventStore4.appContext.getLogger2().f.c(StringLookup.StringDecryptor("ScKit-f727f9b5b14f0314bbf25591acb476194aeefc65a38d8ce64b4f577a6e3b52ab814a24210365204bdc1a2a5860612c99", "ScKit-36344bc11c89c447"), com.google.android.gms.measurement.internal.b_2.s(readFirstString), e4);
                            }
                            // Stops at the end of the cursor or once the running total has passed
                            // max.
                            if (!cursor2.moveToNext() || totalSize > max) {
                                break;
                            }
                        }
                        list2 = arrayList;
                    }
                } catch (SQLiteException e5) {
                    eventStore4.appContext.getLogger2().f.c(StringLookup.StringDecryptor("ScKit-01a0d19d373bc5971f49b9905b477ec17b02d3cd2c0e93d5798e8a55fd450bc3", "ScKit-a5c815d6c46e9f48"), com.google.android.gms.measurement.internal.b_2.s(readFirstString), e5);
                    list2 = Collections.emptyList();
                } finally {
                    if (cursor2 != null) {
                        cursor2.close();
                    }
                }
                if (!list2.isEmpty()) {
                    if (loadAppSettings(readFirstString).isPrimaryGranted()) {
                        // Cut the batch at the first event whose session id differs from the first one found.
                        Iterator it = list2.iterator();
                        String sessionId;
                        while (true) {
                            if (it.hasNext()) {
                                EventProto eventProto = (EventProto) ((Pair) it.next()).first;
                                if (!TextUtils.isEmpty(eventProto.getSessionId())) {
                                    sessionId = eventProto.getSessionId();
                                    break;
                                }
                            } else {
                                sessionId = null;
                                break;
                            }
                        }
                        // Events with an empty session id never cut the batch. With sessions A,
                        // "", A, B, A, the first three are kept.
                        if (sessionId != null) {
                            for (int index = 0; index < list2.size(); index++) {
                                EventProto eventProto2 = (EventProto) ((Pair) list2.get(index)).first;
                                if (!TextUtils.isEmpty(eventProto2.getSessionId()) && !eventProto2.getSessionId().equals(sessionId)) {
                                    list2 = list2.subList(0, index);
                                    break;
                                }
                            }
                        }
                    }
                    BatchBuilder builder2 = ListMessage.newBuilder();
                    int size = list2.size();
                    ArrayList<Long> arrayList2 = new ArrayList<>(list2.size());
                    // The legacy id is kept only when the config value matches and the primary
                    // grant is present.
                    boolean keepLegacyId = StringLookup.StringDecryptor("ScKit-cd7074da123b22bb8f137f899adfc32f", "ScKit-0a6d487865bdc1fc").equals(getConfig().valueReader.getString(readFirstString, StringLookup.StringDecryptor("ScKit-ad5451801329e9c8658d6a323178a78d64a453f642f4481c70a01b0967981a76", "ScKit-241b21537237eff2"))) && loadAppSettings(readFirstString).isPrimaryGranted();
                    boolean isPrimaryGranted = loadAppSettings(readFirstString).isPrimaryGranted();
                    boolean isSecondaryGranted = loadAppSettings(readFirstString).isSecondaryGranted();
                    for (int position = 0; position < size; position++) {
                        EventBuilder2 builder3 = ((EventProto) ((Pair) list2.get(position)).first).toBuilder();
                        arrayList2.add((Long) ((Pair) list2.get(position)).second);
                        getConfig().getLatestVersion();
                        // A built builder shares its instance, so it is copied before any field is
                        // changed. Otherwise the event already in list2 would be changed too.
                        if (builder3.isBuilt) {
                            builder3.copyOnWrite();
                            builder3.isBuilt = false;
                        }
                        EventProto.clearName(builder3.instance);
                        if (builder3.isBuilt) {
                            builder3.copyOnWrite();
                            builder3.isBuilt = false;
                        }
                        // Every event in the batch gets the same send time.
                        EventProto.setTimestamp(builder3.instance, currentTimeMillis);
                        Objects.requireNonNull(this.appContext2);
                        builder3.setDefault(false);
                        if (!keepLegacyId) {
                            builder3.clearLegacyId();
                        }
                        // Without the primary grant the global id and origin are removed; without
                        // the secondary grant the extra field is removed.
                        if (!isPrimaryGranted) {
                            builder3.clearGlobalId();
                            builder3.clearOrigin();
                        }
                        if (!isSecondaryGranted) {
                            builder3.clearExtra();
                        }
                        if (getConfig().getBoolean(readFirstString, SettingRegistry.crashReportingEnabled)) {
                            // The hash is taken over the event after all clearing and before
                            // setHash, so it never covers its own hash field.
                            byte[] byteArray = builder3.build().toByteArray();
                            BundleConverter converter = this.bundleHelper;
                            checkReady(converter);
                            builder3.setHash(converter.hashToLong(byteArray));
                        }
                        builder2.add(builder3);
                    }
                    String formatted;
                    // The readable dump is built only when verbose logging (level 2) is on for
                    // this tag, because formatting the whole batch costs time.
                    if (Log.isLoggable(getLogger2().v(), 2)) {
                        BundleConverter converter2 = this.bundleHelper;
                        checkReady(converter2);
                        formatted = converter2.formatBatch(builder2.build());
                    } else {
                        formatted = null;
                    }
                    checkReady(this.bundleHelper);
                    byte[] byteArray2 = builder2.build().toByteArray();
                    getConfig();
                    String endpoint = SettingRegistry.endpointUrl.resolve(null);
                    try {
                        // The endpoint is parsed before any state changes. A malformed URL returns
                        // with pendingIds untouched, so the same rows are picked up on a later
                        // run.
                        URL url = new URL(endpoint);
                        com.google.android.gms.common.internal.a_2.a(!arrayList2.isEmpty());
                        // If ids are already pending, that list is kept and this batch's ids are
                        // not recorded.
                        if (this.pendingIds != null) {
                            getLogger2().o().a(StringLookup.StringDecryptor("ScKit-b6c9288104618dbc867983b32055aee82e003b188b3df7064848a4f00520ba8ca27c69a993237d8d22d4ca30d46b7e89e0a388048d55525a122ccaa8691e792a", "ScKit-e510cf20c3474f9f"));
                        } else {
                            this.pendingIds = new ArrayList(arrayList2);
                        }
                        // Recorded before the request is queued, so it marks the attempt and not a
                        // successful delivery.
                        this.sessionState.lastUpload.set(currentTimeMillis);
                        String appIdForLog = StringLookup.StringDecryptor("ScKit-6ff9f6fab19eb96ef6fc4c138f159ab6", "ScKit-9461aaaeb0c7dd11");
                        if (size > 0) {
                            appIdForLog = builder2.getFirstBundle().getAppId();
                        }
                        int length = byteArray2.length;
                        getLogger2().p().d(StringLookup.StringDecryptor("ScKit-902ebc2bacce7646b3369ef5aadea46143af5708b1d009d7d38ed8bf1044fdeec8e4cf5eb0d0ef6703694f21a467f1e6", "ScKit-9461aaaeb0c7dd11"), appIdForLog, Integer.valueOf(length), formatted);
                        this.adEnabled = true;
                        NetworkStatusChecker host = this.appHost;
                        checkReady(host);
                        androidx.appcompat.widget.n_2 callback = new androidx.appcompat.widget.n_2(this, readFirstString);
                        host.assertReady();
                        host.markReady();
                        com.google.android.gms.common.internal.a_2.h(url);
                        com.google.android.gms.common.internal.a_2.h(byteArray2);
                        com.google.android.gms.common.internal.a_2.h(callback);
                        // The post runs on the executor, not inline. The callback gets this
                        // manager and the app id, and the finally block below runs before any
                        // response arrives.
                        host.appContext.getLogger().execute(new HttpPostTask(host, readFirstString, url, byteArray2, null, callback));
                        return;
                    } catch (MalformedURLException e6) {
                        getLogger2().f.c(StringLookup.StringDecryptor("ScKit-ec5f8f749e5008cd8b0c70262c7fd072edc9071a90c599a3aeea9e939db3d506bdd9afba94b23bb2444c3ed1e69bf376bacf905425b8224c1be42695a7c3627b", "ScKit-a794e6b20da6ea69"), com.google.android.gms.measurement.internal.b_2.s(readFirstString), endpoint);
                        return;
                    }
                }
                return;
            }
            // No app had stored events, so the cached row id is reset and read again on the next
            // run.
            this.lastRowId = -1L;
            EventStore eventStore5 = this.database;
            checkReady(eventStore5);
            getConfig();
            long cutoff2 = currentTimeMillis - SettingRegistry.hourCacheLifetime.resolve(null).longValue();
            eventStore5.beginTransaction();
            eventStore5.endTransaction();
            Cursor cursor3 = null;
            String nextAppId;
            try {
                // The cutoff is passed as a bound argument, not built into the SQL text.
                cursor3 = eventStore5.beginTransactionHelper().rawQuery(StringLookup.StringDecryptor("ScKit-7553c5b875f75b069b01b7e3d54cb2c3c4a73ce1e991391be7ff40d4950c32157c52acec0565c42101ccafe3bedf7e22c2714e0f590fca2c3d2dbbc2a862432315ab1326f60c0384822b5cbfcbc4aa53d037cd99644c12db27f9e598da549832aa8eba385c5b313499ffa1a88866405a6d746bdfdcca73b8feb24b214992ac8a177ba2e88448801a3c1323e8bcaa7e850ac18559829048642bc9198b5aada8c3", "ScKit-61952b720ca11974"), new String[]{String.valueOf(cutoff2)});
                if (cursor3.moveToFirst()) {
                    nextAppId = cursor3.getString(0);
                } else {
                    eventStore5.appContext.getLogger2().n.a(StringLookup.StringDecryptor("ScKit-89e9db5bb2c0c27f36322d991110cbfde8caed58ee9ebb429ed4ad53354a5c00f33665b0f71649d2de329048d5765137", "ScKit-61952b720ca11974"));
                    nextAppId = null;
                }
            } catch (SQLiteException e7) {
                eventStore5.appContext.getLogger2().f.b(StringLookup.StringDecryptor("ScKit-29e4136d3ea126d90df60e46627ebf66906a31f4a87bad5938cfe80928386296", "ScKit-c5bb5d4b9471ddf1"), e7);
                nextAppId = null;
            } finally {
                if (cursor3 != null) {
                    cursor3.close();
                }
            }
            // A null or empty id, whether from no matching row or a failed query, means there is
            // nothing to send.
            if (TextUtils.isEmpty(nextAppId)) {
                return;
            }
            EventStore eventStore6 = this.database;
            checkReady(eventStore6);
            AppSettings appSettings = eventStore6.loadRecord(nextAppId);
            // loadRecord may return null, and then no request is made.
            if (appSettings != null) {
                sendRequest(appSettings);
            }
        } finally {
            // Runs on every exit, including early returns and exceptions, so the in-progress flag
            // never stays set and queued tasks still run.
            this.inProgress2 = false;
            runPendingTasks();
        }
    }
}
