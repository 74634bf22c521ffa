/*
 * Passes messages from the ad service into a page's JavaScript. Log text is run directly as script
 * through the callback. sendToPage wraps the callback's target and the message into a JSON object,
 * formats that into a script string and evaluates it in the owning bridge's WebView.
 */
package app.ads2;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.bridge2.BridgeCallback;
import app.ads.bridge2.JsSignalBridge;
import strings.StringDecoder;

public final class ScriptBridge extends AdServiceStub {

    public ScriptBridge(BridgeCallback callback) {
        this.host = callback;
    }

    public final BridgeCallback host;

    @Override
    public final void forwardLog(String message) {
        host.runScript(message);
    }

    @Override
    public final void sendToPage(String message, String recipient, Bundle payload) {
        String jsCall;
        BridgeCallback cb = host;
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.s("ScKit-ce8811cc8675d583125a174c1ff594a8", "ScKit-e4d224f30b30b0fc"),
                    (String) cb.target);
            data.put(StringDecoder.s("ScKit-24679dca27049bd559d0dc48dbf755ba", "ScKit-e4d224f30b30b0fc"), message);
            jsCall = String.format(StringDecoder.s("ScKit-21ffda73707abdffaa752b67b4da8001bcbad15c43edfe734e8ad230cdb9cd60", "ScKit-e4d224f30b30b0fc"), data);
        } catch (JSONException e) {
            jsCall = String.format(StringDecoder.s("ScKit-21ffda73707abdffaa752b67b4da80018efc6dcaaa7e12e8272784387f289a48408d3570ff85487926e5df37f467ec436e6a242277271202c4dd0a5af07d6a97", "ScKit-e4d224f30b30b0fc"), (String) cb.target, message);
        }
        ((JsSignalBridge) cb.owner).webView.evaluateJavascript(jsCall, null);
    }
}
