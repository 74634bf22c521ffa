package com.synolix.orplayer;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.storage2.ItemDbHelper;

@RunWith(RobolectricTestRunner.class)
public class RecordsActivityTest {

    /** The recordings list creates its table with the columns its row click reads; the hidden names stop the statement. */
    @Test
    public void openingCreatesTheRecordingsTableAndStopsAtItsHiddenName() {
        SQLiteException e = assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(RecordsActivity.class).create());
        assertTrue(e.getMessage().contains("CREATE TABLE " + ItemDbHelper.TABLE + " (" + ItemDbHelper.FILE + " TEXT, "
                + ItemDbHelper.TITLE + " TEXT"));
        assertTrue(e.getMessage().contains(ItemDbHelper.NAME + " TEXT, " + ItemDbHelper.DETAIL + " TEXT)"));
    }
}
