package app.ads2;

import java.util.Map;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ViewHandler implements AdListener<AdResponse> {
    public static final ViewHandler INSTANCE = new ViewHandler();

    @Override
    public void onEvent(AdResponse source, Map<String, String> params) {
    }
}
