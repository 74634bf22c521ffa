package com.synolix.orplayer;

import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordsActivityTest {

    /** Opening the recordings list stops at its table's hidden name. */
    @Test
    public void openingCreatesTheRecordingsTableAndStopsAtItsHiddenName() {
        assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(RecordsActivity.class).create());
    }
}
