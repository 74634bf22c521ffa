package app.ads2;

import java.util.List;
import java.util.RandomAccess;

/** The values of one key held in a random-access list, wrapped like any other collection. */
public class WrappedList extends WrappedCollection implements RandomAccess {
    public WrappedList(MultiValueMap multimap, Object key, List delegate, WrappedCollection ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
