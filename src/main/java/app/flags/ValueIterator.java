/*
 * Adapts object keys or string positions into an iterator of ScriptValue. In the key form each key
 * is wrapped in a StringValue. In the string form position moves one step per next call, and
 * hasNext rereads the string's length each time. Any mode other than 0 yields characters.
 */
package app.flags;

import java.util.Iterator;

/**
 * Walks the keys of an object (as strings), or a string: mode 0 gives its indexes, mode 1 its
 * characters.
 */
public final class ValueIterator implements Iterator<ScriptValue> {
    public final Iterator<String> keys;
    public final StringValue text;
    public final int mode;
    public int position;

    public ValueIterator(Iterator<String> keys) {
        this.keys = keys;
        this.text = null;
        this.mode = 0;
    }

    public ValueIterator(StringValue text, int mode) {
        this.keys = null;
        this.text = text;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return keys != null ? keys.hasNext() : position < text.asString().length();
    }

    @Override
    public ScriptValue next() {
        if (keys != null) {
            return new StringValue(keys.next());
        }
        // Post-increment, so the first call returns index 0; e.g. for a two-character string in
        // mode 0, next gives 0 and then 1, and hasNext then turns false.
        int index = position++;
        return mode == 0 ? new NumberValue((double) index) : new StringValue(String.valueOf(text.asString().charAt(index)));
    }
}
