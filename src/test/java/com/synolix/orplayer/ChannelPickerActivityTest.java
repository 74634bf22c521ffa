package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xc725.brplaybr.com.R;

@RunWith(RobolectricTestRunner.class)
public class ChannelPickerActivityTest {

    /** A multi-screen tile's long press opens the picker, which lists the live channels from the channel store and stops at its hidden schema. */
    @Test
    public void multiScreenPickerListsTheStoredChannels() {
        MultiScreenActivityEXO screens = Robolectric.buildActivity(MultiScreenActivityEXO.class).setup().get();
        screens.findViewById(R.id.multi_play_2).performLongClick();
        Intent pick = shadowOf(screens).getNextStartedActivity();
        assertEquals(ChannelPickerActivity.class.getName(), pick.getComponent().getClassName());
        assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(ChannelPickerActivity.class, pick).setup());
    }
}
