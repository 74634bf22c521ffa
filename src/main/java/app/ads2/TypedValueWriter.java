/*
 * Writes one string into a Bundle or a JSONObject, with the type fixed at construction choosing
 * the target, the key and how null or empty values are handled. Types 0 to 3 cast the holder to
 * Bundle; 4, 5 and every other value cast it to JSONObject. A holder of the wrong kind therefore
 * throws ClassCastException. Type 5 and the default branch write into a child object from
 * JsonListReader.getOrCreateChild rather than the top level.
 */
package app.ads2;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.JsonListReader;
import app.ads2.Logger2;
import strings.StringDecoder;

public final class TypedValueWriter implements BundleFiller {
    public final int type;
    public final String value;

    @Override
    public final void fill(Object dataHolder) {
        // case 0 sits after default, but a switch matches by value, so type 0 still reaches the
        // Bundle branch.
        switch (this.type) {
            case 1:
                var bundle = (Bundle)dataHolder;
                var value = this.value;
                // Type 1 leaves the bundle unchanged for a null value, while type 2 below writes
                // even null.
                if (value != null) {
                    bundle.putString(StringDecoder.decode("ScKit-e349d423d82129ecea779c1e374170cc", "ScKit-0bf61dadfe91f1b4"), value);
                    return;
                }
                return;
            case 2:
                var bundle1 = (Bundle)dataHolder;
                var value1 = this.value;
                bundle1.putString(StringDecoder.decode("ScKit-8f950c6ef9e64b12bb5f7f3eab93d7b6", "ScKit-0bf61dadfe91f1b4"), value1);
                return;
            case 3:
                var bundle2 = (Bundle)dataHolder;
                // Type 3 also skips the empty string.
                if (!TextUtils.isEmpty(this.value)) {
                    var value2 = this.value;
                    bundle2.putString(StringDecoder.decode("ScKit-0ed6617cbf5ddd5e277e99efb7ab0ad7", "ScKit-0bf61dadfe91f1b4"), value2);
                    return;
                }
                return;
            case 4:
                var jsonObject = (JSONObject)dataHolder;
                try {
                    // Type 4 uses the same encoded key as type 0, but on a JSONObject. A
                    // JSONException is logged and swallowed.
                    jsonObject.put(StringDecoder.decode("ScKit-629d691b8c967f19271cec44ad8edc50", "ScKit-c6364680dcba61f5"), this.value);
                } catch (JSONException e) {
                    Logger2.error(StringDecoder.decode("ScKit-0aca02b060b88946d8db97bba697f865ac935eb568473a620016b7dedbb5e6ab", "ScKit-0bf61dadfe91f1b4"), e);
                }
                return;
            case 5:
                var jsonObject2 = (JSONObject)dataHolder;
                try {
                    // The child is fetched or created before the empty check, so type 5 can leave
                    // an empty child behind. The default branch checks first and creates nothing
                    // for an empty value.
                    JSONObject jsonObject3 = JsonListReader.getOrCreateChild(jsonObject2, StringDecoder.decode("ScKit-fb1ac613cfdab8d66c9c96a928743f0a", "ScKit-c6364680dcba61f5"));
                    if (!TextUtils.isEmpty(this.value)) {
                        jsonObject3.put(StringDecoder.decode("ScKit-4fd24fe52183cfd1e91d6c8f18ee2b0c", "ScKit-c6364680dcba61f5"), this.value);
                        return;
                    }
                    return;
                } catch (JSONException e2) {
                    Logger2.error(StringDecoder.decode("ScKit-512aa84100e29243744c48d04623c7d40668756e59b2ce60d97308becbb065eeb6c46fd723a2aa2ed47eb64e7fd7aeb6", "ScKit-0bf61dadfe91f1b4"), e2);
                    return;
                }
            default:
                var jsonObject4 = (JSONObject)dataHolder;
                try {
                    if (!TextUtils.isEmpty(this.value)) {
                        JSONObject child = JsonListReader.getOrCreateChild(jsonObject4, StringDecoder.decode("ScKit-fb1ac613cfdab8d66c9c96a928743f0a", "ScKit-c6364680dcba61f5"));
                        child.put(StringDecoder.decode("ScKit-de2ffff994a4db530f0827750c569a1a", "ScKit-0bf61dadfe91f1b4"), this.value);
                        return;
                    }
                    return;
                } catch (JSONException e3) {
                    // Unlike types 4 and 5, a failure here is logged as a warning.
                    Logger2.warn(StringDecoder.decode("ScKit-0a29b31870f5ddde232f06fb403c713ab3a44da27d1d7b408c6330db49a1998a", "ScKit-0bf61dadfe91f1b4"), e3);
                    return;
                }
            case 0:
                var jsonObject5 = (Bundle)dataHolder;
                jsonObject5.putString(StringDecoder.decode("ScKit-629d691b8c967f19271cec44ad8edc50", "ScKit-c6364680dcba61f5"), this.value);
                return;
        }
    }

    public TypedValueWriter(String value, int type) {
        this.type = type;

        // Every branch stores value unchanged, so type matters only in fill.
        switch (type) {
            case 1:
                this.value = value;
                break;
            case 2:
                this.value = value;
                break;
            case 3:
                this.value = value;
                break;
            case 4:
                this.value = value;
                break;
            case 5:
                this.value = value;
                break;
            case 6:
                this.value = value;
                break;
            default:
                this.value = value;
                break;
        }
    }
}
