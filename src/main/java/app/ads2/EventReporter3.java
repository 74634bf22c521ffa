/*
 * Takes a map of string parameters, pulls out one boolean entry and, when configuration flags
 * allow, applies it to the log sink's enabled state and may delete a database. The remaining
 * entries are copied into a Bundle, which is wrapped in a CallbackAdapter and handed to the event
 * dispatcher if dispatching is enabled.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import strings.StringDecoder;

import app.core.AppContainer;
import app.task.LogSink;

public final class EventReporter3 implements ParamsListener {
    public final Context context;
    public final LogSink settingsStore;

    public EventReporter3(Context context) {
        this.context = context;
        this.settingsStore = AppContainer.instance.logSinkProvider.get();
    }

    @Override
    public final void onParams(Map<String, String> allParams) {
        // An empty map changes no settings and dispatches nothing.
        if (allParams.isEmpty()) {
            return;
        }

        String key;

        key = StringDecoder.decryptMask("ScKit-45b58ccb90099b549b0e0b96cdcdca3d", "ScKit-b3d85c0b02ab0eec");
        String rawFlag = allParams.get(key);
        if (rawFlag != null) {
            boolean flag = Boolean.parseBoolean(rawFlag);
            // The map must be mutable; removing the key keeps the flag out of the dispatched
            // Bundle, and parseBoolean gives true only for "true" in any letter case.
            allParams.remove(key);
            if (ConfigRegistry.instance.flags.get(ConfigKeys.APPLY_PARAM_ENABLED)) {
                this.settingsStore.setEnabled(flag);
                // Deletion needs both the deletion flag and a true value, while a false value only
                // disables the sink.
                if (ConfigRegistry.instance.flags.get(ConfigKeys.DELETE_DATABASE_ENABLED) && flag) {
                    this.context.deleteDatabase(
                            StringDecoder.decryptMask("ScKit-3d9bb12912eafbffa3f5e4c798ae374082ca0e70bb942d6cbc0bd30eaa6c00cd", "ScKit-b3d85c0b02ab0eec")
                    );
                }
            }
        }

        Bundle bundle1 = new Bundle();
        for (Map.Entry<String, String> entry : allParams.entrySet()) {
            bundle1.putString(entry.getKey(), entry.getValue());
        }

        if (ConfigRegistry.instance.flags.get(ConfigKeys.DISPATCH_PARAMS_ENABLED)) {
            AppContainer.instance.eventDispatcher.dispatch(
                    StringDecoder.decryptMask("ScKit-793d868010e9d4828aecce6904b8f76e", "ScKit-b3d85c0b02ab0eec"),
                    new CallbackAdapter(bundle1)
            );
        }
    }
}
