/*
 * Handles the confirm button of the parental-password dialog opened from the settings menu. Empty
 * input only sets an error on the static passwordInput field. Otherwise, a value under a legacy
 * key is first copied to a new key in the default SettingsStore, and the input is compared with
 * that stored password and with a fallback from Methods. A match starts ParentalControlActivity
 * and dismisses the dialog; a mismatch shows an incorrect-password message and leaves the dialog
 * open.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.synolix.orplayer.ParentalControlActivity;
import com.synolix.orplayer.SettingsMenuActivity;
import com.synolix.orplayer.util.Methods;

import app.di.StoreLocator;
import settings.SettingsStore;
import strings.secure.kit.runtime.text.decode.StringDecoder;
import app.validation.FieldValidator;

import xc725.brplaybr.com.R;

public class ParentalPasswordClickListener implements View.OnClickListener {

    public final SettingsMenuActivity settingsActivity;
    public final AlertDialog dialog;

    public ParentalPasswordClickListener(SettingsMenuActivity activity, AlertDialog dialog) {
        this.settingsActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (FieldValidator.isEmpty(SettingsMenuActivity.passwordInput)) {
            SettingsMenuActivity.passwordInput.setError(settingsActivity.context.getString(R.string.xc_password_empty));
        } else {
            String keyLegacy = StringDecoder.StringDecryptor("ScKit-0b97569815236f6566c1d4dbc62fa31dd0b62dd525939c75dc4368c248c73e13", "ScKit-f2bdf48e89a95674");
            String keyNew = StringDecoder.StringDecryptor("ScKit-302e821ffad3088bfd7c7bc8fa7b09466bce2392f0c666c485d0e3b647d29964", "ScKit-f2bdf48e89a95674");

            // Copy the activity's stored value into the shared settings store
            if (settingsActivity.prefs.contains(keyLegacy)) {
                // Because the copy happens before the read below, a password saved only under the
                // legacy key is still accepted. The copy repeats on every confirm for as long as
                // the legacy key exists.
                PreferenceWriter.write(((SettingsStore) StoreLocator.createDefault()).prefs, keyNew, settingsActivity.prefs.getString(keyLegacy, null));
            }

            String fallbackPass = Methods.getFallbackPassword(settingsActivity.context);
            // When keyNew has no value, the decoded default string becomes the saved password.
            String savedPass = ((SettingsStore) StoreLocator.createDefault()).getString(keyNew, StringDecoder.StringDecryptor("ScKit-680055685a47be2bfe5ceda9f8fbcb93", "ScKit-f2bdf48e89a95674"));

            // Either match is enough, and String.equals makes each comparison exact and
            // case-sensitive.
            if (SettingsMenuActivity.passwordInput.getText().toString().equals(savedPass) || SettingsMenuActivity.passwordInput.getText().toString().equals(fallbackPass)) {
                Intent intent = new Intent(settingsActivity, ParentalControlActivity.class);
                settingsActivity.startActivity(intent);
                dialog.dismiss();
            } else {
                settingsActivity.showMessage(settingsActivity.context.getString(R.string.xc_password_incorrect));
            }
        }
    }
}
