package app.ads2;

import java.util.Map;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ResponseEventHandler implements BridgeHandler<AdResponse> {
    public final AdResponseBinder binder;
    public final int kind;

    public ResponseEventHandler(AdResponseBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void handle(AdResponse target, Map<String, String> args) {
    }
}
