package ads;

import java.util.concurrent.Future;

import org.json.JSONObject;

/** The pending JSON value of one signal. */
public interface SignalFuture extends Future<JSONObject> {
}
