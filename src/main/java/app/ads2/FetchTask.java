/*
 * Runs one of two jobs, chosen by the constructor used, and shares four untyped slots that each
 * job casts back to its own types. The first constructor sets state 0. Its call turns one JSON ad
 * node into a NativeAdData, checks the format and advertiser against the request's AdConfig, and
 * copies the rating and string assets. The second constructor sets state 1. Its call reads two
 * futures, stores a CachedResponse in the RequestCache's bounded list, and returns the token as a
 * byte stream.
 */
package app.ads2;

import app.core.AppContainer;

import java.io.ByteArrayInputStream;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import protector.runtime.internal.support.text.strings.StringDecoder;

public final class FetchTask implements Callable {
    // 0: builds a NativeAdData from a JSON node, 1: records a CacheEntry and returns the token bytes
    public final int state;
    /**
     * These four slots are typed Object because each state stores different types: the
     * NativeAdFactory, AdRequestBundle, RemoteSettings and JSON node for state 0, or the
     * RequestCache, two ListenableFutures and Metadata for state 1.
     */
    public final Object cache;
    public final Object responseFuture;
    public final Object bodyFuture;
    public final Object request;

    /**
     * Builds a state 0 task; the parameters land in cache, responseFuture, bodyFuture and request,
     * in that order.
     */
    public FetchTask(final NativeAdFactory factory, final AdRequestBundle data, final RemoteSettings request2, final JSONObject nodeBundle) {
        this.state = 0;
        this.cache = factory;
        this.responseFuture = data;
        this.bodyFuture = request2;
        this.request = nodeBundle;
    }

    /**
     * Dispatches on state; the casts in each branch only hold if the matching constructor filled
     * the slots, so a new state needs both its own constructor and its own case.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws FetchException, InterruptedException, ExecutionException {
        switch (this.state) {
            case 0:
                AdRequestBundle data2 = (AdRequestBundle) this.responseFuture;
                RemoteSettings request = (RemoteSettings) this.bodyFuture;
                JSONObject nodeBundle = (JSONObject) this.request;
                NativeAdData resultData = new NativeAdData();
                // A missing or non-integer format reads as -1, which then fails the allowed-format
                // check unless "-1" is listed.
                int adFormat = nodeBundle.optInt(StringDecoder.decode("ScKit-ce236881584398ac86608471cb780815", "ScKit-c30e99d38887723f"), -1);
                synchronized (resultData) {
                    resultData.adFormat = adFormat;
                }
                String nodeAdvertiser = nodeBundle.optString(StringDecoder.decode("ScKit-60c2e37fe4be58281292a062485514d92c4dc0fefe48add7d087ac10ad0d5c5a", "ScKit-1114950f89aea09a"));
                synchronized (resultData) {
                    resultData.advertiser = nodeAdvertiser;
                }
                // nodeStore stays null when the nested object is absent; when it is present,
                // optString gives an empty string for a missing key.
                String nodeStore = null;
                JSONObject nodeStoreObj = nodeBundle.optJSONObject(StringDecoder.decode("ScKit-a145b8ecd4380a2fed3dac80bbc8889d", "ScKit-1114950f89aea09a"));
                if (nodeStoreObj != null) {
                    nodeStore = nodeStoreObj.optString(StringDecoder.decode("ScKit-f48e7575ebd828123ae62d9b615d20985ccac05ae184727d9cf8ac0ccf301f27", "ScKit-1114950f89aea09a"));
                }
                synchronized (resultData) {
                    resultData.store = nodeStore;
                }
                AdConfig config = (AdConfig) data2.request.config;
                // Formats are compared as strings, so format 3 passes only if "3" is in
                // allowedFormats; otherwise the FetchException below appends the format value to
                // its message.
                if (config.allowedFormats.contains(Integer.toString(resultData.getAdFormat()))) {
                    // Only format 3 needs an advertiser, and it must also be in
                    // allowedAdvertisers; both failures throw FetchException with code 1.
                    if (resultData.getAdFormat() == 3) {
                        if (resultData.getAdvertiser() == null) {
                            throw new FetchException(1, StringDecoder.decode("ScKit-7f308891198c5ec0a0ee393e75a1a784954f298a8374001291caa142cd2019a2c4265eb8e1886b8044bcab1bb2f5879bac66bf58107a7b3ed1947c0191596691", "ScKit-1114950f89aea09a"));
                        }
                        if (!config.allowedAdvertisers.contains(resultData.getAdvertiser())) {
                            throw new FetchException(1, StringDecoder.decode("ScKit-20c5f8c90b98efd2bd6107d19d8486427bf07fc7d61edee55d7ac5071669086f301d6dd95607f357c481f64b69d7c8c8", "ScKit-1114950f89aea09a"));
                        }
                    }
                    // A missing rating is stored as -1.0.
                    double rating = nodeBundle.optDouble(StringDecoder.decode("ScKit-b388589d2d2c6df0b9028d341a49f51b", "ScKit-1114950f89aea09a"), -1.0d);
                    synchronized (resultData) {
                        resultData.starRating = rating;
                    }
                    // adm is null when the key is absent; with enableRetry on, the runtime prefix
                    // and a fixed string go before it, and String.valueOf turns a null adm into
                    // the text null.
                    String adm = nodeBundle.optString(StringDecoder.decode("ScKit-2f520da2d4b4014150ade180293c003f", "ScKit-1114950f89aea09a"), null);
                    if (request.enableRetry) {
                        adm = String.valueOf(AppContainer.instance.runtimeInfo.getPrefix()).concat(StringDecoder.decode("ScKit-168ae60a2056023bf7a817223240ff64", "ScKit-e5258f4e0e455412")).concat(String.valueOf(adm));
                    }
                    resultData.putAsset(StringDecoder.decode("ScKit-ba23ab9b6d420ca9bc39593bb4137088", "ScKit-e5258f4e0e455412"), adm);
                    // Each remaining asset is stored under the same key it is read from, with null
                    // for a missing key.
                    resultData.putAsset(StringDecoder.decode("ScKit-f4b91d70272495813dc7e39b1d0377af", "ScKit-e5258f4e0e455412"), nodeBundle.optString(StringDecoder.decode("ScKit-f4b91d70272495813dc7e39b1d0377af", "ScKit-e5258f4e0e455412"), null));
                    resultData.putAsset(StringDecoder.decode("ScKit-7ba3ba24c5482ee939b7b06ad7b991c9", "ScKit-e5258f4e0e455412"), nodeBundle.optString(StringDecoder.decode("ScKit-7ba3ba24c5482ee939b7b06ad7b991c9", "ScKit-e5258f4e0e455412"), null));
                    resultData.putAsset(StringDecoder.decode("ScKit-e0d80bf28fc6bc0626f16c774b8bbd79", "ScKit-e5258f4e0e455412"), nodeBundle.optString(StringDecoder.decode("ScKit-e0d80bf28fc6bc0626f16c774b8bbd79", "ScKit-e5258f4e0e455412"), null));
                    resultData.putAsset(StringDecoder.decode("ScKit-2f87c2315a563cc3b651adccce3a51e9", "ScKit-dfea9755a31f7339"), nodeBundle.optString(StringDecoder.decode("ScKit-2f87c2315a563cc3b651adccce3a51e9", "ScKit-dfea9755a31f7339"), null));
                    resultData.putAsset(StringDecoder.decode("ScKit-24da868b21d30f04e7d9e8e22df9788b", "ScKit-dfea9755a31f7339"), nodeBundle.optString(StringDecoder.decode("ScKit-24da868b21d30f04e7d9e8e22df9788b", "ScKit-dfea9755a31f7339"), null));
                    return resultData;
                }
                throw new FetchException(1, StringDecoder.decode("ScKit-2d708e85f72cb1cbcb0c5b5b6284faffa4578767dd90cacd061b0597108815f3", "ScKit-dfea9755a31f7339") + resultData.getAdFormat());
            default:
                RequestCache owner = (RequestCache) this.cache;
                ListenableFuture cursor = (ListenableFuture) this.responseFuture;
                ListenableFuture value = (ListenableFuture) this.bodyFuture;
                Metadata metadata = (Metadata) this.request;
                // A null owner fails here, before either future is read.
                Objects.requireNonNull(owner);
                // Both get calls may throw InterruptedException or ExecutionException, which call
                // passes on; the token and the CachedResponse each come from their own read of
                // cursor.
                String token = ((RemoteConfig4) cursor.get()).token;
                JSONObject adm2 = (JSONObject) value.get();
                String lastRequest2 = metadata.content;
                RemoteConfig4 remoteConfig4 = (RemoteConfig4) cursor.get();
                CachedResponse entry = new CachedResponse(remoteConfig4, adm2, lastRequest2, token);
                // Trimming and appending under the owner's lock keep the size check and the insert
                // together for tasks sharing one cache; with a cap of 3 and 3 entries, the oldest
                // is dropped and the new one added, leaving 3.
                synchronized (owner) {
                    // The cap comes from ConfigFlags.retryIntervalMs, a Long narrowed with
                    // intValue.
                    int size = ((Long) ConfigFlags.retryIntervalMs.getValue()).intValue();
                    while (owner.entries.size() >= size) {
                        owner.entries.removeFirst();
                    }
                    owner.entries.addLast(entry);
                }
                // The stream carries only the token's bytes, encoded with
                // Charsets.ALTERNATE_CHARSET, not the JSON body.
                return new ByteArrayInputStream(token.getBytes(Charsets.ALTERNATE_CHARSET));
        }
    }

    /**
     * Builds a state 1 task; the futures are only read when call runs.
     */
    public FetchTask(final RequestCache owner, final ListenableFuture tokenFuture, final ListenableFuture postTask, final Metadata paramsBundle) {
        this.state = 1;
        this.cache = owner;
        this.responseFuture = tokenFuture;
        this.bodyFuture = postTask;
        this.request = paramsBundle;
    }
}
