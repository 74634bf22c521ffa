package values;

import android.net.Uri;

import java.util.Map;

/** Makes the values read from a source, for a source or for a given address and headers. */
public interface ValueFactory {
    Value[] createValues();

    Value[] createValuesFor(Uri uri, Map map);
}
