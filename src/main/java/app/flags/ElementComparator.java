package app.flags;

import java.util.Arrays;
import java.util.Comparator;

import v1.Context2;

/**
 * Order of an array sort: by the script comparator when one is given (its number result, negative
 * for before), otherwise by the text of the elements. Undefined and holes sort last.
 */
public final class ElementComparator implements Comparator<ScriptValue> {
    public final MapValue comparator;
    public final Context2 context;

    public ElementComparator(MapValue comparator, Context2 context) {
        this.comparator = comparator;
        this.context = context;
    }

    @Override
    public int compare(ScriptValue a, ScriptValue b) {
        if (a instanceof UndefinedValue2 || a == null) {
            return b instanceof UndefinedValue2 || b == null ? 0 : 1;
        }
        if (b instanceof UndefinedValue2 || b == null) {
            return -1;
        }
        if (comparator == null) {
            return a.asString().compareTo(b.asString());
        }
        double result = comparator.callFunction(context, Arrays.asList(a, b)).asNumber();
        return result < 0 ? -1 : result > 0 ? 1 : 0;
    }
}
