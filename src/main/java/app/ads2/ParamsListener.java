package app.ads2;

import java.util.Map;

/** Takes the query parameters of a message sent to the ad (name to value). */
public interface ParamsListener {
    void onParams(Map<String, String> params);
}
