package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListView;

import com.synolix.orplayer.util.Config;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import strings.StringDecoder;
import xc725.brplaybr.com.R;

@RunWith(RobolectricTestRunner.class)
public class ChannelPickerActivityTest {

    /** Loads one channel as the channel list stores it and picks it in a started picker. */
    private ChannelPickerActivity pick(boolean forResult) throws Exception {
        Config.channelsArray = new JSONArray().put(new JSONObject()
                .put(ChannelPickerActivity.NAME_KEY, "News")
                .put(StringDecoder.StringDecryptor("ScKit-a40a6d4a3770ff1a1e8bf611ceb30edc", "ScKit-1ee3807d6fc15d2e"), "http://stream.test/news"));
        ChannelPickerActivity activity = Robolectric.buildActivity(ChannelPickerActivity.class).setup().get();
        if (forResult) {
            shadowOf(activity).setCallingActivity(new ComponentName(activity, RecordsActivity.class));
        }
        ListView list = activity.findViewById(R.id.listView);
        shadowOf(list).performItemClick(0);
        return activity;
    }

    @Test
    public void pickedChannelGoesBackWithItsAddress() throws Exception {
        ChannelPickerActivity activity = pick(true);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("News", result.getStringExtra("name"));
        assertEquals("http://stream.test/news", result.getStringExtra("url"));
        assertTrue(activity.isFinishing());
    }

    /** The recording's save takes the picked address (streamUrl); with every field set it stops at the hidden date format. */
    @Test
    public void pickedAddressIsTheRecordingsAndSaveStopsAtTheHiddenDateFormat() throws Exception {
        ChannelPickerActivity activity = pick(false);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("http://stream.test/news", activity.streamUrl);
        assertEquals("News", activity.channelName);
        form.findViewById(R.id.btn_ok).performClick();
        assertNotNull(ChannelPickerActivity.titleInput.getError());
        ChannelPickerActivity.titleInput.setText("Match");
        form.findViewById(R.id.btn_ok).performClick();
        assertNotNull(activity.dateInput.getError());
        assertNull(activity.timeInput.getError());
        activity.dateInput.setText("1/1/2030");
        activity.timeInput.setText("20:00");
        assertThrows(IllegalArgumentException.class, () -> form.findViewById(R.id.btn_ok).performClick());
        assertTrue(form.isShowing());
    }
}
