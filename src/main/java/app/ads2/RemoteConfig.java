/*
 * Builds a fixed set of ad and player settings from a JSON string. Each value comes from the JSON
 * when its key is present with a usable type, and from a registered flag default otherwise. The
 * constructor parses the text once and reads each key through readBoolean or readInt, which both
 * fall back to ConfigRegistry.instance.flagReader. Null text, or text that does not parse as a
 * JSON object, leaves every setting at its flag default. Three settings are then copied under the
 * names the players use, and three mutable booleans are left for other code to set.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class RemoteConfig {

    /**
     * The final settings are fixed when the object is built; picking up new JSON means building a
     * new instance.
     */
    public final int limitH;
    public final int limitG;
    public final boolean enableFeatureA;
    public final int limitB;
    public final int limitC;

    public final int limitD;
    public final int limitE;
    public final int limitF;
    public final boolean enableFeatureK;
    public final int limitJ;

    public final boolean enableFeatureI;

    public final boolean enableFeatureL;

    public final boolean enableFeatureM;
    /** Whether the resource loader plays through the ExoPlayer-based player. */
    public boolean useExoPlayer;

    /*
     * The names the video players read three of these settings by, each matched to its setting by
     * the default: the bytes loaded between checks whether to keep loading (limitF, 1048576), the
     * minimum retry count of a load, where -1 leaves it to the player (limitJ), and the source
     * mode, 0 for none (limitH).
     */
    public final int loadCheckInterval;
    public final int minRetryCount;
    public final int sourceMode;

    /** Whether the players report a failed load as an error rather than a warning. */
    public boolean verbose;

    /** Whether the media player wraps its network source factory in a Dispatcher bound to it. */
    public boolean wrapSource;

    /**
     * Each key is read on its own, so a missing or badly typed value falls back only for that
     * setting and leaves the others as given.
     */
    public RemoteConfig(final String configContent) {

        JSONObject parsed;
        try {
            // Null input skips parsing. Text that is valid JSON but not an object, such as an
            // array, also throws JSONException, so cfg ends up null in both cases.
            parsed = configContent == null ? null : new JSONObject(configContent);
        } catch (JSONException e) {
            parsed = null;
        }
        final JSONObject cfg = parsed;

        // A true or false under this key is used; a number or a missing key gives the flag's
        // value.
        this.enableFeatureA = readBoolean(
                cfg,
                StringDecoder.StringDecryptor("ScKit-e0fd105440267bf5418f37215ba5ecf3a9539e86fe33b210de0dff82c040493b", "ScKit-2044f5cd6cba0d7f"),
                FeatureConfig.flagSetting27
        );

        // With {"key": 5} this reads 5, and with {"key": "5"} it also reads 5, because getInt
        // converts numeric strings. A boolean value falls back to the flag.
        this.limitB = readInt(
                cfg,
                StringDecoder.StringDecryptor("ScKit-7d839691ed070ff9ce08517de2c9512b46803a2953deed00105f86a8a39e1d6a", "ScKit-2044f5cd6cba0d7f"),
                FeatureConfig.countSetting7
        );

        this.limitC = readInt(
                cfg,
                StringDecoder.StringDecryptor("ScKit-f608893c5a2d131ba7565f03b4b741755be78b4357c93293e951514cd05e5f64", "ScKit-2044f5cd6cba0d7f"),
                FeatureConfig.countSetting15
        );

        this.limitD = readInt(
                cfg,
                StringDecoder.StringDecryptor("ScKit-7aeca0310da6e2140c01228a0c81849f6482120e57f86690af64f5c6641fb1dc", "ScKit-2044f5cd6cba0d7f"),
                FeatureConfig.countSetting3
        );

        // The string value is only probed; the flag default is read when it is missing
        final String textKey = StringDecoder.StringDecryptor("ScKit-7a4e72ad660df9d224a7c62333641f4b2620d0500b23e10f9e2b3618888b9156", "ScKit-2044f5cd6cba0d7f");
        boolean textPresent = false;
        if (cfg != null) {
            try {
                cfg.getString(textKey);
                textPresent = true;
            } catch (JSONException e) {}
        }
        if (!textPresent) {
            ConfigRegistry.instance.flagReader.get(FeatureConfig.textSetting2);
        }

        this.limitE = readInt(
                cfg,
                StringDecoder.StringDecryptor("ScKit-556302147944c639705515c6042758a873bacb6227a9b2468110614e74167706", "ScKit-2044f5cd6cba0d7f"),
                FeatureConfig.countSetting4
        );

        this.limitF = readInt(
                cfg,
                StringDecoder.StringDecryptor("ScKit-d81868ceb8af6c9de72ad5e2b3d29fd451291551c1fbb518769cfff8fb8dd374", "ScKit-2044f5cd6cba0d7f"),
                FeatureConfig.countSetting5
        );

        this.limitG = readInt(
                cfg,
                StringDecoder.StringDecryptor("ScKit-e3a753b25a6dbee65dd902d01c94eb22cd48e560ae2ae7877b1b54da8706c641", "ScKit-2044f5cd6cba0d7f"),
                FeatureConfig.countSetting6
        );

        this.limitH = readInt(
                cfg,
                StringDecoder.StringDecryptor("ScKit-593dd2eb53ca562dbd068b3ccfc13c590a54b8875d5166f23138d1c0132774df", "ScKit-2044f5cd6cba0d7f"),
                FeatureConfig.countSetting8
        );

        this.enableFeatureI = readBoolean(
                cfg,
                StringDecoder.StringDecryptor("ScKit-78e60466413d5df884582caf477b55ca7746bbcbe1d21a2fb7c69f4514ea1a49", "ScKit-560b35a1a82af755"),
                FeatureConfig.featureIFlag
        );

        // Later copied into minRetryCount, where -1 leaves the retry count to the player.
        this.limitJ = readInt(
                cfg,
                StringDecoder.StringDecryptor("ScKit-cd4be96db84c1a7f0e7d2defe62b4c89", "ScKit-560b35a1a82af755"),
                FeatureConfig.countSetting9
        );

        this.enableFeatureK = readBoolean(
                cfg,
                StringDecoder.StringDecryptor("ScKit-e39143ffcef94f6033cf4b3b8a297ae5c46fa1dad41f32498fbcc29a6b49a4ed7ca40ad21dd350134d61331b67d83810", "ScKit-560b35a1a82af755"),
                FeatureConfig.featureKFlag
        );

        this.enableFeatureL = readBoolean(
                cfg,
                StringDecoder.StringDecryptor("ScKit-85b6a6ad4f7e6b525045df66465038ba1b006fc0074ac60aeed654940a837f9e300f993960d3a27e7a6be1f0513c27b8", "ScKit-560b35a1a82af755"),
                FeatureConfig.flagSetting111
        );

        this.enableFeatureM = readBoolean(
                cfg,
                StringDecoder.StringDecryptor("ScKit-7cc50faa06cf3f25d115e38e2d148abf1e010f2bef515f9cf3d92e560f25fa16", "ScKit-560b35a1a82af755"),
                FeatureConfig.flagSetting112
        );

        // The copies are made after all reads, so each alias equals its source. Both are final, so
        // the two can never drift apart.
        this.loadCheckInterval = this.limitF;
        this.minRetryCount = this.limitJ;
        this.sourceMode = this.limitH;
    }

    /**
     * The flag is read before the config is examined, so the flag reader is consulted even when
     * the key is present. The strings "true" and "false" are accepted as booleans, while a number
     * such as 1 throws JSONException and returns the default.
     */
    public static final boolean readBoolean(JSONObject config, String key, Flag<Boolean> flag) {
        final boolean defaultValue = ConfigRegistry.instance.flagReader.get(flag);
        if (config == null) return defaultValue;
        try {
            return config.getBoolean(key);
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    /**
     * Unlike readBoolean, the flag is consulted only when the config is null or the value is
     * missing or not convertible. A fractional number is truncated, so 2.9 reads as 2.
     */
    public static final int readInt(JSONObject config, String key, Flag<Integer> flag) {
        if (config != null) {
            try {
                return config.getInt(key);
            } catch (JSONException ignored) {}
        }
        return ConfigRegistry.instance.flagReader.get(flag);
    }
}
