/*
 * One listener type with three behaviors, chosen by kind in the constructor. Kind 0 keeps pending
 * ResponseListeners keyed by id and resolves each one from the event map, either with an error or
 * with parsed JSON. Kind 1 copies click timing values onto a ClickTimingListener and forwards a
 * map value to a RemoteCallback. Kind 2, and any other kind, hands an event's map value to an
 * AdTracker executor or to a database write. For kind 0, target is the lock object and holder is
 * the id-to-listener map, which putCallback and onEvent share.
 */
package app.ads2;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import stringkit.internal.text.crypto.runtime.strings.StringDecoder;
import app.core.AppContainer;
import app.task.SafeLogger;

public final class ResultCallback2 implements AdListener<Object> {
    public final int kind;
    public final Object target;
    public final Object holder;

    public ResultCallback2(ClickTimingListener clickTimingListener, RemoteCallback remoteCallback) {
        this.kind = 1;
        this.holder = remoteCallback;
        this.target = clickTimingListener;
    }

    /**
     * Kind 0: a private lock object and a HashMap of pending listeners, so every map access goes
     * through that one lock.
     */
    public ResultCallback2() {
        this.kind = 0;
        this.target = new Object();
        this.holder = new HashMap();
    }

    public ResultCallback2(AdTracker adTracker, PendingDeleteDatabase pendingDeleteDatabase) {
        this.kind = 2;
        this.target = adTracker;
        this.holder = pendingDeleteDatabase;
    }

    @Override
    public final void onEvent(Object object, Map map) {
        switch (this.kind) {
            case 0: {
                String string = (String)map.get(StringDecoder.StringDecryptor("ScKit-a470935f5dfdebc93fc9a92bbf84ee29", "ScKit-c42e1f8ff0532f36"));
                String string2 = (String)map.get(StringDecoder.StringDecryptor("ScKit-42f114f57efb8ec72ec8eb0f415d2cd8", "ScKit-c42e1f8ff0532f36"));
                String string3 = (String)map.get(StringDecoder.StringDecryptor("ScKit-bf14ddf3dfb17a027b85553b4153f6d4", "ScKit-69542e5a4a6fc249"));
                String string4 = (String)map.get(StringDecoder.StringDecryptor("ScKit-51567c8413d7604b6211e8fd87918ead", "ScKit-69542e5a4a6fc249"));
                String string5 = (String)map.get(StringDecoder.StringDecryptor("ScKit-c10f5fa81b9dca8abdd5ee6b51b41bf5", "ScKit-69542e5a4a6fc249"));
                // The fallback message replaces string3 when string4 is empty, not when string3 is
                // empty. So with string4 empty, any supplied string3 is overwritten.
                if (true == TextUtils.isEmpty((CharSequence)string4)) {
                    string3 = StringDecoder.StringDecryptor("ScKit-fb427f8793929da0d4e03fda4dd4a7b64c0bf93a449b1db30c8663ce2078ce8b", "ScKit-69542e5a4a6fc249");
                }
                String string6;
                // string6 is either empty or a fixed prefix followed by string4, and the error
                // message gets it as a suffix. For example, if string4 is empty, string6 is empty
                // and the error text is just the fallback message.
                if (TextUtils.isEmpty((CharSequence)string4)) {
                    string6 = "";
                } else {
                    String value = String.valueOf(string4);
                    String prefix = StringDecoder.StringDecryptor("ScKit-766209fef8ad36489303fb188552bee4", "ScKit-69542e5a4a6fc249");
                    string6 = value.length() != 0 ? prefix.concat(value) : new String(prefix);
                }
                synchronized (this.target) {
                    // Removing the listener means each id resolves at most once; a second event
                    // with the same id finds nothing and only logs a warning.
                    ResponseListener body = (ResponseListener)((Map)this.holder).remove(string);
                    if (body == null) {
                        String prefix = StringDecoder.StringDecryptor("ScKit-9c253c0a48024195a4454d460acb11d6b085e05f8760dddd249e2f491ca5d125ad92ee60d2d861f3bc550c3478cf578d32dfd701ab93f365576274922c650bde", "ScKit-69542e5a4a6fc249");
                        String value = String.valueOf(string);
                        SafeLogger.logWarn(value.length() != 0 ? prefix.concat(value) : new String(prefix));
                    } else if (!TextUtils.isEmpty((CharSequence)string2)) {
                        String message = String.valueOf(string3);
                        String string7 = String.valueOf(string6);
                        body.onError(string7.length() != 0 ? message.concat(string7) : new String(message));
                    } else if (string5 == null) {
                        body.onSuccess(null);
                    } else {
                        try {
                            // Malformed JSON goes to onError with the parser's message instead of
                            // escaping to the caller. The verbose log pretty-prints the object
                            // with an indent of 2.
                            JSONObject jsonObject = new JSONObject(string5);
                            if (SafeLogger.isVerboseEnabled()) {
                                String prefix = StringDecoder.StringDecryptor("ScKit-9c4355329975d98bed69894aefcd56d0", "ScKit-8a2021f35c99d5e3");
                                String value = String.valueOf(jsonObject.toString(2));
                                SafeLogger.logVerbose(value.length() != 0 ? prefix.concat(value) : new String(prefix));
                            }
                            body.onSuccess(jsonObject);
                        }
                        catch (JSONException jSONException) {
                            body.onError(jSONException.getMessage());
                        }
                    }
                    return;
                }
            }
            case 1: {
                ClickTimingListener clickTimingListener = (ClickTimingListener)this.target;
                RemoteCallback remoteCallback = (RemoteCallback)this.holder;
                try {
                    // A missing or non-numeric value throws NumberFormatException, because
                    // parseLong also rejects null. That is logged, and the previous
                    // startTimeMillis is kept.
                    clickTimingListener.startTimeMillis = Long.parseLong((String)map.get(StringDecoder.StringDecryptor("ScKit-19d5dd938143d8784389585d1d616429", "ScKit-c42e1f8ff0532f36")));
                }
                catch (NumberFormatException numberFormatException) {
                    SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-b3b30959076fdc0f845cb122719891a051a18625f53721b651f2cf763ba7dc84393844e8a94b7239e2b8f820af873e60", "ScKit-c42e1f8ff0532f36"));
                }
                // The event name is stored even when the time could not be parsed.
                clickTimingListener.pendingEventName = (String)map.get(StringDecoder.StringDecryptor("ScKit-a470935f5dfdebc93fc9a92bbf84ee29", "ScKit-c42e1f8ff0532f36"));
                String string = (String)map.get(StringDecoder.StringDecryptor("ScKit-3137233bff585246fbf1c657eb80d793", "ScKit-c42e1f8ff0532f36"));
                // The timing fields are updated before this check, so they change even when there
                // is no callback to notify.
                if (remoteCallback == null) {
                    SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-aa6c0c19f30065740704582d52675f7dad5654af445e35283aefe6dbd647a0bc224d8d5b9c60e14a883f0d50076e8aa5483f28f553c33864a8907fa800418438144b8e8d4703110769601d72b52883f6", "ScKit-c42e1f8ff0532f36"));
                    return;
                }
                try {
                    remoteCallback.deliver(string);
                }
                catch (RemoteException remoteException) {
                    // RemoteException is logged and not rethrown, so a lost remote end does not
                    // fail the event.
                    SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-46d2d74a35764df11d2182d71ac41c0cf384ee8a577f3f0bdb3e0cfeeb4436e7a4f05cedfae342bafe49cef014e35c4f", "ScKit-c42e1f8ff0532f36"), (Throwable)remoteException);
                }
                return;
            }
            default: {
                AdTracker adTracker = (AdTracker)this.target;
                PendingDeleteDatabase pendingDeleteDatabase = (PendingDeleteDatabase)this.holder;
                Event event = (Event)object;
                String string = (String)map.get(StringDecoder.StringDecryptor("ScKit-2d05d9edc86a1a5a50fd355e7147e29d", "ScKit-8a2021f35c99d5e3"));
                if (string == null) {
                    SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-99447b6391a1e7c542fef695d1e4d4930262182544e5c884b4aa74678059faf7d626763b9f09f2666ca2d6c10160369a", "ScKit-8a2021f35c99d5e3"));
                    return;
                }
                // Non-immediate events are queued on the tracker's executor. Immediate events
                // build a Request from the current time, the view id, the value and 2, and hand it
                // to the database. That path casts the event to AdViewProvider.
                if (!event.getInfo().immediate) {
                    adTracker.executor.execute(new TaskRunnable(adTracker, string));
                    return;
                }
                Request request = new Request(AppContainer.services.timer.now(), ((AdViewProvider)event).getViewInfo().viewId, string, 2);
                pendingDeleteDatabase.runOnDatabase(new ReportSender(pendingDeleteDatabase, request));
                return;
            }
        }
    }

    /**
     * Takes the same lock as the kind 0 branch of onEvent, so registering and resolving an id
     * cannot interleave. This relies on holder being the map made by the no-arg constructor.
     * Reusing an id replaces the earlier listener, which is then never called.
     */
    public void putCallback(String callbackId, ResponseListener responseListener) {
        Object object = this.target;
        synchronized (object) {
            ((Map)this.holder).put(callbackId, responseListener);
            return;
        }
    }
}
