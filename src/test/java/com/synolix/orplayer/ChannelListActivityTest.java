package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xc725.brplaybr.com.R;

@RunWith(RobolectricTestRunner.class)
public class ChannelListActivityTest {

    /**
     * Before reading the stored channel list (whose table has the code's hidden schema), the grid
     * keeps the display size its adapter sizes the tiles by and the grid view the adapter binds.
     */
    @Test
    public void channelGridStopsAtTheStoredListsHiddenSchema() {
        assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(ChannelListActivity.class).create());
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, ChannelListActivity.displayWidth);
        assertEquals(metrics.heightPixels, ChannelListActivity.displayHeight);
        assertEquals(R.id.listView, ChannelListActivity.channelListView.getId());
    }
}
