package values;

import android.net.Uri;

import java.util.Map;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ValueFactories {
    private ValueFactories() {
    }

    public static Value[] create(ValueFactory factory, Uri uri, Map map) {
        return new Value[0];
    }
}
