package app.di;

import java.util.List;

import app.flags.Copyable;
import app.flags.MapValue;
import app.flags.ScriptValue;
import app.flags.StringValue;
import v1.Context2;

/** Calls a method of a script object: the function stored under the method's name. */
public final class Invoker {
    public static ScriptValue invoke(Copyable target, StringValue name, Context2 context, List<ScriptValue> args) {
        ScriptValue member = target.getProperty(name.asString());
        if (member instanceof MapValue) {
            return ((MapValue) member).callFunction(context, args);
        }
        throw new IllegalArgumentException(name.asString());
    }
}
