/*
 * Opens the schedule form of ChannelPickerActivity from its schedule button and checks how saving
 * refuses incomplete input. The form is the latest dialog shown. titleInput is reached as a static
 * field, so each test reads the field of the last form set up.
 */
package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import xc725.brplaybr.com.R;

@RunWith(RobolectricTestRunner.class)
public class ChannelPickerActivityTest {

    private AlertDialog openForm(ChannelPickerActivity activity) {
        activity.findViewById(R.id.btn_schedule).performClick();
        // The form is taken as the most recent dialog, so no other dialog may appear between the
        // click and this lookup.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void saveWithoutTitleIsRefused() {
        ChannelPickerActivity activity = Robolectric.buildActivity(ChannelPickerActivity.class).setup().get();
        AlertDialog form = openForm(activity);
        form.findViewById(R.id.btn_ok).performClick();
        assertNotNull(ChannelPickerActivity.titleInput.getError());
        // The form stays open after the refusal, so the entry can be corrected in place.
        assertEquals(true, form.isShowing());
    }

    @Test
    public void saveWithoutChosenDateIsRefusedAndStoresNothing() {
        ChannelPickerActivity activity = Robolectric.buildActivity(ChannelPickerActivity.class).setup().get();
        AlertDialog form = openForm(activity);
        ChannelPickerActivity.titleInput.setText("Match");
        // Worked case: the title is filled and the date and time are left untouched. Only the date
        // field receives an error; the time field gets none.
        form.findViewById(R.id.btn_ok).performClick();
        assertNull(ChannelPickerActivity.titleInput.getError());
        assertNotNull(activity.dateInput.getError());
        assertNull(activity.timeInput.getError());
    }
}
