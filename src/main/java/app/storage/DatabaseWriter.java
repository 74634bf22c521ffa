package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.SparseBooleanArray;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.u0_2;

import app.ads2.AdSettings;
import app.ads2.AdRequestBuilder;
import app.ads2.AdMetadata;
import app.ads2.AdServiceProxy2;
import app.ads2.ConfigCallback;
import app.ads2.ConfigRegistry;
import app.ads2.ConfigBuilder;
import app.ads2.DatabaseHandle;
import app.ads2.ErrorMapper;
import app.ads2.FeatureConfig;
import app.ads2.Flag;
import app.ads2.FlagBits;
import app.ads2.KeyFormatBuilder;
import app.ads2.KeyFormatMessage;
import app.ads2.KeyParamsProto;
import app.ads2.KeyValueStore;
import app.ads2.LazyFutureList;
import app.ads2.ImmutableCollection;
import app.ads2.MessageBuilder3;
import app.ads2.ParamsBuilder;
import app.ads2.ScanRequestBuilder;
import app.ads2.RemoteLoadException;
import app.ads2.ScanRequest;
import app.ads2.ScanRequest2;
import app.ads2.SettingsMessage2;
import app.ads2.SignatureProvider;
import app.ads2.SystemClock2;
import app.ads2.ValueList;
import app.ads2.VersionInfo;
import app.ads2.AdsContext;
import app.ads2.AdsInitializer2;
import app.ads2.CharsetHolder;
import app.binder.LocalWrapper;
import app.binder.RemoteService;
import app.ads2.CrashReporter;
import app.ads.bridge.AppContext;
import app.core.DefaultHandle;
import app.task.LogSink;
import app.task.SafeLogger;
import app.ads2.Callback2;
import app.ads2.DatabaseAction;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseWriter implements Callback2, DatabaseAction {
    public Object target;
    public boolean completed;

    public DatabaseWriter(SystemClock2 target) {
        this.target = target;
    }

    @Override
    public Object execute(Object o) {
        AdRequestBuilder requestBuilder = (AdRequestBuilder) this.target;
        boolean completed = this.completed;
        SQLiteDatabase database = (SQLiteDatabase) o;
        Objects.requireNonNull(requestBuilder);
        // The completed flag set at construction chooses the path. If it is true, the whole
        // database file is deleted and no rows are reported or reset. If it is false, rows are
        // reported and then the tables below are cleared.
        if (completed) {
            ((Context) requestBuilder.valuesHolder)
                    .deleteDatabase(StringDecoder.StringDecryptor("ScKit-f092fe70f65ee75f554af6cad4c779095ee02158857d95de3d16e9aa54d8c217",
                    "ScKit-ef8aba831775727b"));
        } else {
            // The flag chooses the output format. When it is on, each record goes to AdMetadata as
            // a key/value store. When it is off, everything goes into one ScanRequest and a
            // KeyParamsProto under the SignatureProvider.
            Flag<Boolean> flag = FeatureConfig.REPORT_KEY_VALUES;
            boolean booleanValue = ConfigRegistry.INSTANCE.flagReader.read(flag).booleanValue();
            if (booleanValue) {
                KeyValueStore store = KeyValueStore.create(StringDecoder.StringDecryptor("ScKit-0b6ada529aa21fc05059a18bec67cc8d",
                        "ScKit-ef8aba831775727b"));
                String key0 = StringDecoder.StringDecryptor("ScKit-43a6ab660fc53f05312147402380e7a4",
                        "ScKit-ef8aba831775727b");
                String value0 = String.valueOf(u0_2.j(database, 0));
                store.entries.put(key0, value0);
                String key1 = StringDecoder.StringDecryptor("ScKit-5e98069dfaf181a9438011a8151e9293",
                        "ScKit-ef8aba831775727b");
                String value1 = String.valueOf(u0_2.j(database, 1));
                store.entries.put(key1, value1);
                String key2 = StringDecoder.StringDecryptor("ScKit-4ea3cc9f918a88602ddc3d886fe99f26",
                        "ScKit-15f4e648a9afc92c");
                String value2 = String.valueOf(AppContext.INSTANCE.clock.now());
                store.entries.put(key2, value2);
                String key3 = StringDecoder.StringDecryptor("ScKit-93a1a1c6de131ebff1010412bcb3067a6807205ca2b05920dc46a6c1c3632998",
                        "ScKit-15f4e648a9afc92c");
                String value3 = String.valueOf(u0_2.n(database));
                store.entries.put(key3, value3);
                // Under a restricted signal setting the request id is replaced by an empty string,
                // so the key is still written but carries no id.
                String value4 = ((LogSink) requestBuilder.signalSettings).isRestricted() ? "" : (String) requestBuilder.requestId;
                String key4 = StringDecoder.StringDecryptor("ScKit-c0b37eb9d8b02907ec628b7b079e92dd",
                        "ScKit-15f4e648a9afc92c");
                store.entries.put(key4, value4);
                ((AdMetadata) requestBuilder.appSettings).record(store);
                // The settings list is read from the database before the delete and update at the
                // end of this method. Moving that cleanup earlier would report an empty or reset
                // list.
                ArrayList<AdSettings> list = u0_2.g(database);
                AdRequestBuilder.updateLastSyncTime(database, list);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    AdSettings adSettings = list.get(i);
                    KeyValueStore store1 = KeyValueStore.create(StringDecoder.StringDecryptor("ScKit-e56c8980af8ca9a4720fd2c6fed77b3a",
                            "ScKit-15f4e648a9afc92c"));
                    String adUnitValue = ((LogSink) requestBuilder.signalSettings).isRestricted() ? "" : (String) requestBuilder.requestId;
                    String adUnitKey = StringDecoder.StringDecryptor("ScKit-c0b37eb9d8b02907ec628b7b079e92dd",
                            "ScKit-15f4e648a9afc92c");
                    store1.entries.put(adUnitKey, adUnitValue);
                    app.ads2.KeyFormatMessage keyFormat = adSettings.getDeviceInfo();
                    // getConnectionType() is shifted down by one before it is written, and a fixed
                    // fallback string is used when no connection type is set. The status, origin,
                    // mode, outcome, priority and network generation values get the same shift, so
                    // for example a stored 3 is written as "2".
                    String typeKey = keyFormat.hasFormat() ? String.valueOf(keyFormat.getFormat() - 1)
                            : StringDecoder.StringDecryptor("ScKit-ba27d04610d3957eeb09af90e691e666",
                            "ScKit-15f4e648a9afc92c");
                    List types = adSettings.getItemsList();
                    ErrorMapper nameMapper = (ErrorMapper<com.google.android.gms.internal.ads.i_2, String>) Enum::name;
                    String listKey = new ValueList<>(types, nameMapper).toString();
                    String countKey = StringDecoder.StringDecryptor("ScKit-cfb3b7101f4bfd26d8ac095a93960037",
                            "ScKit-0ab1738079420895");
                    String countValue = String.valueOf(adSettings.getCount());
                    store1.entries.put(countKey, countValue);
                    String key5 = StringDecoder.StringDecryptor("ScKit-8e4d1751794ed0b52a46ab3939e3a35d",
                            "ScKit-0ab1738079420895");
                    String value5 = String.valueOf(adSettings.getTypeCode() - 1);
                    store1.entries.put(key5, value5);
                    String key6 = StringDecoder.StringDecryptor("ScKit-5e9ff959e6fe0de274ae99dd4fa04d89",
                            "ScKit-0ab1738079420895");
                    String value6 = String.valueOf(adSettings.getFirstTimestamp());
                    store1.entries.put(key6, value6);
                    String key7 = StringDecoder.StringDecryptor("ScKit-333533860a21b6ece5a323c147acc931be71a9856ae28ed3bcc128187c9a61d6",
                            "ScKit-0ab1738079420895");
                    String value7 = String.valueOf(adSettings.getLastTimestamp());
                    store1.entries.put(key7, value7);
                    String key8 = StringDecoder.StringDecryptor("ScKit-74b01a8cd68cb6bf49c4a0af7f614ee3",
                            "ScKit-0ab1738079420895");
                    store1.entries.put(key8, listKey);
                    String key9 = StringDecoder.StringDecryptor("ScKit-67eb8a6291cfe8fcab8ec80a8cc301a5",
                            "ScKit-b8ddca7c95e88252");
                    store1.entries.put(key9, typeKey);
                    String key10 = StringDecoder.StringDecryptor("ScKit-dc207897002266f146d0199075b07c9b",
                            "ScKit-b8ddca7c95e88252");
                    String value10 = String.valueOf(adSettings.getPlatformCode() - 1);
                    store1.entries.put(key10, value10);
                    String key11 = StringDecoder.StringDecryptor("ScKit-3919940ea08c561416a07f1b15a2247a",
                            "ScKit-b8ddca7c95e88252");
                    String value11 = String.valueOf(adSettings.getSdkCode() - 1);
                    store1.entries.put(key11, value11);
                    String key12 = StringDecoder.StringDecryptor("ScKit-f5e6064665c59fdf8509f172c7587df6",
                            "ScKit-b8ddca7c95e88252");
                    String value12 = String.valueOf(adSettings.getAdCode() - 1);
                    store1.entries.put(key12, value12);
                    String key13 = StringDecoder.StringDecryptor("ScKit-5f6b75527793eaf105c34641271831d0",
                            "ScKit-b8ddca7c95e88252");
                    String value13 = String.valueOf(adSettings.getDurationMillis());
                    store1.entries.put(key13, value13);
                    String key14 = StringDecoder.StringDecryptor("ScKit-f29a8787a592e3d4bbbc393e7f1f7a44",
                            "ScKit-791af2df66c68ce8");
                    String value14 = String.valueOf(adSettings.getStatusCode() - 1);
                    store1.entries.put(key14, value14);
                    String key15 = StringDecoder.StringDecryptor("ScKit-dd655ae74c9a25e6397d6e96bfb389c7",
                            "ScKit-791af2df66c68ce8");
                    String value15 = String.valueOf(adSettings.getErrorCode().a);
                    store1.entries.put(key15, value15);
                    // The generation is added only when the key format has both fields and the
                    // connection type is exactly 2. Other records omit this key instead of writing
                    // a placeholder.
                    if (keyFormat.hasOutputPrefixType() && keyFormat.hasFormat() && keyFormat.getFormat() == 2) {
                        String key16 = StringDecoder.StringDecryptor("ScKit-ec1d78a194fb1f9da7986b1e58ebd38b26e4d1da80797bb8a9eb40dbe082cc05",
                                "ScKit-791af2df66c68ce8");
                        String value16 = String.valueOf(keyFormat.getOutputPrefixType() - 1);
                        store1.entries.put(key16, value16);
                    }
                    ((AdMetadata) requestBuilder.appSettings).record(store1);
                }
            } else {
                ArrayList<AdSettings> list = u0_2.g(database);
                ScanRequestBuilder scanBuilder = ScanRequest.newBuilder();
                String packageName = ((Context) requestBuilder.valuesHolder).getPackageName();
                // Each setter below writes straight into scanBuilder.instance, so it must be
                // preceded by this check. If isBuilt is set, copyOnWrite runs first and then the
                // flag is cleared, so a later setter on the same builder skips the copy. Keep the
                // check in front of any setter added here.
                if (scanBuilder.isBuilt) {
                    scanBuilder.copyOnWrite();
                    scanBuilder.isBuilt = false;
                }
                ScanRequest.setName((ScanRequest) scanBuilder.instance, packageName);
                String model = Build.MODEL;
                if (scanBuilder.isBuilt) {
                    scanBuilder.copyOnWrite();
                    scanBuilder.isBuilt = false;
                }
                ScanRequest.setLabel((ScanRequest) scanBuilder.instance, model);
                int width = u0_2.j(database, 0);
                if (scanBuilder.isBuilt) {
                    scanBuilder.copyOnWrite();
                    scanBuilder.isBuilt = false;
                }
                ScanRequest.setWidth((ScanRequest) scanBuilder.instance, width);
                if (scanBuilder.isBuilt) {
                    scanBuilder.copyOnWrite();
                    scanBuilder.isBuilt = false;
                }
                ScanRequest.addAllItems((ScanRequest) scanBuilder.instance, list);
                int height = u0_2.j(database, 1);
                if (scanBuilder.isBuilt) {
                    scanBuilder.copyOnWrite();
                    scanBuilder.isBuilt = false;
                }
                ScanRequest.setHeight((ScanRequest) scanBuilder.instance, height);
                long timestamp = AppContext.INSTANCE.clock.now();
                if (scanBuilder.isBuilt) {
                    scanBuilder.copyOnWrite();
                    scanBuilder.isBuilt = false;
                }
                ScanRequest.setTimestamp((ScanRequest) scanBuilder.instance, timestamp);
                long duration = u0_2.n(database);
                if (scanBuilder.isBuilt) {
                    scanBuilder.copyOnWrite();
                    scanBuilder.isBuilt = false;
                }
                ScanRequest.setDuration((ScanRequest) scanBuilder.instance, duration);
                ScanRequest scanRequest = (ScanRequest) scanBuilder.build();
                AdRequestBuilder.updateLastSyncTime(database, list);
                SignatureProvider signature = (SignatureProvider) requestBuilder.context;
                // The enabled check and the builder mutation happen under the provider's lock, so
                // a concurrent reader cannot see a half-updated builder. A NullPointerException is
                // reported and swallowed, and the method carries on to the key params step.
                synchronized (signature) {
                    if (signature.enabled) {
                        try {
                            app.ads2.ScanRequest2Builder builder = signature.builder;
                            if (builder.isBuilt) {
                                builder.copyOnWrite();
                                builder.isBuilt = false;
                            }
                            ScanRequest2.setConfig((ScanRequest2) builder.instance, scanRequest);
                        } catch (NullPointerException e) {
                            AdsInitializer2 errorConfig = AppContext.INSTANCE.errorLog;
                            String message = StringDecoder.StringDecryptor("ScKit-e589c29434e2cbb9321ed1097527d5cd856cb9f8e6c3058d4b0d46a50d57bd2d",
                                    "ScKit-0d9f8015f0af1b72");
                            CrashReporter.installHandlers(errorConfig.appContext, errorConfig.config).report(e, message);
                        }
                    }
                }
                ParamsBuilder paramsBuilder = KeyParamsProto.newBuilder();
                int versionCode = ((VersionInfo) requestBuilder.dispatcher).versionCode;
                if (paramsBuilder.isBuilt) {
                    paramsBuilder.copyOnWrite();
                    paramsBuilder.isBuilt = false;
                }
                KeyParamsProto.setVersion((KeyParamsProto) paramsBuilder.instance, versionCode);
                int clientVersion = ((VersionInfo) requestBuilder.dispatcher).clientVersion;
                if (paramsBuilder.isBuilt) {
                    paramsBuilder.copyOnWrite();
                    paramsBuilder.isBuilt = false;
                }
                KeyParamsProto.setHashType((KeyParamsProto) paramsBuilder.instance, clientVersion);
                // keySize is 2 unless the ad unit's enabled flag is true, in which case it is 0.
                int keySize = 2;
                if (true == ((VersionInfo) requestBuilder.dispatcher).flagE) {
                    keySize = 0;
                }
                if (paramsBuilder.isBuilt) {
                    paramsBuilder.copyOnWrite();
                    paramsBuilder.isBuilt = false;
                }
                KeyParamsProto.setKeySize((KeyParamsProto) paramsBuilder.instance, keySize);
                KeyParamsProto keyParams = (KeyParamsProto) paramsBuilder.build();
                SignatureProvider signature2 = (SignatureProvider) requestBuilder.context;
                synchronized (signature2) {
                    if (signature2.enabled) {
                        try {
                            DatabaseHandle handle = signature2.builder;
                            // The settings are copied to a builder, changed and written back with
                            // setSettings, so the handle holds a new settings message rather than
                            // an edited one.
                            ConfigBuilder configBuilder = handle.instance.getDeviceInfo().toBuilder();
                            if (configBuilder.isBuilt) {
                                configBuilder.copyOnWrite();
                                configBuilder.isBuilt = false;
                            }
                            SettingsMessage2.setSettings((SettingsMessage2) configBuilder.instance, keyParams);
                            handle.setSettings(configBuilder);
                        } catch (NullPointerException e) {
                            AdsInitializer2 errorConfig = AppContext.INSTANCE.errorLog;
                            String message = StringDecoder.StringDecryptor("ScKit-418c405866f0dbbe3b40a5fc6ec653fcbe9685e1da574c5957afbd389fb70f35",
                                    "ScKit-61f203f36413bc17");
                            CrashReporter.installHandlers(errorConfig.appContext, errorConfig.config).report(e, message);
                        }
                    }
                }
                ((SignatureProvider) requestBuilder.context).record(10004);
            }
            // This cleanup runs after either reporting path. One table is emptied, then two rows
            // of another table matched by the same where clause have one column reset to 0.
            database.delete(StringDecoder.StringDecryptor("ScKit-84d0939c9963472eacf5a8a46af9ba13c04f9d94e78828911128f81aa258133d",
                    "ScKit-61f203f36413bc17"), null, null);
            ContentValues values = new ContentValues();
            Integer integer = 0;
            values.put(StringDecoder.StringDecryptor("ScKit-63053cc907cb864362f5e7341c910669",
                    "ScKit-61f203f36413bc17"), integer);
            String[] whereArgs = {StringDecoder.StringDecryptor("ScKit-e52c0641819a52072697dfc94378d99e",
                    "ScKit-61f203f36413bc17")};
            database.update(StringDecoder.StringDecryptor("ScKit-ff1462f13ea3f0debf31c710919880844db55805053da81e77cb313ff35e8289",
                    "ScKit-a674de8decddd7b9"), values,
                    StringDecoder.StringDecryptor("ScKit-40c00e34cdf619624add199a2a2fb59c00b651a611f3abe98d80ba900357b609",
                    "ScKit-a674de8decddd7b9"), whereArgs);
            ContentValues otherValues = new ContentValues();
            otherValues.put(StringDecoder.StringDecryptor("ScKit-a98df9ca18334fab7db05d2388372a38",
                    "ScKit-a674de8decddd7b9"), integer);
            String[] otherWhereArgs = {StringDecoder.StringDecryptor("ScKit-baf6711ebfb74fc7a617f91acbb1043b",
                    "ScKit-a674de8decddd7b9")};
            database.update(StringDecoder.StringDecryptor("ScKit-ff1462f13ea3f0debf31c710919880844db55805053da81e77cb313ff35e8289",
                    "ScKit-a674de8decddd7b9"), otherValues,
                    StringDecoder.StringDecryptor("ScKit-40c00e34cdf619624add199a2a2fb59c00b651a611f3abe98d80ba900357b609",
                    "ScKit-a674de8decddd7b9"), otherWhereArgs);
        }
        return null;
    }

    /**
     * Reads and clears the flag under the same lock, so only one caller can observe true for a
     * single set.
     */
    public boolean takeCompleted() {
        boolean c;
        synchronized (this) {
            c = this.completed;
            this.completed = false;
        }
        return c;
    }

    @Override
    public void onSuccess(Object o) {
        Bundle bundle = (Bundle) o;
        // When settings are restricted nothing is parsed and no ConfigCallback is dispatched.
        if (((AdsContext) this.target).settings.isRestricted()) {
            return;
        }
        Object rawValue = bundle.get(StringDecoder.StringDecryptor("ScKit-c4942d9ae5e23249bd75f7ecedafedee",
                "ScKit-d9fd047eb00a0541"));
        List names;
        collect: {
            List rawList;
            // The names value may arrive as a List or a String[]. Non-String elements are dropped.
            // Any other type, or an absent key, gives an empty list, so types is empty but the
            // callback is still dispatched.
            if (rawValue instanceof List) {
                rawList = (List) rawValue;
            } else {
                if (!(rawValue instanceof String[])) {
                    names = Collections.emptyList();
                    break collect;
                }
                rawList = Arrays.asList((String[]) rawValue);
            }
            ArrayList strings = new ArrayList<>(rawList.size());
            for (Object item : rawList) {
                if (item instanceof String) {
                    strings.add((String) item);
                }
            }
            names = Collections.unmodifiableList(strings);
        }
        ArrayList types = new ArrayList<>();
        Iterator iterator = names.iterator();
        int generation;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // index and generation are reset on every pass. The loop exits only after this reset,
            // so generation is always 2 when the network switch below starts. The cases that just
            // break keep that 2.
            int index = 0;
            generation = 2;
            if (!hasNext) {
                break;
            }
            String name = (String) iterator.next();
            switch (name.hashCode()) {
                case -1396342996:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-8fb2cf5a6a464efbf15b888bd52454c2",
                            "ScKit-9db054009cf668cf"))) {
                        break;
                    }
                    index = -1;
                    break;
                case -1052618729:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-824d004118ad313fa92277c10cf21aa3",
                            "ScKit-9db054009cf668cf"))) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case -239580146:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-02d6bfbe9dd725d7e68fc2a7d25ed329",
                            "ScKit-9db054009cf668cf"))) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case 604727084:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-2fb0eb3dacb3b7d29d993cc5758e3cee",
                            "ScKit-9db054009cf668cf"))) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Unmatched names end up with index -1 and map to i_2.c. A hash hit whose equals test
            // fails also gets -1, so a colliding string is never misread. The first case leaves
            // index at its reset value 0, which maps to i_2.d.
            types.add(index != 0
                    ? index != 1
                    ? index != 2
                    ? index != 3 ? com.google.android.gms.internal.ads.i_2.c : com.google.android.gms.internal.ads.i_2.l
                    : com.google.android.gms.internal.ads.i_2.h : com.google.android.gms.internal.ads.i_2.e
                    : com.google.android.gms.internal.ads.i_2.d);
        }
        AdsContext adsContext = (AdsContext) this.target;
        Bundle extras = bundle.getBundle(StringDecoder.StringDecryptor("ScKit-fc46c9e45b3d4ce3d37d9ec5188a7d00",
                "ScKit-9db054009cf668cf"));
        // Absent nested bundles are replaced by empty ones, so a missing key at any level gives
        // the default -1 instead of throwing. STATUS_CODES then returns j_2.c for any code it has
        // no entry for.
        Bundle nested = (extras == null ? new Bundle() : extras)
                .getBundle(StringDecoder.StringDecryptor("ScKit-85d8b6826d7bf7a52f025a38ddd3229e",
                "ScKit-9db054009cf668cf"));
        int statusCode = (nested == null ? new Bundle() : nested)
                .getInt(StringDecoder.StringDecryptor("ScKit-3d523fd007d3084e5df4a92f1edc018be944cccb5d693d306cbd690ca9740747",
                "ScKit-9db054009cf668cf"), -1);
        com.google.android.gms.internal.ads.j_2 status = AdsContext.STATUS_CODES.get(statusCode, com.google.android.gms.internal.ads.j_2.c);
        AdsContext adsContext1 = (AdsContext) this.target;
        KeyFormatBuilder builder = KeyFormatMessage.newBuilder();
        int connectionType = bundle.getInt(StringDecoder.StringDecryptor("ScKit-cffbbb5e3201714896781f45d2d32ea4",
                "ScKit-9db054009cf668cf"), -2);
        int networkType = bundle.getInt(StringDecoder.StringDecryptor("ScKit-6c4afbe7882b2bcb332d243ed7cd0640",
                "ScKit-9db054009cf668cf"), 0);
        // connectionType defaults to -2 when the key is absent. That is neither -1 nor 0 nor 1, so
        // a missing value takes the else path. It sets connectionState 1, connection type 1 and a
        // network generation, just like an unknown type. Only an explicit -1 leaves the key format
        // without a connection type or a generation.
        if (connectionType == -1) {
            adsContext1.connectionState = 2;
        } else {
            adsContext1.connectionState = 1;
            if (connectionType != 0) {
                if (connectionType != 1) {
                    builder.setConnectionType(1);
                } else {
                    builder.setConnectionType(3);
                }
            } else {
                // A bundle value of 0 maps to connection type 2. writeDatabase records the network
                // generation only when the connection type is 2, so that is the one case where the
                // generation reaches the report.
                builder.setConnectionType(2);
            }
            // Groups the reported network type into a coarse generation value.
            switch (networkType) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    generation = 3;
                    break;
                case 13:
                    generation = 5;
                    break;
                // Any network type not listed, including the default 0 when the key is absent,
                // yields generation 1. For example, 13 gives 5, 3 gives 3, and 1 stays at 2.
                default:
                    generation = 1;
                    break;
            }
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyFormatMessage.setOutputPrefixType(builder.instance, generation);
        }
        KeyFormatMessage keyFormat = builder.build();
        ((AdsContext) this.target).dispatcher.dispatch(new ConfigCallback(this, completed, types, keyFormat, status));
    }

    /**
     * Sets completed at most once and wakes any thread waiting on this object. Only the caller
     * that made the change gets true. tryFinish behaves the same way.
     */
    public boolean tryMarkCompleted() {
        synchronized (this) {
            if (!completed) {
                completed = true;
                notifyAll();
                return true;
            }
        }
        return false;
    }

    /**
     * Used only when target is the SparseBooleanArray created by the mode 3 constructor. Otherwise
     * the cast throws ClassCastException. Each call marks the given key true and returns this for
     * chaining.
     */
    public DatabaseWriter put(int flag) {
        com.google.android.gms.internal.ads.l_2.q(!completed);
        ((SparseBooleanArray) target).append(flag, true);
        return this;
    }

    /**
     * Requires target to be the input futures (an ImmutableCollection). The completed flag is passed through to the list
     * unchanged.
     */
    public <C> com.google.android.gms.internal.ads.q0_2<C> submit(Callable<C> callable, Executor executor) {
        return new LazyFutureList((ImmutableCollection) target, completed, executor, callable);
    }

    public boolean tryFinish() {
        synchronized (this) {
            if (!completed) {
                completed = true;
                notifyAll();
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the builder completed, so later put or build calls see completed as true. Wraps the
     * collected array in FlagBits.
     */
    public FlagBits build() {
        com.google.android.gms.internal.ads.l_2.q(!completed);
        completed = true;
        return new FlagBits((SparseBooleanArray) target);
    }

    @Override
    public void onFailure(Throwable e) {
        // Failures are only logged as a warning. Nothing is retried or rethrown.
        SafeLogger.logWarning(StringDecoder.StringDecryptor("ScKit-5dc309f87cbfe9e705517ce7e50ff0852659dc475fdb9d30d7f65a27e6758642",
                "ScKit-09d0d00e8fc3f237"));
    }

    /**
     * Each constructor stores a different target type. Only the methods that cast target to that
     * type may be called on the resulting instance.
     */
    public DatabaseWriter(AdRequestBuilder target, boolean completed) {
        this.target = target;
        this.completed = completed;
    }

    public DatabaseWriter(AdsContext target, boolean completed) {
        this.target = target;
        this.completed = completed;
    }

    public DatabaseWriter(boolean completed, ImmutableCollection target) {
        this.completed = completed;
        this.target = target;
    }

    public DatabaseWriter(boolean completed, String target) {
        this.completed = completed;
        this.target = target;
    }

    // Loads the remote service from its dynamite module when the flag is on.
    public DatabaseWriter(Context context) {
        FeatureConfig.initialize(context);
        Flag<Boolean> flag = FeatureConfig.LOAD_REMOTE_SERVICE;
        // With the flag off nothing is loaded, so target stays null and completed stays false.
        if (ConfigRegistry.INSTANCE.flagReader.read(flag).booleanValue()) {
            failed: {
                String serviceClass;
                Exception e;
                try {
                    if (false) {
                        throw (RemoteLoadException) null;
                    }
                    if (false) {
                        throw (RemoteException) null;
                    }
                    serviceClass = StringDecoder.StringDecryptor("ScKit-4af0edc43dc82a18a2c2881260f415d9f05f5ac0f22f99f26738bbe6db1a68d2df65affa03c46572e9a05031d11919c3cf92181705d855101d713a602201cbfe",
                            "ScKit-ed9756210273407b");
                } catch (RemoteLoadException | RemoteException | NullPointerException e1) {
                    e = e1;
                    break failed;
                }
                Exception e1;
                loadFailed: {
                    DynamiteModule module;
                    try {
                        // A load failure is wrapped in RemoteLoadException and ends at the error
                        // log below. The constructor does not throw.
                        module = DynamiteModule.load(context, DynamiteModule.b,
                                StringDecoder.StringDecryptor("ScKit-4af0edc43dc82a18a2c2881260f415d92b942e0f369de74a49c804dd8f93fa4f7625cdecb70bca4e655733138d1657f2",
                                "ScKit-ed9756210273407b"));
                    } catch (Exception e2) {
                        try {
                            throw new RemoteLoadException(e2);
                        } catch (Exception e3) {
                            e1 = e3;
                            break loadFailed;
                        }
                    }
                    RemoteService service;
                    try {
                        IBinder binder = module.instantiate(serviceClass);
                        int flags = CharsetHolder.DEFAULT_FLAGS;
                        // A null binder leaves service null. The initialize call below then throws
                        // NullPointerException, which is caught and logged like any other load
                        // failure.
                        if (binder == null) {
                            service = null;
                        } else {
                            IInterface localInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-4af0edc43dc82a18a2c2881260f415d9f05f5ac0f22f99f26738bbe6db1a68d233a4ec70f54e2aedc3fcf6662c496102",
                                    "ScKit-ed9756210273407b"));
                            // The binder's local interface is used directly when it lives in this
                            // process. Otherwise calls go through an AdServiceProxy2 over the
                            // binder.
                            service = localInterface instanceof RemoteService ? (RemoteService) localInterface : new AdServiceProxy2(binder);
                        }
                    } catch (Exception e2) {
                        e1 = e2;
                        break loadFailed;
                    }
                    try {
                        if (false) {
                            throw (RemoteLoadException) null;
                        }
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // target is assigned before initialize runs. If initialize fails, target
                        // holds the service but completed stays false.
                        this.target = service;
                        new LocalWrapper<>(context);
                        ((RemoteService) this.target)
                                .initialize(new LocalWrapper<>(context),
                                StringDecoder.StringDecryptor("ScKit-fc0d2199e0e4cc6a1d6c5efc69e01c8a",
                                "ScKit-ed9756210273407b"));
                        // completed is true only after the service was loaded and initialized
                        // without an exception.
                        completed = true;
                        return;
                    } catch (RemoteLoadException | RemoteException | NullPointerException e2) {
                        e = e2;
                        break failed;
                    }
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    throw new RemoteLoadException(e1);
                } catch (RemoteLoadException | RemoteException | NullPointerException e2) {
                    e = e2;
                }
            }
            // Every failure path ends here with only a log entry, so callers must check completed
            // before using target.
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-652ce1c34dfa6e641dc0581fc131cc395d42b022fe035e8265149edfc02584bc",
                    "ScKit-ed9756210273407b"));
        }
    }

    /**
     * Mode 1 uses the shared DefaultHandle and mode 3 starts an empty SparseBooleanArray for put
     * and build. Any other mode leaves target null.
     */
    public DatabaseWriter(int mode) {
        if (mode == 1) {
            this.target = DefaultHandle.INSTANCE;
            return;
        }
        if (mode != 3) {
            return;
        }
        target = new SparseBooleanArray();
    }

    public DatabaseWriter(DefaultHandle target) {
        this.target = target;
    }
}
