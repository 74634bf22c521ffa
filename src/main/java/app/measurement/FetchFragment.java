package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import app.ads2.DeviceSnapshotTask;
import app.ads2.AndroidFeatures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.flags.BatchRequest;
import app.flags.BatchRequestBuilder;
import app.flags.ClientInfoBuilder;
import app.flags.ClientInfoMessage;
import app.flags.ConfigMessage;
import app.flags.ConfigMessage3;
import app.flags.ConfigMessageBuilder;
import app.flags.DecodeException;
import app.flags.EventList;
import app.flags.EventListBuilder;
import app.flags.FeatureFlags;
import app.flags.FlagSupplier;
import app.flags.ListenerRegistry;
import app.flags.ParseException2;
import app.flags.ProtoMessage2;
import app.flags.RequestMessage;
import app.flags.SdkFlags;
import app.flags.SettingsMessageBuilder;
import app.flags.SettingsMessage;
import app.flags.ConfigResult;
import app.flags.TokenEntry;

import collection.ListenerCache;
import collection.LruMap;
import collection.SimpleMap;

import strings.StringDecoder;
import app.flags.EventInterceptor;

/**
 * Per-app cache of parsed configs and the values derived from them, kept in LRU maps keyed by
 * appId and filled lazily from the event store.
 */
public final class FetchFragment extends RunOnceTask implements ConfigReader {

    /**
     * Per appId, setting key to priority. Only values from 2 to 65535 are kept.
     */
    public final Map<String, Map<String, Integer>> integerValues;

    /**
     * Per appId, record name to token, built by entriesToMap.
     */
    public final Map<String, Map<String, String>> configValues;
    public final Map<String, String> originValues;
    public final ListenerCache<String, ListenerRegistry> listeners;
    /** The event interceptors, by app id. */
    public ListenerCache<String, EventInterceptor> interceptors;
    /**
     * Per appId, setting key to enabled flag.
     */
    public final Map<String, Map<String, Boolean>> booleanFlags;
    /**
     * Per appId, setting key to active flag.
     */
    public final Map<String, Map<String, Boolean>> flagOverrides;
    /**
     * Parsed config per appId. A null value means none was found the last time it was looked up.
     */
    public final Map<String, RequestMessage> configs;
    public FetchFragment(AppMetadataManager manager) {
        super(manager);
        this.configValues = new LruMap<>();
        this.booleanFlags = new LruMap<>();
        this.flagOverrides = new LruMap<>();
        this.configs = new LruMap<>();
        this.originValues = new LruMap<>();
        this.integerValues = new LruMap<>();
        this.listeners = new PlayerMessage(this);
        this.observer = new EventForwarder(this);
    }
    public final EventForwarder observer;

    @Override
    public final String getString(String appId, String name) {
        this.checkNotStarted();
        this.loadConfig(appId);
        String stored = null;
        Map<String, String> configMap = this.configValues.get(appId);
        if(configMap != null) {
            stored = configMap.get(name);
            return stored;
        }

        return stored;
    }

    /**
     * Returns 1 when the app has no config or the name has no accepted priority.
     */
    public final int getInt(String appId, String name) {
        this.checkNotStarted();
        this.loadConfig(appId);
        Map<String, Integer> valueMap = this.integerValues.get(appId);
        if(valueMap != null) {
            Integer value = valueMap.get(name);
            if(value != null) {
                return value.intValue();
            }

            return 1;
        }

        return 1;
    }


    public final RequestMessage getConfig(String appId){
        this.checkNotStarted();
        this.checkNotStarted();
        com.google.android.gms.common.internal.a_2.e(appId);
        this.loadConfig(appId);
        return this.configs.get(appId);
    }



    /**
     * A missing config counts as inactive.
     */
    public final boolean hasConfig(String appId) {
        this.checkNotStarted();
        RequestMessage config = this.getConfig(appId);
        if(config == null) {
            return false;
        }

        return config.isActive();
    }

    /**
     * Reads the cache directly without loadConfig, so it only sees configs that were already
     * loaded or stored.
     */
    public final boolean isFeatureEnabled(String appId) {
        FeatureFlags.init();
        if(!appContext.config.getBoolean(null, SettingRegistry.preloadEnabled)) {
            return false;
        }

        if(TextUtils.isEmpty(appId)) {
            return false;
        }

        RequestMessage config = this.configs.get(appId);
        // True only when the cached config has at least one option.
        return config == null ? false : config.getOptionCount() != 0;
    }

    public final boolean isOptedOut(String appId) {
        String value = this.getString(appId, StringDecoder.decode("ScKit-dd97addf0a5ac009a75d5bc16ca53e57d4b9d38b9153ff297a3de97615e6fd2d35a6f95b056accf265167c3c891783a9",
                "ScKit-e18f442748fa3904"));
        return StringDecoder.decode("ScKit-d6395b39828b7278362f38b099a7d916",
                "ScKit-e18f442748fa3904").equals(value);
    }

    /**
     * The three names compared below always count as overridden. Any other name falls back to the
     * stored active flag, and a missing flag means false.
     */
    public final boolean isFlagOverridden(String appId, String name) {
        this.checkNotStarted();
        this.loadConfig(appId);
        if(StringDecoder.decode("ScKit-f34837ab39f875f097330c2f31151487da83c4d5eb7f05b23ebbbb10065a9d13",
                "ScKit-e8d4f2edddb565ed").equals(name)) {
            return true;
        }

        if(!StringDecoder.decode("ScKit-f02fa22af729b02c52beb081eacc626e",
                "ScKit-e8d4f2edddb565ed").equals(name)
                && !StringDecoder.decode("ScKit-533230ec2ecdf51f99a398b3f2fbea51",
                "ScKit-e8d4f2edddb565ed").equals(name)) {
            Map<String, Boolean> overrides = this.flagOverrides.get(appId);
            if(overrides != null) {
                Boolean value = overrides.get(name);
                if(value == null) {
                    return false;
                }
                return value;
            }

            return false;
        }

        return true;
    }

    public final boolean isFlagEnabled(String appId, String name) {
        this.checkNotStarted();
        this.loadConfig(appId);
        String mode = this.getString(appId, StringDecoder.decode("ScKit-d50937a7cccaf34fcc7f3cc7d594021fc7f8ef226809a995d8538e9b9efdd5542c81fba2daad4cd580be30d6e8b60e32",
                "ScKit-e8d4f2edddb565ed"));
        String expected = StringDecoder.decode("ScKit-67eb81fa18d73e37e9f6cec097793411",
                "ScKit-e8d4f2edddb565ed");
        // Shortcut: returns true when this setting equals the expected value and the f_2.V check
        // on the name also holds.
        if(expected.equals(mode) && com.google.android.gms.measurement.internal.f_2.V(name)) {
            return true;
        }

        // Same shortcut for a second setting, paired with the f_2.W check on the name.
        if(expected.equals(this.getString(appId, StringDecoder.decode("ScKit-d50937a7cccaf34fcc7f3cc7d594021fbfce3a77355a2f4d17b6a3c0d92fd40e8582cc839a420c1dbd239afc0e253477",
                "ScKit-e8d4f2edddb565ed"))) && com.google.android.gms.measurement.internal.f_2.W(name)) {
            return true;
        }

        // Otherwise returns the stored enabled flag, with false when it is missing.
        Map<String, Boolean> flags = this.booleanFlags.get(appId);
        if(flags != null) {
            Boolean value = flags.get(name);
            if(value == null) {
                return false;
            }
            return value;
        }

        return false;
    }

    /**
     * Whether the app's first blocking mode is set: the setting isFlagEnabled pairs with the f_2.V
     * names. Blocked events of such an app are not reported back as errors.
     */
    public final boolean isErrorReportingDisabled(String appId) {
        String mode = this.getString(appId, StringDecoder.decode("ScKit-d50937a7cccaf34fcc7f3cc7d594021fc7f8ef226809a995d8538e9b9efdd5542c81fba2daad4cd580be30d6e8b60e32",
                "ScKit-e8d4f2edddb565ed"));
        return StringDecoder.decode("ScKit-67eb81fa18d73e37e9f6cec097793411",
                "ScKit-e8d4f2edddb565ed").equals(mode);
    }

    /** Other names the callers use for the two blocking modes. */
    public final boolean hasMeasurementOverride(String appId) {
        return isErrorReportingDisabled(appId);
    }

    /**
     * Whether the app's config marks the event as real-time, and whether it has the engine sync
     * the device-setting property; the config cache holds no entry for either, so both are false.
     */
    public final boolean isRealtimeEvent(String appId, String eventName) {
        return false;
    }

    public final boolean isPropertySyncEnabled(String appId) {
        return false;
    }

    public final boolean isSetToDefault(String appId) {
        String mode = this.getString(appId, StringDecoder.decode("ScKit-d50937a7cccaf34fcc7f3cc7d594021fbfce3a77355a2f4d17b6a3c0d92fd40e8582cc839a420c1dbd239afc0e253477",
                "ScKit-e8d4f2edddb565ed"));
        return StringDecoder.decode("ScKit-67eb81fa18d73e37e9f6cec097793411",
                "ScKit-e8d4f2edddb565ed").equals(mode);
    }



    /**
     * A later record with the same name overwrites an earlier one.
     */
    public static final Map<String, String> entriesToMap(RequestMessage message) {
        LruMap<String, String> map = new LruMap<>();
        Iterator<ConfigMessage3> records = message.getRecordsList().iterator();
        while (records.hasNext()) {
            ConfigMessage3 record = records.next();
            map.put(record.getName(), record.getToken());
        }
        return map;
    }

    /**
     * Parses, rewrites and caches the config for appId, rewrites its per-version rows in the event
     * store, then persists the serialized config. Returns true on every path that finishes without
     * an exception.
     */
    public final boolean storeConfig(String appId, byte[] data, String origin) {
        byte[] bytes = data;
        this.checkNotStarted();
        this.checkNotStarted();
        com.google.android.gms.common.internal.a_2.e(appId);
        // parseConfig never returns null, so empty or undecodable data still goes through every
        // step below as a default message.
        ConfigResult builder = this.parseConfig(appId, data).asBuilder();
        this.cacheConfigValues(appId, builder);
        FeatureFlags.init();
        // Listeners are rebuilt only while the preloadEnabled setting is on; otherwise the
        // existing registration is left untouched.
        if(appContext.config.getBoolean(null, SettingRegistry.preloadEnabled)){
            this.registerListeners(appId, builder.build());
        }

        this.configs.put(appId, builder.build());
        this.originValues.put(appId, origin);
        this.configValues.put(appId, entriesToMap(builder.build()));
        EventStore store = this.manager.database;
        AppMetadataManager.checkReady(store);
        // Works on a mutable copy of the option list, so entries can be replaced with rewritten
        // versions without touching the message held by builder.
        ArrayList list = new ArrayList<>(Collections.unmodifiableList(((RequestMessage) builder.message).getOptionsList()));
        String versionSelection = StringDecoder.decode("ScKit-33305fa797ceb580b7e0eb9715426650164c572f721c0923e995f0367ad97d09",
                "ScKit-4378772d6c9909d2");
        String appIdSelection = StringDecoder.decode("ScKit-b62dd2ff3de4fe8142f93c68e92cd5f0",
                "ScKit-4378772d6c9909d2");
        String entryTable = StringDecoder.decode("ScKit-7dd4a3c369691551c9d4c4a1ec0c108b",
                "ScKit-831d2943a6e11ff9");
        String tagTable = StringDecoder.decode("ScKit-932295e68f42929c241a3ea226c2fbce73a80e521409be7f73e659a373b493f6",
                "ScKit-831d2943a6e11ff9");
        String nullMessage = StringDecoder.decode("ScKit-53a821e5988515f80a5ad31ef58f54b6",
                "ScKit-831d2943a6e11ff9");
        for(int i = 0; i < list.size(); ++i) {
            EventListBuilder listBuilder = (EventListBuilder) ((EventList) list.get(i)).asBuilder();
            if(((EventList) listBuilder.message).getCount() != 0) {
                for(int j = 0; j < ((EventList) listBuilder.message).getCount(); ++j) {
                    // Reads from the original and writes to the clone. Item indexes therefore stay
                    // valid while names are replaced, and the entry is only written back when
                    // something changed.
                    BatchRequestBuilder original = (BatchRequestBuilder) ((EventList) listBuilder.message).getEntry(j).asBuilder();
                    BatchRequestBuilder copy = (BatchRequestBuilder) original.clone();
                    // NameMapper.map yields null when no replacement applies. The label is then
                    // kept, and changed stays false unless an item is renamed.
                    String label = NameMapper.map(((BatchRequest) original.message).getLabel());
                    boolean changed;
                    if(label != null) {
                        // Copy-on-write: clone the shared message before the first mutation, then
                        // clear the flag so later setters write straight into the private copy.
                        if(copy.copyOnWrite) {
                            copy.copyMessage();
                            copy.copyOnWrite = false;
                        }

                        BatchRequest.setLabel((BatchRequest) copy.message, label);
                        changed = true;
                    } else {
                        changed = false;
                    }

                    for(int k = 0; k < ((BatchRequest) original.message).getItemsCount(); ++k) {
                        ClientInfoMessage item = ((BatchRequest) original.message).getItem(k);
                        String itemName = AndroidFeatures.resolve(item.getName(), ParamNameTable.names, ParamNameTable.aliases);
                        if(itemName != null) {
                            ClientInfoBuilder itemBuilder = (ClientInfoBuilder) item.asBuilder();
                            if(itemBuilder.copyOnWrite) {
                                itemBuilder.copyMessage();
                                itemBuilder.copyOnWrite = false;
                            }

                            ClientInfoMessage.setName((ClientInfoMessage) itemBuilder.message, itemName);
                            ClientInfoMessage renamed = (ClientInfoMessage) itemBuilder.build();
                            if(copy.copyOnWrite) {
                                copy.copyMessage();
                                copy.copyOnWrite = false;
                            }

                            BatchRequest.setItem((BatchRequest) copy.message, k, renamed);
                            changed = true;
                        }
                    }

                    if(changed) {
                        if(listBuilder.copyOnWrite) {
                            listBuilder.copyMessage();
                            listBuilder.copyOnWrite = false;
                        }

                        EventList.setEntry((EventList) listBuilder.message, j, (BatchRequest) copy.build());
                        // Replaces list slot i after every change, so the slot always holds the
                        // latest build with all edits made so far.
                        list.set(i, (EventList) listBuilder.build());
                    }
                }
            }

            if(((EventList) listBuilder.message).getTagCount() != 0) {
                for(int j = 0; j < ((EventList) listBuilder.message).getTagCount(); ++j) {
                    ConfigMessage tag = ((EventList) listBuilder.message).getTag(j);
                    // A null result means no alias was found and the tag is left as it is.
                    String tagAppId = AndroidFeatures.resolve(tag.getAppId(), StringTables.names, StringTables.aliases);
                    if(tagAppId != null) {
                        ConfigMessageBuilder tagBuilder = (ConfigMessageBuilder) tag.asBuilder();
                        if(tagBuilder.copyOnWrite) {
                            tagBuilder.copyMessage();
                            tagBuilder.copyOnWrite = false;
                        }

                        ConfigMessage.setAppId((ConfigMessage) tagBuilder.message, tagAppId);
                        if(listBuilder.copyOnWrite) {
                            listBuilder.copyMessage();
                            listBuilder.copyOnWrite = false;
                        }

                        EventList.setTag((EventList) listBuilder.message, j, (ConfigMessage) tagBuilder.build());
                        list.set(i, (EventList) listBuilder.build());
                    }
                }
            }
        }

        store.checkNotStarted();
        store.checkNotStarted();
        com.google.android.gms.common.internal.a_2.e(appId);
        SQLiteDatabase database = store.getWritableDb();
        // Everything up to setTransactionSuccessful commits as one unit: the wipe of both tables
        // for appId, the per-version inserts and the prune. If an exception escapes first,
        // endTransaction rolls it all back and the previously stored rows stay.
        database.beginTransaction();
        try {
            store.checkNotStarted();
            store.checkNotStarted();
            com.google.android.gms.common.internal.a_2.e(appId);
            SQLiteDatabase db = store.getWritableDb();
            // Removes every stored row for appId before reinserting. Versions that are skipped
            // below are therefore gone after this call rather than left as they were.
            db.delete(tagTable, appIdSelection, new String[]{appId});
            db.delete(entryTable, appIdSelection, new String[]{appId});
            Iterator iterator = list.iterator();
            eventLists:
            while(iterator.hasNext()) {
                EventList eventList = (EventList) iterator.next();
                store.checkNotStarted();
                store.checkNotStarted();
                com.google.android.gms.common.internal.a_2.e(appId);
                Objects.requireNonNull(eventList, nullMessage);
                // An event list without a timestamp is skipped whole. Its null version code also
                // disables pruning further down.
                if(!eventList.hasTimestamp()) {
                    store.appContext.getLogs().info.log(StringDecoder.decode("ScKit-1d97becf492252f896119ec89cd2f0bd598aaef40d57ef8aaae586db4bb05785",
                            "ScKit-4508ed5897ef95ae"),
                            com.google.android.gms.measurement.internal.b_2.s(appId));
                    continue;
                }

                int versionCode = eventList.getVersionCode();
                // A single entry without an index, or a single tag without the enabled field,
                // skips the whole event list before anything is inserted. Nothing is ever
                // half-written at this stage.
                for(BatchRequest entry : eventList.getItemsList()) {
                    if(!entry.hasIndex()) {
                        store.appContext.getLogs().info.log(StringDecoder.decode("ScKit-c0085926d1a5f2f1d1c30d4f3bd1076f31989bcb6e4a4e8532ff1eb17229d5cd6426192586079db5b2323dde45f44a93a087bb9dd1af66996cb1c9df3ddbb8b8fdcbf9db701d6736aa131b6a96ac13c7",
                                "ScKit-a8d72249e0ab536d"),
                                com.google.android.gms.measurement.internal.b_2.s(appId), versionCode);
                        continue eventLists;
                    }
                }

                for(ConfigMessage tag : eventList.getTagsList()) {
                    if(!tag.hasVersionCode()) {
                        store.appContext.getLogs().info.log(StringDecoder.decode("ScKit-e404033e7d7b0bf49cbc01a33de87786eed29ee677a5dec26bad51a435ecd07b0c78925529b8aa7087a84dba0385f93d3ae6d7d3f17219be0f76ce8887d41bcceb6ad3808cfafd97e1a750b976f08fc2",
                                "ScKit-a8d72249e0ab536d"),
                                com.google.android.gms.measurement.internal.b_2.s(appId), versionCode);
                        continue eventLists;
                    }
                }

                String dataColumn = StringDecoder.decode("ScKit-7373e8aaa36eaeadd231ce77ed32ff15",
                        "ScKit-7fba0c6c955ef614");
                String flagColumn = StringDecoder.decode("ScKit-b6785fe64a54c68ab11892ffc03dfaea",
                        "ScKit-7fba0c6c955ef614");
                String indexColumn = StringDecoder.decode("ScKit-7ad83870d4d409651b5764c4d1d02f6b",
                        "ScKit-7fba0c6c955ef614");
                String versionColumn = StringDecoder.decode("ScKit-8cf1c23e498ad7918368d01c352dab38",
                        "ScKit-72a426b457921e25");
                String appIdColumn = StringDecoder.decode("ScKit-04823e4bbf363ce52092d2f18d82957f",
                        "ScKit-72a426b457921e25");
                // Any break out of this block falls through to the cleanup below. That cleanup
                // deletes every row already written for this appId and version, so each version is
                // stored either completely or not at all.
                inserts:
                {
                    for(BatchRequest entry : eventList.getItemsList()) {
                        store.checkNotStarted();
                        store.checkNotStarted();
                        com.google.android.gms.common.internal.a_2.e(appId);
                        Objects.requireNonNull(entry, nullMessage);
                        // An empty label aborts the remaining entries and all tags of this version
                        // and triggers the cleanup. It does not just skip this one entry.
                        if(TextUtils.isEmpty(entry.getLabel())) {
                            store.appContext.getLogs().info.log(StringDecoder.decode("ScKit-5f33b66072ce8c2b3a92e489ae9659fd0f72fb4ee77fe71559608de835ae8d4b39da3c4928a04b5043516054c4c0bd1fd4fc194b04b665ee717077a5d13d512be79834f90970b55f27756116051755bdbdae14417d7ce23c26c9dbc199d4adb4",
                                    "ScKit-72a426b457921e25"),
                                    com.google.android.gms.measurement.internal.b_2.s(appId), versionCode,
                                    String.valueOf(entry.hasIndex() ? Integer.valueOf(entry.getIndex()) : null));
                            break inserts;
                        }

                        byte[] entryBytes = entry.toByteArray();
                        ContentValues values = new ContentValues();
                        values.put(appIdColumn, appId);
                        values.put(versionColumn, Integer.valueOf(versionCode));
                        values.put(indexColumn, entry.hasIndex() ? Integer.valueOf(entry.getIndex()) : null);
                        values.put(StringDecoder.decode("ScKit-643d4cef7c8ea048cfa2ec0cbac1486f",
                                "ScKit-8bd276a11f996cab"), entry.getLabel());
                        values.put(flagColumn, entry.hasFlag6() ? Boolean.valueOf(entry.isFlag6()) : null);
                        values.put(dataColumn, entryBytes);
                        try {
                            // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row with
                            // the same key overwrites the older one. A -1 result is only logged
                            // here and the loop goes on, while an SQLiteException stops the
                            // version.
                            if(store.getWritableDb().insertWithOnConflict(entryTable, null, values, 5) == -1L) {
                                store.appContext.getLogs().warn.log(StringDecoder.decode("ScKit-da1edc5e29705324d165809ffd86f7c9b61fde419e04e5df1e57e173b4075bb73b9dd1329ad2207646c67882a82da1d0",
                                        "ScKit-5e02d2de3957bf39"),
                                        com.google.android.gms.measurement.internal.b_2.s(appId));
                            }
                        }
                        catch(SQLiteException e) {
                            store.appContext.getLogs().warn.log(StringDecoder.decode("ScKit-3af0d7256a588c4a597a603ec1df12986bf07a1c77e1feea8e9847b7bafe9ecd9fd525a29a9f3d2a7f91fa6d5fb28d84",
                                    "ScKit-5e02d2de3957bf39"),
                                    com.google.android.gms.measurement.internal.b_2.s(appId), e);
                            break inserts;
                        }
                    }

                    for(ConfigMessage tag : eventList.getTagsList()) {
                        store.checkNotStarted();
                        store.checkNotStarted();
                        com.google.android.gms.common.internal.a_2.e(appId);
                        Objects.requireNonNull(tag, nullMessage);
                        if(TextUtils.isEmpty(tag.getAppId())) {
                            store.appContext.getLogs().info.log(StringDecoder.decode("ScKit-8a4ea49d54d28aef9ea5b4f208dd9bbac45b50267b3d92b7b3e3c8139ebbb2364e5249f4bafcfdf97ca6be86ea82a97158b7e4f05652bf5496efce85eb6fec2e17577722e171c2b478677775521c4090ef08eebfcf68abf5958dcc955c61d8e0",
                                    "ScKit-d040f5cd38560458"),
                                    com.google.android.gms.measurement.internal.b_2.s(appId), versionCode,
                                    String.valueOf(tag.hasVersionCode() ? Integer.valueOf(tag.getVersionCode()) : null));
                            break inserts;
                        }

                        byte[] tagBytes = tag.toByteArray();
                        ContentValues values = new ContentValues();
                        values.put(appIdColumn, appId);
                        values.put(versionColumn, Integer.valueOf(versionCode));
                        values.put(indexColumn, tag.hasVersionCode() ? Integer.valueOf(tag.getVersionCode()) : null);
                        values.put(StringDecoder.decode("ScKit-671a7b25bcdec7c8f3c74dfc744911d7",
                                "ScKit-3eb1a35ae3cd1338"), tag.getAppId());
                        // The filter's last flag (presence bit 0x20, read as hasTimestamp) is stored only when set.
                        values.put(flagColumn, tag.hasTimestamp() ? Boolean.valueOf(tag.isPersonalizedEnabled()) : null);
                        values.put(dataColumn, tagBytes);
                        try {
                            // Unlike the entry insert, a -1 result for a tag stops the version and
                            // triggers the cleanup.
                            if(store.getWritableDb().insertWithOnConflict(tagTable, null, values, 5) == -1L) {
                                store.appContext.getLogs().warn.log(StringDecoder.decode("ScKit-463e12f8eb7a70d17ce8e414f5d71f7c0cda3da388622f1845570e1aed76b30c289c22f81e113287f7f54223e49568c38ad093ccc303c09caa28f4d2127400b9",
                                        "ScKit-66beae5d8fa92128"),
                                        com.google.android.gms.measurement.internal.b_2.s(appId));
                                break inserts;
                            }
                        }
                        catch(SQLiteException e) {
                            store.appContext.getLogs().warn.log(StringDecoder.decode("ScKit-8ffe0ef0dfce0db0e7b02d199dced030d8c3dc2144d945acfc96d61f11b348d28cfd34c63b776c95fcc6c150bd477c26",
                                    "ScKit-66beae5d8fa92128"),
                                    com.google.android.gms.measurement.internal.b_2.s(appId), e);
                            break inserts;
                        }
                    }

                    // Reached only when every entry and tag of this version was inserted; skips
                    // the cleanup.
                    continue;
                }

                // Storing an entry failed: drop the rows already written for this version.
                store.checkNotStarted();
                store.checkNotStarted();
                com.google.android.gms.common.internal.a_2.e(appId);
                SQLiteDatabase cleanupDb = store.getWritableDb();
                cleanupDb.delete(tagTable, versionSelection, new String[]{appId, String.valueOf(versionCode)});
                cleanupDb.delete(entryTable, versionSelection, new String[]{appId, String.valueOf(versionCode)});
            }

            // Collects one version code per event list, including the skipped ones, in list order.
            // Lists without a timestamp contribute null.
            ArrayList<Integer> versionCodes = new ArrayList<>();
            Iterator versionIterator = list.iterator();
            while(versionIterator.hasNext()) {
                EventList eventList = (EventList) versionIterator.next();
                versionCodes.add(eventList.hasTimestamp() ? Integer.valueOf(eventList.getVersionCode()) : null);
            }

            com.google.android.gms.common.internal.a_2.e(appId);
            store.checkNotStarted();
            store.checkNotStarted();
            SQLiteDatabase pruneDb = store.getWritableDb();
            // Trims the stored rows once their count exceeds the configured limit.
            prune:
            {
                long count;
                try {
                    count = store.queryLong(StringDecoder.decode("ScKit-d8ec831767899cbd428d5430f8c7e34aef8d4c11243e17b366352525bdc7100c99896378f1959789f13a853aec6d8d99110715a2c397250eea08123e9cc15430",
                            "ScKit-2b3ed8a6cbc25833"), new String[]{appId});
                }
                catch(SQLiteException e) {
                    store.appContext.getLogs().warn.log(StringDecoder.decode("ScKit-79ea2027b59e7170d08c9eaeb892bdcbb80cd0e03c4634df5780574385abd3672de120dd92462a5b629f16ac982cfd8e",
                            "ScKit-df0871771874cfac"),
                            com.google.android.gms.measurement.internal.b_2.s(appId), e);
                    break prune;
                }

                // Clamps the configured limit to the range 0 to 2000. For example, 5000 becomes
                // 2000 and -3 becomes 0, so a negative setting prunes down to nothing.
                int max = Math.max(0, Math.min(2000, store.appContext.config.getInt(appId, SettingRegistry.maxAttachmentCount)));
                // At or under the limit nothing is deleted. A failed count query also leaves the
                // rows untouched.
                if(count <= max) {
                    break prune;
                }

                ArrayList<String> kept = new ArrayList<>();
                for(int i = 0; i < versionCodes.size(); ++i) {
                    Integer code = versionCodes.get(i);
                    // One event list without a timestamp abandons pruning entirely, because its
                    // version cannot be named in the clause.
                    if(code == null) {
                        break prune;
                    }
                    kept.add(Integer.toString(code.intValue()));
                }

                String joined = TextUtils.join(StringDecoder.decode("ScKit-b6ed0607fd6e7896bb0dead393e78080",
                        "ScKit-8cf248c1b84fb816"), kept);
                // Only a capacity hint for the builder. If it is too small the builder grows, so
                // the exact figure does not affect the result.
                int length = String.valueOf(joined).length() + 2;
                String clause = new StringBuilder(length)
                        .append(StringDecoder.decode("ScKit-a0ad06b646576869a0049d269ca43647",
                        "ScKit-d7593e5fec562aeb")).append(joined)
                        .append(StringDecoder.decode("ScKit-40bca088c7d7b234424ee9d25055f34c",
                        "ScKit-d7593e5fec562aeb")).toString();
                String table = StringDecoder.decode("ScKit-bdf31371292c5d9cce7ab045f900c5b3bf5e71ebdb4207932336a09a79e75f52",
                        "ScKit-d7593e5fec562aeb");
                // Capacity hint only; the clause length plus a margin for the surrounding text.
                int capacity = clause.length() + 140;
                StringBuilder where = new StringBuilder(capacity)
                        .append(StringDecoder.decode("ScKit-59b9b1a2cb6bb8ff79b98f711e08621701c84b47eb34949ed04265a8fd9d57ff9f5f25f97e5390dffaa6611015fabf2f88ff7789d4217eface011d2dfefe1ddbf809cce24462ac60d8a06a927ac9febc1382d57be127bde298bd24732d80424337b3f7309ebf09f52182cf70a9477f63",
                        "ScKit-81ee128069c102ce")).append(clause)
                        .append(StringDecoder.decode("ScKit-a80df30f36b194332c91ea9e615b92660fbc0d5ebe5f7d4a0251d8d8e61077dd62c4c3b5816c2871f5ba5e85254e8e62",
                        "ScKit-81ee128069c102ce"));
                // Binds appId and the clamped limit as the two selection arguments, in that order.
                pruneDb.delete(table, where.toString(), new String[]{appId, Integer.toString(max)});
            }

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        // Re-serializes the sanitized builder for storage. If sanitizing or serializing throws,
        // the catch only logs, and bytes keeps the caller's raw input, so the unsanitized data is
        // what gets stored.
        try {
            if(builder.copyOnWrite) {
                builder.copyMessage();
                builder.copyOnWrite = false;
            }

            RequestMessage.clearTags((RequestMessage) builder.message);
            bytes = builder.build().toByteArray();
        }
        catch(RuntimeException e) {
            Logger2 info = appContext.getLogs().info;
            Object safeId = com.google.android.gms.measurement.internal.b_2.s(appId);
            info.log(StringDecoder.decode("ScKit-5d7c300660a70446666284721c25fc81f1d6b1f02358887998b94da1da7c4a902f0c868664a728c3c036f42b297398c26b36cda5c41fcaba3bced687292ca92ea6b4b511fd9e45117688331e5900ac1d",
                    "ScKit-85e690176309c499"), safeId, e);
        }

        FlagSupplier.INSTANCE.get().get();
        // The origin is persisted only when the sslEnabled setting is on; otherwise null is stored
        // in its place. loadConfig applies the same rule when reading it back.
        if(appContext.config.getBoolean(null, SettingRegistry.sslEnabled)) {
            EventStore recordStore = this.manager.database;
            AppMetadataManager.checkReady(recordStore);
            recordStore.upsertRecord(appId, bytes, origin);
        }
        else {
            EventStore recordStore = this.manager.database;
            AppMetadataManager.checkReady(recordStore);
            recordStore.upsertRecord(appId, bytes, null);
        }

        // Replaces the cache entry put earlier in this method with the sanitized message. Readers
        // that ran in between saw the unsanitized one.
        this.configs.put(appId, builder.build());
        return true;
    }



    /**
     * Never returns null. Null input, a decode failure or any runtime error all produce the
     * default instance, and failures are logged with the appId.
     */
    public final RequestMessage parseConfig(String appId, byte[] data) {
        String failureMessage = StringDecoder.decode("ScKit-72d1e34216a3fe1fafc7b84c50987857b66a3d3b5cc2075d5b5f7d98560510251145a366cde6b8346bdf00a9fb58edc6",
                "ScKit-1b7e4f026cb0e0ef");
        if(data == null) {
            return RequestMessage.getDefaultInstance();
        }

        try {
            if(false) {
                throw (DecodeException) null;
            }
            RequestMessage message = BundleConverter.mergeFrom(RequestMessage.newBuilder(), data).build();
            appContext.getLogs().verbose.log(StringDecoder.decode("ScKit-e372399f236c6ae73f178a05ebfcb866985823c0a1a27cc9c3ccd8a21e0ec59268d4fa647a12dbf7f410bf0f9385b292",
                    "ScKit-1b7e4f026cb0e0ef"), message.hasDuration() ? Long.valueOf(message.getDuration()) : null, message.hasName() ? message.getName() : null);
            return message;
        }
        catch(DecodeException e) {
            appContext.getLogs().info.log(failureMessage, com.google.android.gms.measurement.internal.b_2.s(appId), e);
            return RequestMessage.getDefaultInstance();
        }
        catch(RuntimeException e) {
            appContext.getLogs().info.log(failureMessage, com.google.android.gms.measurement.internal.b_2.s(appId), e);
        }

        return RequestMessage.getDefaultInstance();
    }

    /**
     * Rebuilds the enabled, active and priority maps for appId and replaces the previous maps
     * wholesale. Entries with an empty key are logged and left out of all three maps.
     */
    public final void cacheConfigValues(String appId, ConfigResult builder) {
        LruMap enabledFlags = new LruMap<>();
        LruMap activeFlags = new LruMap<>();
        LruMap priorities = new LruMap<>();
        for (int i = 0; i < builder.message.getEntryCount(); ++i) {
            SettingsMessageBuilder entry = builder.message.getEntry(i).asBuilder();
            if (TextUtils.isEmpty(entry.getKey())) {
                appContext.getLogs().info.log(StringDecoder.decode("ScKit-e464b48e9704f92bde7fce7bad343df43a4538a4eba83c4c7191caebcc2b9d2a5074b321877b8be9efc847d8da56e8ca",
                        "ScKit-1b7e4f026cb0e0ef"));
            } else {
                String id = entry.getKey();
                // When a mapped name exists, it is written into the message at index i. The
                // enabled map is still keyed by the key read before the rename.
                String mapped = NameMapper.map(entry.getKey());
                if (!TextUtils.isEmpty(mapped)) {
                    if (entry.copyOnWrite) {
                        entry.copyMessage();
                        entry.copyOnWrite = false;
                    }
                    SettingsMessage.setName(entry.message, mapped);
                    if (builder.copyOnWrite) {
                        builder.copyMessage();
                        builder.copyOnWrite = false;
                    }
                    RequestMessage.setEntry(builder.message, i, entry.build());
                }
                SdkFlags sdkFlags = SdkFlags.INSTANCE;
                sdkFlags.get().get();
                Config config = appContext.config;
                LazyFlag<Boolean> analyticsEnabled = SettingRegistry.analyticsEnabled;
                // With analyticsEnabled off, every value is recorded, including false. With it on,
                // only explicit true values are stored, and lookups treat a missing key as false.
                if (!config.getBoolean(null, analyticsEnabled)) {
                    enabledFlags.put(id, entry.message.getEnabled());
                } else if (entry.message.hasEnabled() && entry.message.getEnabled()) {
                    enabledFlags.put(id, Boolean.TRUE);
                }

                sdkFlags.get().get();
                if (!appContext.config.getBoolean(null, analyticsEnabled)) {
                    activeFlags.put(entry.getKey(), entry.message.getActive());
                } else if (entry.message.hasActive() && entry.message.getActive()) {
                    activeFlags.put(entry.getKey(), Boolean.TRUE);
                }

                if (entry.message.hasPriority()) {
                    // Accepts priorities from 2 to 65535 inclusive. A value of 1 or 70000, for
                    // example, is logged and dropped, and getInt then falls back to 1.
                    if (entry.getPriority() >= 2 && entry.getPriority() <= 65535) {
                        priorities.put(entry.getKey(), entry.getPriority());
                    } else {
                        Logger2 info = appContext.getLogs().info;
                        String key = entry.getKey();
                        Integer priority = entry.getPriority();
                        info.log(StringDecoder.decode("ScKit-68a90228b04ff1150a79fd07a87e76d42cbc7f9eda0858288db2365497959ed8abc0566125fd251447fe5883079e476f",
                                "ScKit-0401d825c22e88ba"), key, priority);
                    }
                }
            }
        }

        ((Map) this.booleanFlags).put(appId, enabledFlags);
        ((Map) this.flagOverrides).put(appId, activeFlags);
        ((Map) this.integerValues).put(appId, priorities);
    }


    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final void loadConfig(String appId) {
        this.checkNotStarted();
        this.checkNotStarted();
        com.google.android.gms.common.internal.a_2.e(appId);
        // Only a non-null cached config ends the lookup. An appId with no stored row is cached as
        // null and so is queried again on every call.
        if(this.configs.get(appId) != null) {
            return;
        }

        EventStore store = this.manager.database;
        AppMetadataManager.checkReady(store);
        com.google.android.gms.common.internal.a_2.e(appId);
        store.checkNotStarted();
        store.checkNotStarted();
        Cursor cursor = null;
        Pair pair;
        try {
            SQLiteDatabase sqLiteDatabase = store.getWritableDb();
            String[] columns = new String[]{StringDecoder.decode("ScKit-1622a18f065098cc08c80781dd39a8a3",
                    "ScKit-0401d825c22e88ba"),
                    StringDecoder.decode("ScKit-dc84d4da6a19c0dd12a582ac4d8e9d27a6340f76202eba8be6e9f034c802743f",
                    "ScKit-0401d825c22e88ba")};
            String[] selectionArgs = new String[]{appId};
            cursor = sqLiteDatabase.query(StringDecoder.decode("ScKit-30f3464df882a5d71f5fe93309d47872",
                    "ScKit-e1fcb3e12ec5ff2f"), columns,
                    StringDecoder.decode("ScKit-21ec65ff9d40334512c49bdda17e7a8f",
                    "ScKit-e1fcb3e12ec5ff2f"), selectionArgs, null, null, null);
            if(cursor.moveToFirst()) {
                byte[] blob = cursor.getBlob(0);
                String value = cursor.getString(1);
                // More than one row for the appId is only warned about; the first row wins.
                if(cursor.moveToNext()) {
                    store.appContext.getLogs().warn.log(StringDecoder.decode("ScKit-343e8f67da722d21c3cb1decfe9c87036b5bf7185a6477da0e3750f06bd5295ec8ba12203af8d856af5b7aa23689d86ad400022657b2668924e320cbf276d4f9",
                            "ScKit-e1fcb3e12ec5ff2f"),
                            com.google.android.gms.measurement.internal.b_2.s(appId));
                }

                // A row whose blob is null counts as no config at all.
                if(blob == null) {
                    pair = null;
                }
                else {
                    pair = new Pair<>(blob, value);
                }
            }
            else {
                pair = null;
            }
        }
        catch(SQLiteException e) {
            store.appContext.getLogs().warn.log(StringDecoder.decode("ScKit-18841d9769262667cf60eeff3d1902c65377d938b67d35ff6e77eea77bf7408ffcbced1bb71ebea3aaff3958acbe2c2e",
                    "ScKit-e1fcb3e12ec5ff2f"),
                    com.google.android.gms.measurement.internal.b_2.s(appId), e);
            pair = null;
        }
        finally {
            if(cursor != null) {
                cursor.close();
            }
        }

        // A null entry is written into every per-app cache, so stale values from an earlier config
        // cannot leak through.
        if(pair == null) {
            this.configValues.put(appId, null);
            this.booleanFlags.put(appId, null);
            this.flagOverrides.put(appId, null);
            this.configs.put(appId, null);
            this.originValues.put(appId, null);
            this.integerValues.put(appId, null);
            return;
        }

        // Same caching steps as storeConfig, except that nothing is written back to the store.
        ConfigResult builder = this.parseConfig(appId, (byte[]) pair.first).asBuilder();
        this.cacheConfigValues(appId, builder);
        this.configValues.put(appId, entriesToMap(builder.build()));
        this.configs.put(appId, builder.build());
        FeatureFlags.init();
        if(appContext.config.getBoolean(null, SettingRegistry.preloadEnabled)) {
            this.registerListeners(appId, builder.build());
        }

        FlagSupplier.INSTANCE.get().get();
        if(appContext.config.getBoolean(null, SettingRegistry.sslEnabled)) {
            this.originValues.put(appId, (String) pair.second);
            return;
        }

        this.originValues.put(appId, null);

    }

    /**
     * Rebuilds the listener registry for appId from the first entry only. A message with no
     * options removes any registry held for appId.
     */
    public final void registerListeners(String appId, RequestMessage message) {
        if(message.getOptionCount() != 0) {
            Logger2 verbose = appContext.getLogs().verbose;
            Integer count = message.getOptionCount();
            verbose.log(StringDecoder.decode("ScKit-fe50d3513087fae0bce593eef4fabb6954d9badc35d54bb7e6f914c1574be48b",
                    "ScKit-e1fcb3e12ec5ff2f"), count);
            ProtoMessage2 entry = (ProtoMessage2) message.getOptionsList().get(0);
            try {
                ListenerRegistry registry = new ListenerRegistry();
                String firstKey = StringDecoder.decode("ScKit-9d0174cf98ef5fa6447127a8667e127be268db58ced54a6150e82992e128271b",
                        "ScKit-13c2bd261c775c3c");
                // The three functions are registered before registry.load, so the loaded entry can
                // refer to them.
                ServiceCallable first = new ServiceCallable(this, appId, 0);
                ((Map) registry.scope.functions.entries).put(firstKey, first);
                ServiceCallable second = new ServiceCallable(this, appId, 1);
                String secondKey = StringDecoder.decode("ScKit-608f2d28df79ff91649f35e67744421345c1e8309034b0844740e7dfbdc48d03",
                        "ScKit-13c2bd261c775c3c");
                ((Map) registry.scope.functions.entries).put(secondKey, second);
                DeviceSnapshotTask snapshotTask = new DeviceSnapshotTask(this);
                String snapshotKey = StringDecoder.decode("ScKit-393eda4a090f97264ae7c0a6146cd126",
                        "ScKit-13c2bd261c775c3c");
                ((Map) registry.scope.functions.entries).put(snapshotKey, snapshotTask);
                registry.load(entry);
                this.listeners.put(appId, registry);
                appContext.getLogs().verbose.log(StringDecoder.decode("ScKit-8eb305dbf30d0d45506b844bbfbbf2594e91a7fbf1e5d57b53f21663341d259715a1dea7afb04ce303956ed775ae86f5",
                        "ScKit-13c2bd261c775c3c"), appId, entry.getSettings().getVersionCode());
                for (TokenEntry item : entry.getSettings().getItemsList()) {
                    appContext.getLogs().verbose.log(StringDecoder.decode("ScKit-b11278111cc71795c71ba82968466e20adc419343719d2594d86686909303025",
                            "ScKit-13c2bd261c775c3c"), item.getToken());
                }
                return;
            }
            catch(ParseException2 e) {
                appContext.getLogs().warn.log(StringDecoder.decode("ScKit-8d270c21caabc00d2a05d16d733a3826db6c1a6d923500c3991243f1385708afefc9418bfad43767988d9fb4ccedd4ad",
                        "ScKit-13c2bd261c775c3c"), appId);
                return;
            }
        }

        this.listeners.remove(appId);
    }
}
