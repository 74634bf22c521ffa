/*
 * A script-callable function that takes exactly one argument, a name, and returns the value made
 * by the Callable registered under that name in the provider's map. MapValue results are kept in
 * cache, so later calls with the same name return the same object without calling the Callable
 * again. Other results are recomputed on each call.
 */
package app.flags;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.di.MiscUtils;
import v1.Context2;
import strings.StringDecoder;

public final class FunctionRegistry extends MapValue {
    public final Map<String, MapValue> cache = new HashMap<String, MapValue>();
    public final androidx.lifecycle.p_2 provider;

    @Override
    public final ScriptValue callFunction(Context2 strings, List<ScriptValue> params) {
        ScriptValue nameValue;
        // Any argument count other than exactly one fails here, before any lookup.
        MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-8767a0fe425e746128f55e736408cda7", "ScKit-ef53a9342d391119"), 1, params);
        String name = strings.resolve(params.get(0)).asString();
        // Only MapValue results ever enter cache, so a hit always skips the provider.
        if (this.cache.containsKey(name)) {
            return this.cache.get(name);
        }
        androidx.lifecycle.p_2 registry = this.provider;
        if (registry.a.containsKey(name)) {
            Callable callable = (Callable) registry.a.get(name);
            try {
                nameValue = (ScriptValue) callable.call();
            } catch (Exception e) {
                String suffix = String.valueOf(name);
                String prefix = StringDecoder.StringDecryptor("ScKit-6f7cf3b715260dd4b04ca004039221798ee45c4a63a10f0ccbd5c9798f51b14d59373c69ad1a1a7fe7cd8e26fc05947a", "ScKit-ef53a9342d391119");
                // An empty name yields just the prefix. Otherwise the name is appended, so name
                // "a" gives prefix + "a".
                String message = suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix);
                throw new IllegalStateException(message);
            }
        } else {
            // An unregistered name gives ScriptValue.NULL instead of an error and is never cached.
            nameValue = ScriptValue.NULL;
        }
        if (nameValue instanceof MapValue) {
            cache.put(name, (MapValue) nameValue);
        }
        return nameValue;
    }

    public FunctionRegistry(androidx.lifecycle.p_2 arg) {
        super(StringDecoder.StringDecryptor("ScKit-8767a0fe425e746128f55e736408cda7", "ScKit-ef53a9342d391119"));
        this.provider = arg;
    }
}
