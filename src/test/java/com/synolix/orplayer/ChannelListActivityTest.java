package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xc725.brplaybr.com.R;

@RunWith(RobolectricTestRunner.class)
public class ChannelListActivityTest {

    /** The grid reads the stored channel list, whose table has the code's hidden schema. */
    @Test
    public void channelGridStopsAtTheStoredListsHiddenSchema() {
        assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(ChannelListActivity.class).create());
        assertEquals(R.id.listView, ChannelListActivity.channelListView.getId());
    }
}
