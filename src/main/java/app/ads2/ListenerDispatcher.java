/*
 * Adapts bounds events onto an ad host. Depending on the kind fixed at construction, each event
 * becomes either a report carrying one of two state strings chosen by event.enabled, or a position
 * update on the host's web view client.
 */
package app.ads2;

import android.graphics.Rect;

import java.util.HashMap;

import strings.StringDecoder;

/**
 * Kind 1 reports the event's enabled state as an ad event. Every other kind, 0 included, passes
 * the left and top of the event bounds to the host's client (its AdWebViewClient).
 */
public final class ListenerDispatcher implements BoundsEventListener {
    /**
     * Any int is accepted here, because onEvent treats only 1 specially and sends every other
     * value down the position-update path.
     */
    public final int kind;
    public final AdResponse host;

    public ListenerDispatcher(AdResponse host, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.host = host;
                return;
            }
            this.host = host;
            return;
        }
        this.host = host;
    }

    @Override // app.ads2.BoundsEventListener
    public final void onEvent(Event event) {
        switch (kind) {
            case 0: {
                // The host's client must be an AdWebViewClient; the cast below fails otherwise.
                AdWebSettings settings = this.host.getClient();
                Rect bounds = event.bounds;
                ((AdWebViewClient) settings).updateDimensions(bounds.left, bounds.top, false);
                return;
            }
            case 1: {
                // AdResponse is assignable to Reporter, so no cast is needed. The report is a
                // single-entry map whose value is picked by event.enabled.
                Reporter reporter = this.host;
                HashMap hashMap = new HashMap<>();
                String state = true != event.enabled
                        ? StringDecoder.StringDecryptor("ScKit-77a88b10c72a9867ae9580b04fac6195",
                        "ScKit-ccbbc6a339d71898")
                        : StringDecoder.StringDecryptor("ScKit-71dcde40dccf8e62f2a3032a8ddb533d",
                        "ScKit-ccbbc6a339d71898");
                hashMap.put(StringDecoder.StringDecryptor("ScKit-f7b24c48759e08c2d148ec1582000fff",
                        "ScKit-ccbbc6a339d71898"), state);
                reporter.report(StringDecoder.StringDecryptor("ScKit-3cb39d8ef8c7cae1cefdf09c5dbfd80f6c8ede428fb0f85ca820767cdf094fe9",
                        "ScKit-ccbbc6a339d71898"), hashMap);
                return;
            }
            default: {
                // This is the same update as kind 0, so kind 2 and any unlisted value behave
                // exactly like 0.
                AdWebSettings settings = this.host.getClient();
                Rect bounds = event.bounds;
                ((AdWebViewClient) settings).updateDimensions(bounds.left, bounds.top, false);
                return;
            }
        }
    }
}
