/*
 * Keeps a map of ad loaders keyed by a numeric id and drives them from binder transactions whose
 * payload is a URL string. Transaction code 2 empties the map. Code 1 is acted on only when the
 * FeatureConfig.cacheEnabled flag is on: the URL's query parameters are read and an action
 * parameter is chosen. Two whole-map actions clear the map, while seven per-id commands create a
 * page or remote loader, load, cancel or release one entry. Load commands build their AdRequest
 * with parseRequest from a JSON query value of the same URL. Outcomes go to the log and to
 * eventLogger rather than into the reply, which for codes 1 and 2 gets no exception on every path.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.ads.TestDeviceConfig;
import app.core.AppContainer;
import app.task.SdkUtils;
import app.task.SafeLogger;
import strings.StringDecoder;

public final class CacheBinder extends BinderBase {
    /**
     * Loaders that live between transactions, keyed by the id from the URL query rather than by
     * the loader's own id. Commands 0 and 3 add entries and 6 removes one. Transaction code 2 and
     * both whole-map actions empty it. The FeatureConfig.maxEntries cap is checked only when an
     * entry is created.
     */
    public final Map<Long, AdLoader3> entries = new HashMap<>();
    /**
     * Supplies a fresh MultiTypeHolder for each new entry; its buildRecord yields the loader id,
     * component, SDK components and target used to build the loader.
     */
    public final RequestFactory factory;
    /**
     * Map-level event sink: reportStart is called when a creation is refused, sendEvent carries
     * creation successes and lookup failures, and onDispose follows the clearing whole-map action.
     */
    public final CallbackAdapter eventLogger;

    public CacheBinder(RequestFactory factory, CallbackAdapter eventLogger) {
        super(StringDecoder.StringDecryptor("ScKit-1ef14d67e23dd688e41b9828e0fb3b38f33b6d99e074574848ec406e81911a0863ba165a9cb77def608c3df18209789a0e4f761789932713518bcb6dd789aae6", "ScKit-06826f7a9d8c86fe"));
        this.factory = factory;
        this.eventLogger = eventLogger;
    }

    /**
     * Reads one query parameter holding percent-encoded JSON, decodes it with Uri.decode and
     * streams it with JsonReader. Recognised keys fill the AdRequest fields and any other key's
     * value is skipped. Kind 8 and timestamp -1 are fixed.
     */
    public static AdRequest parseRequest(Map<String, String> params) {
        Bundle extras = new Bundle();
        ArrayList tags = new ArrayList<>();
        Bundle metaBundle = new Bundle();
        Bundle headers = new Bundle();
        ArrayList<String> pending = new ArrayList<>();
        ArrayList<String> options = new ArrayList<>();
        String encoded = params.get(StringDecoder.StringDecryptor("ScKit-ae035330da84c63390ae2cacba16f119", "ScKit-fdb457974a6a2cb6"));
        boolean flagged = false;
        // retries and mode use -1 for "key absent", and 0 or 1 when a boolean was given. The
        // timeout defaults to 60000 when the key is missing.
        int retries = -1;
        String appKey = null;
        int timeout = 60000;
        // With no parameter the request gets all defaults and returns early, so the nesting of
        // extras into metaBundle done at the end is skipped and metaBundle stays as passed in.
        if (encoded == null) {
            return new AdRequest(8, -1L, extras, -1, tags, false, -1, false, null, null, null, null, metaBundle, headers, pending,
                    null, null, false, null, -1, null, options, 60000, null);
        }
        // Uri.decode turns percent escapes back into characters, e.g. "%7B%7D" becomes "{}". An
        // empty object leaves every field at its default but still goes through the nesting step
        // below.
        String json = Uri.decode(encoded);
        JsonReader reader = new JsonReader(new StringReader(json));
        int mode = -1;
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Keys are stored encrypted, so match on the hash and then compare
                int field;
                // A key whose hash matches but whose text differs gets -1 like an unknown key. It
                // then goes to skipValue, which consumes its whole value so the reader stays
                // positioned on the next name.
                switch (name.hashCode()) {
                    case -1289032093:
                        field = name.equals(StringDecoder.StringDecryptor("ScKit-fe2cfdc03cb59c37bd9d8ab27ec81e50", "ScKit-3fa8e5b4055f97d6")) ? 0 : -1;
                        break;
                    case -839117230:
                        field = name.equals(StringDecoder.StringDecryptor("ScKit-f6d454a49ae7b714f9d40172712df38c", "ScKit-3fa8e5b4055f97d6")) ? 2 : -1;
                        break;
                    case -733436947:
                        field = name.equals(StringDecoder.StringDecryptor("ScKit-b40fcdb2c9cafb9b969aaee89396535d7db112a96a913b5a5de608b0de30f7c4", "ScKit-fdb457974a6a2cb6")) ? 4 : -1;
                        break;
                    case -99890337:
                        field = name.equals(StringDecoder.StringDecryptor("ScKit-8682350dc72cb7d00d9171eaa4fd1988ccac2cb3217b869edee352d302e290b3", "ScKit-fdb457974a6a2cb6")) ? 6 : -1;
                        break;
                    case 523149226:
                        field = name.equals(StringDecoder.StringDecryptor("ScKit-969f62ee1a1fa2ed53595217663cac91", "ScKit-fdb457974a6a2cb6")) ? 1 : -1;
                        break;
                    case 597632527:
                        field = name.equals(StringDecoder.StringDecryptor("ScKit-4f09fe2854b80c2e6a83c7cb864b3013446624aa5dc79ca4a03c684e7356b839", "ScKit-fdb457974a6a2cb6")) ? 5 : -1;
                        break;
                    case 1411582723:
                        field = name.equals(StringDecoder.StringDecryptor("ScKit-73d17b61e6991ac5b5ba56770b2a362edaf1c457760b9afbd8874223173723cb", "ScKit-fdb457974a6a2cb6")) ? 3 : -1;
                        break;
                    default:
                        field = -1;
                        break;
                }
                // Field numbers pick the target: 0 extras, 1 tags, 2 flagged, 3 retries, 4 mode, 5
                // appKey, 6 timeout.
                switch (field) {
                    case 0: {
                        // Expects a flat object; JsonReader.nextString also returns numbers in
                        // their string form. If the key repeats, the later object replaces the
                        // earlier bundle instead of merging with it.
                        reader.beginObject();
                        Bundle parsedExtras = new Bundle();
                        while (reader.hasNext()) {
                            parsedExtras.putString(reader.nextName(), reader.nextString());
                        }
                        reader.endObject();
                        extras = parsedExtras;
                        break;
                    }
                    case 1: {
                        // Each array element is read as a string, and a repeated key replaces the
                        // earlier list.
                        reader.beginArray();
                        ArrayList parsedTags = new ArrayList<>();
                        while (reader.hasNext()) {
                            parsedTags.add(reader.nextString());
                        }
                        reader.endArray();
                        tags = parsedTags;
                        break;
                    }
                    case 2:
                        flagged = reader.nextBoolean();
                        break;
                    case 3:
                        // Collapses the boolean into 1 or 0, leaving -1 to mean the key never
                        // appeared.
                        retries = reader.nextBoolean() ? 1 : 0;
                        break;
                    case 4:
                        // Same three-state encoding as retries: 1 for true, 0 for false, -1 if
                        // absent.
                        if (reader.nextBoolean()) {
                            mode = 1;
                        } else {
                            mode = 0;
                        }
                        break;
                    case 5: {
                        String value = reader.nextString();
                        // The value is kept only if it appears in
                        // TestDeviceConfig.TEST_DEVICE_IDS. A value not in the set leaves appKey
                        // as it was: null, or an earlier accepted value if the key appeared twice.
                        if (TestDeviceConfig.TEST_DEVICE_IDS.contains(value)) {
                            appKey = value;
                        }
                        break;
                    }
                    case 6:
                        // Taken as given with no range check, so 0 or a negative number reaches
                        // the AdRequest unchanged.
                        timeout = reader.nextInt();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (IOException e) {
            SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-faf32553270ec00a1ab4af2e48ef09323cc6442bda4d41bb5345d06d84751a96a6e8e22b74f250e3a89ef6693230d8ce7e272c7eef3466325c67593bfa1bc2fe", "ScKit-3fa8e5b4055f97d6"));
        }
        AdRequest request = new AdRequest(8, -1L, extras, -1, tags, flagged, retries, false, null, null, null, null, metaBundle, headers, pending, null,
                null, false, null, mode, appKey, options, timeout, null);
        // If metaBundle holds no bundle under metaKey, the parsed extras are stored there. The
        // same Bundle object is then reachable both as extras and nested inside metaBundle.
        Bundle meta = request.metaBundle;
        String metaKey = StringDecoder.StringDecryptor("ScKit-330c8ea4470a4fbc7f64da40c6603d6b3d09d8f2a2611ed74eaa70ee9c9c8c7799d7983212aeddc783741b45af8ec52c", "ScKit-3fa8e5b4055f97d6");
        Bundle nestedExtras = meta.getBundle(metaKey);
        if (nestedExtras == null) {
            nestedExtras = request.extras;
            request.metaBundle.putBundle(metaKey, nestedExtras);
        }
        // Copies every field of the first request unchanged except extras, which becomes the
        // bundle found or stored under metaKey.
        return new AdRequest(request.kind, request.timestamp, nestedExtras, request.priority, request.tags, request.flagged, request.retries,
                request.enabled, request.tagA, request.tagB, request.tagC, request.tagD, request.metaBundle, request.headers, request.pending,
                request.sourceA, request.sourceB, request.verified, request.sourceC, request.mode, request.appKey, request.options,
                request.timeout, request.sourceD);
    }

    /**
     * Handles codes 1 and 2 and returns false for any other code. Handled codes return true even
     * when the command was refused or failed, because failures are reported through logs and
     * eventLogger only.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // Empties the map without calling release on the loaders, unlike the whole-map action
            // that releases each one first.
            this.entries.clear();
        } else {
            String url = data.readString();
            Flag<Boolean> enabledFlag = FeatureConfig.cacheEnabled;
            ConfigRegistry registry = ConfigRegistry.instance;
            // When the flag is off, the URL is read but ignored and the reply is still written
            // below.
            if (registry.store.get(enabledFlag).booleanValue()) {
                // String.valueOf turns a null URL into "null" for the log line. Both concat
                // branches build the same prefixed text.
                String urlText = String.valueOf(url);
                String receivedPrefix = StringDecoder.StringDecryptor("ScKit-c9668dd2171c26b2076052e988f8b3b355e2b29bbd19825be50eef70de759d7d", "ScKit-5f4a0c049bde3215");
                SafeLogger.logVerbose(urlText.length() != 0 ? receivedPrefix.concat(urlText) : new String(receivedPrefix));
                Uri uri = Uri.parse(url);
                SdkUtils utils = AppContainer.services.utils;
                Map<String, String> params = SdkUtils.getQueryParams(uri);
                String action = params.get(StringDecoder.StringDecryptor("ScKit-fe1eec7c36ef92d019d04c05e8c9ffe5", "ScKit-5f4a0c049bde3215"));
                // A missing or empty action is only logged, and the reply is written as normal.
                if (TextUtils.isEmpty(action)) {
                    SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-0d70f8f91559d620d8515472c9c7bec21253a262569e48e6121f3086a7abe9678e24fb114d8f84e4d02fbcd4b5fc7eb9", "ScKit-5f4a0c049bde3215"));
                } else {
                    int globalAction;
                    int hashCode = action.hashCode();
                    // Checks the two whole-map actions by hash and then by equals. globalAction is
                    // 0 or 1 for them and -1 for everything else, which falls through to the
                    // per-id commands.
                    if (hashCode != 579053441) {
                        if (hashCode == 871091088
                                && action.equals(StringDecoder.StringDecryptor("ScKit-396353899ca6a85d8cef8a0a443ddb73", "ScKit-5f4a0c049bde3215"))) {
                            globalAction = 0;
                        } else {
                            globalAction = -1;
                        }
                    } else if (action.equals(StringDecoder.StringDecryptor("ScKit-f490669064f1adb179da9650975d1494", "ScKit-5f4a0c049bde3215"))) {
                        globalAction = 1;
                    } else {
                        globalAction = -1;
                    }
                    if (globalAction == 0) {
                        // Drops every entry without releasing it, then tells eventLogger through
                        // onDispose.
                        this.entries.clear();
                        this.eventLogger.onDispose();
                    } else if (globalAction == 1) {
                        // Releases every loader before emptying the map, so no entry is dropped
                        // while still holding resources.
                        for (AdLoader3 loader : this.entries.values()) {
                            loader.release();
                        }
                        this.entries.clear();
                    } else {
                        String idText = params.get(StringDecoder.StringDecryptor("ScKit-21b3837ca5edf36e6a66c792f8516b9e", "ScKit-2eaaffcf77919c8f"));
                        long id;
                        try {
                            // A missing id makes requireNonNull throw, and text such as "12a"
                            // makes parseLong throw. Both are caught, logged, and answered with a
                            // normal reply. A value such as "-5" parses and is used as a key.
                            Objects.requireNonNull(idText);
                            id = Long.parseLong(idText);
                        } catch (NumberFormatException | NullPointerException e) {
                            String badId = String.valueOf(idText);
                            String badIdPrefix = StringDecoder.StringDecryptor("ScKit-51f4a80039112eaa02cd53c47c3746d6853b2ab5190f265211450590a1be1964bce9a528c57d596055e4d67d085f71ac", "ScKit-545e629a38b6d899");
                            SafeLogger.logDebug(badId.length() != 0 ? badIdPrefix.concat(badId) : new String(badIdPrefix));
                            reply.writeNoException();
                            return true;
                        }
                        int command;
                        // Commands are 0 create page entry, 1 and 4 load, 2 and 5 cancel, 3 create
                        // remote loader, 6 release. The load and cancel pairs differ only in the
                        // event name sent when the id is missing. The loader's type is never
                        // checked, so either pair works on an entry created by either create
                        // command.
                        switch (action.hashCode()) {
                            case -1790951212:
                                command = action.equals(StringDecoder.StringDecryptor("ScKit-8d18694521cf6efe6f745f5c5ad5d71131e9acd68a1cba3eca323989d1008977", "ScKit-11b0a2b239431e0b")) ? 2 : -1;
                                break;
                            case -1266374734:
                                command = action.equals(StringDecoder.StringDecryptor("ScKit-cdd0425855354dbd7518922227fe9e7fa08fa92a93374715d8e2d07c16d168a2", "ScKit-11b0a2b239431e0b")) ? 5 : -1;
                                break;
                            case -257098725:
                                command = action.equals(StringDecoder.StringDecryptor("ScKit-d67181442be59a857bf02311a8843f6ca08fa92a93374715d8e2d07c16d168a2", "ScKit-11b0a2b239431e0b")) ? 4 : -1;
                                break;
                            case 393881811:
                                command = action.equals(StringDecoder.StringDecryptor("ScKit-e9fca9fa4a56869479b824862f8a78aa95437f0c9bbe87f0190373cf322ebf81", "ScKit-2eaaffcf77919c8f")) ? 0 : -1;
                                break;
                            case 585513149:
                                command = action.equals(StringDecoder.StringDecryptor("ScKit-b36cec495f510b8be0a63b8d274015fc84be0fba0aac18508995c5b6a0a5b19b", "ScKit-2eaaffcf77919c8f")) ? 1 : -1;
                                break;
                            case 1671767583:
                                command = action.equals(StringDecoder.StringDecryptor("ScKit-9c18b7755cf40b442ec34125a4263421", "ScKit-2eaaffcf77919c8f")) ? 6 : -1;
                                break;
                            case 2109237041:
                                command = action.equals(StringDecoder.StringDecryptor("ScKit-5eae7d2b80d0c5c42447c942ff91578795b39d5c75ff0476ad24111c69a5630c", "ScKit-2eaaffcf77919c8f")) ? 3 : -1;
                                break;
                            default:
                                command = -1;
                                break;
                        }
                        // These strings are fetched before the switch for every command, including
                        // ones that use none of them.
                        String emptyPayloadLog = StringDecoder.StringDecryptor("ScKit-df62b3322f47c7500aafbb99384d2ce96dac606430dd8982223a9fa5dae34c87aba95b21cde8b1beba2492cd2f0eb8eb", "ScKit-11b0a2b239431e0b");
                        String payloadSeparator = StringDecoder.StringDecryptor("ScKit-e6a58ce8203845a30f6fc7a5cc3a50d3", "ScKit-11b0a2b239431e0b");
                        String successStatus = StringDecoder.StringDecryptor("ScKit-85c08ce35cee2c78995b703ddb9ea21eb8fca88dfb8c9c8910b421bbe4f24fb7", "ScKit-11b0a2b239431e0b");
                        String createEvent = StringDecoder.StringDecryptor("ScKit-bf26cea5076a2e0ac18e6b68af42d276", "ScKit-bf112de3bf8bcbe4");
                        String duplicateLog = StringDecoder.StringDecryptor("ScKit-af2de55c7b0eff1c43ae18b1c502a6fb3371a843a2bec282f88618ab523104de5f198eee00e2a05c8027c18f93e05df0b171ab677995e17aed5b174101a2b858", "ScKit-bf112de3bf8bcbe4");
                        String payloadKey = StringDecoder.StringDecryptor("ScKit-c99c84dbc102e134da99058b50403f7c", "ScKit-bf112de3bf8bcbe4");
                        String remoteEvent = StringDecoder.StringDecryptor("ScKit-fcd88cfbca2bf34e9bf6122231fab319", "ScKit-bf112de3bf8bcbe4");
                        String missingOnCancelLog = StringDecoder.StringDecryptor("ScKit-ea4508112a86f06a2bba50ef5ff0baacd5a6d2f8539b309016c24b31f6158f504e7be8528ebefa2aec6f907834ccff79", "ScKit-bf112de3bf8bcbe4");
                        String pageEvent = StringDecoder.StringDecryptor("ScKit-d10844780e273b84d407793ae47e3f9a", "ScKit-bf112de3bf8bcbe4");
                        String missingOnLoadLog = StringDecoder.StringDecryptor("ScKit-5ed35fd66730f80d8dc730b11a0a4f9cb1d912e013163fddd973bb6aa99dc398ce753235d9cd092b4b5e3318923491d9", "ScKit-ae2a0163832a5ac5");
                        String limitLog = StringDecoder.StringDecryptor("ScKit-9aa1cbc20fefbbfa295fbcf7275465ff3d592af8d2db6483945f811b169fad63dbc1dbef82852771608324ee6dc2e6cad469c8cfcab5e1aeeaed3d1915f99a1a", "ScKit-ae2a0163832a5ac5");
                        String failureStatus = StringDecoder.StringDecryptor("ScKit-20061b9d884ec99f093fc5404b290d9b085012afae0c89145a280ef0c134a076", "ScKit-ae2a0163832a5ac5");
                        switch (command) {
                            case 0: {
                                // Three guards run in order: capacity, duplicate id, then empty
                                // payload. Each one logs, calls reportStart(id) and creates
                                // nothing. For example, with maxEntries 3 and three entries
                                // stored, even a new id is refused with the limit message, because
                                // capacity is checked before duplicates.
                                int size = this.entries.size();
                                Flag<Integer> maxFlag = FeatureConfig.maxEntries;
                                if (size >= registry.store.get(maxFlag).intValue()) {
                                    SafeLogger.logWarn(limitLog);
                                    this.eventLogger.reportStart(id);
                                    break;
                                }
                                Long key = id;
                                if (this.entries.containsKey(key)) {
                                    SafeLogger.logDebug(duplicateLog);
                                    this.eventLogger.reportStart(id);
                                    break;
                                }
                                String payload = params.get(payloadKey);
                                if (TextUtils.isEmpty(payload)) {
                                    SafeLogger.logWarn(emptyPayloadLog);
                                    this.eventLogger.reportStart(id);
                                    break;
                                }
                                // The holder receives the URL id and the payload before
                                // buildRecord. The record's slots 00 to 03 are read as target, SDK
                                // components, component and loader id.
                                MultiTypeHolder holder = this.factory.createScope();
                                holder.tertiary = id;
                                Objects.requireNonNull(payload);
                                holder.extra = payload;
                                SnapshotHolder record = holder.buildRecord();
                                long loaderId = (Long) record.object03;
                                AppComponent2 component = (AppComponent2) record.object02;
                                Context context = component.context;
                                MessageListener listener = component.config;
                                // Each entry gets its own CallbackAdapter around the component's
                                // listener, separate from the map-level eventLogger.
                                CallbackAdapter callbacks = new CallbackAdapter(listener);
                                DefaultSdkComponents sdkComponents = (DefaultSdkComponents) record.object01;
                                String target = (String) record.object00;
                                PageCacheEntry entry = new PageCacheEntry(loaderId, context, callbacks, sdkComponents, target);
                                // Keyed by the URL id; loaderId from the record is passed to the
                                // loader but is not used as the map key.
                                this.entries.put(key, entry);
                                AdLoadBuilder event = new AdLoadBuilder(createEvent);
                                event.owner = id;
                                event.tracker = successStatus;
                                // The success event carries the URL id as owner and the success
                                // status as tracker.
                                this.eventLogger.sendEvent(event);
                                int length = payload.length();
                                // The 59 only pre-sizes the builder for the fixed text, id and
                                // separator, and the builder still grows to fit a longer payload.
                                StringBuilder builder = new StringBuilder(length + 59);
                                com.google.ads.interactivemedia.v3.impl.data.a0_2.a(builder,
                                        StringDecoder.StringDecryptor("ScKit-e6db658d08aa011eef412e7f4e51952c1856e21384c59c74371ec937c7268f74", "ScKit-545e629a38b6d899"), id, payloadSeparator);
                                SafeLogger.logVerbose(builder.append(payload).toString());
                                break;
                            }
                            case 1: {
                                // If the id is missing, a failure event tagged with the page event
                                // name is sent. Otherwise the loader gets a request parsed from
                                // the same query map that carried the action.
                                AdLoader3 loader = this.entries.get(id);
                                if (loader == null) {
                                    SafeLogger.logDebug(missingOnLoadLog);
                                    AdLoadBuilder event = new AdLoadBuilder(pageEvent);
                                    event.owner = id;
                                    event.tracker = failureStatus;
                                    this.eventLogger.sendEvent(event);
                                    break;
                                }
                                loader.load(parseRequest(params));
                                break;
                            }
                            case 2: {
                                AdLoader3 loader = this.entries.get(id);
                                if (loader == null) {
                                    SafeLogger.logDebug(missingOnCancelLog);
                                    AdLoadBuilder event = new AdLoadBuilder(pageEvent);
                                    event.owner = id;
                                    event.tracker = failureStatus;
                                    this.eventLogger.sendEvent(event);
                                    break;
                                }
                                // Cancelling keeps the entry in the map, and only command 6 or a
                                // whole-map action removes it.
                                loader.cancel();
                                break;
                            }
                            case 3: {
                                // Same guards and steps as command 0, but it stores a
                                // RemoteAdLoader and pre-sizes the log builder for its own prefix.
                                int size = this.entries.size();
                                Flag<Integer> maxFlag = FeatureConfig.maxEntries;
                                if (size >= registry.store.get(maxFlag).intValue()) {
                                    SafeLogger.logWarn(limitLog);
                                    this.eventLogger.reportStart(id);
                                    break;
                                }
                                Long key = id;
                                if (this.entries.containsKey(key)) {
                                    SafeLogger.logDebug(duplicateLog);
                                    this.eventLogger.reportStart(id);
                                    break;
                                }
                                String payload = params.get(payloadKey);
                                if (TextUtils.isEmpty(payload)) {
                                    SafeLogger.logWarn(emptyPayloadLog);
                                    this.eventLogger.reportStart(id);
                                    break;
                                }
                                MultiTypeHolder holder = this.factory.createScope();
                                holder.tertiary = id;
                                Objects.requireNonNull(payload);
                                holder.extra = payload;
                                SnapshotHolder record = holder.buildRecord();
                                long loaderId = (Long) record.object03;
                                AppComponent2 component = (AppComponent2) record.object02;
                                Context context = component.context;
                                MessageListener listener = component.config;
                                CallbackAdapter callbacks = new CallbackAdapter(listener);
                                DefaultSdkComponents sdkComponents = (DefaultSdkComponents) record.object01;
                                String target = (String) record.object00;
                                RemoteAdLoader loader = new RemoteAdLoader(loaderId, context, callbacks, sdkComponents, target);
                                this.entries.put(key, loader);
                                AdLoadBuilder event = new AdLoadBuilder(createEvent);
                                event.owner = id;
                                event.tracker = successStatus;
                                this.eventLogger.sendEvent(event);
                                int length = payload.length();
                                StringBuilder builder = new StringBuilder(length + 55);
                                com.google.ads.interactivemedia.v3.impl.data.a0_2.a(builder,
                                        StringDecoder.StringDecryptor("ScKit-1e2ff943272056656692d6e448dc0df626272f0b636a2c1e99f114088e8b7dfc", "ScKit-cb86b4a805e0359c"), id, payloadSeparator);
                                SafeLogger.logVerbose(builder.append(payload).toString());
                                break;
                            }
                            case 4: {
                                AdLoader3 loader = this.entries.get(id);
                                // Same as command 1, except that a missing id reports the remote
                                // event name instead of the page event name.
                                if (loader == null) {
                                    SafeLogger.logDebug(missingOnLoadLog);
                                    AdLoadBuilder event = new AdLoadBuilder(remoteEvent);
                                    event.owner = id;
                                    event.tracker = failureStatus;
                                    this.eventLogger.sendEvent(event);
                                    break;
                                }
                                loader.load(parseRequest(params));
                                break;
                            }
                            case 5: {
                                AdLoader3 loader = this.entries.get(id);
                                // Same as command 2, except that a missing id reports the remote
                                // event name.
                                if (loader == null) {
                                    SafeLogger.logDebug(missingOnCancelLog);
                                    AdLoadBuilder event = new AdLoadBuilder(remoteEvent);
                                    event.owner = id;
                                    event.tracker = failureStatus;
                                    this.eventLogger.sendEvent(event);
                                    break;
                                }
                                loader.cancel();
                                break;
                            }
                            case 6: {
                                Long key = id;
                                AdLoader3 loader = this.entries.get(key);
                                // An unknown id is only logged here, with no eventLogger event,
                                // unlike the load and cancel commands.
                                if (loader == null) {
                                    SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-01c2dd80f25975217b48db14065197c50d433548b2e3e172b6613c106bce068c6c13f1a20f6d1e24447771e4db5d4d68d996a35148f8ad3056389b49c14b9af4", "ScKit-05eb7e4e4fedc778"));
                                    break;
                                }
                                // Releases before removing, so the loader is still reachable
                                // through the map while it releases.
                                loader.release();
                                this.entries.remove(key);
                                SafeLogger.logVerbose(new StringBuilder(36)
                                        .append(StringDecoder.StringDecryptor("ScKit-82a8c01bc40923d9b0aec12bc0831b132a333076b1cdd9d6c0f8cd4d34a5c077", "ScKit-05eb7e4e4fedc778")).append(id).toString());
                                break;
                            }
                            default: {
                                // An unrecognised action is logged together with its text, and no
                                // event is sent.
                                String unknownPrefix = StringDecoder.StringDecryptor("ScKit-6adf9c0434926105173699b3a45ef26722522bab3617cfe58b280154c913bea134cc46f7d99fad38ceaf3271634f6336", "ScKit-ae2a0163832a5ac5");
                                SafeLogger.logDebug(action.length() != 0 ? unknownPrefix.concat(action) : new String(unknownPrefix));
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Reached for code 2, for code 1 with the flag off, and after every command branch. Only
        // the bad-id path writes its reply earlier and returns.
        reply.writeNoException();
        return true;
    }
}
