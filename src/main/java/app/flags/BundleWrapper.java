/*
 * Holds a call that has not been evaluated. Asking it for a boolean, string or number, or invoking
 * it, throws IllegalStateException carrying the name, while elements returns null and negate
 * returns the same object. So only code that evaluates the call first can use its value.
 */
package app.flags;

import java.util.Iterator;
import java.util.List;

import v1.Context2;

/** An unevaluated call: an opcode or function name with its argument expressions. */
public final class BundleWrapper implements ScriptValue {
    public final String name;
    public final List<ScriptValue> arguments;

    public BundleWrapper(String name, List<ScriptValue> arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public Boolean asBoolean() {
        throw new IllegalStateException(name);
    }

    @Override
    public String asString() {
        throw new IllegalStateException(name);
    }

    @Override
    public Double asNumber() {
        throw new IllegalStateException(name);
    }

    @Override
    public ScriptValue invoke(String str, Context2 context2, List<ScriptValue> list) {
        throw new IllegalStateException(name);
    }

    @Override
    public Iterator<ScriptValue> elements() {
        return null;
    }

    @Override
    public ScriptValue negate() {
        return this;
    }
}
