package app.ads2;

import java.util.Map;

/** Takes a named ad event with its parameters (the ad's web view and its video controllers). */
public interface Reporter {
    void report(String event, Map<String, ?> params);
}
