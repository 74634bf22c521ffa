/*
 * Holds the ad module's configuration handles as public static constants that other code reads
 * directly, with no instances or methods. The first handle, keys, is an AdFlagValue built from two
 * strings that StringDecoder turns into text when the class initializes. Every other field is a
 * Flag made by a typed factory (booleanFlag, stringFlag, longFlag or intFlag). Each of those
 * factories gets 0, null and its type's zero value. The fields are assigned once, in declaration
 * order, during class initialization, and cannot be reassigned.
 */
package app.ads2;

import strings.StringDecoder;
import app.flags.AdFlagValue;

/**
 * Declared final, so no subclass can add to or hide these constants; callers reach each one as
 * ConfigKeys.name without creating an object.
 */
public final class ConfigKeys {

    /**
     * Unlike the Flag fields, this handle is an AdFlagValue whose two arguments each come from
     * StringDecoder.StringDecryptor, called with its own first string and a second string that
     * both calls share. These calls run in the static initializer, so if either throws, the first
     * access to any field of this class fails with ExceptionInInitializerError and later accesses
     * fail with NoClassDefFoundError, not just reads of keys.
     */
    public static final AdFlagValue<String> keys = AdFlagValue.of(StringDecoder.StringDecryptor("ScKit-9ee9cbad3b05cf09ee9b8e81885cfe35f7b0a9c28364386a67c3607b77b26936", "ScKit-b892f54054a53fc1"), StringDecoder.StringDecryptor("ScKit-38ebd6ff9b46b444057b4e8d3d64e1662ceb88c30e3146e0043373d427292223e83bc946a2b621e2a4ee11a9b9261ec1d2869c925c415e087f30b24e2d9a55c213a0b5ad4638a67c7d51ab13f1967ecbec72e0bd6049b1713901d55bf3131645", "ScKit-b892f54054a53fc1"));

    // The flags below have no key, as the code holds none for them; each reads its default: off,
    // zero or empty.
    public static final Flag<Boolean> activityAccelerationEnabled = Flag.booleanFlag(0, null, false);
    /**
     * String flags get an empty string rather than null as the third argument; the second argument
     * is null for every flag in this class, so a null there does not mark the string type.
     */
    public static final Flag<String> adapterNames = Flag.stringFlag(0, null, "");
    public static final Flag<Boolean> adIdFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> ALLOW_THREAD_SENSITIVE_APIS = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> ALTERNATE_LISTENER = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> analyticsEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<String> APP_INFO_PATTERN = Flag.stringFlag(0, null, "");
    /**
     * Long flags take a 0L literal, and the factory receives only a bare number, so the name
     * suffix (Ms here, Sec on loadTimeoutSec) is the only record of the unit.
     */
    public static final Flag<Long> appIdTimeoutMs = Flag.longFlag(0, null, 0L);
    public static final Flag<Boolean> APPLY_PARAM_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> ASYNC_CACHE_LOOKUP = Flag.booleanFlag(0, null, false);
    /**
     * Whole-number settings built with intFlag are declared Flag<Integer>, while those built with
     * longFlag are Flag<Long>. Code that reads a neighbouring timeout or count must use the
     * matching type for each field.
     */
    public static final Flag<Integer> asyncQueryMinLength = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> asyncQueryParsing = Flag.booleanFlag(0, null, false);
    public static final Flag<String> asyncQueryPaths = Flag.stringFlag(0, null, "");
    public static final Flag<Boolean> ATTACH_VIEW_SIGNALS = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> bindFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Long> bufferCountThreshold = Flag.longFlag(0, null, 0L);
    public static final Flag<Boolean> CACHE_ENABLED = Flag.booleanFlag(0, null, false);
    /**
     * This field and DEBUG_CACHE_LOOKUP_TIMEOUT_MS are separate flags, each with its own 0L
     * default; editing one default leaves the other unchanged.
     */
    public static final Flag<Long> CACHE_LOOKUP_TIMEOUT_MS = Flag.longFlag(0, null, 0L);
    public static final Flag<Boolean> cachedConfigEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> checkLegacyClass = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> consentValueEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<String> cookieUrl = Flag.stringFlag(0, null, "");
    public static final Flag<Integer> databaseVersion = Flag.intFlag(0, null, 0);
    public static final Flag<Long> DEBUG_CACHE_LOOKUP_TIMEOUT_MS = Flag.longFlag(0, null, 0L);
    public static final Flag<Boolean> defaultPrefsEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> DELETE_DATABASE_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> deleteOnDisable = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> detailedStatsEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> disableListLoad = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> DISPATCH_PARAMS_ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> EMULATOR_EXTRA_SIGNAL = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> EMULATOR_SIGNAL = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> ENABLED = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> errorEventSetting = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> eventLoggerEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> executorPoolSize = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> FALLBACK_UNLESS_PARTIAL = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> FALLBACK_UNLESS_SECURE = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> forcePlayerFlag = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> hardwareAccelerationEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> INCLUDE_ERROR_EXTRAS = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> includePageKeys = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> loadOnBackgroundThread = Flag.booleanFlag(0, null, false);
    /**
     * This is the one long here named in seconds, not milliseconds; a default copied from a Ms
     * flag such as 5000 corresponds to 5 under this name.
     */
    public static final Flag<Long> loadTimeoutSec = Flag.longFlag(0, null, 0L);
    public static final Flag<Long> longPressDelayKey = Flag.longFlag(0, null, 0L);
    public static final Flag<Boolean> MARK_CLICK = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> messageListenerEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> minModuleVersion = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> optionsEnabledKey = Flag.booleanFlag(0, null, false);
    public static final Flag<Long> pollIntervalMs = Flag.longFlag(0, null, 0L);
    public static final Flag<String> preferenceSpecJson = Flag.stringFlag(0, null, "");
    public static final Flag<Boolean> primaryPrefEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> receiverRegistryEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> remoteModuleEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<String> remoteUrlKey = Flag.stringFlag(0, null, "");
    public static final Flag<Boolean> REPORT_ASSET_VIEW = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> REPORT_CONSENT_MODE = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> REPORT_EXTRA_DATA = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> reportSourceInfo = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> responseInfoEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> secondaryPrefEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> signalIdEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<String> signalSourceName = Flag.stringFlag(0, null, "");
    /**
     * signalTimeout is a Long flag and signalTimeoutSeconds an Integer flag; they are separate
     * objects with separate defaults, so changing one has no effect on the other.
     */
    public static final Flag<Long> signalTimeout = Flag.longFlag(0, null, 0L);
    public static final Flag<Integer> signalTimeoutSeconds = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> skipAvailabilityCheck = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> sourceFlagOverride = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> suppressLogging = Flag.booleanFlag(0, null, false);
    public static final Flag<String> textSetting = Flag.stringFlag(0, null, "");
    public static final Flag<Boolean> trackingEnabled = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> trustedBuildKey = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> unhandledPathReporting = Flag.booleanFlag(0, null, false);
    public static final Flag<Boolean> useAlternateExtractors = Flag.booleanFlag(0, null, false);
    public static final Flag<Integer> viewReadyRetryCount = Flag.intFlag(0, null, 0);
    public static final Flag<Integer> viewReadyRetryDelayMs = Flag.intFlag(0, null, 0);
    public static final Flag<Boolean> viewSignalsEnabled = Flag.booleanFlag(0, null, false);
    /**
     * Static finals initialize in declaration order, so a new flag that reads another constant in
     * its initializer must come after that constant, or it sees null during class initialization.
     */
    public static final Flag<String> webViewUrl = Flag.stringFlag(0, null, "");
}
