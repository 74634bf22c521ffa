package app.ads2;

import org.json.JSONObject;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class Sink implements AdapterFactory {
    @Override
    public AdapterHandle createAdapter(String name, JSONObject settings) {
        return null;
    }
}
