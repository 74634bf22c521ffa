/*
 * Builds an ad response record from remote settings, an ad list and parsed config, then serves
 * three of its values to binder callers by transaction code. The constructor settles every field
 * once: it picks the ad unit id, takes the list reference, stamps a time value and chooses a
 * label, with the label gated by a flag read from ConfigRegistry. getItems checks a second flag on
 * every call, so transaction 3 may write a null list even though the field itself is set.
 */
package app.ads2;

import android.os.Parcel;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.bridge.AppContext;
import strings.StringDecoder;

public final class AdResponse2 extends BinderBase implements AdResponseInterface {
    public final String adUnitId;
    public final List<AdItem> items;
    public final String requestId;
    public final long timestampMillis;
    public final String contentUrl;

    public AdResponse2(RemoteSettings locale, String adUnitId, AdList adList, ParsedConfig contentUrl) {
        super(StringDecoder.StringDecryptor("ScKit-6bc14681b474b8c9cd8e1e646c16df64e4708dab176318e49a1424afda4838cc9cae15cce52f5cdf82cf87bddb57fe9aab0a2815fca0081c8bea9af865c3558f", "ScKit-2708685cea18ca4f"));
        String fallbackId = adUnitId;
        String settingsId = null;
        // requestId is null when no settings object is passed.
        this.requestId = locale == null ? null : locale.locale;
        // Only these two fixed ad unit ids are looked up in the client settings; any other id is
        // kept as passed.
        if (StringDecoder.StringDecryptor("ScKit-a4eb918e4d276ced03ccb9cb3f7f2a443b6f87945e88b82ed3f26d3bc5708a6d6e74800d96326f982478668a4ad479a2597f0f7f4acbed7b12f6eb97fdd3f528ec24b7b654e01ed08130444d8e43a320", "ScKit-73a71f61b2e84e75").equals(adUnitId) || StringDecoder.StringDecryptor("ScKit-a067a852f4b09cc2aaba8efbc7f4d80f675868a19c84c9a22e5cccc4e7455b2f82d376389d31ecc816b1cb8769dfc8e5dd473a4b8b9b40f3d9c753c6ae18c125", "ScKit-73a71f61b2e84e75").equals(adUnitId)) {
            try {
                JSONObject settings = locale.clientSettings;
                // A missing key or a value that is not a string throws JSONException, which is
                // swallowed, so settingsId stays null and the id passed in is used.
                settingsId = settings.getString(StringDecoder.StringDecryptor("ScKit-98bdf8c763a657a37116510e41462f48", "ScKit-73a71f61b2e84e75"));
            } catch (JSONException e) {
            }
        }
        this.adUnitId = settingsId != null ? settingsId : fallbackId;
        this.items = adList.items;
        // The clock reading is divided by 1000 with integer truncation, e.g. 1234567 becomes 1234.
        this.timestampMillis = AppContext.instance.clock.now() / 1000L;
        Flag<Boolean> labelFlag = FeatureConfig.includeResponseLabel;
        // Never null: the label is used only when the flag is on, the config is present and its
        // label is non-empty, otherwise the field is "".
        this.contentUrl = (ConfigRegistry.instance.flags.get(labelFlag).booleanValue() && contentUrl != null && !TextUtils.isEmpty(contentUrl.label)) ? contentUrl.label : "";
    }

    @Override
    public final List<AdItem> getItems() {
        Flag<Boolean> itemsFlag = FeatureConfig.exposeAdItems;
        // With the flag off this returns null rather than an empty list.
        return ConfigRegistry.instance.flags.get(itemsFlag).booleanValue() ? this.items : null;
    }

    @Override
    public final boolean dispatchTransaction(int n, Parcel data, Parcel reply, int flags) {
        // Codes 1 to 3 each write the no-exception header before their single value, and any other
        // code returns false to report it as unhandled.
        switch(n) {
            case 1:
                String unitId = this.getAdUnitId();
                reply.writeNoException();
                reply.writeString(unitId);
                return true;
            case 2:
                String requestId = this.getRequestId();
                reply.writeNoException();
                reply.writeString(requestId);
                return true;
            case 3:
                List<AdItem> items = this.getItems();
                reply.writeNoException();
                // A null list from getItems is written as Parcel's null-list marker, not as an
                // empty list.
                reply.writeTypedList(items);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public final String getAdUnitId() {
        return this.adUnitId;
    }
}
