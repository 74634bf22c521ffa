package app.ads2;

import org.json.JSONObject;

/** Creates the mediation adapter of a name with its settings; a name it cannot create throws. */
public interface AdapterFactory {
    AdapterHandle createAdapter(String name, JSONObject settings) throws ServiceException;
}
