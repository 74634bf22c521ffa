/*
 * Checks under Robolectric that driving the program reminders screen through setup() ends in an
 * SQLiteException instead of a running activity.
 */
package com.synolix.orplayer;

import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramRemindersActivityTest {

    @Test
    public void openingStopsAtTheHiddenTableName() {
        // setup() runs create, start, postCreate, resume and visible in turn, so the exception may
        // come from any of those steps.
        assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(ProgramRemindersActivity.class).setup());
    }
}
