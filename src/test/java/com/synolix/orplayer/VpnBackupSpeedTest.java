package com.synolix.orplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.widget.EditText;

import com.synolix.orplayer.speedtest.SpeedTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import vpn.VpnEngine;

import xc725.brplaybr.com.R;

/** The VPN, add-config, backup and speed-test screens. */
@RunWith(RobolectricTestRunner.class)
public class VpnBackupSpeedTest {

    @Test
    public void vpnEditShowsInputAndAddOpensConfigScreen() {
        OpenVPNActivity a = Robolectric.buildActivity(OpenVPNActivity.class).setup().get();
        a.findViewById(R.id.btn_vpn_edit).performClick();
        assertEquals(View.VISIBLE, a.inputLayout.getVisibility());
        assertTrue(a.userField.hasFocus());
        a.findViewById(R.id.btn_vpn_add).performClick();
        assertEquals(OpenVPNAddConfigActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The synced profiles' list (VpnCallback 1) reads the profile table, whose schema is hidden.
        assertThrows(SQLiteException.class, a::refreshList);
    }

    @Test
    public void addedConfigIsTheOneConnectStarts() throws Exception {
        ActivityController<OpenVPNAddConfigActivity> c = Robolectric.buildActivity(OpenVPNAddConfigActivity.class).setup();
        OpenVPNAddConfigActivity.v = "Chosen";
        c.pause().resume();
        assertEquals("Chosen", c.get().locationView.getText().toString());
        c.get().findViewById(R.id.btn_config_save).performClick();
        assertEquals(c.get().getString(R.string.vpn_no_config_file), c.get().pathView.getError().toString());
        assertFalse(c.get().isFinishing());
        // With a file, it is copied into the profile file; keeping the location stops at the
        // profile table's hidden schema. Connect starts that file: the last config added.
        for (String name : new String[]{"home.ovpn", "work.ovpn"}) {
            File file = new File(c.get().getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes());
            c.get().pathView.setText(file.getPath());
            assertThrows(SQLiteException.class, () -> c.get().findViewById(R.id.btn_config_save).performClick());
        }
        assertFalse(c.get().isFinishing());
        Robolectric.buildActivity(OpenVPNActivity.class).setup().get().startVpn();
        assertEquals("work.ovpn", new String(Files.readAllBytes(VpnEngine.profile.toPath())));
    }

    @Test
    public void backupThenRestoreNeedsTheSamePassword() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BackupActivity a = Robolectric.buildActivity(BackupActivity.class).setup().get();
        a.getSharedPreferences(com.synolix.orplayer.util.Config.BUNDLE_ID, 0).edit().putString("k", "v").commit();
        runDialog(a, R.id.btn_backup, "pw");
        assertEquals(a.getString(R.string.backup_done), a.statusView.getText().toString());
        runDialog(a, R.id.btn_restore, "other");
        assertEquals(a.getString(R.string.xc_password_incorrect), a.statusView.getText().toString());
    }

    static void runDialog(BackupActivity a, int button, String password) {
        a.findViewById(button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void speedTestStopsWhenTheServerListCannotBeRead() throws InterruptedException {
        SpeedTestActivity a = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        a.fetcher.join();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(a.getString(R.string.speed_test_failed), a.statusView.getText().toString());
    }
}
