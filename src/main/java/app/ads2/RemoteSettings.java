/*
 * Turns one JSON object, read from an Android JsonReader, into a fixed set of settings. The
 * constructor starts every value in a local variable at its default and walks the object's names
 * one at a time. Each name is first mapped to a field number by a switch on its hash followed by
 * an exact string check, and a second switch then reads the value with the reader call that suits
 * that field. Values with unrecognised names are skipped, and once the object is closed each local
 * is copied into its final field. The mutable public fields further down are not touched by the
 * constructor, and describeCode maps the integer type code back to a name string.
 */
package app.ads2;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.task.JsonConverter;
import app.storage.DatabaseWriter;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

/**
 * 从 JsonReader 读取的配置
 */
public final class RemoteSettings {

    public final List<String> blockedHosts;
    /**
     * Always a number from 0 to 7: 0 when the key is absent or its string matches none of the
     * known values, otherwise the code chosen in the field-1 branch of the constructor.
     */
    public final int type;
    public final List<String> allowedHosts;
    public final List<String> trustedHosts;
    public final List<String> pinnedHosts;
    /**
     * Always 0 or 1, because the constructor replaces any other integer with 0.
     */
    public final int mode;
    public final List<String> excludedHosts;
    public final List<String> warningHosts;
    public final List<String> reportHosts;
    public final String primaryEndpoint;
    public final String fallbackEndpoint;
    /**
     * Null unless the matching key is present; when it is, it holds whatever AdKeyVersion.fromJson
     * builds from the array read for it.
     */
    public final AdKeyVersion pageInfo;
    public final List<String> ruleSetA;
    public final List<String> ruleSetB;
    public final List<String> ruleSetC;
    public final int retryCount;
    public final List<ItemSpec> ruleList;
    /**
     * Null unless the matching key is present, in which case ConfigEntry reads its own value
     * straight from the reader.
     */
    public final ConfigEntry platformInfo;
    public final List<String> featureFlags;
    public final List<ItemSpec> overrideRules;
    /**
     * Defaults to the empty string when the key is absent, as every String field here does except
     * proxyHost.
     */
    public final String sessionToken;
    public final JSONObject clientSettings;
    public final String userAgent;
    public final String apiKeyHint;
    /**
     * Holds the JSON text of the object read for its key, re-serialised by JSONObject.toString, so
     * callers get a String rather than a JSONObject; it stays empty when the key is absent.
     */
    public final String rawExtras;
    /**
     * Null unless the matching key is present; it is assembled from eight optional entries of a
     * nested object, so a present but empty object still yields a non-null ProbeConfig built from
     * defaults.
     */
    public final ProbeConfig probeConfig;
    public final String buildTag;
    public final JSONObject debugSettings;
    public final JSONObject telemetrySettings;
    public final boolean enableCache;
    public final boolean enableSync;
    public final boolean enableLogging;
    public final boolean enableRetry;
    public final boolean enableProbe;
    public final boolean enableMetrics;
    public final boolean enableDebug;
    /**
     * Only ever -1, 6 or 7: 6 or 7 when the string value matches one of two names (ignoring case),
     * and -1 otherwise or when the key is absent.
     */
    public final int minVersion;
    /**
     * Defaults to 0, unlike minVersion and priority, which default to -1.
     */
    public final int maxVersion;
    public final boolean forceUpdate;
    public final String region;
    /**
     * Never null: it is built at the end of the constructor from the nested object, or from an
     * empty JSONObject when the key is absent.
     */
    public final DelegateWrapper wrapper;
    public final boolean allowPreview;
    public final boolean allowBeta;
    public final int sampleRate;
    public final String channel;
    /**
     * Defaults to -1 when the key is absent; any integer from the JSON is stored unchanged.
     */
    public final int priority;
    public final String locale;
    public final boolean skipOnboarding;
    /**
     * Null unless the matching key is present; it is built from one optional boolean and one
     * optional string, which default to false and "".
     */
    public final DatabaseWriter experimentConfig;
    /**
     * The only boolean field here that defaults to true, so it is true when the key is absent.
     */
    public final boolean trackUsage;
    /**
     * Null unless the matching key is present; when present, the four nested values it needs are
     * required, and a missing one makes the whole constructor throw.
     */
    public final ExperimentInfo experimentInfo;
    public final String bucketName;
    public final boolean useFallback;
    public final JSONObject extraSettings;
    public final String eventName;
    public final boolean showBanner;
    public final JSONObject networkSettings;
    public final boolean useProxy;
    /**
     * The only String field here that defaults to null rather than "", so callers must handle null
     * when the key is absent.
     */
    public final String proxyHost;
    public final boolean enableTracing;
    /**
     * Its default comes from RegularImmutableList.EMPTY rather than Collections.emptyList(), and
     * the parsed list replaces it when the key is present.
     */
    public final List<String> experimentIds;
    public final boolean verboseLogging;
    // Read by the loaders, signal and tracking code; the JSON reader does not set them.
    public List<String> trackingUrls = Collections.emptyList();
    /**
     * Each list field in this group starts as the shared immutable empty list, so code that fills
     * one must assign a new list; calling add on the default throws UnsupportedOperationException.
     */
    public List<String> startUrls = Collections.emptyList();
    public List<String> cachedAdUrls = Collections.emptyList();
    public List<String> notifyUrls = Collections.emptyList();
    public List<String> initialNotifyUrls = Collections.emptyList();
    public List<String> loadSuccessUrls = Collections.emptyList();
    public List<String> appEventUrls = Collections.emptyList();
    public List<String> signalUrls = Collections.emptyList();
    /**
     * Starts at 0 and the remaining non-list fields start at null or false, because Java gives
     * these defaults and the constructor never assigns them.
     */
    public long timeoutMillis;
    public String trackingId;
    public AdFormatCode requestState;
    public AdFormatCode formatInfo;
    public Object adType;
    public JSONObject serverParams;
    public String adPayload;
    public String adapterSetting;
    public boolean useAdapterView;
    /**
     * Declared as List<Object>, so the list carries no element type, and like the URL lists it
     * starts as an immutable empty list.
     */
    public List<Object> adapterConfigs = Collections.emptyList();
    public String trackingOption;
    public JSONObject extras;
    public boolean useSoftwareLayer;

    /**
     * The reader must be positioned at the start of a JSON object, and this constructor consumes
     * that whole object including its closing brace. IOException comes from malformed input or a
     * wrong token type, and JSONException from the nested reads that require keys. Either one
     * aborts construction, so no partly filled instance is ever returned.
     */
    public RemoteSettings(JsonReader reader) throws IOException, JSONException {
        // Every value is gathered in a local first because final fields may be assigned only once
        // in a constructor, while a key can occur more than once in the input. A repeated key
        // simply overwrites the local: for example, two entries for the mode key with 1 and then 0
        // leave mode at 0.
        List<String> blockedHosts = Collections.emptyList();
        List<String> allowedHosts = Collections.emptyList();
        List<String> trustedHosts = Collections.emptyList();
        List<String> pinnedHosts = Collections.emptyList();
        List<String> excludedHosts = Collections.emptyList();
        List<String> warningHosts = Collections.emptyList();
        List<String> reportHosts = Collections.emptyList();
        List<String> ruleSetA = Collections.emptyList();
        List<String> ruleSetB = Collections.emptyList();
        List<String> ruleSetC = Collections.emptyList();
        List<ItemSpec> ruleList = Collections.emptyList();
        List<String> featureFlags = Collections.emptyList();
        List<ItemSpec> overrideRules = Collections.emptyList();
        // Each JSON-object setting starts as a fresh empty JSONObject, so those fields are never
        // null even when their key is missing.
        JSONObject clientSettings = new JSONObject();
        JSONObject debugSettings = new JSONObject();
        JSONObject telemetrySettings = new JSONObject();
        JSONObject wrapperSettings = new JSONObject();
        JSONObject extraSettings = new JSONObject();
        JSONObject networkSettings = new JSONObject();
        // Declared as a raw List so that both this default and the List<String> read later can be
        // assigned to it.
        List experimentIds = RegularImmutableList.EMPTY;
        String sessionToken = "";
        String userAgent = "";
        String apiKeyHint = "";
        String rawExtras = "";
        String buildTag = "";
        String region = "";
        String channel = "";
        String locale = "";
        String bucketName = "";
        String eventName = "";
        String primaryEndpoint = "";
        String fallbackEndpoint = "";
        // Left null rather than "" so callers can tell an absent proxy host apart from an empty
        // one.
        String proxyHost = null;
        int type = 0;
        int mode = 0;
        int retryCount = 0;
        // Both minVersion and priority use -1 as the "not given" marker, while the other integers
        // default to 0.
        int minVersion = -1;
        int maxVersion = 0;
        int sampleRate = 0;
        int priority = -1;
        boolean enableCache = false;
        boolean enableSync = false;
        boolean enableLogging = false;
        boolean enableRetry = false;
        boolean enableProbe = false;
        boolean enableMetrics = false;
        boolean enableDebug = false;
        boolean forceUpdate = false;
        boolean allowPreview = false;
        boolean allowBeta = false;
        boolean skipOnboarding = false;
        // Starts as true, so tracking stays on unless the JSON explicitly sets the matching key to
        // false.
        boolean trackUsage = true;
        boolean useFallback = false;
        boolean showBanner = false;
        boolean useProxy = false;
        boolean enableTracing = false;
        boolean verboseLogging = false;
        // These structured values stay null when their key is absent; only the nested wrapper
        // object defaults to something non-null.
        ConfigEntry platformInfo = null;
        ProbeConfig probeConfig = null;
        DatabaseWriter experimentConfig = null;
        ExperimentInfo experimentInfo = null;
        AdKeyVersion pageInfo = null;

        // beginObject throws IOException if the next token is not the start of an object, so the
        // caller must not have consumed that brace already.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null name is mapped to "" so that the hashCode call below cannot throw; "" matches
            // none of the cases and its value is later skipped.
            if (name == null) {
                name = "";
            }
            // 先按哈希值定位键，再比较字符串
            int field = -1;
            // Switching on the hash narrows each name to at most one candidate before the more
            // costly decode and equals call. When two names share a hash but the text differs,
            // field stays -1 and the value is skipped. The field numbers 0 to 62 each appear in
            // exactly one case here.
            switch (name.hashCode()) {
                case -1980587809:
                    // The expected key is decoded again on every comparison, so a name only costs
                    // a decode when its hash already matches.
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-1d576e0144aa948d7ef9d21e8c02f32c", "ScKit-f7ee3b7ffa016b3e"))) {
                        field = 28;
                    }
                    break;
                case -1965512151:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-79c5e94f8df86de12fdfc6c7a7526989", "ScKit-f7ee3b7ffa016b3e"))) {
                        field = 41;
                    }
                    break;
                case -1812055556:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-6206adc3d4d3b2aed7aa48d558ba47562c02599e029d8821214ddc69345fb8ee", "ScKit-9fe476bec0a95862"))) {
                        field = 49;
                    }
                    break;
                case -1662989631:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-20d37cb201b8b8b4f692ed96282bf86873c4aa4a2dbea19bc03ae47bbdd5afdf", "ScKit-ed9a5811115e409e"))) {
                        field = 53;
                    }
                    break;
                case -1620470467:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-e4e89b304a95949c450cc199f5251bed73c4aa4a2dbea19bc03ae47bbdd5afdf", "ScKit-ed9a5811115e409e"))) {
                        field = 47;
                    }
                    break;
                case -1440104884:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-17b1c752381df544788e435a4de84b340516dc1f6cdb4fd0c2e6b0a1722320b2", "ScKit-0630bbe369b82b46"))) {
                        field = 35;
                    }
                    break;
                case -1439500848:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-b5d701878b655cb519572ffb17e6f58e", "ScKit-946cbc757c7a1081"))) {
                        field = 37;
                    }
                    break;
                case -1428969291:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-db84b7a0c5242ed958b2113e77e3ac65", "ScKit-946cbc757c7a1081"))) {
                        field = 39;
                    }
                    break;
                case -1406227629:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-c82f4c3311c3069f05345597fc9b96cc0d8851b439c702c92259a71df5f03f84cc832aed5e6ebf5d063a8b990f69ac87", "ScKit-0c0f2074be67a3c1"))) {
                        field = 62;
                    }
                    break;
                case -1403779768:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-413c38a744b37143ff7dbddfc7d0bc64f8ae34a72f37c88580fc1e1275103b9a", "ScKit-52dc92ac09c83830"))) {
                        field = 44;
                    }
                    break;
                case -1375413093:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-eeb69e3f157e2a6b381a1caab6ea66fa", "ScKit-52dc92ac09c83830"))) {
                        field = 54;
                    }
                    break;
                case -1360811658:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-4e82c3ca1262f24a74e8a595f24bb2e2", "ScKit-63f964b7ff0d1ed5"))) {
                        field = 19;
                    }
                    break;
                case -1306015996:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-083bbb52ed483fd4de9965edf3905fe6", "ScKit-9c720fc50eb92a47"))) {
                        field = 20;
                    }
                    break;
                case -1303332046:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-7a6f7bbbeffd3ac6876aad015d2cc8809186ad1c7c24342760bd8924e9b1d10a", "ScKit-9c720fc50eb92a47"))) {
                        field = 34;
                    }
                    break;
                case -1289032093:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-99d80d902b8741fdb906bc4b0232032e", "ScKit-fccff3da782e0ca3"))) {
                        field = 29;
                    }
                    break;
                case -1240082064:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-6774df691539893cf1320360dba9864f", "ScKit-fccff3da782e0ca3"))) {
                        field = 51;
                    }
                    break;
                case -1234181075:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-c4d9adf7bd2cb78ed17ff6bb6b8c306f3722e2f609a9c31287b19f24b6f555cb", "ScKit-90322a16960de6e0"))) {
                        field = 30;
                    }
                    break;
                case -1168140544:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-8459385e51ec3c83d28b0df06473d636a1c527cebae2d03dbf2a775320b628d4", "ScKit-cb9ba279115cf2fb"))) {
                        field = 14;
                    }
                    break;
                case -1152230954:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-50e68e6217f0764e94ba916f9c95873a", "ScKit-cb9ba279115cf2fb"))) {
                        field = 1;
                    }
                    break;
                case -1146534047:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-71048d261402c890cc21974114daca96", "ScKit-de750876fa133149"))) {
                        field = 43;
                    }
                    break;
                case -1115838944:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-b486ab32e458088947b9b528218414d5", "ScKit-de750876fa133149"))) {
                        field = 13;
                    }
                    break;
                case -1081936678:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-01cadcbec8c2db4b6a29bd1f3a7c8e4f", "ScKit-26ed27487f7cee01"))) {
                        field = 21;
                    }
                    break;
                case -1078050970:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-7dbb9aefcb4ae3dfa062707d7bd73c87c75a81e722229d2a646c02d394e37f91", "ScKit-5546388acf2bed75"))) {
                        field = 9;
                    }
                    break;
                case -1051269058:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-016566b64a54beeda7b8311941c389d1", "ScKit-5546388acf2bed75"))) {
                        field = 25;
                    }
                    break;
                case -982608540:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-d72c7f9e5ac5e928b31906980acc5d64a2674b6c7e0e5e323a45f4c5f6aa340e", "ScKit-23cb4c4948a922f3"))) {
                        field = 11;
                    }
                    break;
                case -776859333:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-4f37ad632b46e367d41737f0a384dd92", "ScKit-23cb4c4948a922f3"))) {
                        field = 2;
                    }
                    break;
                case -544216775:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-d1fa242622407425b0dcd4ea4fe95a5b", "ScKit-ddc73b880454119f"))) {
                        field = 26;
                    }
                    break;
                case -437057161:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-a82b8087736b9b6700e3ffc1df010100", "ScKit-2f35f3caa53703b6"))) {
                        field = 3;
                    }
                    break;
                case -404433734:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-d4308e1e10e5f3562187221f9cfca868e431908bcb584332482202b4105dc40d", "ScKit-2f35f3caa53703b6"))) {
                        field = 57;
                    }
                    break;
                case -404326515:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-473ddc5e78d2c25467ef40d8497411734d88e2d2a8c8f513a88c6c7768fbdcbf", "ScKit-24038a71efd11b16"))) {
                        field = 38;
                    }
                    break;
                case -397704715:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-9047cbef086ce866643a5607b2701ec8628c2590b8829b55fe12ff794be2d0ab", "ScKit-24038a71efd11b16"))) {
                        field = 45;
                    }
                    break;
                case -388807511:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-3684b73f8699222258215b0f0eaed648", "ScKit-82479d4d1418aea1"))) {
                        field = 59;
                    }
                    break;
                case -369773488:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-9c43fb8d0216b73baaea13ef2c6759334406a11d9d1938c97d2eac9bdda748ac", "ScKit-82479d4d1418aea1"))) {
                        field = 50;
                    }
                    break;
                case -213449460:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-dcc9519abd92ae3a664fa8a30d417d5cac92fe23fccf681648cf461901d1be1afae0fb6259f8a983712008c4faf20e90", "ScKit-43b215cf59a6fd7a"))) {
                        field = 60;
                    }
                    break;
                case -213424028:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-7c3ab641307e318662aa4ab5fcd3eee9", "ScKit-b414c8556d0cc7a7"))) {
                        field = 46;
                    }
                    break;
                case -180214626:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-f568713648e3d6e651b58f695fe1e647622886ed14c43ee59ef97e79a12c88b3f194359343595d753be2970e73730651", "ScKit-b414c8556d0cc7a7"))) {
                        field = 58;
                    }
                    break;
                case -154616268:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-c70ade4e4c5b32a099eeb3ad40b84f3d", "ScKit-e1d35c09b23e471a"))) {
                        field = 56;
                    }
                    break;
                case -29338502:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-8681e21eb598b53fc41804d1fae2ca57252028c16e22883665994a8c913879ea", "ScKit-e1d35c09b23e471a"))) {
                        field = 32;
                    }
                    break;
                case 3107:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-c27115a56609538adc2a1696d747cb64", "ScKit-2918110a77f05d8c"))) {
                        field = 18;
                    }
                    break;
                case 3355:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-9307971ff1a20c5ddb83b2370a959736", "ScKit-2918110a77f05d8c"))) {
                        field = 23;
                    }
                    break;
                case 3076010:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-eb5e2dc2f2e9cf4d93c3318721f6732b", "ScKit-c3c81471b748d943"))) {
                        field = 22;
                    }
                    break;
                case 63195984:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-e6f1b29f40efcaf1a170791f9eb0abc5959661faa689cbaed58d01a54c43442c", "ScKit-c3c81471b748d943"))) {
                        field = 33;
                    }
                    break;
                case 107433883:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-1bd9ea68754df22f8ecd63101e42c232", "ScKit-638bf48c1b95514d"))) {
                        field = 24;
                    }
                    break;
                case 230323073:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-b5f6dabca3a2e491c50f07266c858bda", "ScKit-638bf48c1b95514d"))) {
                        field = 4;
                    }
                    break;
                case 418392395:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-bbda830e52ea163bf5e4a33f76e70317ebae4bcecea051596dbd22e1e2e8cc52", "ScKit-255fb2d93857af2d"))) {
                        field = 36;
                    }
                    break;
                case 549176928:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-b10dd3fcff672ae83295df80cd8211025573156b4d8a0dbefd0c47feaa226eff", "ScKit-255fb2d93857af2d"))) {
                        field = 16;
                    }
                    break;
                case 597473788:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-3ea88b03157fd7af9d335c381104e908f826e4a1af6d9c7aebc0ea3dd3a4bd75", "ScKit-537f4e2a79d65e53"))) {
                        field = 27;
                    }
                    break;
                case 673261304:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-b62386dd0d45a0b15307f4097f7c8329523f9be1deedf3f8ee88a5ecfecce50f", "ScKit-537f4e2a79d65e53"))) {
                        field = 7;
                    }
                    break;
                case 754887508:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-a5ebc52590620687e44afcdddd7e793a", "ScKit-05b10d656e5c9fe4"))) {
                        field = 17;
                    }
                    break;
                case 791122864:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-566770dc2befafe4fbe6cf27e531b40c", "ScKit-05b10d656e5c9fe4"))) {
                        field = 5;
                    }
                    break;
                case 1010584092:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-b59cd1551e1877c7df3461a0f307e717", "ScKit-0e5ce7e639a6ecf8"))) {
                        field = 10;
                    }
                    break;
                case 1100650276:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-8ec0b26bced34c972e9314ec2523eb04", "ScKit-0e5ce7e639a6ecf8"))) {
                        field = 12;
                    }
                    break;
                case 1186014765:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-3370b6773e2264fbc47115c7443d63b5", "ScKit-7a8c7c8aec7bd7fe"))) {
                        field = 61;
                    }
                    break;
                case 1321720943:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-83379f333912dc63c757839159bd1849f9185f505aabc284777f480538460e34", "ScKit-7a8c7c8aec7bd7fe"))) {
                        field = 31;
                    }
                    break;
                case 1637553475:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-e39598fb6bd55ee49c4dcb23ed0421d3", "ScKit-4d07b237a993964f"))) {
                        field = 40;
                    }
                    break;
                case 1638957285:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-8c756de1ea7a3a129dbd250e789d409be6873efc0f5a20d57af7b54a29183da9", "ScKit-4d07b237a993964f"))) {
                        field = 6;
                    }
                    break;
                case 1686319423:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-23deddc6299a5e26a8d1aebbafaad481fecbd54fe638c5570849f18cf6a59db6", "ScKit-04f133b2cfcbe616"))) {
                        field = 55;
                    }
                    break;
                case 1688341040:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-7981574692a06e3fd86bbe50efde7b9ce7969b2641ad7276f5007bf843a270c1", "ScKit-04f133b2cfcbe616"))) {
                        field = 8;
                    }
                    break;
                case 1799285870:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-97f000ad600a25a5c6684d4227da068427f29287b8f94ee2ef7f2ffab91345af371bb81c885dd31db20d611d764d4523", "ScKit-d0c9299648562ebe"))) {
                        field = 48;
                    }
                    break;
                case 1839650832:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-d8230f21d71b5dd145c2b01ae891ecab", "ScKit-d0c9299648562ebe"))) {
                        field = 0;
                    }
                    break;
                case 1875425491:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-c02a048bf7a2fb20a1f4c9b8b4f7a27e724201d2940795924725f20a21638db6", "ScKit-4624cf3b88c412ed"))) {
                        field = 42;
                    }
                    break;
                case 2068142375:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-37d463960ca8cbfadf04579de823d0bb17968aa42822bea717bb3f9c79ca25a9", "ScKit-4624cf3b88c412ed"))) {
                        field = 52;
                    }
                    break;
                case 2072888499:
                    if (name.equals(StringDecoder.StringDecryptor("ScKit-ad7f45ecb663f8e961ba75d5f0c4c27402c85381833cc67bf0d101ad179cc680", "ScKit-4624cf3b88c412ed"))) {
                        field = 15;
                    }
                    break;
                // A name whose hash matches no case keeps field at -1, which the second switch
                // sends to skipValue.
                default:
                    break;
            }

            // Every branch of this switch has to consume exactly one value, even for keys whose
            // value is not kept. Otherwise the reader falls out of step and the next nextName call
            // throws.
            switch (field) {
                case 0:
                    // Host and rule lists are read by JsonConverter.readStringList, which is given
                    // the reader positioned on the value.
                    blockedHosts = JsonConverter.readStringList(reader);
                    break;
                case 1: {
                    // 按字符串取类型编号，未知值为 0
                    String value = reader.nextString();
                    // Each decoded name is compared with equals, so matching is case-sensitive
                    // here, unlike the version names further down.
                    if (StringDecoder.StringDecryptor("ScKit-2a696424e1889921e2f4ef62dfae0fc8", "ScKit-c93f367b3cf2e554").equals(value)) {
                        type = 1;
                    } else if (StringDecoder.StringDecryptor("ScKit-31cf63ce02b922a17546d3c05b6796d1", "ScKit-685166a0da2c4bad").equals(value)) {
                        type = 2;
                    } else if (StringDecoder.StringDecryptor("ScKit-eefebb8ba6cf8a5c697c33f50e05d20c", "ScKit-cd894a0dea3e0912").equals(value)) {
                        type = 3;
                    } else if (StringDecoder.StringDecryptor("ScKit-79194d87e8ebd04b651b860aa3b84048", "ScKit-cd894a0dea3e0912").equals(value)) {
                        type = 4;
                    } else if (StringDecoder.StringDecryptor("ScKit-e872d2cd668eb667210c878e0b730787", "ScKit-c37609606712074a").equals(value)) {
                        type = 5;
                    } else if (StringDecoder.StringDecryptor("ScKit-ef67bccc6f9e4659108d62b09c435850", "ScKit-a6209510d8b43436").equals(value)
                            || StringDecoder.StringDecryptor("ScKit-a64aba968ce20dd35a157bb2518285f4", "ScKit-a6209510d8b43436").equals(value)) {
                        type = 6;
                    } else if (StringDecoder.StringDecryptor("ScKit-099db2f8b5209bfc7fe04839f03b9b755cb1986485b6014a2e3c552d00267355", "ScKit-84873f8b92fa2fb0").equals(value)) {
                        type = 7;
                    } else {
                        type = 0;
                    }
                    break;
                }
                case 2:
                    allowedHosts = JsonConverter.readStringList(reader);
                    break;
                case 3:
                    trustedHosts = JsonConverter.readStringList(reader);
                    break;
                case 4:
                    pinnedHosts = JsonConverter.readStringList(reader);
                    break;
                case 5:
                    // nextInt throws if the value cannot be read as an int, and the clamp below
                    // turns, for example, 2 or -1 into 0 while keeping 0 and 1.
                    mode = reader.nextInt();
                    // 只接受 0 或 1
                    if (mode != 0 && mode != 1) {
                        mode = 0;
                    }
                    break;
                case 6:
                    excludedHosts = JsonConverter.readStringList(reader);
                    break;
                case 7:
                    // 读取并丢弃
                    JsonConverter.readStringList(reader);
                    break;
                case 8:
                    warningHosts = JsonConverter.readStringList(reader);
                    break;
                case 9:
                    reportHosts = JsonConverter.readStringList(reader);
                    break;
                case 10:
                    // nextString also accepts a number token and returns its text, but a JSON null
                    // here throws and aborts the whole parse.
                    primaryEndpoint = reader.nextString();
                    break;
                case 11:
                    fallbackEndpoint = reader.nextString();
                    break;
                case 12:
                    // The array is read into a JSON array first and then handed to
                    // AdKeyVersion.fromJson, which builds the stored value from it.
                    pageInfo = AdKeyVersion.fromJson(JsonConverter.readJsonArray(reader));
                    break;
                case 13:
                    ruleSetA = JsonConverter.readStringList(reader);
                    break;
                case 14:
                    ruleSetB = JsonConverter.readStringList(reader);
                    break;
                case 15:
                    ruleSetC = JsonConverter.readStringList(reader);
                    break;
                case 16:
                    // Stored as given, with no range check, unlike mode.
                    retryCount = reader.nextInt();
                    break;
                case 17:
                    // Both ruleList and overrideRules use the same ItemSpec.parseList reader, so
                    // they share one element format.
                    ruleList = ItemSpec.parseList(reader);
                    break;
                case 18:
                    // ConfigEntry takes the reader itself and is expected to consume exactly this
                    // value, so that the loop can go on to the next name.
                    platformInfo = new ConfigEntry(reader);
                    break;
                case 19:
                    overrideRules = ItemSpec.parseList(reader);
                    break;
                case 20:
                    featureFlags = JsonConverter.readStringList(reader);
                    break;
                case 21:
                    sessionToken = reader.nextString();
                    break;
                case 22:
                    clientSettings = JsonConverter.readJsonObject(reader);
                    break;
                case 23:
                    userAgent = reader.nextString();
                    break;
                case 24:
                    apiKeyHint = reader.nextString();
                    break;
                case 25:
                    // Only the serialised text is kept; the parsed JSONObject is dropped as soon
                    // as toString returns.
                    rawExtras = JsonConverter.readJsonObject(reader).toString();
                    break;
                case 26: {
                    // The whole nested object is read first and then queried with opt methods, so
                    // a missing key or a key of the wrong type falls back to "", false or the list
                    // default instead of throwing.
                    JSONObject object = JsonConverter.readJsonObject(reader);
                    String firstString = object.optString(StringDecoder.StringDecryptor("ScKit-f544ce8e65d0d83f261b010ba13abd76", "ScKit-690f18dfca45b306"), "");
                    String secondString = object.optString(StringDecoder.StringDecryptor("ScKit-87f2d3c4815a6edf2983cfe604d01cdb", "ScKit-7b1b59210a14193b"), "");
                    boolean firstFlag = object.optBoolean(StringDecoder.StringDecryptor("ScKit-a78da90bdbaed9e667ccbf2d706df33f7bbc7862f1eaa361652345b7c0a44c0e", "ScKit-7b1b59210a14193b"), false);
                    boolean secondFlag = object.optBoolean(StringDecoder.StringDecryptor("ScKit-3e2201a98f7a44f676074bcabc713509a33f18c3fa53b2e98f51bb8a014e6cd8", "ScKit-122a8fef180ba358"), false);
                    // Absent arrays reach toStringList as null, and null is also passed as its
                    // second argument.
                    List<String> firstList = JsonConverter.toStringList(object.optJSONArray(StringDecoder.StringDecryptor("ScKit-ce72c7e4a941de685938819ed16125fe", "ScKit-122a8fef180ba358")), null);
                    List<String> secondList = JsonConverter.toStringList(object.optJSONArray(StringDecoder.StringDecryptor("ScKit-4efbf15127b35e7cef52886684e34bdff81fec0517065104196ecb68c42c9c39", "ScKit-07543ae4baca0eda")), null);
                    boolean thirdFlag = object.optBoolean(StringDecoder.StringDecryptor("ScKit-1aa156f9bdf8c8055419cef1a30fc757ce247da5f241b608470af55bacb6c68a", "ScKit-7898dc1e88e378d8"), false);
                    boolean fourthFlag = object.optBoolean(StringDecoder.StringDecryptor("ScKit-8594ace3fe6e027148fe5bef7a4a5eacce5e258505946850609d0dbea977f4a2", "ScKit-7898dc1e88e378d8"), false);
                    // The arguments are not in the order they were read: both lists are read
                    // before the last two flags, but the second list is passed last, after
                    // thirdFlag and fourthFlag.
                    probeConfig = new ProbeConfig(firstString, secondString, firstFlag, secondFlag, firstList, thirdFlag, fourthFlag, secondList);
                    break;
                }
                case 27:
                    buildTag = reader.nextString();
                    break;
                case 28:
                    debugSettings = JsonConverter.readJsonObject(reader);
                    break;
                case 29:
                    telemetrySettings = JsonConverter.readJsonObject(reader);
                    break;
                case 30:
                    enableCache = reader.nextBoolean();
                    break;
                case 31:
                    enableSync = reader.nextBoolean();
                    break;
                case 32:
                    enableLogging = reader.nextBoolean();
                    break;
                case 33:
                    enableRetry = reader.nextBoolean();
                    break;
                case 34:
                    enableProbe = reader.nextBoolean();
                    break;
                case 35:
                    enableMetrics = reader.nextBoolean();
                    break;
                case 36:
                    enableDebug = reader.nextBoolean();
                    break;
                case 37: {
                    String value = reader.nextString();
                    // The two names are compared ignoring case, so a value differing only in
                    // letter case still maps to 6 or 7, while any other string gives -1, the same
                    // as when the key is absent.
                    minVersion = StringDecoder.StringDecryptor("ScKit-0ccb1c2d330f0001871f0204be1b7fb9", "ScKit-b9f3ac40fec37fee").equalsIgnoreCase(value) ? 6
                            : StringDecoder.StringDecryptor("ScKit-77c6e4adf294d7482fa5e52a907968cf", "ScKit-0f506c7073178ea9").equalsIgnoreCase(value) ? 7 : -1;
                    break;
                }
                case 38:
                    // Taken as given with no check against minVersion, so maxVersion can be lower
                    // than minVersion.
                    maxVersion = reader.nextInt();
                    break;
                case 39:
                    forceUpdate = reader.nextBoolean();
                    break;
                case 40:
                    region = reader.nextString();
                    break;
                case 41:
                    // Kept only in a local; the final wrapper field is built from it once the loop
                    // has finished.
                    wrapperSettings = JsonConverter.readJsonObject(reader);
                    break;
                case 42:
                    allowPreview = reader.nextBoolean();
                    break;
                case 43:
                    allowBeta = reader.nextBoolean();
                    break;
                case 44:
                    sampleRate = reader.nextInt();
                    break;
                case 45:
                    priority = reader.nextInt();
                    break;
                case 46:
                    channel = reader.nextString();
                    break;
                case 47:
                    locale = reader.nextString();
                    break;
                case 48:
                    skipOnboarding = reader.nextBoolean();
                    break;
                case 49: {
                    // Both nested values are optional: a missing flag becomes false and missing
                    // text becomes "", so a present but empty object still gives a non-null
                    // experimentConfig.
                    JSONObject object = JsonConverter.readJsonObject(reader);
                    boolean flag = object.optBoolean(StringDecoder.StringDecryptor("ScKit-ee2b36e462718b2e3ffc4a185257306fae7faf7b80e634cfdda7643711387d6d", "ScKit-3b171d653aa09efb"), false);
                    String text = object.optString(StringDecoder.StringDecryptor("ScKit-63d75f9e91447da89ab1c59132a51764", "ScKit-2bc4558b33d6b6d8"), "");
                    experimentConfig = new DatabaseWriter(flag, text);
                    break;
                }
                case 50:
                    trackUsage = reader.nextBoolean();
                    break;
                case 51: {
                    JSONObject object = JsonConverter.readJsonObject(reader);
                    // Unlike the other nested objects, these four reads use get methods. If any
                    // key is missing or cannot be converted, JSONException propagates out of the
                    // constructor and the whole parse fails.
                    int firstInt = object.getInt(StringDecoder.StringDecryptor("ScKit-5fe9f7aba24633a2ba3231a63adbf40c", "ScKit-7c3d51381a228105"));
                    int secondInt = object.getInt(StringDecoder.StringDecryptor("ScKit-a0db329cbcd2d745dcef047e3c666879", "ScKit-a48387f109513111"));
                    String text = object.getString(StringDecoder.StringDecryptor("ScKit-77186c2e4ba72be400b4cd5a76c02b6b", "ScKit-a48387f109513111"));
                    long longValue = object.getLong(StringDecoder.StringDecryptor("ScKit-ab627b69293ef6c245d27a4a5ffc3243", "ScKit-3b171d653aa09efb"));
                    experimentInfo = new ExperimentInfo(firstInt, secondInt, text, longValue);
                    break;
                }
                case 52:
                    bucketName = reader.nextString();
                    break;
                case 53:
                    useFallback = reader.nextBoolean();
                    break;
                case 54:
                    extraSettings = JsonConverter.readJsonObject(reader);
                    break;
                case 55:
                    eventName = reader.nextString();
                    break;
                case 56:
                    showBanner = reader.nextBoolean();
                    break;
                case 57:
                    networkSettings = JsonConverter.readJsonObject(reader);
                    break;
                case 58:
                    useProxy = reader.nextBoolean();
                    break;
                case 59:
                    proxyHost = reader.nextString();
                    break;
                case 60:
                    enableTracing = reader.nextBoolean();
                    break;
                case 61:
                    // Replaces the raw default list with the parsed string list.
                    experimentIds = JsonConverter.readStringList(reader);
                    break;
                case 62:
                    verboseLogging = reader.nextBoolean();
                    break;
                default:
                    // Covers field -1, which means an unknown name, a hash collision or a null
                    // name, so the value is skipped and the loop goes on.
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace; it is reached only after hasNext reports no more names in
        // this object.
        reader.endObject();
        // Each final field is assigned exactly once from its local, with no copying, so list and
        // JSONObject fields share the instances the reader produced.
        this.blockedHosts = blockedHosts;
        this.type = type;
        this.allowedHosts = allowedHosts;
        this.trustedHosts = trustedHosts;
        this.pinnedHosts = pinnedHosts;
        this.mode = mode;
        this.excludedHosts = excludedHosts;
        this.warningHosts = warningHosts;
        this.reportHosts = reportHosts;
        this.primaryEndpoint = primaryEndpoint;
        this.fallbackEndpoint = fallbackEndpoint;
        this.pageInfo = pageInfo;
        this.ruleSetA = ruleSetA;
        this.ruleSetB = ruleSetB;
        this.ruleSetC = ruleSetC;
        this.retryCount = retryCount;
        this.ruleList = ruleList;
        this.platformInfo = platformInfo;
        this.featureFlags = featureFlags;
        this.overrideRules = overrideRules;
        this.sessionToken = sessionToken;
        this.clientSettings = clientSettings;
        this.userAgent = userAgent;
        this.apiKeyHint = apiKeyHint;
        this.rawExtras = rawExtras;
        this.probeConfig = probeConfig;
        this.buildTag = buildTag;
        this.debugSettings = debugSettings;
        this.telemetrySettings = telemetrySettings;
        this.enableCache = enableCache;
        this.enableSync = enableSync;
        this.enableLogging = enableLogging;
        this.enableRetry = enableRetry;
        this.enableProbe = enableProbe;
        this.enableMetrics = enableMetrics;
        this.enableDebug = enableDebug;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.forceUpdate = forceUpdate;
        this.region = region;
        // The wrapper is always built here, from an empty JSONObject when its key was absent, so
        // wrapper is never null.
        this.wrapper = new DelegateWrapper(wrapperSettings);
        this.allowPreview = allowPreview;
        this.allowBeta = allowBeta;
        this.sampleRate = sampleRate;
        this.channel = channel;
        this.priority = priority;
        this.locale = locale;
        this.skipOnboarding = skipOnboarding;
        this.experimentConfig = experimentConfig;
        this.trackUsage = trackUsage;
        this.experimentInfo = experimentInfo;
        this.bucketName = bucketName;
        this.useFallback = useFallback;
        this.extraSettings = extraSettings;
        this.eventName = eventName;
        this.showBanner = showBanner;
        this.networkSettings = networkSettings;
        this.useProxy = useProxy;
        this.proxyHost = proxyHost;
        this.enableTracing = enableTracing;
        this.experimentIds = experimentIds;
        this.verboseLogging = verboseLogging;
    }

    /**
     * 类型编号对应的名称
     */
    public static String describeCode(int code) {
        switch (code) {
            case 1:
                return StringDecoder.StringDecryptor("ScKit-e6c6414249c412f4b0972441dbb63112", "ScKit-a67074a884dd07dd");
            case 2:
                return StringDecoder.StringDecryptor("ScKit-8284d69e60650e5045600a01431e47d5", "ScKit-a67074a884dd07dd");
            case 3:
                return StringDecoder.StringDecryptor("ScKit-71d7cfb670d0d9afcb6d9afea4eebd04", "ScKit-a67074a884dd07dd");
            case 4:
                return StringDecoder.StringDecryptor("ScKit-5bb09baf74a562298fc8a7d625adf1bb", "ScKit-a67074a884dd07dd");
            case 5:
                return StringDecoder.StringDecryptor("ScKit-1487ab2ec0ac10d0f043f345ddccc453", "ScKit-a67074a884dd07dd");
            case 6:
                return StringDecoder.StringDecryptor("ScKit-dfcde5e189c756c38fddbc5828f88131", "ScKit-a67074a884dd07dd");
            case 7:
                return StringDecoder.StringDecryptor("ScKit-1ea8c4f9f164bfd7d887d195224c48686c7ec7f84d79cd0282c464739de5e8b9", "ScKit-a67074a884dd07dd");
            default:
                return StringDecoder.StringDecryptor("ScKit-083595616d7000ca9dc173575ae9eff3", "ScKit-a67074a884dd07dd");
        }
    }

}
