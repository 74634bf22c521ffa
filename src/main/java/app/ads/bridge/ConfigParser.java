/*
 * Turns a parsed config response into an update of the shared preference store. The update only
 * happens when a boolean field in the response is true; a string field is then read from the
 * response. Under the store's lock, a string identical to the cached defaults only refreshes their
 * timestamp. A different string replaces the defaults, is written through the editor when one
 * exists, and then triggers the change notification and every queued callback.
 */
package app.ads.bridge;

import com.google.android.gms.internal.ads.u0_2;

import app.ads2.AdTask;
import app.ads2.ListenableFuture;
import app.ads2.RemoteConfig2;

import app.task.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

import stringkit.runtime.security.text.codec.decoder.DecoderUtil;

/**
 * 处理配置响应：布尔字段为真时读取字符串，更新本地配置存储并通知等待者。
 */
public final class ConfigParser implements AdTask {

    /**
     * Shared instance, with no fields of its own, that SignalReporter passes as the transform
     * applied to each config request's result.
     */
    public static final AdTask PARSER = new ConfigParser();

    @Override
    public final ListenableFuture apply(Object rawJson) throws JSONException {
        JSONObject json = (JSONObject) rawJson;
        // A missing flag counts as false, so the response is ignored and nothing in the store
        // changes.
        if (json.optBoolean(DecoderUtil.StringDecryptor("ScKit-77a1d94102d5a6a47574886e416f73a8", "ScKit-d8926044c58bba0d"), false)) {
            // getString throws JSONException when the key is absent, so a true flag without this
            // field fails the whole apply.
            String configStr = json.getString(DecoderUtil.StringDecryptor("ScKit-4e182ede751f6eb4461a2191373e4c51", "ScKit-d8926044c58bba0d"));
            PreferenceStore store = (PreferenceStore) AppContext.INSTANCE.prefsProvider.get();
            store.awaitLoad();
            synchronized (store.mLock) {
                long currentTime = AppContext.INSTANCE.clock.currentMillis();
                // A null string or one equal to the cached json only moves the timestamp forward,
                // so there is no rewrite, no persistence and no callbacks.
                if (configStr == null || configStr.equals(store.mDefaults.json)) {
                    store.mDefaults.timestamp = currentTime;
                } else {
                    store.mDefaults = new RemoteConfig2(configStr, currentTime);
                    // With no editor the new config lives only in memory.
                    if (store.mEditor != null) {
                        store.mEditor.putString(DecoderUtil.StringDecryptor("ScKit-6638b9eb4d4c6625e58717c29da33ae01f3a5bd9b38eee697fc92033eaf2216d", "ScKit-d8926044c58bba0d"), configStr);
                        store.mEditor.putLong(DecoderUtil.StringDecryptor("ScKit-871b7cb5e296e885f0a72034f965f6d1237d4c70022225184b2946c414b86a31", "ScKit-d8926044c58bba0d"), currentTime);
                        store.mEditor.apply();
                    }
                    store.notifyChanged();
                    // Callbacks run while store.mLock is still held, on whichever thread executes
                    // this task.
                    for (Runnable callback : store.mQueue) {
                        callback.run();
                    }
                }
            }
        }
        return u0_2.e(null);
    }
}
