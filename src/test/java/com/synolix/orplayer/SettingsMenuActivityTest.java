package com.synolix.orplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.synolix.orplayer.updatecontents.XCUpdateContents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.HlsOptionClickListener;
import app.ui.LogoutClickListener;
import app.ui.OtrStartClickListener;
import app.ui.ParentalPasswordClickListener;
import app.ui.SettingsMenuClickListener;
import app.ui.SettingsResetClickListener;
import app.ui.SettingsSaveClickListener;
import app.ui.SettingsStepClickListener;
import app.ui.SettingsStepListener;
import app.ui.UpdateClickListener;
import strings.StringDecoder;

import xc725.brplaybr.com.R;

/** The settings screen's dialogs, each button's listener as the screen's dialogs attach it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuActivityTest {
    SettingsMenuActivity a;
    AlertDialog dialog;

    @Before
    public void start() {
        // Created without a layout pass: the grid's rows need a hidden inflater-service name.
        a = Robolectric.buildActivity(SettingsMenuActivity.class).create().get();
        dialog = new AlertDialog.Builder(a).create();
        dialog.show();
    }

    String next() {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void gridItemOpensItsScreen() {
        int position = java.util.Arrays.asList(a.menuItems).indexOf(a.getString(R.string.xc_speed_test));
        a.grid.performItemClick(null, position, position);
        assertEquals(com.synolix.orplayer.speedtest.SpeedTestActivity.class.getName(), next());
    }

    @Test
    public void hlsIsStoredAndShown() {
        TextView label = new TextView(a);
        new HlsOptionClickListener(a, dialog, label).onClick(label);
        assertEquals(a.getString(R.string.xc_selected_hls), label.getText().toString());
        assertEquals(a.getString(R.string.xc_default_stream_type_hls), a.prefs.getString(
                StringDecoder.StringDecryptor("ScKit-bfb31027e62388f167e621048ed98fe4", "ScKit-308094595defa87f"), null));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void displaySizeOpensPlayerSettings() {
        new SettingsMenuClickListener(a, dialog).onClick(null);
        assertEquals(PlayerSettingsActivity.class.getName(), next());
    }

    @Test
    public void wrongParentalPinKeepsTheDialog() {
        SettingsMenuActivity.passwordInput = new EditText(a);
        SettingsMenuActivity.passwordInput.setText("0");
        new ParentalPasswordClickListener(a, dialog).onClick(null);
        assertEquals(a.getString(R.string.xc_password_incorrect), ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void contentUpdateOpensThePanelsScreen() {
        new UpdateClickListener(a, dialog).onClick(null);
        assertEquals(XCUpdateContents.class.getName(), next());
    }

    @Test
    public void appUpdateWithoutAddressOnlyStartsTheService() {
        new OtrStartClickListener(a, dialog).onClick(null);
        assertNotNull(shadowOf(a).getNextStartedService());
        assertNull(db.InstallActivity.progressDialog);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void appUpdateStopsAtTheHiddenRequestMethodAndReportsFailure() {
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        a.downloadUrl = "http://localhost/update.apk";
        new OtrStartClickListener(a, dialog).onClick(null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(StringDecoder.StringDecryptor("ScKit-20cb3abec5e6c0c2ecf75655875126cb93e7e8dce4dd0284196f93081a282358", "ScKit-7c6d29af72d6943a"),
                ShadowToast.getTextOfLatestToast());
        assertNull(db.InstallActivity.progressDialog);
    }

    @Test
    public void signOutOpensLogin() {
        new LogoutClickListener(a).onClick(dialog, 0);
        assertEquals(LoginActivity.class.getName(), next());
        assertTrue(a.isFinishing());
    }

    @Test
    public void timeShiftStepsAndSavesOneValue() {
        TextView label = new TextView(a);
        a.timeShiftHours = 2;
        new SettingsStepClickListener(a, label).onClick(label);
        new SettingsStepClickListener(a, label).onClick(label);
        new SettingsStepListener(a, label).onClick(label);
        new SettingsSaveClickListener(a, dialog).onClick(label);
        assertEquals("2", a.prefs.getString(StringDecoder.StringDecryptor("ScKit-c74bacec0039dee96726578bd29ac10d", "ScKit-91a90fee19badfcb"), null));
        assertEquals("30", a.prefs.getString(StringDecoder.StringDecryptor("ScKit-f3bd1f9b9b304c21f92d58fc8a977f16", "ScKit-91a90fee19badfcb"), null));
    }

    @Test
    public void autoAfterAStepSavesNothing() {
        TextView label = new TextView(a);
        new SettingsStepClickListener(a, label).onClick(label);
        new SettingsResetClickListener(a, label).onClick(label);
        new SettingsSaveClickListener(a, dialog).onClick(label);
        assertFalse(a.prefs.contains(StringDecoder.StringDecryptor("ScKit-c74bacec0039dee96726578bd29ac10d", "ScKit-91a90fee19badfcb")));
    }
}
