package com.synolix.orplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.synolix.orplayer.speedtest.SpeedTestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import app.ui.SettingsResetClickListener;
import app.ui.SettingsSaveClickListener;
import app.ui.SettingsStepClickListener;
import app.ui.SettingsStepListener;
import strings.StringDecoder;

import xc725.brplaybr.com.R;

/** The settings grid's items, clicked as the grid's listener receives them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuActivityTest {
    SettingsMenuActivity a;

    @Before
    public void start() {
        // Created without a layout pass: the grid's rows need a hidden inflater-service name.
        a = Robolectric.buildActivity(SettingsMenuActivity.class).create().get();
    }

    void click(int label) {
        a.grid.performItemClick(null, Arrays.asList(a.menuItems).indexOf(a.getString(label)), 0);
    }

    @Test
    public void speedTestAndBackupOpenTheirScreens() {
        click(R.string.xc_speed_test);
        assertEquals(SpeedTestActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(R.string.backup_restore);
        assertEquals(BackupActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signOutConfirmedOpensLogin() {
        click(R.string.xc_signout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void parentalStoresItsCodeBeforeTheHiddenColourStopsIt() {
        try {
            click(R.string.xc_parental);
            fail();
        } catch (IllegalArgumentException hiddenColour) {
            assertEquals(5, a.prefs.getString(StringDecoder.StringDecryptor("ScKit-09ff6a47e5baca4c55bac26b53e7e5f6245ea32c4b8889ed81cf0d913acbac11",
                    "ScKit-466d54909b08b426"), "").length());
        }
    }

    @Test
    public void timeShiftStepsAndSavesOneValue() {
        TextView label = new TextView(a);
        a.timeShiftHours = 2;
        new SettingsStepClickListener(a, label).onClick(label);
        new SettingsStepClickListener(a, label).onClick(label);
        new SettingsStepListener(a, label).onClick(label);
        AlertDialog dialog = new AlertDialog.Builder(a).create();
        new SettingsSaveClickListener(a, dialog).onClick(label);
        assertEquals("2", a.prefs.getString(StringDecoder.StringDecryptor("ScKit-c74bacec0039dee96726578bd29ac10d", "ScKit-91a90fee19badfcb"), null));
        assertEquals("30", a.prefs.getString(StringDecoder.StringDecryptor("ScKit-f3bd1f9b9b304c21f92d58fc8a977f16", "ScKit-91a90fee19badfcb"), null));
    }

    @Test
    public void autoAfterAStepSavesNothing() {
        TextView label = new TextView(a);
        new SettingsStepClickListener(a, label).onClick(label);
        new SettingsResetClickListener(a, label).onClick(label);
        new SettingsSaveClickListener(a, new AlertDialog.Builder(a).create()).onClick(label);
        assertFalse(a.prefs.contains(StringDecoder.StringDecryptor("ScKit-c74bacec0039dee96726578bd29ac10d", "ScKit-91a90fee19badfcb")));
    }
}
