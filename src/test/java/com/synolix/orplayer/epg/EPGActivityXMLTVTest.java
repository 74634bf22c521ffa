/*
 * Seeds Config.channelsArray with two channels in different categories, creates the EPG screen and
 * checks that it builds one group button per category. It then clicks the last group's button,
 * which fails partway through. The test checks that the group selection, the single-channel column
 * and the loading dialog were already set before the failure.
 */
package com.synolix.orplayer.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.synolix.orplayer.util.Config;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xc725.brplaybr.com.R;

@RunWith(RobolectricTestRunner.class)
public class EPGActivityXMLTVTest {

    @Test
    public void groupButtonOpensItsChannelsUpToTheHiddenDatePattern() throws Exception {
        // The category field name comes from EPGActivityXMLTV.categoryKey(), so the seeded
        // channels use the key the activity provides.
        Config.channelsArray = new JSONArray()
                .put(new JSONObject().put(EPGActivityXMLTV.categoryKey(), "News"))
                .put(new JSONObject().put(EPGActivityXMLTV.categoryKey(), "Sport"));
        EPGActivityXMLTV activity = Robolectric.buildActivity(EPGActivityXMLTV.class).create().get();
        LinearLayout groups = activity.findViewById(R.id.layout_cat_btn_holder);
        // favourites, all, then one button per category
        assertEquals(4, groups.getChildCount());
        // the programme rows' adapter builds its date format from a hidden pattern
        assertThrows(IllegalArgumentException.class, () -> groups.getChildAt(3).performClick());
        // Button 3 is the second category, "Sport", which narrows the channel column to its one
        // channel.
        assertEquals("Sport", EPGActivityXMLTV.selectedGroupTag);
        assertEquals(1, activity.channelColumn.getAdapter().getCount());
        assertTrue(EPGActivityXMLTV.loadingDialog.isShowing());
    }
}
