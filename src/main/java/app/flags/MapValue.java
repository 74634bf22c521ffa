package app.flags;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.di.Invoker;
import v1.Context2;
import obfuscation.runtime.strings.codec.text.decoder.StringDecoder;

/**
 * Equality and hashing use only the name, so two values with the same name but different fields
 * are equal. fields is a plain HashMap with no locking.
 */
public abstract class MapValue implements ScriptValue, Copyable {

    public final String name;
    public final Map<String, ScriptValue> fields = new HashMap<>();

    public MapValue(String name) {
        this.name = name;
    }

    public abstract ScriptValue callFunction(Context2 context, List<ScriptValue> args);

    /**
     * Returns the value of the field "key", or ScriptValue.NULL if there is no such field.
     */
    @Override
    public final ScriptValue getProperty(String key) {
        // setField never stores null, so a key that is present never yields null here.
        if (fields.containsKey(key)) {
            return fields.get(key);
        }
        return ScriptValue.NULL;
    }

    /**
     * Sets the value of the field "key" to "value".
     * If the "value" parameter is null, deletes the field "key" instead.
     */
    @Override
    public final void setProperty(String key, ScriptValue value) {
        if (value == null) {
            fields.remove(key);
        } else {
            fields.put(key, value);
        }
    }

    /**
     * Always returns Double.NaN.
     */
    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    /**
     * Always returns true.
     */
    @Override
    public final Boolean asBoolean() {
        return true;
    }

    @Override
    public final String asString() {
        return name;
    }

    /**
     * Returns true if this value has a field called "key", and false otherwise.
     */
    @Override
    public final boolean hasProperty(String key) {
        return fields.containsKey(key);
    }

    /**
     * Returns an iterator that iterates over the field names of this value.
     */
    @Override
    public final Iterator<ScriptValue> elements() {
        // Order follows the HashMap and is unspecified. Changing fields while iterating can make
        // the underlying iterator throw ConcurrentModificationException.
        return new ValueIterator(fields.keySet().iterator());
    }

    /**
     * Returns the hash code of the name string, or 0 if the name is null.
     */
    @Override
    public final int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    /**
     * Returns true if obj is a MapValue whose name string is equal to this object's non-null name.
     * Returns false otherwise.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MapValue)) {
            return false;
        }

        MapValue other = (MapValue) obj;
        // Fields are not compared.
        return name != null ? name.equals(other.name) : false;
    }

    /**
     * Returns the name of this value for the one special method name; any other call is
     * dispatched through Invoker.
     *
     * @param fn      The name of the function to call on this value.
     * @param context
     * @param args    A List of zero or more arguments.
     * @return The result of the call.
     */
    @Override
    public final ScriptValue invoke(String fn, Context2 context, List<ScriptValue> args) {
        if (StringDecoder.StringDecryptor("ScKit-dcd9d86d14f972d7e18c9c38b421fe1b", "ScKit-8fad3aac7cb73627").equals(fn)) {
            return new StringValue(name);
        }

        // Every other name is wrapped as a StringValue and resolved by Invoker.
        return Invoker.invoke(this, new StringValue(fn), context, args);
    }

    @Override
    public ScriptValue negate() {
        // Returns the same object, not a copy.
        return this;
    }
}
