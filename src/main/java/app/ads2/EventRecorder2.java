/*
 * Gathers diagnostic key/value pairs for an ad request into the ConcurrentHashMap of a
 * TimingConfig as callbacks arrive, and passes that map to an EventContext. onConsentChanged,
 * onMetadata and onAdRequestBundle only add entries. onLoaded and dispatchEvent add their own
 * entries and then call record. Nothing here removes keys, so the map keeps values from earlier
 * callbacks, and a later write replaces an earlier value under the same key. record receives the
 * live map itself, not a copy made in this class.
 */
package app.ads2;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import strings.StringDecoder;

public final class EventRecorder2 implements EventSink, AdLoadListener, ConsentListener, ResultListener2 {
    /**
     * Holds the shared map that every callback writes into; config.enabled is also read from it in
     * the type-6 case.
     */
    public final TimingConfig cache;
    public final EventContext sink;

    public EventRecorder2(TimingConfig timingConfig, EventContext eventContext) {
        this.cache = timingConfig;
        this.sink = eventContext;
    }

    @Override
    public final void onConsentChanged(boolean z) {
        Flag<Boolean> enableFlag = FeatureConfig.enableFlag;
        if (ConfigRegistry.instance.settings.get(enableFlag).booleanValue()) {
            this.cache.map.put(StringDecoder.StringDecryptor("ScKit-10cfd8dc02882ce7a32fc02cb03fc5ab", "ScKit-5289f617104b49c1"), StringDecoder.StringDecryptor("ScKit-64399b4a785d1735e4dc51ebe0dbd10e", "ScKit-5289f617104b49c1"));
        }
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        TimingConfig timingConfig = this.cache;
        Bundle bundle = metadata.extras;
        Objects.requireNonNull(timingConfig);
        String firstKey = StringDecoder.StringDecryptor("ScKit-c46f6b206e0a5b3b11f160670107cca7", "ScKit-5289f617104b49c1");
        // The containsKey check matters because Bundle.getInt returns 0 for a missing key; without
        // it an absent key would be stored as "0". A present value such as 42 is stored as "42".
        if (bundle.containsKey(firstKey)) {
            ConcurrentHashMap<String, String> concurrentHashMap = timingConfig.map;
            String num = Integer.toString(bundle.getInt(firstKey));
            concurrentHashMap.put(StringDecoder.StringDecryptor("ScKit-0ef996c8b6dc96bd3842de82d3ad1aeb", "ScKit-5289f617104b49c1"), num);
        }
        String secondKey = StringDecoder.StringDecryptor("ScKit-c4c2b82086b7038ebe02830a91889404", "ScKit-5289f617104b49c1");
        if (bundle.containsKey(secondKey)) {
            ConcurrentHashMap<String, String> concurrentHashMap2 = timingConfig.map;
            String num2 = Integer.toString(bundle.getInt(secondKey));
            concurrentHashMap2.put(StringDecoder.StringDecryptor("ScKit-c99fff6d2ba12124022c486ec475fb60", "ScKit-5289f617104b49c1"), num2);
        }
    }

    @Override
    public final void onLoaded() {
        // Writes a fixed marker pair before recording, so every map recorded from this path
        // carries that marker.
        ConcurrentHashMap<String, String> concurrentHashMap = this.cache.map;
        concurrentHashMap.put(StringDecoder.StringDecryptor("ScKit-88ca9f04dc8aac740589eabe8b345c09", "ScKit-5289f617104b49c1"), StringDecoder.StringDecryptor("ScKit-7adbccc839726da70ab71b6c873be572", "ScKit-5289f617104b49c1"));
        this.sink.record(this.cache.map);
    }

    @Override
    public final void onAdRequestBundle(AdRequestBundle adRequestBundle) {
        TimingConfig timingConfig = this.cache;
        Objects.requireNonNull(timingConfig);
        // Only the type of the first entry counts; an empty list writes nothing and leaves any
        // earlier value under this key in place.
        if (((List) adRequestBundle.payload.entries).size() > 0) {
            int i = ((RemoteSettings) ((List) adRequestBundle.payload.entries).get(0)).type;
            String key = StringDecoder.StringDecryptor("ScKit-688e8b9d8fbdac180d0df0d216e0f0f0", "ScKit-5289f617104b49c1");
            // Types 1 to 5 each map to one fixed value, and any other type maps to a default
            // value; type 6 also writes a second entry.
            switch (i) {
                case 1:
                    timingConfig.map.put(key, StringDecoder.StringDecryptor("ScKit-704e5c2e603b4cfab7d77d4a1d4ca1f1", "ScKit-c3c9336550e260d6"));
                    break;
                case 2:
                    timingConfig.map.put(key, StringDecoder.StringDecryptor("ScKit-752ee7054eeb1cc9ba2e67cb544ef9af", "ScKit-c3c9336550e260d6"));
                    break;
                case 3:
                    timingConfig.map.put(key, StringDecoder.StringDecryptor("ScKit-1258af381e36a151e1a9d922006046a1", "ScKit-c3c9336550e260d6"));
                    break;
                case 4:
                    timingConfig.map.put(key, StringDecoder.StringDecryptor("ScKit-ccca949adf2bcfc501484446bc0ee936", "ScKit-c3c9336550e260d6"));
                    break;
                case 5:
                    timingConfig.map.put(key, StringDecoder.StringDecryptor("ScKit-7b1b69e3905006c9d4addcad75d5e38d", "ScKit-c3c9336550e260d6"));
                    break;
                case 6:
                    timingConfig.map.put(key, StringDecoder.StringDecryptor("ScKit-e29973fd38828338950b0d2bd5b38e89", "ScKit-c3c9336550e260d6"));
                    ConcurrentHashMap<String, String> concurrentHashMap = timingConfig.map;
                    String str;
                    // The second entry for type 6 is chosen by config.enabled, read at the time of
                    // the callback.
                    if (timingConfig.config.enabled) {
                        str = StringDecoder.StringDecryptor("ScKit-ba93e72413eec786165c34d18b7c127c", "ScKit-c3c9336550e260d6");
                    } else {
                        str = StringDecoder.StringDecryptor("ScKit-f11ca3254ffa6914cdfe3d2f30d2debe", "ScKit-c3c9336550e260d6");
                    }
                    concurrentHashMap.put(StringDecoder.StringDecryptor("ScKit-cccd9616fec60d46cdb29ac6fd427bad", "ScKit-c3c9336550e260d6"), str);
                    break;
                default:
                    timingConfig.map.put(key, StringDecoder.StringDecryptor("ScKit-650e54de0c553da1684a1bf5b589f3fe", "ScKit-c3c9336550e260d6"));
                    break;
            }
        }
        // TextUtils.isEmpty treats both null and "" as empty, so the name is stored only when it
        // has text. The payload's parsed field is cast to ParsedConfig here.
        if (!TextUtils.isEmpty(((ParsedConfig) adRequestBundle.payload.parsed).name)) {
            ConcurrentHashMap<String, String> concurrentHashMap3 = timingConfig.map;
            String str3 = ((ParsedConfig) adRequestBundle.payload.parsed).name;
            concurrentHashMap3.put(StringDecoder.StringDecryptor("ScKit-c4fb12480ef0e233d9f312c9840140ea", "ScKit-c3c9336550e260d6"), str3);
        }
        Flag<Boolean> enableFlag = FeatureConfig.enableFlag;
        if (ConfigRegistry.instance.settings.get(enableFlag).booleanValue()) {
            // The boolean is stored as "true" or "false"; only when it is true are the two extra
            // values fetched. Each of those values is stored only if it is non-empty.
            boolean isEnabled = Invoker.instance.isEnabled(adRequestBundle);
            ConcurrentHashMap<String, String> concurrentHashMap4 = timingConfig.map;
            String valueOf = String.valueOf(isEnabled);
            concurrentHashMap4.put(StringDecoder.StringDecryptor("ScKit-d880e8bdc5bee156496f59c2fdba786d", "ScKit-c3c9336550e260d6"), valueOf);
            if (isEnabled) {
                String firstValue = Invoker.instance.getFirstValue(adRequestBundle);
                if (!TextUtils.isEmpty(firstValue)) {
                    ConcurrentHashMap<String, String> concurrentHashMap5 = timingConfig.map;
                    concurrentHashMap5.put(StringDecoder.StringDecryptor("ScKit-a8ab5f31e4cb19d82615382f2e0eb686", "ScKit-91790233d1d20719"), firstValue);
                }
                String secondValue = Invoker.instance.getSecondValue(adRequestBundle);
                if (!TextUtils.isEmpty(secondValue)) {
                    ConcurrentHashMap<String, String> concurrentHashMap6 = timingConfig.map;
                    concurrentHashMap6.put(StringDecoder.StringDecryptor("ScKit-bd8b2d60b9c25af5526f111cb57bbf8c", "ScKit-91790233d1d20719"), secondValue);
                }
            }
        }
    }

    @Override
    public final void dispatchEvent(ParcelableAccount parcelableAccount) {
        // A raw Map view of the same ConcurrentHashMap; the writes below still go to the shared
        // map.
        Map map = this.cache.map;
        String firstKey = StringDecoder.StringDecryptor("ScKit-aa8454bac30221e05da4b7bebec06479", "ScKit-91790233d1d20719");
        String secondKey = StringDecoder.StringDecryptor("ScKit-e9000807a3237853aba36f2eaceecb87", "ScKit-91790233d1d20719");
        // The same secondKey string is written as the value of firstKey and is also used as the
        // key for the user id on the next line.
        map.put(firstKey, secondKey);
        this.cache.map.put(secondKey, String.valueOf(parcelableAccount.userId));
        // ConcurrentHashMap rejects null values, so a null account type throws a
        // NullPointerException before record is reached.
        this.cache.map.put(StringDecoder.StringDecryptor("ScKit-396655b2d0e2c7ab9f6a65a51cb445d3", "ScKit-91790233d1d20719"), parcelableAccount.type);
        // The map is recorded after all three entries are written, so the record includes this
        // account's id and type.
        this.sink.record(this.cache.map);
    }
}
