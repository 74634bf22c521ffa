/*
 * Changes the parental PIN through a dialog. onCreate loads the stored value into savedPin and
 * wires the button to showPinDialog. showPinDialog inflates the dialog, puts its two fields into
 * static fields and gives a ParentalPinSaveListener this activity and the dialog. showMessage is a
 * static helper that shows a long toast on a given activity.
 */
package com.synolix.orplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.synolix.orplayer.util.Config;

import app.ui.ParentalPinSaveListener;
import strings.StringDecoder;

import xc725.brplaybr.com.R;

/** Parental control, reached after the PIN check: changes the parental PIN. */
public class ParentalControlActivity extends Activity {
    /**
     * Because these are static, each showPinDialog call replaces them with the newest dialog's
     * fields. They keep pointing at that dialog's views after it closes.
     */
    public static EditText pinField;
    public static EditText confirmField;

    public SharedPreferences prefs;
    /** The default code shown in the PIN dialog; its hash is accepted as the current PIN. */
    public String savedPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parental_control);
        prefs = getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
        // savedPin is null when nothing was ever stored under this key.
        savedPin = prefs.getString(StringDecoder.StringDecryptor("ScKit-09ff6a47e5baca4c55bac26b53e7e5f6245ea32c4b8889ed81cf0d913acbac11",
                "ScKit-466d54909b08b426"), null);
        findViewById(R.id.btn_change_pin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPinDialog();
            }
        });
    }

    /** The change-PIN dialog: current PIN, new PIN, save. */
    public AlertDialog showPinDialog() {
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_parental_pin, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        pinField = (EditText) layout.findViewById(R.id.ed_pin);
        confirmField = (EditText) layout.findViewById(R.id.ed_pin_confirm);
        // The save listener receives the dialog itself as well as the activity. The method also
        // returns the dialog it showed to its caller.
        layout.findViewById(R.id.btn_pin_save).setOnClickListener(new ParentalPinSaveListener(this, dialog));
        dialog.show();
        return dialog;
    }

    public static void showMessage(ParentalControlActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
