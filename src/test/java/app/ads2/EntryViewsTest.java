package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Entry views of a map: an entry counts only with an equal value; packed entries pair keys with values. */
public class EntryViewsTest {
    @Test
    public void theListViewPairsAlternatingKeysAndValues() {
        List<Map.Entry<String, Integer>> list =
                new PackedEntryMap<String, Integer>(new Object[] {"a", 1, "b", 2, "unused", 3}, 2).toImmutableList();

        assertEquals(EntryListView.class, list.getClass());
        assertEquals(2, list.size());
        assertEquals(new SimpleImmutableEntry<>("a", 1), list.get(0));
        assertEquals(new SimpleImmutableEntry<>("b", 2), list.get(1));
    }
}
