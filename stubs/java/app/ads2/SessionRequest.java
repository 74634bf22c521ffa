package app.ads2;

import android.content.Context;

import org.json.JSONObject;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class SessionRequest implements ConsentJsonCreator {
    public Context context;
    public SessionInfo sessionInfo;

    public SessionRequest(Context context, SessionInfo sessionInfo) {
        this.context = context;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public JSONObject toJson(ConsentPayload payload) {
        return null;
    }
}
