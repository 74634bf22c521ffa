/*
 * Converts raw flag values from strings to Doubles, logging and returning null when the text is
 * not a number. The superclass receives the supplier, a fixed name string and the default value.
 */
package app.flags;

import android.util.Log;

import text.PlaylistUrlBuilder;
import strings.StringDecoder;

/**
 * Converts a String value to a Double.
 */
public final class DoubleConverter extends Flag<Double> {

    public DoubleConverter(FlagBuilder valueSupplier, Double defaultValue) {
        super(valueSupplier,
                StringDecoder.StringDecryptor("ScKit-664e00ad804e1b5a460d94eaa554d383bedfe151ce4a98aa56dbbe1e54f9b555",
                        "ScKit-c9d68994d8e9466a"), defaultValue);
    }

    @Override
    public final Double convert(Object value) {
        try {
            // The cast requires the raw value to be a String; a value of any other type throws
            // ClassCastException, which this catch does not handle.
            return Double.parseDouble((String) value);
        } catch (NumberFormatException e) {
            String name = getName();
            // The length only sizes the StringBuilder as text length plus name length plus 27. For
            // example, name "rate" and text "abc" give 3 + 4 + 27 = 34. A null name counts as 4.
            int length = String.valueOf(name).length();
            String text = (String) value;
            String message = PlaylistUrlBuilder.build(new StringBuilder(text.length() + (length + 27)), StringDecoder.StringDecryptor("ScKit-fab4073ab6bca9440cc14b78f3c1640680fddc24d4cf3cd2c45b79f774a8cfb7",
                            "ScKit-c9d68994d8e9466a"), name, StringDecoder.StringDecryptor("ScKit-c313b5d8983e5fe97d826de2df5413ce",
                            "ScKit-c9d68994d8e9466a"), text);
            Log.e(StringDecoder.StringDecryptor("ScKit-773264b31bb318f5525ee0c6a173c1fa",
                    "ScKit-c9d68994d8e9466a"), message);
            // A failed parse yields null; this method does not substitute the default value.
            return null;
        }
    }
}
