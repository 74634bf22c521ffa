package util;

import java.util.Map;

import app.flags.NumberValue;
import app.flags.PropertyMap;
import app.flags.ScriptValue;
import app.flags.StringValue;

/** Turns a Java value handed to a script (a map of strings and numbers, say) into a script value. */
public final class ValueConverter {
    private ValueConverter() {
    }

    /** Maps become script objects entry by entry; a type scripts have no value for throws. */
    public static ScriptValue toScriptValue(Object value) {
        if (value == null) {
            return ScriptValue.NULL;
        }
        if (value instanceof String) {
            return new StringValue((String) value);
        }
        if (value instanceof Number) {
            return new NumberValue(((Number) value).doubleValue());
        }
        if (value instanceof Map) {
            PropertyMap map = new PropertyMap();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.setProperty(String.valueOf(entry.getKey()), toScriptValue(entry.getValue()));
            }
            return map;
        }
        throw new IllegalArgumentException(value.getClass().getName());
    }
}
