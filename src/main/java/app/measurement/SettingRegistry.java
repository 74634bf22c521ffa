/*
 * Builds the app's typed setting flags when the class loads and keeps most of them in one shared
 * list. Most fields are built by register, which wraps a key, a default, a test default and a
 * policy object in a LazyFlag and appends it to registeredSettings. Each key, and each String
 * default, comes from StringDecoder at that moment. Java runs static field initializers and static
 * blocks top to bottom, so the list fills in declaration order and must itself be set up first. A
 * few flags are registered without a field, one field is an alias of another, and the flags at the
 * end are built directly and never registered. loadRemoteSettings is separate from registration:
 * it returns a key-value map from a ContentConfigStore reached through the app's ContentResolver.
 */
package app.measurement;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.flags.ContentConfigStore;
import app.flags.UriCache;
import strings.StringDecoder;

/**
 * The class is final and has only static members. Its fields are objects, not compile-time
 * constants, so the first access to any of them runs the whole static initialization below. That
 * builds every flag and makes every StringDecoder call for the keys at that point.
 */
public final class SettingRegistry {
    /**
     * This field must stay above every register call. Static initializers run in textual order,
     * and register adds to this list, so a flag declared above it would find the field still null
     * and the add would throw NullPointerException. The synchronized wrapper puts each single add
     * or get under the list's lock. Iterating the list from another thread still needs a block
     * synchronized on the list itself.
     */
    public static final List<LazyFlag<?>> registeredSettings =
            Collections.synchronizedList(new ArrayList<LazyFlag<?>>());

    static {
        Collections.synchronizedSet(new HashSet<>());
    }

    /**
     * Long flags pass L-suffixed literals because V is inferred as Long from the field type. A
     * plain 10000 would box to Integer and fail to compile. Here, as for most flags below, the
     * default and the test default are the same value, 10000L.
     */
    public static final LazyFlag<Long> shortCacheLifetime = register(
            StringDecoder.StringDecryptor("ScKit-53ffb0de1c3d042bcd88fb4cfd444956b5eeef1a707d3c12b26109c63a0a25d1",
                    "ScKit-11847467cfc09218"),
            10000L,
            10000L,
            ShortCacheLifetimePolicy.INSTANCE);

    /**
     * 86400000L is 24 × 3600000L. Both slots hold it, unlike hourCacheLifetime just below.
     */
    public static final LazyFlag<Long> dayCacheLifetime = register(
            StringDecoder.StringDecryptor("ScKit-e8638db08212cdbebe2b5824c82344a6502dd30cda4c908e2ec15a7b29e1a90b12d1a04c719089540e3b07069463d9ae",
                    "ScKit-11847467cfc09218"),
            86400000L,
            86400000L,
            DayCacheLifetimePolicy.INSTANCE);

    /**
     * This is the one flag whose two defaults differ: 86400000L as the default and 3600000L as the
     * test default, a factor of 24. Which slot a read returns is decided inside LazyFlag, not
     * here.
     */
    public static final LazyFlag<Long> hourCacheLifetime = register(
            StringDecoder.StringDecryptor("ScKit-f9e961fe083f494dbb96f59f9a03ab6c8604abbbc0b332c4d039b0308c963dc7",
                    "ScKit-11847467cfc09218"),
            86400000L,
            3600000L,
            HourCacheLifetimePolicy.INSTANCE);

    /**
     * A blank final, so the static block right after must assign it exactly once or the class does
     * not compile. The block lets the decoded default be computed once and passed for both default
     * slots.
     */
    public static final LazyFlag<String> sessionToken;

    static {
        // Key and default are decoded into locals once each. The two StringDecoder calls for this
        // flag share the same second argument.
        String key = StringDecoder.StringDecryptor("ScKit-f9e961fe083f494dbb96f59f9a03ab6c9bfe0d021994a1d1c26c5d3c3953df92",
                "ScKit-11847467cfc09218");
        String defaultValue = StringDecoder.StringDecryptor("ScKit-c55647fe3d6ba3195998dfe9a0816614",
                "ScKit-11847467cfc09218");
        // Passing the same String object for the default and the test default means both slots
        // hold one reference.
        sessionToken = register(key, defaultValue, defaultValue, SessionTokenPolicy.INSTANCE);
    }

    public static final LazyFlag<String> clientId;

    static {
        String key = StringDecoder.StringDecryptor("ScKit-5cb3aaca7bf9d6d9133d102e7d60ec8cc87a6eaa966776d12f6be0d33e46dbd0c14fdb2900e7b26f557c5b642c41c650",
                "ScKit-84b538267780ce59");
        String defaultValue = StringDecoder.StringDecryptor("ScKit-665e2bd3413dff39884de2eb78a34c59c7778666844a048408d011f40edb385a",
                "ScKit-84b538267780ce59");
        // This assigns the blank final clientId. Moving the assignment out of the block, or adding
        // a second one, is a compile error.
        clientId = register(key, defaultValue, defaultValue, ClientIdPolicy.INSTANCE);
    }

    /**
     * Integer flags use plain int literals, which box to Integer to match V. The value 100 fills
     * both slots.
     */
    public static final LazyFlag<Integer> retryLimit = register(
            StringDecoder.StringDecryptor("ScKit-261a84a657984e3d8f4c41ebd75a8171fbb8d0a29dad183e258cbca3870b029e",
                    "ScKit-84b538267780ce59"),
            100,
            100,
            RetryLimitPolicy.INSTANCE);

    /**
     * 65536 is 2^16, used for both defaults.
     */
    public static final LazyFlag<Integer> bufferSize = register(
            StringDecoder.StringDecryptor("ScKit-261a84a657984e3d8f4c41ebd75a8171b5fa4f1342d49a982bca73fbc0bf519c49644258b1608129dbc9dbcd60a10d22",
                    "ScKit-84b538267780ce59"),
            65536,
            65536,
            BufferSizePolicy.INSTANCE);

    /**
     * This is a separate LazyFlag with its own key. It gets its own entry in registeredSettings
     * even though its defaults equal bufferSize's 65536.
     */
    public static final LazyFlag<Integer> largeBufferSize = register(
            StringDecoder.StringDecryptor("ScKit-261a84a657984e3d8f4c41ebd75a81714cf58725c8525054cf26c9d0c3163c051dfd1ac7a58e41dd54480b213a50f04b",
                    "ScKit-84b538267780ce59"),
            65536,
            65536,
            LargeBufferSizePolicy.INSTANCE);

    /**
     * Both slots hold 1000. batchLimit below carries the same number under a different key.
     */
    public static final LazyFlag<Integer> maxEntries = register(
            StringDecoder.StringDecryptor("ScKit-261a84a657984e3d8f4c41ebd75a81716034a389d0313127f0e00ce4d9a63585ac8dfd497f78cd83730a9c3091bfb24f",
                    "ScKit-84b538267780ce59"),
            1000,
            1000,
            MaxEntriesPolicy.INSTANCE);

    /**
     * 100000 is 100 × maxEntries' 1000. maxBatchRecords later repeats 100000.
     */
    public static final LazyFlag<Integer> maxRecords = register(
            StringDecoder.StringDecryptor("ScKit-261a84a657984e3d8f4c41ebd75a81716034a389d0313127f0e00ce4d9a63585308544c131ccf192e6c0489c83569c35",
                    "ScKit-84b538267780ce59"),
            100000,
            100000,
            MaxRecordsPolicy.INSTANCE);

    public static final LazyFlag<Integer> batchLimit = register(
            StringDecoder.StringDecryptor("ScKit-261a84a657984e3d8f4c41ebd75a81713ba4adb09aeb702bb2afbf76eb68fd57d48308a128159ea229e3e14731564ad8",
                    "ScKit-84b538267780ce59"),
            1000,
            1000,
            BatchLimitPolicy.INSTANCE);

    public static final LazyFlag<Integer> maxDepth = register(
            StringDecoder.StringDecryptor("ScKit-261a84a657984e3d8f4c41ebd75a817121e71bb671db91528884e24cd2962498ba38a3970a787e6b3778a686d1a08e0b",
                    "ScKit-84b538267780ce59"),
            50000,
            50000,
            MaxDepthPolicy.INSTANCE);

    /**
     * This Integer flag holds 10000, the same number as the Long flags shortCacheLifetime and
     * shortPollInterval. Because the types differ, it cannot be used where a LazyFlag<Long> is
     * expected.
     */
    public static final LazyFlag<Integer> pollInterval = register(
            StringDecoder.StringDecryptor("ScKit-ec7b0fb2e2db6dec625a23fde90f36c07bd7bcd3ed22c73c53c59b573e33a25d16a95286565d6621f5e07df752fcada1",
                    "ScKit-cea29fa51c7b7e32"),
            10000,
            10000,
            PollIntervalPolicy.INSTANCE);

    public static final LazyFlag<Integer> maxRetries = register(
            StringDecoder.StringDecryptor("ScKit-ec7b0fb2e2db6dec625a23fde90f36c09110e370f62041495b4083f2e7dc14c8dcf6bc735f093016fc4e7ec6acbc1191",
                    "ScKit-cea29fa51c7b7e32"),
            10,
            10,
            MaxRetriesPolicy.INSTANCE);

    public static final LazyFlag<Integer> maxBatchRecords = register(
            StringDecoder.StringDecryptor("ScKit-8b5678b7b5852cb91e2b423ea5b5bded98a950d02169302e819429671c4a051d511104f70998c58958634e52885f979a",
                    "ScKit-cea29fa51c7b7e32"),
            100000,
            100000,
            MaxBatchRecordsPolicy.INSTANCE);

    /**
     * A blank final, assigned once in the static block below, in the same pattern as sessionToken.
     */
    public static final LazyFlag<String> endpointUrl;

    static {
        String key = StringDecoder.StringDecryptor("ScKit-ec7b0fb2e2db6dec625a23fde90f36c0c255a217de5ec11e1f9002e1722a2b92",
                "ScKit-cea29fa51c7b7e32");
        String defaultValue = StringDecoder.StringDecryptor("ScKit-4daf38fd5183b756b6f95842391de2f94e3e0e7eeaf7a26fa65d4d923a471df9",
                "ScKit-cea29fa51c7b7e32");
        // register takes the key first and the defaults next. Swapping key and defaultValue here
        // would still compile, since both are String, so the argument order has to be checked by
        // eye.
        endpointUrl = register(key, defaultValue, defaultValue, EndpointUrlPolicy.INSTANCE);
    }

    /**
     * 43200000L is 12 × 3600000L, which is half of dayCacheLifetime's 86400000L.
     */
    public static final LazyFlag<Long> refreshInterval = register(
            StringDecoder.StringDecryptor("ScKit-ec7b0fb2e2db6dec625a23fde90f36c0e82c686bc5707cf9dea31e8148f5324df3799de987c985be86a248585ef222f8",
                    "ScKit-cea29fa51c7b7e32"),
            43200000L,
            43200000L,
            RefreshIntervalPolicy.INSTANCE);

    /**
     * syncInterval and the expiryInterval below both hold 3600000L in each slot.
     */
    public static final LazyFlag<Long> syncInterval = register(
            StringDecoder.StringDecryptor("ScKit-ec7b0fb2e2db6dec625a23fde90f36c04992b54c2a93035fce12f0fd9a10d3e413f415b039047ae8968f595d169487a3",
                    "ScKit-cea29fa51c7b7e32"),
            3600000L,
            3600000L,
            SyncIntervalPolicy.INSTANCE);

    public static final LazyFlag<Long> expiryInterval = register(
            StringDecoder.StringDecryptor("ScKit-ec7b0fb2e2db6dec625a23fde90f36c0997c44ca7e93020734244bd55a84af6e",
                    "ScKit-cea29fa51c7b7e32"),
            3600000L,
            3600000L,
            ExpiryIntervalPolicy.INSTANCE);

    /**
     * Same 10000L as shortCacheLifetime, under its own key and registry entry.
     */
    public static final LazyFlag<Long> shortPollInterval = register(
            StringDecoder.StringDecryptor("ScKit-0456dbda1dac88f5be4c6c9065957909970b763d445f453cd96458d3f23f844a4b181d971a644e0e1aa2bf9e0273491a",
                    "ScKit-4867eeb1f31133e1"),
            10000L,
            10000L,
            ShortPollIntervalPolicy.INSTANCE);

    public static final LazyFlag<Long> requestTimeout = register(
            StringDecoder.StringDecryptor("ScKit-0456dbda1dac88f5be4c6c9065957909161f5b984a65cd21c23c8d0ec88773b6f21234a0024b11e7796e730dbedefa88",
                    "ScKit-4867eeb1f31133e1"),
            1000L,
            1000L,
            RequestTimeoutPolicy.INSTANCE);

    /**
     * This flag is Long-typed although 500 fits in an int. The L suffix is what lets V be inferred
     * as Long.
     */
    public static final LazyFlag<Long> eventQueueLimit = register(
            StringDecoder.StringDecryptor("ScKit-0456dbda1dac88f5be4c6c906595790970668600161ab82d84ffbc6a266d88fa5ea770667fa2fb624bbe2c7570be19b8",
                    "ScKit-4867eeb1f31133e1"),
            500L,
            500L,
            EventQueueLimitPolicy.INSTANCE);

    /**
     * 60000L is 6 × 10000L.
     */
    public static final LazyFlag<Long> idleTimeout = register(
            StringDecoder.StringDecryptor("ScKit-0d798527d7028c0866296e03651f278e83073b66b030b96c465755ca25cd07123a773fa25a0085cfb6b4007e44e30291",
                    "ScKit-4867eeb1f31133e1"),
            60000L,
            60000L,
            IdleTimeoutPolicy.INSTANCE);

    /**
     * Same 86400000L as dayCacheLifetime, in both slots.
     */
    public static final LazyFlag<Long> statsInterval = register(
            StringDecoder.StringDecryptor("ScKit-0456dbda1dac88f5be4c6c9065957909da46ea658baa20d566b39030e98f273063698ea8f3a02f6fe1a04896477999fb",
                    "ScKit-4867eeb1f31133e1"),
            86400000L,
            86400000L,
            StatsIntervalPolicy.INSTANCE);

    /**
     * 604800000L is 7 × 86400000L. purgeInterval uses the same value.
     */
    public static final LazyFlag<Long> weekRetention = register(
            StringDecoder.StringDecryptor("ScKit-0456dbda1dac88f5be4c6c9065957909e0217e1df64df4dae78051d87aeb31c74ca034f96ddc518cbad1fac9dd17086e3d6972d1d724ad2ef948b99c3a9afb66",
                    "ScKit-4867eeb1f31133e1"),
            604800000L,
            604800000L,
            WeekRetentionPolicy.INSTANCE);

    public static final LazyFlag<Long> reconnectDelay = register(
            StringDecoder.StringDecryptor("ScKit-0456dbda1dac88f5be4c6c90659579094f42fa22342309ed80d4eaad14968d239c97c2294b5c8a44c15bfb37997b4ee9",
                    "ScKit-4867eeb1f31133e1"),
            15000L,
            15000L,
            ReconnectDelayPolicy.INSTANCE);

    /**
     * 1800000L is half of 3600000L.
     */
    public static final LazyFlag<Long> sessionTtl = register(
            StringDecoder.StringDecryptor("ScKit-da3ca85e792c2556ba9c5187cc183c75771d7c08174d44c2b8c7ccf9763161fc",
                    "ScKit-7b54a6978edec193"),
            1800000L,
            1800000L,
            SessionTtlPolicy.INSTANCE);

    /**
     * An Integer flag holding 6 in both slots.
     */
    public static final LazyFlag<Integer> sampleRate = register(
            StringDecoder.StringDecryptor("ScKit-da3ca85e792c2556ba9c5187cc183c75534fb8b4706f16fa733efbb1be3e623b",
                    "ScKit-7b54a6978edec193"),
            6,
            6,
            SampleRatePolicy.INSTANCE);

    /**
     * 2419200000L is 28 × 86400000L, or 4 × 604800000L. It exceeds Integer.MAX_VALUE (2147483647),
     * so the L suffix is required for the literal to compile at all.
     */
    public static final LazyFlag<Long> archiveRetention = register(
            StringDecoder.StringDecryptor("ScKit-da3ca85e792c2556ba9c5187cc183c75f4b3d28c84738ae10eddb3e305eed74abea83f7ab943b89074d6f27531966ac5",
                    "ScKit-7b54a6978edec193"),
            2419200000L,
            2419200000L,
            ArchiveRetentionPolicy.INSTANCE);

    public static final LazyFlag<Integer> threadCount = register(
            StringDecoder.StringDecryptor("ScKit-beec9e8e69398da1d10b3827f41a484789fb6c09719fd57001f8eac45b8a3ed89271ebf037d1526ba6a6540dbcf9ad36",
                    "ScKit-7b54a6978edec193"),
            4,
            4,
            ThreadCountPolicy.INSTANCE);

    public static final LazyFlag<Integer> maxAttachmentCount = register(
            StringDecoder.StringDecryptor("ScKit-fae4b7ccce75993c424c1a970a829a937d8ff03aaa8766fc06638c2800a935c01a9286a544ba652da99f7632d3a2b964",
                    "ScKit-7b54a6978edec193"),
            200,
            200,
            MaxAttachmentCountPolicy.INSTANCE);

    /**
     * The policy argument is null. register passes it unchanged into the LazyFlag and still adds
     * the flag to registeredSettings. maxHistory, logLinesLimit and locationEnabled are registered
     * the same way.
     */
    public static final LazyFlag<Integer> maxLogLines = register(
            StringDecoder.StringDecryptor("ScKit-da3ca85e792c2556ba9c5187cc183c75f52d13368abec5797f0496c6679385307a2a6c3279857cafc0615a5cf231e151",
                    "ScKit-7b54a6978edec193"),
            25,
            25,
            null);

    public static final LazyFlag<Integer> maxHistory = register(
            StringDecoder.StringDecryptor("ScKit-da3ca85e792c2556ba9c5187cc183c752f779dac5feb304cba955e6fdecb927cb37e64d0563e8f1d1b0799fbe9ce01f2",
                    "ScKit-7b54a6978edec193"),
            500,
            500,
            null);

    /**
     * Same 25 in both slots as maxLogLines, under a different key, so the two are separate list
     * entries.
     */
    public static final LazyFlag<Integer> logLinesLimit = register(
            StringDecoder.StringDecryptor("ScKit-6f6b8767b4c58297fdf866a8b4530484045ced211a79a983f6bb6c61619ce79044d0666cbb9849cfd040881c42690f86",
                    "ScKit-6ed17c3cc2e2d9fb"),
            25,
            25,
            null);

    public static final LazyFlag<Long> uploadTimeout = register(
            StringDecoder.StringDecryptor("ScKit-61dff08bc5b87da67e8a326c51c61282e899e0b75b2e9df0ffb73947b969626c144c2c6e422a2fad53c15d74a14dfe5b3539b567b67b1b99d4187c5e69ff61dd",
                    "ScKit-6ed17c3cc2e2d9fb"),
            5000L,
            5000L,
            UploadTimeoutPolicy.INSTANCE);

    /**
     * Boolean flags box their true or false literals to Boolean. This one holds false in both
     * slots.
     */
    public static final LazyFlag<Boolean> debugEnabled = register(
            StringDecoder.StringDecryptor("ScKit-87686e3b04fb54c0f6638da064022631b20916bf1b325f4578df9935ec4b9335",
                    "ScKit-6ed17c3cc2e2d9fb"),
            false,
            false,
            DebugEnabledPolicy.INSTANCE);

    public static final LazyFlag<String> userAgent;

    static {
        String key = StringDecoder.StringDecryptor("ScKit-87686e3b04fb54c0f6638da064022631ce6b3016b6766657409c1f0e15b20a76",
                "ScKit-6ed17c3cc2e2d9fb");
        String defaultValue = StringDecoder.StringDecryptor("ScKit-08f52b7dbb4a57cd34fcf8743e05c548",
                "ScKit-6ed17c3cc2e2d9fb");
        // Assigns userAgent from the locals above; like every String flag here, both default slots
        // get one object.
        userAgent = register(key, defaultValue, defaultValue, UserAgentPolicy.INSTANCE);
    }

    /**
     * The defaults are negative in both slots: -1L here, -2 for errorCode and -3d for scaleFactor.
     */
    public static final LazyFlag<Long> offsetMarker = register(
            StringDecoder.StringDecryptor("ScKit-87686e3b04fb54c0f6638da0640226315e66df1702f7eae8a5c1c877fc283248",
                    "ScKit-6ed17c3cc2e2d9fb"),
            -1L,
            -1L,
            OffsetMarkerPolicy.INSTANCE);

    public static final LazyFlag<Integer> errorCode = register(
            StringDecoder.StringDecryptor("ScKit-87686e3b04fb54c0f6638da064022631b1385013c1ee0df1a266be1518d54320",
                    "ScKit-6ed17c3cc2e2d9fb"),
            -2,
            -2,
            ErrorCodePolicy.INSTANCE);

    /**
     * -3d is a double literal, which boxes to Double to match LazyFlag<Double>. Writing -3 would
     * box to Integer and fail to compile.
     */
    public static final LazyFlag<Double> scaleFactor = register(
            StringDecoder.StringDecryptor("ScKit-350230cf2611cedc9f9a0d335922465ccd3a4fb3ea67acbc98958957d8510c56",
                    "ScKit-44b719f1f5ea6b6f"),
            -3d,
            -3d,
            ScaleFactorPolicy.INSTANCE);

    public static final LazyFlag<Integer> pageSize = register(
            StringDecoder.StringDecryptor("ScKit-c3c7a4049f598ae6f75040741b1b41677a0138158477f8a9b9ce36d6191ac3cc",
                    "ScKit-44b719f1f5ea6b6f"),
            50,
            50,
            PageSizePolicy.INSTANCE);

    public static final LazyFlag<Integer> columnCount = register(
            StringDecoder.StringDecryptor("ScKit-4dd187ed889f7bad4a957714d3381c5d22a957f62aba83a21037f978f2882f97aa45d7cda58d1c0a6c811f1b30a58ecd",
                    "ScKit-44b719f1f5ea6b6f"),
            100,
            100,
            ColumnCountPolicy.INSTANCE);

    /**
     * Same 604800000L as weekRetention.
     */
    public static final LazyFlag<Long> purgeInterval = register(
            StringDecoder.StringDecryptor("ScKit-753e597467c6fa7011087a5fb4e5bae6ce64d0462ebc07c6d1e116020a2f8f15a76e171bf21070bb66e9291a6c2af223",
                    "ScKit-44b719f1f5ea6b6f"),
            604800000L,
            604800000L,
            PurgeIntervalPolicy.INSTANCE);

    public static final LazyFlag<Boolean> telemetryEnabled = register(
            StringDecoder.StringDecryptor("ScKit-ec6930708a5c693cee25ba5e41869260f5f0b50ceece3ec4e72517382756836918741ec648c606ad98943ee492ca30566e72fd6fd115e802a83f68ad4ed21d35",
                    "ScKit-44b719f1f5ea6b6f"),
            false,
            false,
            TelemetryEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> analyticsEnabled = register(
            StringDecoder.StringDecryptor("ScKit-1a6605aebc330f7d4e5081846a2d855f1979e3ffac5026c73bf962c8c42d13f36f08629b647b9718e76269de66a0f0d6322918d776da7bcc0a418c75297d7628",
                    "ScKit-44b719f1f5ea6b6f"),
            true,
            true,
            AnalyticsEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> notificationsEnabled = register(
            StringDecoder.StringDecryptor("ScKit-d182095995b1cd70a9889e52390781c682dd9c643b835ed62fa340c5335aaffcc718c7fece15f93d501dfde3d666bb8808d23241d405fcca42d956b667209b91",
                    "ScKit-1c681e9d897221bb"),
            false,
            false,
            NotificationsEnabledPolicy.INSTANCE);

    /** The flag its supplier names; the engine reads it when it reports its own failures. */
    public static final LazyFlag<Boolean> crashReportingEnabled = register(
                StringDecoder.StringDecryptor("ScKit-d182095995b1cd70a9889e52390781c681c7de702e1e4f9b6c6ed83aac8ad0209205b1aab08bb45d038595b74ffb5eb7",
                        "ScKit-1c681e9d897221bb"),
                true,
                true,
                CrashReportingEnabledPolicy.INSTANCE);

    /**
     * Registered with a null policy, like maxLogLines, maxHistory and logLinesLimit.
     */
    public static final LazyFlag<Boolean> locationEnabled = register(
            StringDecoder.StringDecryptor("ScKit-cddb6717c71e52259f3bd5e26a6180a275718860e90eb9d73b0f7fe3cecf6ce8",
                    "ScKit-1c681e9d897221bb"),
            false,
            false,
            null);

    public static final LazyFlag<Boolean> backgroundSyncEnabled = register(
            StringDecoder.StringDecryptor("ScKit-50b93d8398a12487cd75d5b1a35125e3c0050b17e0b60b382342769546ddc59aa7804a6b9804d61c2d2421437f7bdc675e537a29f24e084a1f958000d61f53c16996d6c355ed3125d02b6893b7ff0cea",
                    "ScKit-1c681e9d897221bb"),
            false,
            false,
            LocationEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> wifiOnly = register(
            StringDecoder.StringDecryptor("ScKit-50b93d8398a12487cd75d5b1a35125e32b21ba1ce9652d3943d631f3ef58534f7503bcc512da54d56554c313c9bf25ff9e363ab6be1606e0dbcfc5db10d1f3c8",
                    "ScKit-1c681e9d897221bb"),
            false,
            false,
            BackgroundSyncEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> darkModeEnabled = register(
            StringDecoder.StringDecryptor("ScKit-50b93d8398a12487cd75d5b1a35125e3c0050b17e0b60b382342769546ddc59ab3deedb7ae5c9b56ad27572fdda6fb63e4e2c5c29a351e65bc6a4b6feb2691f956bdd82599009d213a016f0df0dfe686",
                    "ScKit-1c681e9d897221bb"),
            false,
            false,
            WifiOnlyPolicy.INSTANCE);

    public static final LazyFlag<Boolean> vibrateEnabled = register(
            StringDecoder.StringDecryptor("ScKit-ac1e6736e282ba92bc8a19526b0a6ae025140ca5a8ac1490ab799bd076451a9a6c3150db7cd43a9b429eb0f2588e47ab78384b0b313f493c8aa5340dbad668ab",
                    "ScKit-1c681e9d897221bb"),
            true,
            true,
            DarkModeEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> soundEnabled = register(
            StringDecoder.StringDecryptor("ScKit-e8e5b91f7822ab4a69a91b07626e3674d8f240af82614f0a03476912c9defcce70104d27ce0ebd9b3542c44f820e1ffe634a319d35fa426a87ecd2991150c670",
                    "ScKit-f045c76e2211473e"),
            false,
            false,
            VibrateEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> autoUpdateEnabled = register(
            StringDecoder.StringDecryptor("ScKit-e8e5b91f7822ab4a69a91b07626e367466fa72771d3f9cfd9b1a39bf446617fc340c5bf5d4d3e52f5a79c315af231e477bb195f92ff9dd68a8e7be269af3b926",
                    "ScKit-f045c76e2211473e"),
            true,
            true,
            SoundEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> previewEnabled = register(
            StringDecoder.StringDecryptor("ScKit-564e24246bfc42c9890a4508bb2951df2742cb99d74b1d5197dea43fc3ccede2",
                    "ScKit-f045c76e2211473e"),
            false,
            false,
            AutoUpdateEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> compressionEnabled = register(
            StringDecoder.StringDecryptor("ScKit-93b489ba7319592f82112ca5be72e29bf61685c1941dd7d3df7e3d7c6910f7811bc39cf384ebc57c7eefbb40e59e4fe24f77429d944c38bd843c52e148b08c6a",
                    "ScKit-f045c76e2211473e"),
            false,
            false,
            PreviewEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> encryptionEnabled = register(
            StringDecoder.StringDecryptor("ScKit-a034bc6b9c5d43706eb6735bd5da67fbab62cbf333dcb5880d6dfe1e896df0f3a45f3aa2dc2912b035c97c42cd62e13559d7c72babbb9bc6ce62585719fa2155",
                    "ScKit-f045c76e2211473e"),
            false,
            false,
            CompressionEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> prefetchEnabled = register(
            StringDecoder.StringDecryptor("ScKit-93b489ba7319592f82112ca5be72e29b0ee5997ce13ed56caa5398af60853056f133b976e36b9130413016c082ebfcd226efa816e5e861b47e330a3da32d7dd3",
                    "ScKit-f045c76e2211473e"),
            false,
            false,
            EncryptionEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> cacheEnabled = register(
            StringDecoder.StringDecryptor("ScKit-980c730a46d724a19f8006e927945dbecb8c929f4292dd25ae35f8c4f52038c0cc00daebc637414f9cdac55965f026be04a5af42cf4d9c169f870e6f4fe9c6ef",
                    "ScKit-c98eaab0b6a36de4"),
            false,
            false,
            PrefetchEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> retryEnabled = register(
            StringDecoder.StringDecryptor("ScKit-bdff1b94f36c85312da820348d61b900ea3aed4c1869dd6e3ebe99fe0bc0b045e5270631104b87bcf892572c73d8fdc51d503fc156fad44fe4a5f75ee4924ff8",
                    "ScKit-c98eaab0b6a36de4"),
            true,
            true,
            CacheEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> verboseEnabled = register(
            StringDecoder.StringDecryptor("ScKit-bdff1b94f36c85312da820348d61b900a6390b120ffce834f7b4e10214f53e75437a1d7af8566b5b1d9dfad3ab5e8d68d4a7e750d6edd43bdf58cb32b746ebff",
                    "ScKit-c98eaab0b6a36de4"),
            true,
            true,
            RetryEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> trackingEnabled = register(
            StringDecoder.StringDecryptor("ScKit-da58718c18844de63bdacc06f9f6d9f8c8f3662ea2a3fc8a8d7b790da9be5ea72587a6b5ab3bd9a60962da43d321b5e963bd4275a95a91286cde89392373767e",
                    "ScKit-c98eaab0b6a36de4"),
            false,
            false,
            VerboseEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> betaEnabled = register(
            StringDecoder.StringDecryptor("ScKit-b415587ca6741b9d06fe88c5f7bb2192cddaf30cf9332f373344a448ab1bb2ac7f044971cce540cc8d6e97d7efff8480",
                    "ScKit-c98eaab0b6a36de4"),
            false,
            false,
            TrackingEnabledPolicy.INSTANCE);

    // Registered only; no field keeps this flag.
    static {
        register(
                StringDecoder.StringDecryptor("ScKit-980c730a46d724a19f8006e927945dbede2998282cf3f0e70d0e0d4594a3b908c2aca56122a0e63a7e073ed95522701af3ec73b1a02d24a2569d96e1d5257598",
                        "ScKit-c98eaab0b6a36de4"),
                false,
                false,
                BetaEnabledPolicy.INSTANCE);
    }

    public static final LazyFlag<Boolean> sslEnabled = register(
            StringDecoder.StringDecryptor("ScKit-e9d2151b32891721fc080af0b6b49e44259db974880c892d071fd818e03e03a9c861959f19782da441b20134566b201f",
                    "ScKit-c98eaab0b6a36de4"),
            true,
            true,
            VersionCodePolicy.INSTANCE);

    public static final LazyFlag<Integer> versionCode = register(
            StringDecoder.StringDecryptor("ScKit-3a5358318c2afc9155d8be99bb8c81d7ebc5c1abe0f64f423b7a8105ee9992947c79742835a043fbd27cf6f937d3477d645c09a648a645f412e9fafa98bbe1ca",
                    "ScKit-079edf0ee4a6035b"),
            203600,
            203600,
            SslEnabledPolicy.INSTANCE);

    /** The flag its supplier names. */
    public static final LazyFlag<Boolean> proxyEnabled = register(
                StringDecoder.StringDecryptor("ScKit-5557e6039b357db5b26df9164fd7df67c945e5fe731f8b637620c82ccfa54db2fa57d813221aaf275395e395d544b73a",
                        "ScKit-079edf0ee4a6035b"),
                false,
                false,
                ProxyEnabledPolicy.INSTANCE);

    // Registered only; no field keeps this flag.
    static {
        register(
                StringDecoder.StringDecryptor("ScKit-3a5358318c2afc9155d8be99bb8c81d75240d77e266e62cea92720ac73b3d22c250c53c46024924e0442764e3e1ef2eb",
                        "ScKit-079edf0ee4a6035b"),
                false,
                false,
                LogEnabledPolicy.INSTANCE);
    }

    public static final LazyFlag<Boolean> dedupEnabled = register(
            StringDecoder.StringDecryptor("ScKit-178e9fa00eceb1898aa117a59658bf3522661fd065c90adc484197de975c31fad918ac6e71e6acba26f6904f54929b50",
                    "ScKit-079edf0ee4a6035b"),
            true,
            true,
            PreloadEnabledPolicy.INSTANCE);

    /** The name its supplier gives {@link #dedupEnabled}, which the config cache reads. */
    public static final LazyFlag<Boolean> preloadEnabled = dedupEnabled;

    public static final LazyFlag<Boolean> shareEnabled = register(
            StringDecoder.StringDecryptor("ScKit-5557e6039b357db5b26df9164fd7df670c8a8c08af739c2beb4f8f7cf4ace5d49d0bf93cc224760b3ce56e76c76234945b2c378bdd3edda0ce9daa80e2b18c62",
                    "ScKit-079edf0ee4a6035b"),
            true,
            true,
            DedupEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> tipsEnabled = register(
            StringDecoder.StringDecryptor("ScKit-5557e6039b357db5b26df9164fd7df67480c23fd634a204f0493efddd4e2ccc79d5080d3ea6f640dda15013500ee9f95a184a0ebc0d6d0b3e7366b737848e035",
                    "ScKit-079edf0ee4a6035b"),
            true,
            true,
            AdsEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> syncEnabled = register(
            StringDecoder.StringDecryptor("ScKit-d3050af77771bbf96e1b244d6aaafa923d5a2a73627a83633d419ce69f77ff13",
                    "ScKit-0df1956e15be3302"),
            true,
            true,
            ShareEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> promoEnabled = register(
            StringDecoder.StringDecryptor("ScKit-d3050af77771bbf96e1b244d6aaafa927fe94b9ee24a9b270e04eb5edea863cd089c4007d0003c4a36e2e9521885f5b8",
                    "ScKit-0df1956e15be3302"),
            true,
            true,
            SyncEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> hapticEnabled = register(
            StringDecoder.StringDecryptor("ScKit-30b7403fdf65407e36ee6e0a47cc24a48dda7da70414f1f8b4c0e4cd6d55ed18",
                    "ScKit-0df1956e15be3302"),
            false,
            false,
            HapticEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> geoEnabled = register(
            StringDecoder.StringDecryptor("ScKit-30b7403fdf65407e36ee6e0a47cc24a49daf51bc2588ebe6a051a5714942845914fa7814f0eddb24116331f6e55a03ecd75ba4575d3b0960aa1f043f01eb28ab",
                    "ScKit-0df1956e15be3302"),
            true,
            true,
            GeoEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> geoExtendedEnabled = register(
            StringDecoder.StringDecryptor("ScKit-30b7403fdf65407e36ee6e0a47cc24a49daf51bc2588ebe6a051a5714942845946b2e3090bca861e27713699341c19d7e4738e327d62853dbeed69e3d4b10757",
                    "ScKit-0df1956e15be3302"),
            true,
            true,
            GeoExtendedEnabledPolicy.INSTANCE);

    // Registered only; no field keeps this flag.
    static {
        register(
                StringDecoder.StringDecryptor("ScKit-30b7403fdf65407e36ee6e0a47cc24a45662d6e9e57ccffd3d74fc2d623d5749",
                        "ScKit-0df1956e15be3302"),
                false,
                false,
                UnstoredTogglePolicy.INSTANCE);
    }

    public static final LazyFlag<Boolean> batteryReported = register(
            StringDecoder.StringDecryptor("ScKit-e0fa9fd5b9b6ddc83c33ad9408a4daa2846d226f0b369c14588990a22254823e5c7387a64e6b45bb64b4f442a427474c",
                    "ScKit-765f297fd99a6dd7"),
            true,
            true,
            BatteryReportedPolicy.INSTANCE);

    public static final LazyFlag<Boolean> localEnabled = register(
            StringDecoder.StringDecryptor("ScKit-fd34e377cd4ac7e44ead07027496df4dc65a361a89b7ae7916c808e9d8387800aa48486d7d05d6205902dca38df3fdf5943ef426218957ef2220753598b5c1fc",
                    "ScKit-765f297fd99a6dd7"),
            true,
            true,
            LocalEnabledPolicy.INSTANCE);

    public static final LazyFlag<Boolean> adsEnabled = register(
            StringDecoder.StringDecryptor("ScKit-a3e15d73f9ecaa42c769151a871ae55147b509862ae201d1c8df1e600f8c02deb904d546f158c2b3d78316ed9efefc7f943ef426218957ef2220753598b5c1fc",
                    "ScKit-765f297fd99a6dd7"),
            true,
            true,
            AdsAllowedPolicy.INSTANCE);

    public static final LazyFlag<Boolean> tipsOut = register(
            StringDecoder.StringDecryptor("ScKit-fd34e377cd4ac7e44ead07027496df4def4f7cbf578862b3eac8bb114dccbf94e83c0e5a8ca5475977ea2255a20da3a4",
                    "ScKit-765f297fd99a6dd7"),
            true,
            true,
            TipsOutPolicy.INSTANCE);

    /**
     * Constructs the LazyFlag, appends it to registeredSettings and returns that same instance, so
     * the field and the list entry are one object. Neither key nor policy is checked: a null
     * policy is stored as given, and calling this twice with one key adds two entries. V is
     * inferred from the assignment target, which is why each literal must match the field's boxed
     * type.
     */
    public static <V> LazyFlag<V> register(String key, V defaultValue, V testDefaultValue, SettingPolicy<V> policy) {
        // The four arguments go to the constructor in the order received: key, defaultValue,
        // testDefaultValue, policy.
        LazyFlag<V> flag = new LazyFlag<>(key, defaultValue, testDefaultValue, policy);
        // This must run after registeredSettings is assigned. The append is register's only side
        // effect, so a flag built with new LazyFlag directly, as at the end of the class, never
        // enters the list.
        registeredSettings.add(flag);
        return flag;
    }

    /**
     * Looks up a ContentConfigStore for the app's ContentResolver and a URI that UriCache returns
     * for a decoded key, then returns the map the store loads. It reads and changes no flag and
     * does not touch registeredSettings. appContext must be non-null, since getContentResolver is
     * called on it directly.
     */
    public static Map<String, String> loadRemoteSettings(Context appContext) {
        // Both arguments are evaluated before getInstance runs. An exception from StringDecoder or
        // UriCache therefore propagates out of this method instead of producing the empty map.
        ContentConfigStore store = ContentConfigStore.getInstance(
                appContext.getContentResolver(),
                UriCache.get(StringDecoder.StringDecryptor("ScKit-baa8d51b7f9aa0eb1f1e5e9e8dd1c762b4d9c1e2d43c4e4bb591b4e861233fa62d906537067383e020aa7187db75387f",
                        "ScKit-91b5f308557df3b7")));
        // A null store yields Collections.emptyMap(), which is immutable, so a caller that puts
        // into the result gets UnsupportedOperationException on this path. An empty result alone
        // does not show whether the store was missing.
        if (store == null) {
            return Collections.emptyMap();
        }
        // The map from loadValues is handed back as is; nothing here copies or filters it.
        return store.loadValues();
    }

    /**
     * Flags the engine reads whose keys and defaults the project does not hold: each has no key
     * and no supplier, is not registered, and reads as its type's zero.
     */
    public static final LazyFlag<Boolean> adsConsent = new LazyFlag<>(null, false, false, null);
    /**
     * Built with new rather than register, so even with a null key these flags never reach
     * registeredSettings. Only code that holds the field itself can read them.
     */
    public static final LazyFlag<Long> appSettingsMaxAge = new LazyFlag<>(null, 0L, 0L, null);
    public static final LazyFlag<Boolean> cleanupEnabled = new LazyFlag<>(null, false, false, null);
    public static final LazyFlag<Boolean> cleanupOverride = new LazyFlag<>(null, false, false, null);
    public static final LazyFlag<Boolean> legacyFieldDisabled = new LazyFlag<>(null, false, false, null);
    public static final LazyFlag<Integer> maxEventsPerDay = new LazyFlag<>(null, 0, 0, null);
    public static final LazyFlag<Integer> maxExperimentIds = new LazyFlag<>(null, 0, 0, null);
    public static final LazyFlag<Integer> maxFlaggedEventsPerDay = new LazyFlag<>(null, 0, 0, null);
    public static final LazyFlag<Integer> maxRealtimeEventsPerDay = new LazyFlag<>(null, 0, 0, null);
    public static final LazyFlag<Integer> maxSpecialEventsPerDay = new LazyFlag<>(null, 0, 0, null);
    public static final LazyFlag<Integer> maxStoredEvents = new LazyFlag<>(null, 0, 0, null);
    public static final LazyFlag<Integer> maxUserProperties = new LazyFlag<>(null, 0, 0, null);
    public static final LazyFlag<Boolean> secondaryAppIdEnabled = new LazyFlag<>(null, false, false, null);
    public static final LazyFlag<Long> DEEP_LINK_TIMEOUT = new LazyFlag<>(null, 0L, 0L, null);
    public static final LazyFlag<Boolean> logReferrerBundle = new LazyFlag<>(null, false, false, null);
}
