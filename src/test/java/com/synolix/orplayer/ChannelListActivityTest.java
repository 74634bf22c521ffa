/*
 * Opens ChannelListActivity with two empty item maps and type 1, then inspects the grid it fills
 * through a static field. The grid holds a VodAdapter with two rows, and building its first cell
 * throws.
 */
package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.VodAdapter;

@RunWith(RobolectricTestRunner.class)
public class ChannelListActivityTest {

    @Test
    public void filmGridTakesItsRowsUpToTheHiddenInflaterName() {
        ArrayList<HashMap<String, String>> items = new ArrayList<>();
        items.add(new HashMap<>());
        items.add(new HashMap<>());
        Robolectric.buildActivity(ChannelListActivity.class,
                new Intent().putExtra("items", items).putExtra("type", 1)).create();
        // listView is static, so it still holds the grid after create() returns, even though the
        // test keeps no reference to the activity.
        GridView grid = ChannelListActivity.listView;
        assertEquals(VodAdapter.class, grid.getAdapter().getClass());
        // The count of 2 matches the two item maps passed in the intent; the empty maps are never
        // read before a cell is built.
        assertEquals(2, grid.getAdapter().getCount());
        // a cell asks for its inflater by a hidden service name, which gives null
        assertThrows(NullPointerException.class, () -> grid.getAdapter().getView(0, null, grid));
    }
}
