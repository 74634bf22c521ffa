package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramRemindersActivityTest {

    @Test
    public void opensWithNoRowsWhileTheReminderTableIsHidden() {
        ProgramRemindersActivity activity = Robolectric.buildActivity(ProgramRemindersActivity.class).setup().get();
        assertEquals(0, activity.remindersList.getAdapter().getCount());
    }
}
