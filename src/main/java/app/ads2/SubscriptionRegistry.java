/*
 * Wraps a JsEngine. It forwards listener registration to that engine and also records each (event
 * name, listener) pair in its own set. The four dispatch methods turn map, JSON or string payloads
 * into calls on static helpers, passing this registry as the target. A map payload is first
 * converted to JSON, and a conversion failure drops the message with a warning.
 */
package app.ads2;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.bridge.AppContext;
import app.task.SafeLogger;
import strings.StringDecoder;

public final class SubscriptionRegistry implements JsBridge, JsEngine {
    public final JsEngine delegate;
    /**
     * SimpleEntry equality uses both the key and the value. The same listener under two event
     * names is therefore two entries, and adding an identical pair again leaves the set unchanged.
     */
    public final HashSet<AbstractMap.SimpleEntry<String, AdListener<? super JsEngine>>> listeners;

    public SubscriptionRegistry(JsEngine delegate) {
        this.delegate = delegate;
        this.listeners = new HashSet<>();
    }

    @Override
    public final void removeListener(String eventName, AdListener<? super JsEngine> eventListener) {
        // The delegate is updated first. If it throws, the pair stays in the local set, and
        // removing a pair that was never added changes nothing.
        delegate.removeListener(eventName, eventListener);
        this.listeners.remove(new AbstractMap.SimpleEntry<>(eventName, eventListener));
    }

    @Override
    public final void unsubscribe(String eventName) {
        // Only the delegate is told. Local entries for this event name stay in the set.
        delegate.unsubscribe(eventName);
    }

    @Override
    public final void addListener(String eventName, AdListener<? super JsEngine> eventListener) {
        // If the delegate throws, the pair is not recorded locally.
        delegate.addListener(eventName, eventListener);
        this.listeners.add(new AbstractMap.SimpleEntry<>(eventName, eventListener));
    }

    @Override
    public final void dispatchMap(String topic, Map params) {
        JSONObject jsonObject;
        try {
            // On a JSONException a warning is logged and the method returns, so nothing is
            // dispatched for that map.
            jsonObject = AppContext.container.utils.mapToJson(params);
        } catch (JSONException e) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-e858c76b90c59682d906269ebba2e0696180112c149ddcac182bb4d05256855351e38ac17f8c57fb5057a4bf6e766dc0", "ScKit-8cf37b96faf77557"));
            return;
        }
        com.google.android.gms.internal.ads.l_2.p(this, topic, jsonObject);
    }

    @Override
    public final void dispatchJsonAsString(String topic, JSONObject utm) {
        // The JSON is serialized with toString and takes the same string path as
        // dispatchStringAsString. A null utm throws NullPointerException.
        com.google.android.gms.internal.ads.l_2.l(this, topic, utm.toString());
    }

    @Override
    public final void dispatchStringAsString(String topic, String cdn) {
        com.google.android.gms.internal.ads.l_2.l(this, topic, cdn);
    }

    @Override
    public final void dispatchJson(String topic, JSONObject utm) {
        // Unlike dispatchJsonAsString, the JSONObject is passed as an object rather than as text.
        com.google.android.gms.internal.ads.l_2.p(this, topic, utm);
    }
}
