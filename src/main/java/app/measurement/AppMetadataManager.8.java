package app.measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import com.google.android.gms.common.internal.a_2;
import com.google.android.gms.measurement.internal.b_2;
import com.google.android.gms.measurement.internal.d_2;
import app.flags.ServiceFlags;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Applies conditional-property and user-property changes and per-app data deletion for an
 * UploadRequest, writing through the EventStore held in database.
 */
public final class AppMetadataManager implements SettingsSource {
    public final d_2 appContext2;
    public final BundleConverter bundleHelper;
    public final NetworkStatusChecker appHost;
    public final ConfigCache appContext;
    public EventStore database;
    public ConfigStore configStore;
    public VersionChecker appInfoStore;
    public boolean initialized = false;
    public boolean inProgress;
    public boolean inProgress2;
    public boolean isRunning;
    public BackoffState sessionState;
    public long lastTimestamp;
    public int retryCount;
    public List<Long> pendingIds;
    public List<Long> completedIds;

    /**
     * Deletes the stored conditional property named by property.value.name for property.appId. For
     * a non-transactional request it only refreshes app metadata. An invalid request returns
     * before anything is written.
     */
    public final void clearConditionalProperty(ConditionalProperty property, UploadRequest request) {
        String str = StringLookup.StringDecryptor("ScKit-d08138d9338840e99f651d9563c841d9", "ScKit-3319fd4f30c5654d");
        Objects.requireNonNull(property, str);
        a_2.e(property.appId);
        Objects.requireNonNull(property.value, str);
        a_2.e(property.value.name);
        getLogger().assertOnMainThread();
        ensureInitialized();
        if (!isEventValid(request)) {
            return;
        }

        if (request.transactional) {
            checkReady(database);
            database.beginTransaction();
            try {
                upsertAppMetadata(request);
                String appId = property.appId;
                Objects.requireNonNull(appId, str);
                checkReady(database);
                ConditionalProperty foundConditionalProperty = database.readConditionalProperty(appId, property.value.name);
                if (foundConditionalProperty != null) {
                    getLogger2().m.log(StringLookup.StringDecryptor("ScKit-976475e903ffb9416f78c6e59ae4b4f7c2b7378871a72f52d2caf7ba58104497080f85fe6a1bce2da49df87c3e565bde", "ScKit-3319fd4f30c5654d"), property.appId, appContext2.m.f(property.value.name));
                    checkReady(database);
                    database.deleteConditionalProperty(appId, property.value.name);
                    // The user property of the same name is removed only when the stored
                    // conditional property was active.
                    if (foundConditionalProperty.active) {
                        checkReady(database);
                        database.deleteUserProperty(appId, property.value.name);
                    }
                    // The triggered event comes from the caller's property, but its origin comes
                    // from the stored row. A null condition passes a null bundle.
                    if (property.triggeredEvent != null) {
                        Bundle bundle = null;
                        EventParams eventParams = property.triggeredEvent.condition;
                        if (eventParams != null) {
                            bundle = eventParams.copyBundle();
                        }
                        EventRecord2 newEvent = getRandomSource().t0(appId, Objects.requireNonNull(property.triggeredEvent, str).eventName, bundle, foundConditionalProperty.origin, property.triggeredEvent.timestamp, true, true);
                        Objects.requireNonNull(newEvent, str);
                        processEvent(newEvent, request);
                    }
                } else {
                    // A missing conditional property is only logged, and the transaction is still
                    // marked successful.
                    getLogger2().i.log(StringLookup.StringDecryptor("ScKit-13cffd3c62e4751089237bc08ff02e37ba2883afb14062a5aabacc94da9878e7bcc3e4e8112a721363b39d1d4d2fc280", "ScKit-3319fd4f30c5654d"), b_2.s(property.appId), appContext2.m.f(property.value.name));
                }
                checkReady(database);
                database.setTransactionSuccessful();
            } finally {
                // endTransaction sits in finally so the transaction is closed even when a step
                // above throws. setTransactionSuccessful is reached only when no step threw.
                checkReady(database);
                database.endTransaction();
            }
        } else {
            upsertAppMetadata(request);
        }
    }

    /**
     * On the transactional path this removes the named user property. For one special name with a
     * non-null boolValue it writes a value instead.
     */
    public final void setUserProperty(UserAttribute attribute, UploadRequest request) {
        getLogger().assertOnMainThread();
        ensureInitialized();
        if (!isEventValid(request)) {
            return;
        }
        if (!request.transactional) {
            upsertAppMetadata(request);
            return;
        }

        String str = StringLookup.StringDecryptor("ScKit-632be80fe2b174e736bbacb24c26acf2", "ScKit-34a71db0ec912402");
        // The comparison uses the same name as str, so the replacement attribute keeps the
        // incoming name. Its value is 1 for true and 0 for false, timestamped with the current
        // clock. This branch returns before any delete or transaction.
        if (StringLookup.StringDecryptor("ScKit-632be80fe2b174e736bbacb24c26acf2", "ScKit-34a71db0ec912402").equals(attribute.name) && request.boolValue != null) {
            getLogger2().m.log(StringLookup.StringDecryptor("ScKit-5ece81994af3132b6da8c3fcdf65dd086a231ebbd4cfdd0c0d9969f19650d7425f126c29d1afcf17491fc97d531c1fd2373096c20bb6c5f0c04ccc4c5f1317c9", "ScKit-34a71db0ec912402"));
            UserAttribute attribute1 = new UserAttribute(str, getClock().currentTimeMillis(), (true == request.boolValue ? 1L : 0L), StringLookup.StringDecryptor("ScKit-cab8037fe2de4fa38e6d646eea645620", "ScKit-34a71db0ec912402"));
            processEventValue(attribute1, request);
            return;
        }

        Logger2 logger = this.getLogger2().m;
        String formattedName = this.appContext2.m.f(attribute.name);
        logger.log(StringLookup.StringDecryptor("ScKit-b72047a0f992e51d00a4b90890bceb35d56dad88543b2d09961178ed96dafeff", "ScKit-34a71db0ec912402"), formattedName);
        checkReady(this.database);
        this.database.beginTransaction();

        try {
            this.upsertAppMetadata(request);
            // Flags are loaded before the two settings checks below.
            ServiceFlags.load();
            // An extra property is removed first only when both settings are on and the name
            // matches.
            if (this.appContext2.g.u(null, SettingRegistry.adsEnabled) && this.appContext2.g.u(null, SettingRegistry.syncEnabled) && StringLookup.StringDecryptor("ScKit-4ae621c6385e673d1eaafe3f117c9ae8", "ScKit-34a71db0ec912402").equals(attribute.name)) {
                checkReady(this.database);
                this.database.deleteUserProperty(Objects.requireNonNull(request.appId, StringLookup.StringDecryptor("ScKit-5befa5ad3e67221c9c366f119632a77f", "ScKit-34a71db0ec912402")), StringLookup.StringDecryptor("ScKit-0046a9cf081b8ac1325d809291c2b92d", "ScKit-34a71db0ec912402"));
            }

            checkReady(this.database);
            this.database.deleteUserProperty(Objects.requireNonNull(request.appId, StringLookup.StringDecryptor("ScKit-5befa5ad3e67221c9c366f119632a77f", "ScKit-34a71db0ec912402")), attribute.name);
            checkReady(this.database);
            this.database.setTransactionSuccessful();
            this.getLogger2().m.log(StringLookup.StringDecryptor("ScKit-7c445fd6019f1f1da3cce133ee32e16e20ad2e4e917bd53dba65e5ef77e317e8", "ScKit-34a71db0ec912402"), this.appContext2.m.f(attribute.name));
        } finally {
            checkReady(this.database);
            this.database.endTransaction();
        }

    }

    // Removes every row stored for the request's app.
    public final void deleteAppData(UploadRequest request) {
        String selection = StringLookup.StringDecryptor("ScKit-c2cb07602db9fac7269305de84c5be94", "ScKit-26953f0688f434c3");
        // Snapshots pendingIds into a new list, so later changes to pendingIds do not show in
        // completedIds. When pendingIds is null, completedIds keeps its previous value.
        if (this.pendingIds != null) {
            this.completedIds = new ArrayList<>();
            this.completedIds.addAll(this.pendingIds);
        }
        EventStore store = this.database;
        checkReady(store);
        String appId = Objects.requireNonNull(request.appId, StringLookup.StringDecryptor("ScKit-b3cd0db96915ebafc39356520be0b55b", "ScKit-26953f0688f434c3"));
        a_2.e(appId);
        store.checkOnWorkerThread();
        store.checkInitialized();
        // appId is bound as a selection argument, not concatenated into the selection.
        String[] selectionArgs = new String[]{appId};

        // These deletes run outside a transaction. If one throws, the earlier deletes remain, the
        // later ones are skipped and the count is not logged.
        try {
            SQLiteDatabase db = store.getWritableDatabase();
            String table = StringLookup.StringDecryptor("ScKit-dd1ae98210b1faf8386c33b098920457", "ScKit-26953f0688f434c3");
            int deleted = db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-2b7c3c8f54a9e69300ecaa46a983ee52", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-03b0b8d1aa5955c5168e6134e8dac799", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-da0f198af2389e4df1935eeae26ede481c5382a25aa4f23cc774295b663e4514", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-0be87ab315d1ed918fefb64270ed8798", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-19d2af8c6874f12b59b8cf54427ff36ea3de38c317779ad71f8727e2af60520b", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-aacefe3da70a3e111752ae0b7703d915", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-24b139bee2407e59db3e1ad79b3bab17a9a99f1a7d131cbb69d7346f78f20456", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-e7dbf8658bb87ad8e454aa8ed94f2495dd3de2f793959a8fcbb626ea7883ec83", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-81dbd19c52ddb3ea6a208636bcf38551043878d3820b6dc7151a6471d2540f38", "ScKit-25d593c73c03f1bf");
            deleted += db.delete(table, selection, selectionArgs);
            // deleted is the sum across all tables. For example, 3 + 0 + 2 gives 5, and 0 in total
            // logs nothing.
            if (deleted > 0) {
                store.appContext.x().n.log(StringLookup.StringDecryptor("ScKit-4de20f580349878c1ac3cf28baec9f0da9abb651f64b43ebd47335affa53a2d3a990d4d9d2b8733e9d4cbbc6563d788c", "ScKit-25d593c73c03f1bf"), appId, deleted);
            }
        } catch (SQLiteException e) {
            // The exception is logged and not rethrown, so handleUpload below still runs for a
            // transactional request.
            store.appContext.x().f.log(StringLookup.StringDecryptor("ScKit-6a129a7540172a1c9b8bb1d958e7ce1492e51144d164e0912a50f5d5bbd5814c952b59bb54879f3d75f5097571be6924", "ScKit-25d593c73c03f1bf"), b_2.s(appId), e);
        }

        if (request.transactional) {
            handleUpload(request);
        }
    }

    /**
     * Stores a conditional property. It becomes active, and gets a user-property row, either when
     * an active one already exists or when it has no trigger name.
     */
    public final void setConditionalProperty(ConditionalProperty property, UploadRequest request) {
        String str = StringLookup.StringDecryptor("ScKit-9d92ee5354ab531317256d4bdbb8a871", "ScKit-25d593c73c03f1bf");
        Objects.requireNonNull(property, str);
        a_2.e(property.appId);
        Objects.requireNonNull(property.origin, str);
        Objects.requireNonNull(property.value, str);
        a_2.e(property.value.name);
        getLogger().assertOnMainThread();
        ensureInitialized();

        if (!isEventValid(request)) {
            return;
        }
        if (!request.transactional) {
            upsertAppMetadata(request);
            return;
        }

        // Works on a copy, so the caller's property is not mutated. active starts false and is set
        // only by the branches below.
        ConditionalProperty copy = new ConditionalProperty(property);
        boolean needsExpiration = false;
        copy.active = false;
        checkReady(database);
        database.beginTransaction();
        try {
            String recordAppId = Objects.requireNonNull(copy.appId, str);
            checkReady(database);
            ConditionalProperty existingProperty = database.readConditionalProperty(recordAppId, copy.value.name);
            // A differing origin is only logged and does not stop the write.
            if (existingProperty != null && !existingProperty.origin.equals(copy.origin)) {
                getLogger2().i.log(StringLookup.StringDecryptor("ScKit-24bb39fc29cfa4b2f5a999fbab42a201647de82d7c305fc448daffdb646a71cfd2c2c238f72da021e5671861de799d68dc45f8a6450296d63322cb71f5a68a02c058b6356cfe57f188cbdfa151227e52b2ccca6ac2deaab87c587f150d9ab68d", "ScKit-25d593c73c03f1bf"), appContext2.m.f(copy.value.name), copy.origin, existingProperty.origin);
            }
            // Updating an active property keeps the stored origin, creation time, time to live,
            // trigger name and timed-out event. Only the value is taken from the new property,
            // while its timestamp and origin come from the stored value.
            if (existingProperty != null && existingProperty.active) {
                copy.origin = existingProperty.origin;
                copy.creationTimestamp = existingProperty.creationTimestamp;
                copy.timeToLive = existingProperty.timeToLive;
                copy.triggerName = existingProperty.triggerName;
                copy.timedOutEvent = existingProperty.timedOutEvent;
                copy.active = true;
                UserAttribute userAttribute = copy.value;
                copy.value = new UserAttribute(userAttribute.name, existingProperty.value.timestamp, userAttribute.getValue(), existingProperty.value.origin);
            } else if (TextUtils.isEmpty(copy.triggerName)) {
                UserAttribute userAttribute = copy.value;
                copy.value = new UserAttribute(userAttribute.name, copy.creationTimestamp, userAttribute.getValue(), copy.value.origin);
                copy.active = true;
                // Marks the property as newly activated here, so the timed-out event below is
                // processed only in this case, not when an already-active property is updated.
                needsExpiration = true;
            }
            // An inactive copy (trigger name set, nothing active stored) is saved only as a
            // conditional property, with no user-property row.
            if (copy.active) {
                UserAttribute value = copy.value;
                recordAppId = Objects.requireNonNull(copy.appId, str);
                String recordOrigin = copy.origin;
                Object recordValue = value.getValue();
                Objects.requireNonNull(recordValue, str);
                UserPropertyRecord record = new UserPropertyRecord(recordAppId, recordOrigin, value.name, value.timestamp, recordValue);
                checkReady(database);
                // A failed insert is only logged, and the transaction is still marked successful.
                if (database.insertUserProperty(record)) {
                    getLogger2().m.log(StringLookup.StringDecryptor("ScKit-d0fff7a42e2b7425f95406b4cdbdafdbfb53b9bea589161c410709140469402958cef9460c09108b3db50d34efcd4b93", "ScKit-ecda5960a6b0f2c5"), copy.appId, appContext2.m.f(record.appId), record.value);
                } else {
                    getLogger2().f.log(StringLookup.StringDecryptor("ScKit-7fbc43a13d888bc90d5d84e3d4f3dcc9731e47096c2f4a05612c6149d519274dacd2a8fd89e5327c11778150328e245a", "ScKit-ecda5960a6b0f2c5"), b_2.s(copy.appId), appContext2.m.f(record.appId), record.value);
                }

                if (needsExpiration && copy.timedOutEvent != null) {
                    processEvent(new EventRecord2(copy.timedOutEvent, copy.creationTimestamp), request);
                }
            }
            checkReady(database);
            if (database.insertConditionalProperty(copy)) {
                getLogger2().m.log(StringLookup.StringDecryptor("ScKit-f52ace0fe26fba8929b2db9e5607161e8a8e5cb3a4014d928091a7c8ba67cdd7", "ScKit-ecda5960a6b0f2c5"), copy.appId, appContext2.m.f(copy.value.name), copy.value.getValue());
            } else {
                getLogger2().f.log(StringLookup.StringDecryptor("ScKit-6baf3a3d8f7ccdebfde01398de2de2e7564ed76965227abb769ff731e00beb5226382b3665051515210d7caa4751f1d2", "ScKit-ecda5960a6b0f2c5"), b_2.s(copy.appId), appContext2.m.f(copy.value.name), copy.value.getValue());
            }
            checkReady(database);
            database.setTransactionSuccessful();
        } finally {
            checkReady(database);
            database.endTransaction();
        }
    }
}
