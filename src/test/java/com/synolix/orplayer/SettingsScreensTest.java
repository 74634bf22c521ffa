package com.synolix.orplayer;

import static org.junit.Assert.*;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import strings.StringDecoder;

import xc725.brplaybr.com.R;

/** The screens the settings grid opens: player settings, parental control, VPN connect. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Test
    public void playerChoiceIsStored() {
        // Created without a layout pass: the rows need a hidden inflater-service name.
        PlayerSettingsActivity a = Robolectric.buildActivity(PlayerSettingsActivity.class).create().get();
        ListView list = (ListView) a.findViewById(R.id.listView);
        list.performItemClick(null, 2, 0);
        assertEquals(a.values[2], a.getSharedPreferences(com.synolix.orplayer.util.Config.BUNDLE_ID, 0)
                .getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9", "ScKit-95a65474cadc1744"), null));
    }

    /** An option switches the setting its row shows: sleep, on while unset, goes off and back on. */
    @Test
    public void otherSettingsOptionSwitchesItsStoredValue() {
        OtherSettingsActivity a = Robolectric.buildActivity(OtherSettingsActivity.class).create().get();
        String key = StringDecoder.StringDecryptor("ScKit-d0641f8a1fe42962f7bd5f7153327e9b", "ScKit-76a11d2e74aee282");
        a.listView.performItemClick(null, 0, 0);
        assertEquals("", a.getSharedPreferences(com.synolix.orplayer.util.Config.BUNDLE_ID, 0).getString(key, null));
        a.listView.performItemClick(null, 0, 0);
        assertEquals(StringDecoder.StringDecryptor("ScKit-730a4ff5418aa4b4c1a26c5ce95d55a0", "ScKit-b31b2f2e6be1ccd1"),
                a.getSharedPreferences(com.synolix.orplayer.util.Config.BUNDLE_ID, 0).getString(key, null));
    }

    @Test
    public void emptyNewPinIsRefused() {
        // The settings grid's parental item stores this code before the screen opens.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences(com.synolix.orplayer.util.Config.BUNDLE_ID, 0).edit()
                .putString(StringDecoder.StringDecryptor("ScKit-09ff6a47e5baca4c55bac26b53e7e5f6245ea32c4b8889ed81cf0d913acbac11", "ScKit-466d54909b08b426"), "12345").commit();
        ParentalControlActivity a = Robolectric.buildActivity(ParentalControlActivity.class).setup().get();
        a.findViewById(R.id.btn_change_pin).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_pin_save).performClick();
        assertNotNull(ParentalControlActivity.pinField.getError());
    }

    /** The chosen language is put on the app's configuration at once, the last choice again at the next start. */
    @Test
    public void chosenLanguageIsPutOnTheAppNowAndAtTheNextStart() {
        java.util.Locale before = java.util.Locale.getDefault();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        LanguagePickerActivity a = Robolectric.buildActivity(LanguagePickerActivity.class).create().get();
        ListView list = (ListView) a.findViewById(R.id.listView);
        java.util.List<java.util.Locale> locales = java.util.Arrays.asList(java.util.Locale.getAvailableLocales());
        try {
            for (java.util.Locale chosen : new java.util.Locale[]{java.util.Locale.FRANCE, java.util.Locale.GERMANY}) {
                list.performItemClick(null, locales.indexOf(chosen), 0);
                assertEquals(chosen, app.getResources().getConfiguration().getLocales().get(0));
            }
            android.content.res.Configuration c = app.getResources().getConfiguration();
            c.setLocale(java.util.Locale.US);
            app.getResources().updateConfiguration(c, null);
            app.onCreate();
            assertEquals(java.util.Locale.GERMANY, app.getResources().getConfiguration().getLocales().get(0));
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /** A new code, changed twice, is the one the settings' parental entry accepts; the old one is refused. */
    @Test
    public void newParentalCodeOpensParentalControl() {
        // The settings grid's parental item stores this code before the screen opens.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences(com.synolix.orplayer.util.Config.BUNDLE_ID, 0).edit()
                .putString(StringDecoder.StringDecryptor("ScKit-09ff6a47e5baca4c55bac26b53e7e5f6245ea32c4b8889ed81cf0d913acbac11", "ScKit-466d54909b08b426"), "12345").commit();
        ParentalControlActivity p = Robolectric.buildActivity(ParentalControlActivity.class).setup().get();
        String current = com.synolix.orplayer.util.Methods.hashPin(p.savedPin);
        for (String code : new String[]{"1111", "2222"}) {
            p.findViewById(R.id.btn_change_pin).performClick();
            ParentalControlActivity.pinField.setText(current);
            ParentalControlActivity.confirmField.setText(code);
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_pin_save).performClick();
            current = code;
        }
        SettingsMenuActivity s = Robolectric.buildActivity(SettingsMenuActivity.class).create().get();
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(s).create();
        SettingsMenuActivity.passwordInput = new android.widget.EditText(s);
        SettingsMenuActivity.passwordInput.setText("1111");
        new app.ui.ParentalPasswordClickListener(s, dialog).onClick(null);
        assertNull(org.robolectric.Shadows.shadowOf(s).getNextStartedActivity());
        SettingsMenuActivity.passwordInput.setText("2222");
        new app.ui.ParentalPasswordClickListener(s, dialog).onClick(null);
        assertEquals(ParentalControlActivity.class.getName(), org.robolectric.Shadows.shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    /** Connect opens the profile table before its query; the table's hidden create statement stops it. */
    @Test
    public void vpnConnectStopsAtTheHiddenProfileTable() {
        OpenVPNActivity a = Robolectric.buildActivity(OpenVPNActivity.class).setup().get();
        android.database.sqlite.SQLiteException e = assertThrows(android.database.sqlite.SQLiteException.class,
                () -> a.findViewById(R.id.btn_vpn_connect).performClick());
        assertTrue(e.getMessage().contains("ScKit-352621c0abae826afed9d0607bf467be"));
        assertFalse(a.isConnected);
    }

    @Test
    public void vpnScreenShowsTheServersRefusal() throws InterruptedException {
        OpenVPNActivity a = Robolectric.buildActivity(OpenVPNActivity.class).setup().get();
        for (int i = 0; i < 100 && a.errorState == 0; i++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertEquals(1, a.errorState);
        assertEquals(a.getString(R.string.vpn_error), a.infoText.getText().toString());
    }
}
