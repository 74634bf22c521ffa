package com.synolix.orplayer;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.strings.StringDecoder;

/** Saved users: the list reads the table the edit (UserEditSaveListener) updates. */
@RunWith(RobolectricTestRunner.class)
public class UsersHistoryActivityTest {

    @Test
    public void openingCreatesTheEditListenersTableAndStopsAtItsHiddenName() {
        SQLiteException e = assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(UsersHistoryActivity.class).setup());
        assertTrue(e.getMessage().contains("CREATE TABLE " + StringDecoder.StringDecryptor("ScKit-827885a7d40062f5a2ea19667a111c3c", "ScKit-2130b11271e36b26")
                + " (" + StringDecoder.StringDecryptor("ScKit-7c372bc51d285e73b5cb17b38e278523", "ScKit-2130b11271e36b26") + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + StringDecoder.StringDecryptor("ScKit-18b04b697f45ce528362a3cdf04a9d64", "ScKit-2130b11271e36b26") + " TEXT, "
                + StringDecoder.StringDecryptor("ScKit-0e3d27fa11a409e9f902f62d7d75653a", "ScKit-2130b11271e36b26") + " TEXT"));
    }
}
