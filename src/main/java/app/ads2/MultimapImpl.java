package app.ads2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/** Multimap whose values for each key are kept in an ArrayList, in insertion order. */
public class MultimapImpl extends MultiValueMap {
    public MultimapImpl(Map backingMap) {
        super(backingMap);
    }

    @Override
    public Collection createCollection() {
        return new ArrayList();
    }
}
