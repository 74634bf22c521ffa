package app.ads2;

import java.util.Map;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class InteractionHandler implements AdListener<AdResponse> {
    public int kind;

    public InteractionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onEvent(AdResponse source, Map<String, String> params) {
    }
}
