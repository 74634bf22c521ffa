/*
 * Supplies the JSONObject held in the primary slot of a shared TaskDispatcher2, casting it on
 * every get. If that slot is null, get throws a NullPointerException whose message is decoded at
 * call time.
 */
package app.ads2;

import java.util.Objects;

import org.json.JSONObject;

import strings.StringDecoder;

public final class JsonProvider implements Provider2 {
    public final TaskDispatcher2 holder;

    @Override
    public final Object get() {
        JSONObject json = (JSONObject) holder.primary;
        Objects.requireNonNull(json,
                StringDecoder.decode("ScKit-93df7cb6a30532c63d3da9aa4b71f881f9e80938cb139293acfbbe82a54cb3a624a7ef16085f085492e2af7d4993eef6bad6053a9d63ca92f45e183703ef0131",
                "ScKit-f8b3f54401e4a790"));
        return json;
    }

    public JsonProvider(TaskDispatcher2 holder) {
        this.holder = holder;
    }
}
