/*
 * Opens the series screen with a name and a one-entry episode list in its intent. It checks the
 * static fields the screen fills from them, and expects building the first row to throw.
 */
package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class SeriesActivityTest {

    @Test
    public void opensWithTheSeriesItsCallerPassedUpToTheHiddenInflaterName() {
        ArrayList<HashMap<String, String>> episodes = new ArrayList<>();
        // A single empty map gives an adapter count of 1; its contents are not inspected.
        episodes.add(new HashMap<>());
        Intent intent = new Intent()
                .putExtra(StringDecoder.StringDecryptor("ScKit-c11e6d7d9dd0b4fe0744ffc0899dba5a", "ScKit-8e745c551763712d"), "A series")
                .putExtra("episodes", episodes);
        // Only create() runs, so no layout pass builds rows before the explicit getView call
        // below.
        Robolectric.buildActivity(SeriesActivity.class, intent).create();
        assertEquals("A series", SeriesActivity.seriesName);
        assertEquals(1, SeriesActivity.episodeList.getAdapter().getCount());
        // a row asks for its inflater by a hidden service name, which gives null
        assertThrows(NullPointerException.class,
                () -> SeriesActivity.episodeList.getAdapter().getView(0, null, SeriesActivity.episodeList));
    }
}
