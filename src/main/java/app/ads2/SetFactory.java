package app.ads2;

import org.json.JSONObject;

/** Creates set for ExecutorSetProvider and SetSupplier. */
public class SetFactory {
    public SetFactory(int a0) {
    }

    public static Object parseList(JSONObject a0, String a1) {
        return null;
    }

    public AdSettings get() {
        return null;
    }

    public static Object create(int a0, boolean a1) {
        return null;
    }
}
