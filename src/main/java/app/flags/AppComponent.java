/*
 * Implements a script value that converts to a fixed string, to NaN as a number and to false as a
 * boolean. It yields no elements, rejects every invocation and negates to ScriptValue.NULL.
 */
package app.flags;

import java.util.Iterator;
import java.util.List;

import v1.Context2;
import strings.StringDecoder;

/**
 * A script value that reads as false, NaN and a fixed string, has no elements and cannot be invoked.
 */
public final class AppComponent implements ScriptValue {

    @Override
    public String asString() {
        return StringDecoder.StringDecryptor("ScKit-7734e089aef6ada6e312ce4aa46566e3",
            "ScKit-f4214d1ed5c26851");
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public boolean equals(Object o) {
        // An identity match returns early; otherwise any AppComponent counts as equal, since the
        // class holds no fields.
        if (o == this) {
            return true;
        }
        return o instanceof AppComponent;
    }

    @Override
    public Iterator<ScriptValue> elements() {
        // Returns null rather than an empty iterator, so callers must check for null before
        // iterating.
        return null;
    }

    @Override
    public ScriptValue invoke(
            String name, Context2 context2, List<ScriptValue> args) {
        // Every call throws, and the requested method name is formatted into the message.
        throw new IllegalStateException(String.format(
                StringDecoder.StringDecryptor("ScKit-a2a24807c17b7987f5d842164b0e8f2f778ba362aaacc0b4bc862077c5bd9aff",
                        "ScKit-f4214d1ed5c26851"), name));
    }

    @Override
    public ScriptValue negate() {
        return ScriptValue.NULL;
    }
}
