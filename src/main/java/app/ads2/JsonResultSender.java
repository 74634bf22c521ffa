/*
 * Receives consent change data and keeps the latest copy in a single reusable ConsentPayload
 * stamped with the clock time. When pending is set, it serializes the payload to JSON and hands it
 * to the executor as an AdTask.
 */
package app.ads2;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import app.kit.Clock;
import ads.overlay.AdTask;
import strings.protect.codec.text.runtime.decoder.StringDecoder;
import app.task.SafeLogger;

public final class JsonResultSender implements ConsentChangeListener {
    public final ConsentJsonCreator builder;
    public final Executor executor;
    public final Clock clock;
    public final ConsentPayload payload;
    public boolean enabled;
    public boolean pending;
    public AdResponse listener;

    public JsonResultSender(Executor executor, ConsentJsonCreator consentJsonCreator, Clock clock) {
        this.pending = false;
        this.enabled = false;
        this.payload = new ConsentPayload();
        this.executor = executor;
        this.builder = consentJsonCreator;
        this.clock = clock;
    }

    @Override
    public final void onDataReceived(ConsentChangeData consentChangeData) {

        ConsentPayload payload = this.payload;
        // While enabled is true, isActive is forced to false whatever the incoming value;
        // otherwise it copies consentChangeData.isActive.
        payload.isActive = enabled? false : consentChangeData.isActive;
        payload.timestamp = this.clock.currentTimeMillis();
        // The same payload object is overwritten on each call, so only the most recent data is
        // kept.
        this.payload.data = consentChangeData;
        if (this.pending) {
            sendResult();
        }
    }

    public final void sendResult() {
         try {
            JSONObject json = this.builder.toJson(payload);
             // With no listener set, the JSON is still built but nothing is queued; a
             // JSONException is logged at verbose level and dropped.
             if (this.listener != null) {
                this.executor.execute(new AdTask(this, json));
             }
        } catch (JSONException e) {
             SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-ddbaef7cf6244924d694e6e9c83d0bb22083a22d5d709ff9a90547de86f179527b586e81768e43df7a5d25270eaa816c",
                     "ScKit-1684e9c2707a1f06"), e);
         }
     }
}
