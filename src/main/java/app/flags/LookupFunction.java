/*
 * A script function that looks up a string key in the config-value map kept by the holder's
 * FetchFragment, under the holder's key. It returns the stored string, or the caller's default
 * when nothing is found. Kind 0 is the lookup itself. The kind 1 constructor builds a container
 * whose fields hold a kind 0 lookup under the same name; calling the container returns
 * ScriptValue.NULL.
 */
package app.flags;

import java.util.List;
import java.util.Map;

import app.di.MiscUtils;
import app.measurement.FetchFragment;
import v1.Context2;
import strings.StringDecoder;

public final class LookupFunction extends MapValue {
    public final int kind;
    public final androidx.appcompat.widget.n_2 holder;

    @Override
    public final ScriptValue callFunction(Context2 strings, List<ScriptValue> params) {
        switch (kind) {
            case 0:
                // Exactly two arguments are required: the key, then the default to return when no
                // value is found.
                MiscUtils.checkSizeEquals(StringDecoder.StringDecryptor("ScKit-59a988e283c5723483c5e4dd8c17f919", "ScKit-015d403362ab690e"), 2, params);
                ScriptValue keyValue = strings.resolve(params.get(0));
                ScriptValue defaultVal = strings.resolve(params.get(1));
                String key = keyValue.asString();
                FetchFragment cache = (FetchFragment) this.holder.c_4;
                // holder.a, cast to String, selects which inner map to read. A missing inner map
                // is treated as no value.
                Map<String, String> values = cache.configValues.get((String) this.holder.a);
                String result;
                if (values != null && values.containsKey(key)) {
                    result = values.get(key);
                } else {
                    result = null;
                }
                // A key that is present but mapped to null also falls back to the default;
                // otherwise the string is wrapped.
                return result != null ? new StringValue(result) : defaultVal;
        }
        return ScriptValue.NULL;
    }

    public LookupFunction(androidx.appcompat.widget.n_2 arg) {
        super(StringDecoder.StringDecryptor("ScKit-59a988e283c5723483c5e4dd8c17f919", "ScKit-015d403362ab690e"));
        this.kind = 0;
        this.holder = arg;
    }

    public LookupFunction(String name, androidx.appcompat.widget.n_2 arg) {
        super(StringDecoder.StringDecryptor("ScKit-78848c85fe601c12fb269f4fd3d24deb7c8ac940a83880e28f4e836203128a4f", "ScKit-015d403362ab690e"));
        this.kind = 1;
        this.holder = arg;
        // The nested lookup shares this object's holder, so both read the same FetchFragment
        // cache.
        this.fields.put(StringDecoder.StringDecryptor("ScKit-59a988e283c5723483c5e4dd8c17f919", "ScKit-015d403362ab690e"), new LookupFunction(arg));
    }
}
