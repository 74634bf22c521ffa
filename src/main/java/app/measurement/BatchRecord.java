/*
 * Holds either an event record (kind 0) or a FilterEvaluator2 (kind 1) in shared fields whose
 * meaning depends on kind. For kind 1, resolve reads a timestamp parameter from each incoming
 * message. A message whose label matches a fixed name is treated as a follow-up: the base message
 * for that slot and timestamp is taken from memory or the database, its remaining count is
 * decremented and written back or deleted, and its items are merged into the result. Any other
 * timestamped message becomes the new base, cached in this instance and stored. The payload,
 * version and count fields carry that cache between calls on the same instance.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.flags.CachedPageBuilder;
import app.flags.Event;
import app.flags.ItemListMessage;
import security.runtime.core.text.codec.strings.StringDecoder;

// kind 0: an event record (name, app id, params, count); kind 1: wraps a FilterEvaluator2 used by resolve()
public final class BatchRecord {

    /**
     * 0 for the event-record constructor, 1 for the evaluator constructor; every cast below
     * assumes the matching kind.
     */
    public final int kind;
    /**
     * The params Bundle for kind 0; the FilterEvaluator2 whose manager, database and logger
     * resolve uses for kind 1.
     */
    public final Object context;
    /**
     * The event name String for kind 0; the cached base ItemListMessage for kind 1, null until
     * resolve first sets it.
     */
    public Object payload;
    /**
     * The app id String for kind 0; for kind 1, the Long timestamp read from the cached base
     * message, compared against each follow-up's timestamp.
     */
    public Object version;
    /**
     * The event timestamp for kind 0; for kind 1, the number of follow-ups the cached base message
     * still covers.
     */
    public long count;

    /**
     * Builds kind 0, storing the timestamp in count and the params in context.
     */
    public BatchRecord(String eventName, String appId, Bundle conditionParams, long timestamp) {
        this.kind = 0;
        this.payload = eventName;
        this.version = appId;
        this.context = conditionParams;
        this.count = timestamp;
    }

    /**
     * Builds kind 1 with payload and version left null, so the first follow-up seen by resolve
     * always queries the database.
     */
    public BatchRecord(FilterEvaluator2 collector) {
        this.kind = 1;
        this.context = collector;
    }

    public static BatchRecord fromRecord(EventRecord2 record) {
        return new BatchRecord(record.eventName, record.appId, record.condition.copyBundle(), record.timestamp);
    }

    /** Kind 0 back as an event, with a copy of its params. */
    public EventRecord2 toEvent() {
        // Valid only for kind 0: for kind 1 the cast of context to Bundle throws
        // ClassCastException.
        return new EventRecord2((String) payload, new EventParams(new Bundle((Bundle) context)), (String) version, count);
    }

    /**
     * Works only for kind 1, since context is cast to FilterEvaluator2. The parameter payload
     * hides the field: inside, this.payload is the cached base and payload is the incoming
     * message. Returns null when a follow-up cannot be matched; otherwise returns a rebuilt
     * message with the resolved name and item list.
     */
    public ItemListMessage resolve(String slotName, ItemListMessage payload) {
        EventStore store;

        String eventName = payload.getLabel();
        List<Event> params = payload.getItemsList();

        AppMetadataManager.checkReady(((FilterEvaluator2) this.context).manager.bundleHelper);
        String timestampKey = StringDecoder.StringDecryptor("ScKit-6c6da6e7b9c19afc50eb14749e7b8620", "ScKit-3f5352778cb9eaee");
        // With no timestamp parameter, all caching is skipped and the message is rebuilt below
        // with its own name and items.
        Long timestamp = (Long) BundleConverter.getParamValue(payload, timestampKey);

        if (timestamp != null) {
            // Follow-up path: the label matches a fixed name, and the real event name comes from
            // another parameter of the message.
            if (eventName.equals(StringDecoder.StringDecryptor("ScKit-e8d14826cd5093d30dfbc140b71a4a58", "ScKit-3f5352778cb9eaee"))) {
                AppMetadataManager.checkReady(((FilterEvaluator2) this.context).manager.bundleHelper);
                eventName = (String) BundleConverter.getParamValue(payload,
                        StringDecoder.StringDecryptor("ScKit-c7ac99769aad011c42f477353b15ea92", "ScKit-3f5352778cb9eaee"));

                // A follow-up with a missing or empty name parameter is logged with its timestamp
                // and dropped.
                if (TextUtils.isEmpty(eventName)) {
                    ((FilterEvaluator2) this.context).appServices.logger().warning.warn(
                            StringDecoder.StringDecryptor("ScKit-201b5a3fde075d3e878c8db58a27a5b3a02e9b5f35c69cdb5f8d42938e16aa05a97447d147f2ed9de14388b5572abb77", "ScKit-91f3a6e5392a3927"),
                            timestamp);
                    return null;
                }

                // The cache in memory is reused only when it exists and its timestamp equals this
                // message's; otherwise the base is looked up by slot name and timestamp.
                if ((ItemListMessage) this.payload == null || (Long) this.version == null ||
                        timestamp.longValue() != ((Long) this.version).longValue()) {

                    store = ((FilterEvaluator2) this.context).manager.database;
                    AppMetadataManager.checkReady(store);
                    store.checkOnWorkerThread();
                    store.checkNotStarted();

                    Pair<ItemListMessage, Long> stored = null;
                    Cursor cursor = null;
                    try {
                        SQLiteDatabase db = store.getWritableDb();
                        // The timestamp is bound as text, alongside the slot name, as the two
                        // query arguments.
                        String[] args = new String[] { slotName, timestamp.toString() };
                        cursor = db.rawQuery(
                                StringDecoder.StringDecryptor("ScKit-e5efccce779f1e8d454fa1a6a8fb4396ff1f84ce3057583e76f92d918f18892db2e04fe5c189f143894de9255d9b893d5612f500feb39dec7eb2b8fdb5318f1473959a6e816f7dc2cdc37a0c52e4ee257c748410c38e15c8c11dc4aec3e424c9", "ScKit-91f3a6e5392a3927"),
                                args);

                        // Only the first row is read: column 0 is the serialized base message,
                        // column 1 its remaining count.
                        if (cursor.moveToFirst()) {
                            byte[] raw = cursor.getBlob(0);
                            Long count = cursor.getLong(1);
                            ItemListMessage decoded;
                            try {
                                decoded = BundleConverter.mergeFrom(ItemListMessage.newBuilder(), raw).build();
                            } catch (IOException e) {
                                store.appServices.logger().error.log(StringDecoder.StringDecryptor("ScKit-fd23a2b493e4581d408e3ec513541b708fbc8a3290df46f0899d91d05449b65a915a16a4eea7dfc43494f32f3a13b73f", "ScKit-91f3a6e5392a3927"),
                                        com.google.android.gms.measurement.internal.b_2.s(slotName), timestamp, e);
                                decoded = null;
                            }
                            stored = Pair.create(decoded, count);
                        } else {
                            store.appServices.logger().verbose.info(StringDecoder.StringDecryptor("ScKit-c1147429209625a302664dff8f9f99f2aa0b1caaa9418a229456124724dfea2a", "ScKit-91f3a6e5392a3927"));
                        }
                    } catch (SQLiteException e) {
                        // A query failure leaves stored null, so the follow-up is dropped below.
                        store.appServices.logger().error.warn(StringDecoder.StringDecryptor("ScKit-20b42485b54e3de06e9ecfbdb1d853cadbc0ba3e97fff28a297de5ce0388f5f1", "ScKit-91f3a6e5392a3927"), e);
                    } finally {
                        if (cursor != null) cursor.close();
                    }

                    if (stored == null) {
                        ((FilterEvaluator2) this.context).appServices.logger().warning.debug(
                                StringDecoder.StringDecryptor("ScKit-14c3856ed9d5a7db498a28a1cea774c111a6096a3e39ce49fb45bae2c0aec6c32bc4ee0d75b070c6297297ac91cbc88d32adb5805cc3a066af190a1daf781f4f", "ScKit-60eb5c38977939b3"),
                                eventName, timestamp);
                        return null;
                    }
                    ItemListMessage first = stored.first;
                    if (first == null) {
                        ((FilterEvaluator2) this.context).appServices.logger().warning.debug(
                                StringDecoder.StringDecryptor("ScKit-14c3856ed9d5a7db498a28a1cea774c111a6096a3e39ce49fb45bae2c0aec6c32bc4ee0d75b070c6297297ac91cbc88d32adb5805cc3a066af190a1daf781f4f", "ScKit-60eb5c38977939b3"),
                                eventName, timestamp);
                        return null;
                    }
                    // The fetched message replaces the cache; its own timestamp parameter becomes
                    // version, so a base without one makes the next follow-up query again.
                    this.payload = first;
                    this.count = (Long) stored.second;

                    AppMetadataManager.checkReady(((FilterEvaluator2) this.context).manager.bundleHelper);
                    this.version = (Long) BundleConverter.getParamValue((ItemListMessage) this.payload, timestampKey);
                }

                // Each follow-up uses up one count. With a stored count of 3, the first follow-up
                // writes 2 back and the third brings it to 0 and deletes the slot's rows.
                this.count--;
                if (this.count <= 0) {
                    store = ((FilterEvaluator2) this.context).manager.database;
                    AppMetadataManager.checkReady(store);
                    store.checkOnWorkerThread();
                    store.appServices.logger().verbose.warn(StringDecoder.StringDecryptor("ScKit-8fc08a09f270644a6c49f3440ab83e029fb3dda8eaf58f80a73f2968266770e344592beb0e3c092ced241cefe7e2da50", "ScKit-ae4d084de687f9d1"), slotName);
                    try {
                        SQLiteDatabase db = store.getWritableDb();
                        String[] args = new String[] { slotName };
                        // The delete is bound to the slot name only, not the timestamp.
                        db.execSQL(StringDecoder.StringDecryptor("ScKit-4ac54abaa7012be370ac6dfbb2e2040163c69d31ee380fbc392fc7a6fbac3673a9d14ae0599ea452c8b26e3a3d1d7dc6", "ScKit-ae4d084de687f9d1"),
                                args);
                    } catch (SQLiteException e) {
                        store.appServices.logger().error.warn(StringDecoder.StringDecryptor("ScKit-9409073f43435b5301ca0ae654bef09384424e2fcb4849efc8bc76fb8f9b528a19e868416f36199a71e1ae16f9df9a8a", "ScKit-ae4d084de687f9d1"), e);
                    }
                } else {
                    store = ((FilterEvaluator2) this.context).manager.database;
                    AppMetadataManager.checkReady(store);
                    // Writes the decremented count back with the cached message for this slot and
                    // timestamp.
                    store.insertEvent(slotName, timestamp, this.count, (ItemListMessage) this.payload);
                }

                // Keeps the base's items whose names do not occur in the incoming message, so
                // incoming values win. With base items a, b and incoming b, c, keep holds a and
                // the result is a, b, c, base items first.
                ArrayList<Event> keep = new ArrayList<>();
                for (Event e : ((ItemListMessage) this.payload).getItemsList()) {
                    AppMetadataManager.checkReady(((FilterEvaluator2) this.context).manager.bundleHelper);
                    if (BundleConverter.findParam(payload, e.getName()) == null) {
                        keep.add(e);
                    }
                }

                // When every base item is overridden, the incoming items are used unchanged and a
                // warning is logged.
                if (!keep.isEmpty()) {
                    keep.addAll(params);
                    params = keep;
                } else {
                    ((FilterEvaluator2) this.context).appServices.logger().warning.warn(
                            StringDecoder.StringDecryptor("ScKit-7cc40fe2480afa556447899710ec27f06f18474b6ba9d238fbab876a6c00fdef40a707d890d312d45053272d12b77267", "ScKit-60eb5c38977939b3"),
                            eventName);
                }
            } else {
                // A timestamped message that is not a follow-up becomes the new base in memory,
                // replacing any earlier one.
                this.version = timestamp;
                this.payload = payload;

                AppMetadataManager.checkReady(((FilterEvaluator2) this.context).manager.bundleHelper);
                Object rawCount = BundleConverter.getParamValue(payload, StringDecoder.StringDecryptor("ScKit-ae5563846c84ee01ccf39fac6be6d07b", "ScKit-60eb5c38977939b3"));
                // A missing count parameter counts as 0; a value that is not a Long throws
                // ClassCastException.
                this.count = (Long) (rawCount != null ? rawCount : 0L);

                // A count of 0 or less is only logged and not stored, yet the message stays cached
                // in memory, so a follow-up with the same timestamp can still match it here
                // without a database row.
                if (this.count <= 0) {
                    ((FilterEvaluator2) this.context).appServices.logger().warning.warn(
                            StringDecoder.StringDecryptor("ScKit-f9dfa0b97e0b5085f96d0aedd278314e99e5098569b978af807dd28264e53a1c11d52499d7f380600bcc318a422d4b9ce40e4da6c5e251c20684788c2b3709c5", "ScKit-3c5a843269ea237d"),
                            eventName);
                } else {
                    store = ((FilterEvaluator2) this.context).manager.database;
                    AppMetadataManager.checkReady(store);
                    store.insertEvent(slotName, timestamp, this.count, payload);
                }
            }
        }

        // The result is always rebuilt from the incoming message, taking the resolved name and
        // replacing its whole item list with params.
        CachedPageBuilder builder = payload.toBuilder();
        builder.setName(eventName);
        // a built builder copies its message before the next change
        if (builder.copyOnWrite) {
            builder.copyMessage();
            builder.copyOnWrite = false;
        }
        ItemListMessage.clearItems(builder.message);
        if (builder.copyOnWrite) {
            builder.copyMessage();
            builder.copyOnWrite = false;
        }
        ItemListMessage.addAllItems(builder.message, params);
        return builder.build();
    }

    public EventRecord2 toRecord() {
        // Same conversion as toEvent; valid only for kind 0.
        return new EventRecord2((String) this.payload, new EventParams(new Bundle((Bundle) this.context)),
                (String) this.version, this.count);
    }

    @Override
    public String toString() {
        // Kind 1 has no event fields to show, so Object's default text is used.
        if (this.kind != 0) {
            return super.toString();
        }
        String appId = (String) this.version;
        String eventName = (String) this.payload;
        String params = ((Bundle) this.context).toString();
        // The sum is only a starting capacity for the builder, which grows if needed;
        // String.valueOf makes a null appId or name count as the four letters of "null".
        return new StringBuilder(params.length()
                        + (String.valueOf(appId).length() + 21 + String.valueOf(eventName).length()))
                .append(StringDecoder.StringDecryptor("ScKit-6869d2c29a8a1605976f9b3f3e95a25f", "ScKit-0c1ed315e9bce2dc"))
                .append(appId)
                .append(StringDecoder.StringDecryptor("ScKit-80e0e42c84990e4b918e3096ebfa6d0d", "ScKit-0c1ed315e9bce2dc"))
                .append(eventName)
                .append(StringDecoder.StringDecryptor("ScKit-1a6518e006b6c8ee266119457169bd08", "ScKit-0c1ed315e9bce2dc"))
                .append(params)
                .toString();
    }
}
