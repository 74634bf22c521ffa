/*
 * Calls a named function in a script context. It checks that the name is non-empty and defined,
 * then looks it up and invokes it with the given arguments if the value is a MapValue.
 */
package app.flags;

import java.util.List;

import v1.Context2;
import strings.StringDecoder;

public final class NamedFunctionNode extends FunctionBase {
    @Override
    public final ScriptValue evaluate(String str, Context2 context, List<ScriptValue> list) {
        // A null name, an empty name and an undefined name all end in the same
        // IllegalArgumentException, which is formatted with the name.
        if (str == null || str.isEmpty() || !context.isDefined(str)) {
            Object[] args = {str};
            String message = String.format(StringDecoder.StringDecryptor("ScKit-2c9b5edc9613a6d3831e49feda8795771f8185661a063f33182d5bba091d0fb0", "ScKit-c5ed67e7c587ef5d"), args);
            throw new IllegalArgumentException(message);
        }
        ScriptValue value = context.lookup(str);
        // A name that is defined but does not resolve to a MapValue is rejected with a different
        // message.
        if (value instanceof MapValue) {
            return ((MapValue) value).callFunction(context, list);
        }
        Object[] args = {str};
        String message = String.format(StringDecoder.StringDecryptor("ScKit-3d5115bc40162e142d9c5505a6944c36672f12af60727abd43a2beecd14040d8", "ScKit-06cd092541adc907"), args);
        throw new IllegalArgumentException(message);
    }
}
