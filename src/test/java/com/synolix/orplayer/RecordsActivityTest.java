package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.storage2.ItemDbHelper;
import xc725.brplaybr.com.R;

@RunWith(RobolectricTestRunner.class)
public class RecordsActivityTest {

    @Test
    public void listsTheScheduleAndOptionButtonFiltersIt() {
        new ItemDbHelper(RuntimeEnvironment.getApplication()).insert("/records/match.ts", "Match", "http://localhost/live", "scheduled", "5", "0");
        RecordsActivity activity = Robolectric.buildActivity(RecordsActivity.class).create().get();
        assertEquals(1, activity.records.length());
        activity.findViewById(R.id.btn_option_one).performClick();
        assertEquals(activity.selectedOption, activity.recordsFilter);
        assertEquals(0, activity.records.length());
        activity.findViewById(R.id.btn_new_recording).performClick();
        assertEquals(ChannelPickerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowClickStopsAtTheHiddenRecordKeys() {
        new ItemDbHelper(RuntimeEnvironment.getApplication()).insert("/records/match.ts", "Match", "http://localhost/live", "scheduled", "5", "0");
        RecordsActivity activity = Robolectric.buildActivity(RecordsActivity.class).create().get();
        RecordsActivity.listView.performItemClick(null, 0, 0);
        assertNull(activity.selectedTitle);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void playingARecordStartsThePlayerWithTheSelectedStream() {
        RecordsActivity activity = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        activity.selectedUri = "/records/film.ts";
        activity.openRecord("Film", "/records/film.ts", "done");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_yes).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayStreamEPGActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void deletingARecordStopsAtTheHiddenTableName() {
        RecordsActivity activity = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        activity.openRecord("Film", "/records/film.ts", "done");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertThrows(SQLiteException.class, () -> dialog.findViewById(R.id.button_no).performClick());
        assertEquals(true, dialog.isShowing());
    }
}
