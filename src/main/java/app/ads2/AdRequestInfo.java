package app.ads2;

import android.content.Context;
import org.json.JSONObject;

/** Ad request info, as AdLoadDispatcher and SignalLoader use it. */
public class AdRequestInfo {
    public Object engine;

    public Object nonPersonalized;

    public RequestParams requestParams;

    public String adUnitId;

    public SizeParams sizeParams;

    public AdRequestInfo(Context a0, AppConfig a1, String a2) {
    }

    public ListenableFuture chain(JSONObject a0) {
        return null;
    }
}
