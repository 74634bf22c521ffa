package app.ads2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The registered signal entries, by group key then entry key, the signal sources by name, and the
 * key table that maps an entry key to the key it stands for. Readers lock on the registry.
 */
public final class SignalRegistry {
    public final Map<String, Map<String, List<SignalEntry>>> entriesByGroup = new HashMap<>();
    public final Map<String, ads.SignalSource> sources = new HashMap<>();
    public JSONObject keySource;
}
