package app.ads2;

import java.util.ArrayList;
import java.util.Collection;

/** Multimap whose values for each key are kept in an ArrayList, in insertion order. */
public class MultimapImpl extends MultiValueMap {
    @Override
    public Collection createCollection() {
        return new ArrayList();
    }
}
