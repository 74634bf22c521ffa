package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteException;
import android.os.Looper;

import com.synolix.orplayer.util.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import db.InstallActivity;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {

    @Test
    public void updatePromptYesDownloadsFromTheSavedAddress() throws InterruptedException {
        String key = StringDecoder.StringDecryptor("ScKit-4866423770327a7f64acc7649571d46e", "ScKit-c79294602b8ba256");
        RuntimeEnvironment.getApplication().getSharedPreferences(Config.BUNDLE_ID, 0).edit()
                .putString(key, "http://localhost/update.apk").commit();
        // the prompt opens, then the categories stop at the store's hidden schema
        assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(CategoriesActivity.class).create());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.button_yes).performClick();
        assertEquals("http://localhost/update.apk", InstallActivity.url);
        assertFalse(prompt.isShowing());
        // Nothing answers there: the download ends and its progress dialog goes.
        for (int i = 0; i < 200 && InstallActivity.progressDialog != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(InstallActivity.progressDialog);
    }
}
