/*
 * Collects what happens while one ad unit loads and renders it as JSON. The constructor takes the
 * ad unit id from the config, starts sequence at 0 and sets the initial signalState. Each listener
 * callback then records one piece of progress. onAdEvent keeps the response, dispatchEvent keeps
 * an account, onAdRequestBundle keeps a result type, and onMetadata may enqueue this collector in
 * the shared ConsentManager. toJson reads whatever has been recorded so far. It prefers the stored
 * response, and falls back to the response carried by the account's binder token when no response
 * arrived.
 */
package app.ads2;

import android.os.IBinder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.Logger2;
import strings.StringDecoder;

public final class AdSignalCollector implements ConsentListener, EventSink, SignalErrorListener {
    public AdResponse2 adResponse;
    public final String adUnitId;
    /**
     * Set only by dispatchEvent; toJson reads its token when adResponse is still null.
     */
    public ParcelableAccount parentSignal;
    /**
     * Stays 0 until an onAdRequestBundle call arrives with at least one result; toJson renders it
     * through RemoteSettings.describeCode.
     */
    public int sequence;
    public com.google.android.gms.internal.ads.p_2 signalState;
    public final ConsentManager signalStore;

    public AdSignalCollector(ConsentManager consentManager, AdConfig adConfig) {
        this.signalStore = consentManager;
        this.adUnitId = adConfig.adUnitId;
        this.sequence = 0;
        this.signalState = com.google.android.gms.internal.ads.p_2.a;
    }

    /**
     * Always writes the ad unit id, timestamp and request id. The content object is added only
     * when the includeResponseExtras flag is on and contentUrl is non-empty. Then comes one object
     * per item, holding its id, time and nested account. A null item list still yields an empty
     * array under the items key.
     */
    public static JSONObject responseToJson(AdResponse2 response) throws JSONException {
        JSONObject json = new JSONObject();
        String adUnitId = response.adUnitId;
        json.put(StringDecoder.StringDecryptor("ScKit-b4589cd13264fdfc32a8ce7246d3904938fac6531061b268dc1e50faca26dfda", "ScKit-6bf84e41ad12d9c7"), adUnitId);
        long timestampMillis = response.timestampMillis;
        json.put(StringDecoder.StringDecryptor("ScKit-d2ba4245705973728b4aa8e9b4bb90439c18e116c90cf7df624d2e480c31a1d4", "ScKit-6bf84e41ad12d9c7"), timestampMillis);
        String requestId = response.requestId;
        json.put(StringDecoder.StringDecryptor("ScKit-6f53e0b3c3306e290b2af79bfb4d7f09", "ScKit-6bf84e41ad12d9c7"), requestId);
        if (ConfigRegistry.instance.flags.read(FeatureConfig.includeResponseExtras).booleanValue()) {
            String contentUrl = response.contentUrl;
            if (!TextUtils.isEmpty(contentUrl)) {
                String text = String.valueOf(contentUrl);
                String prefix = StringDecoder.StringDecryptor("ScKit-e8ee36fa5ced9427c1282167962cb3c9", "ScKit-6bf84e41ad12d9c7");
                Logger2.logDebug(text.length() != 0 ? prefix.concat(text) : new String(prefix));
                // contentUrl must hold JSON object text. Otherwise the JSONException escapes from
                // here and from toJson, after the debug log line has already been written.
                JSONObject contentJson = new JSONObject(contentUrl);
                json.put(StringDecoder.StringDecryptor("ScKit-d233c552e22b2ab7ca4343437042995d", "ScKit-6bf84e41ad12d9c7"), contentJson);
            }
        }
        JSONArray itemsJson = new JSONArray();
        List<AdItem> items = response.getItems();
        if (items != null) {
            for (AdItem adItem : items) {
                JSONObject itemJson = new JSONObject();
                String name = adItem.id;
                itemJson.put(StringDecoder.StringDecryptor("ScKit-684f9be4e373c623df03e023b4d45657f2719cba14d058c5a803ccad3d6c188f", "ScKit-6bf84e41ad12d9c7"), name);
                long duration = adItem.time;
                itemJson.put(StringDecoder.StringDecryptor("ScKit-1cf12ddb44068bf0ba66ea0c73640ded", "ScKit-6bf84e41ad12d9c7"), duration);
                ParcelableAccount account = adItem.account;
                // An item without an account gets null here, and org.json removes a key whose
                // value is null, so that key is absent from the item.
                itemJson.put(StringDecoder.StringDecryptor("ScKit-285f4c799b4fc641ccf4fb22fa93cf0d", "ScKit-6bf84e41ad12d9c7"), account == null ? null : signalToJson(account));
                itemsJson.put(itemJson);
            }
        }
        json.put(StringDecoder.StringDecryptor("ScKit-41a4eb47c481b567077d2035534584f4", "ScKit-6bf84e41ad12d9c7"), itemsJson);
        return json;
    }

    /**
     * Recurses once per parent, so the nesting depth equals the length of the parent chain. The
     * topmost account gets a null parent, which leaves its parent key out.
     */
    public static JSONObject signalToJson(ParcelableAccount account) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecoder.StringDecryptor("ScKit-ceff34ccabe35eca071e045307dc67c2", "ScKit-6bf84e41ad12d9c7"), account.type);
        json.put(StringDecoder.StringDecryptor("ScKit-472b59416b1a9639b3f14a37e6c93d45", "ScKit-6bf84e41ad12d9c7"), account.userId);
        json.put(StringDecoder.StringDecryptor("ScKit-ff73e59b42bc00972acc47284241f2f3f2719cba14d058c5a803ccad3d6c188f", "ScKit-6bf84e41ad12d9c7"), account.name);
        ParcelableAccount parent = account.parent;
        json.put(StringDecoder.StringDecryptor("ScKit-2a15bde599b99cc6b7e60f1911df6aaa", "ScKit-6bf84e41ad12d9c7"), parent != null ? signalToJson(parent) : null);
        return json;
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        ConsentManager consentManager = this.signalStore;
        String adUnitId = this.adUnitId;
        synchronized (consentManager) {
            if (ConfigRegistry.instance.flags.read(FeatureConfig.queueSignals).booleanValue() && consentManager.isConsentRequired()) {
                int i = consentManager.state;
                // The counter covers queued collectors across all ad unit ids, not per unit. For
                // example, with maxQueuedSignals 3 and state already 3, this collector is dropped
                // with a warning, while state 2 lets it in and raises the counter to 3.
                if (i >= ConfigRegistry.instance.flags.read(FeatureConfig.maxQueuedSignals).intValue()) {
                    Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-692da362f69ff591d0f9121f0eef5698ff5101efd16b2c413c69aa52c8a54f79389821075859b709ac45a91a904f8382026707f196e2116722526a96119029ed20d9eb11a0f42267761144f7999f154f", "ScKit-aa563abd7ae790e6"));
                } else {
                    // The list for an ad unit is created on its first enqueue. After that, later
                    // collectors for the same id append to it.
                    if (!consentManager.eventQueues.containsKey(adUnitId)) {
                        consentManager.eventQueues.put(adUnitId, new ArrayList());
                    }
                    consentManager.state = i + 1;
                    consentManager.eventQueues.get(adUnitId).add(this);
                }
            }
        }
    }

    /**
     * Writes signalState, the description of sequence and the response. The response key is
     * dropped when neither adResponse nor the token fallback yields one.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecoder.StringDecryptor("ScKit-bc98e1b3d9a4eb95b2928735b7886db0", "ScKit-aa563abd7ae790e6"), this.signalState);
        json.put(StringDecoder.StringDecryptor("ScKit-f8ee1244f764c9394e6bb643d81652b3", "ScKit-aa563abd7ae790e6"), RemoteSettings.describeCode(this.sequence));
        AdResponse2 response = this.adResponse;
        JSONObject responseJson = response != null ? responseToJson(response) : null;
        if (responseJson == null) {
            ParcelableAccount account = this.parentSignal;
            IBinder token = account != null ? account.token : null;
            // The token is cast to AdResponse2 and rendered with the same code as a stored
            // response.
            if (token != null) {
                AdResponse2 tokenResponse = (AdResponse2) token;
                JSONObject tokenJson = responseToJson(tokenResponse);
                List<AdItem> items = tokenResponse.getItems();
                // Only an empty, non-null item list is replaced by a one-element array holding
                // parentSignal itself. A null list keeps the empty array that responseToJson
                // already wrote.
                if (items != null && items.isEmpty()) {
                    JSONArray array = new JSONArray();
                    array.put(signalToJson(this.parentSignal));
                    tokenJson.put(StringDecoder.StringDecryptor("ScKit-c1c7c570027b92161675f73d2ce480ad", "ScKit-aa563abd7ae790e6"), array);
                }
                responseJson = tokenJson;
            }
        }
        json.put(StringDecoder.StringDecryptor("ScKit-769fc177b37318cc54a1229d39973df1", "ScKit-aa563abd7ae790e6"), responseJson);
        return json;
    }

    @Override
    public final void onAdEvent(AdBase adBase) {
        this.adResponse = adBase.response;
        this.signalState = com.google.android.gms.internal.ads.p_2.c;
    }

    @Override
    public final void onAdRequestBundle(AdRequestBundle adRequestBundle) {
        // Only the first result's type is taken. An empty result list leaves the previous sequence
        // unchanged.
        if (!((List) adRequestBundle.results.items).isEmpty()) {
            this.sequence = ((RemoteSettings) ((List) adRequestBundle.results.items).get(0)).type;
        }
    }

    @Override
    public final void dispatchEvent(ParcelableAccount account) {
        this.signalState = com.google.android.gms.internal.ads.p_2.d;
        this.parentSignal = account;
    }
}
