package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.EpisodeListAdapter;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class SeriesActivityTest {

    /** Opened as the series grid opens it: it takes the series' name and sets up its episode list, then the account stops at its store's hidden schema. */
    @Test
    public void takesTheSeriesItsCallerNamesThenLooksUpTheAccount() {
        Intent intent = new Intent()
                .putExtra(StringDecoder.StringDecryptor("ScKit-c11e6d7d9dd0b4fe0744ffc0899dba5a", "ScKit-8e745c551763712d"), "A series");
        assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(SeriesActivity.class, intent).create());
        assertEquals("A series", SeriesActivity.seriesName);
        assertEquals(EpisodeListAdapter.class, SeriesActivity.episodeList.getAdapter().getClass());
    }
}
