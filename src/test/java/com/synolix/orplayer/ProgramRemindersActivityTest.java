package com.synolix.orplayer;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ProgramRemindersActivityTest {

    /** The list creates the table ReminderSaveListener inserts into, with its columns; the hidden names stop the statement. */
    @Test
    public void openingCreatesTheListenersTableAndStopsAtItsHiddenName() {
        SQLiteException e = assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(ProgramRemindersActivity.class).setup());
        assertTrue(e.getMessage().contains("CREATE TABLE " + StringDecoder.StringDecryptor("ScKit-a40d18ed228461d3f5bc59dcfd7a68fb", "ScKit-8f9099989d1820b2") + " ("
                + StringDecoder.StringDecryptor("ScKit-386ebf8f7128d0c1866cdf7e6c272cef", "ScKit-5d6dfb3c58d9e68a") + " TEXT, "
                + StringDecoder.StringDecryptor("ScKit-b552d6780cf471a9ae2210cee850f7f5", "ScKit-5d6dfb3c58d9e68a") + " TEXT"));
        assertTrue(e.getMessage().contains(StringDecoder.StringDecryptor("ScKit-c982bbd1cc817b95abf050ef723e7af1", "ScKit-8f9099989d1820b2") + " TEXT)"));
    }
}
