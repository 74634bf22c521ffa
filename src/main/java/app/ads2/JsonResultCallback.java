/*
 * Builds a JSON reply for one action. The constructor records two version details from a
 * ServiceApi and the action name. complete then adds the result and hands the object to a
 * DeferredResult. The sent flag is read and written under this object's lock, so after one
 * delivery any later complete call does nothing.
 */
package app.ads2;

import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class JsonResultCallback extends BinderStub3 {
    public final ServiceApi request;
    public final DeferredResult<JSONObject> callback;
    public final JSONObject json = new JSONObject();
    public boolean sent = false;

    public JsonResultCallback(String actionName, ServiceApi request, DeferredResult<JSONObject> callback) {
        this.callback = callback;
        this.request = request;

        // Failures are swallowed, and any failure skips the puts after it. For example, a null
        // version info leaves only the fields written before it.
        try {
            this.json.put(StringDecoder.decode("ScKit-6f1f946f0c0860d400d0cc5f19f27d85", "ScKit-fa6cda8e3c52bc6f"), request.getVersionInfo().toString());
            this.json.put(StringDecoder.decode("ScKit-bea7a635b6907e70a98f9a4cd8c84d7d", "ScKit-fa6cda8e3c52bc6f"), request.getSdkVersionInfo().toString());
            this.json.put(StringDecoder.decode("ScKit-43ccb79f3c33604b5cc2a3647d60eea7", "ScKit-fa6cda8e3c52bc6f"), actionName);
        } catch (JSONException | NullPointerException | RemoteException e) {
        }
    }

    public final void complete(String result) {
        synchronized(this) {
            if (this.sent) {
                return;
            }

            try {
                this.json.put(StringDecoder.decode("ScKit-40bc76bae71a8cdea753cf1e4849f54c", "ScKit-fa6cda8e3c52bc6f"), result);
            } catch (JSONException ignored) {
            }

            // sent is set only after callback.complete returns, so if that call throws, a later
            // complete can deliver again.
            this.callback.complete(this.json);
            this.sent = true;
        }
    }
}
