package app.di;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.flags.BitwiseOperator;
import app.flags.NumberValue;
import app.flags.PropertyMap;
import app.flags.ScriptValue;

import app.core.AppComponent;
import settings.SettingsStore;

/** Reaches the app's settings store, and checks argument counts of script functions. */
public class MiscUtils {
    public static AppComponent createDefault() {
        return SettingsStore.get();
    }

    public static AppComponent getSettings() {
        return SettingsStore.get();
    }

    public static void checkSizeEquals(String name, int size, List<?> list) {
        if (list.size() != size) {
            throw new IllegalArgumentException(name + ": expected " + size + " arguments, got " + list.size());
        }
    }

    public static void checkSizeAtLeast(String name, int size, List<?> list) {
        if (list.size() < size) {
            throw new IllegalArgumentException(name + ": expected at least " + size + " arguments, got " + list.size());
        }
    }

    public static void checkSizeAtMost(String name, int size, List<?> list) {
        if (list.size() > size) {
            throw new IllegalArgumentException(name + ": expected at most " + size + " arguments, got " + list.size());
        }
    }

    /** The opcode whose number the name gives; NONE for anything else. */
    public static BitwiseOperator fromCode(String name) {
        BitwiseOperator[] values = BitwiseOperator.values();
        try {
            int code = Integer.parseInt(name);
            return code >= 0 && code < values.length - 1 ? values[code] : BitwiseOperator.NONE;
        } catch (NumberFormatException e) {
            return BitwiseOperator.NONE;
        }
    }

    /** Drops the fraction towards zero; NaN gives 0 and infinities stay. */
    public static double truncateDouble(double value) {
        if (Double.isNaN(value)) {
            return 0.0;
        }
        if (Double.isInfinite(value) || value == 0.0) {
            return value;
        }
        return value > 0 ? Math.floor(value) : Math.ceil(value);
    }

    /** A number as an unsigned 32-bit value. */
    public static long toUnsignedLong(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return 0;
        }
        return ((long) truncateDouble(value)) & 0xFFFFFFFFL;
    }

    /** Strict equality: same type and same value, numbers by their numeric value. */
    public static boolean isEqualValue(ScriptValue a, ScriptValue b) {
        if (a instanceof NumberValue && b instanceof NumberValue) {
            return a.asNumber().doubleValue() == b.asNumber().doubleValue();
        }
        return a.equals(b);
    }

    /** A number as a 32-bit integer, wrapping as script bit operators do. */
    public static int toUnsignedInt(double value) {
        return (int) toUnsignedLong(value);
    }

    public static boolean isNonNegativeInteger(ScriptValue value) {
        if (!(value instanceof NumberValue)) {
            return false;
        }
        double number = value.asNumber();
        return number >= 0 && number == Math.floor(number);
    }

    public static Map<String, Object> toJavaMap(PropertyMap map) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, ScriptValue> entry : map.properties.entrySet()) {
            result.put(entry.getKey(), entry.getValue().asString());
        }
        return result;
    }
}
