/*
 * Stores a script object's properties in a HashMap keyed by name. Reading a missing name gives
 * UNDEFINED, and storing null removes the name. Method calls go through Invoker with the name
 * wrapped as a StringValue, and iteration walks the property names.
 */
package app.flags;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.di.Invoker;
import v1.Context2;

/** A script object: named properties; its methods are the functions stored in them. */
public final class PropertyMap implements ScriptValue, Copyable {
    public final Map<String, ScriptValue> properties = new HashMap<>();

    @Override
    public ScriptValue getProperty(String name) {
        ScriptValue value = properties.get(name);
        return value == null ? ScriptValue.UNDEFINED : value;
    }

    @Override
    public void setProperty(String name, ScriptValue value) {
        // A null value removes the entry, so hasProperty then returns false rather than reporting
        // a stored null.
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value);
        }
    }

    @Override
    public boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    @Override
    public Boolean asBoolean() {
        // Any object counts as true, even one with no properties.
        return true;
    }

    @Override
    public String asString() {
        return properties.toString();
    }

    @Override
    public Double asNumber() {
        // An object has no numeric value, so it always reads as NaN.
        return Double.NaN;
    }

    @Override
    public ScriptValue invoke(String name, Context2 context, List<ScriptValue> args) {
        return Invoker.invoke(this, new StringValue(name), context, args);
    }

    @Override
    public Iterator<ScriptValue> elements() {
        return new ValueIterator(properties.keySet().iterator());
    }

    @Override
    public ScriptValue negate() {
        // Negating an object returns the same object unchanged.
        return this;
    }
}
