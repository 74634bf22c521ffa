/*
 * Copies a stored JSONObject into a destination JSONObject handed to fill. The constructor's mode
 * picks how. Mode 0 merges each top-level key of the stored object into a child object of the
 * destination, which JsonConverter fetches or creates. Any other mode places the whole stored
 * object under a fixed key. JSONException is logged verbosely and swallowed, so fill never throws
 * it.
 */
package app.ads2;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import strings.kit.core.text.codec.util.StringDecoder;
import app.task.JsonConverter;
import app.task.SafeLogger;

/**
 * Allows adding Json to a JSON object.
 */
public final class JsonPutter implements BundleFiller {
    /**
     * Both branches store json the same way; type only matters later in fill, where every non-zero
     * value takes the default branch.
     */
    public JsonPutter(JSONObject json, int type) {
        this.mode = type;
        switch (type) {
            case 0:
                this.json = json;
                return;
            default:
                this.json = json;
                return;
        }
    }
    public final JSONObject json;

    @Override
    public void fill(Object ctx) {
        switch(this.mode) {
            case 0:
                // A non-JSONObject ctx throws ClassCastException outside the try, so it is not
                // caught.
                JSONObject destination = (JSONObject) ctx;
                try {
                    JSONObject existing = JsonConverter.getOrCreateObject(
                            destination, StringDecoder.s("ScKit-4cfbf472c912e4db5c51eec84c428437",
                                    "ScKit-e37e0e208eae136a"));
                    JSONObject source = json;

                    Iterator<String> iter = source.keys();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        // A key already present in the child object is overwritten by the stored
                        // value.
                        existing.put(key, source.get(key));
                    }
                } catch (JSONException ex) {
                    // If put fails partway, keys copied before the failure stay in the child
                    // object.
                    SafeLogger.logVerbose(StringDecoder.s("ScKit-5e08f0e4061b2351c5488917006137f314d87592803a27ec299b5818d02f6c8e992bef0d81b67de987b752f275a13de1",
                            "ScKit-e37e0e208eae136a"));
                }
                return;
            default:
                destination = (JSONObject) ctx;
                try {
                    // Replaces whatever value the destination already held under this key.
                    destination.put(StringDecoder.s("ScKit-1a22f84e19ffb54fbaa99de317dbba25",
                            "ScKit-e37e0e208eae136a"), json);
                } catch (JSONException ex) {
                    SafeLogger.logVerbose(StringDecoder.s("ScKit-ee8f75e82c35dfa99bb3af8e99f951a9f46289ee02b2fb9e902ef9f35bcf75b6",
                            "ScKit-e37e0e208eae136a"));
                }
                return;
        }
    }

    public final int mode;
}
