/*
 * Saves a new parental PIN from a dialog. It first requires both the PIN and confirm fields of
 * ParentalControlActivity to be non-empty. It then copies a stored value from the activity's prefs
 * into the settings store, if one is present. The entered PIN is accepted only if it equals that
 * settings value or the hash of the activity's saved PIN. On acceptance the confirm-field text is
 * written to the prefs, the dialog closes, and a message is shown.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.synolix.orplayer.ParentalControlActivity;
import com.synolix.orplayer.util.Methods;

import settings.SettingsStore;

import app.di.StoreLocator;

import app.validation.FieldValidator;

import app.strings.StringDecoder;

public class ParentalPinSaveListener implements View.OnClickListener

{

    /**
     * Supplies the prefs, savedPin and message context; the input fields are read statically from
     * ParentalControlActivity instead.
     */
    public final ParentalControlActivity activity;

    /**
     * Dismissed only after a successful save, so the dialog stays open on any error.
     */
    public final AlertDialog dialog;


    public ParentalPinSaveListener(

            ParentalControlActivity activity,

            AlertDialog dialog)

    {

        this.activity = activity;

        this.dialog = dialog;

    }

    @Override

    public void onClick(View v)

    {

        String pinToHash = activity.savedPin;

        // Hashed before the field checks; it serves as the second accepted value in the comparison
        // below.
        String hashedPin = Methods.hashPin(pinToHash);

        // Only one error shows at a time: an empty PIN field returns before the confirm field is
        // examined.
        if (FieldValidator.isEmpty(ParentalControlActivity.pinField)) {

            ParentalControlActivity.pinField.setError(StringDecoder.StringDecryptor("ScKit-b2d869aa6ae6d2425da2138b913c58583ddf8718a2c69efe826b851b06294f1d", "ScKit-8bb68bcdf55f26db"));

            return;

        }

        else if (FieldValidator.isEmpty(ParentalControlActivity.confirmField)) {

            ParentalControlActivity.confirmField.setError(StringDecoder.StringDecryptor("ScKit-c122d435d85056077f6da7fb435738d13ddf8718a2c69efe826b851b06294f1d", "ScKit-8bb68bcdf55f26db"));

            return;

        }

        else

        {

            // Runs before the comparison, so the check below sees the value just copied into
            // settings storage.
            if (activity.prefs.contains(StringDecoder.StringDecryptor("ScKsp-c043q44x9n18s227l40ro4506229068k27l28e4dc0wbau9tgpov04670r5627id", "ScKit-8bb68bcdf55f26db"))) {

                String password = activity.prefs.getString(StringDecoder.StringDecryptor("ScKsp-c043q44x9n18s227l40ro4506229068k27l28e4dc0wbau9tgpov04670r5627id", "ScKit-8bb68bcdf55f26db"), null);

                PreferenceWriter.write(((SettingsStore) StoreLocator.getSettings()).storage, StringDecoder.StringDecryptor("ScKzh-l9166oz42j2rz414jy60fhz46u8kxwh0q63365quj559i47qi78e3v985pf6j2j9", "ScKit-8bb68bcdf55f26db"), password);

            }

            // Rejects only when the entry differs from both values; e.g. entry "1234" with
            // settings holding "1234" proceeds to save even if the hash differs.
            if (!ParentalControlActivity.pinField.getText().toString().equals(((SettingsStore) StoreLocator.getSettings()).getString(StringDecoder.StringDecryptor("ScKzh-l9166oz42j2rz414jy60fhz46u8kxwh0q63365quj559i47qi78e3v985pf6j2j9", "ScKit-8bb68bcdf55f26db"), StringDecoder.StringDecryptor("ScKit-391272f358a8b0ad5e909d2e54a3ebc5", "ScKit-8bb68bcdf55f26db")))

                    && !ParentalControlActivity.pinField.getText().toString().equals(hashedPin)) {

                ParentalControlActivity.showMessage(activity, StringDecoder.StringDecryptor("ScKit-80f8efd72e718c30ce4698115ee530dc2762b1c01161d32339dc3028f9463faa", "ScKit-8bb68bcdf55f26db"));

            }

            else

            {

                SharedPreferences.Editor editor = activity.prefs.edit();

                // The new code comes from the confirm field; the PIN field only feeds the check
                // above.
                editor.putString(StringDecoder.StringDecryptor("ScKsp-c043q44x9n18s227l40ro4506229068k27l28e4dc0wbau9tgpov04670r5627id", "ScKit-8bb68bcdf55f26db"), ParentalControlActivity.confirmField.getText().toString());

                // The settings' parental entry check reads the code under this key.
                editor.putString(StringDecoder.StringDecryptor("ScKit-0b97569815236f6566c1d4dbc62fa31dd0b62dd525939c75dc4368c248c73e13", "ScKit-f2bdf48e89a95674"), ParentalControlActivity.confirmField.getText().toString());

                editor.remove(StringDecoder.StringDecryptor("ScKit-e1e1a99c2d0ab637895e91b313727c62ebf271b6edc3cf983590b13fd771fc51", "ScKit-8bb68bcdf55f26db"));

                editor.apply();

                editor.commit();

                // Closed after the edits are written, so a dismissed dialog implies the values
                // were saved.
                dialog.dismiss();

                ParentalControlActivity.showMessage(activity, StringDecoder.StringDecryptor("ScKit-75ecf42696a445cdb3f99b24d74b80a383cca2ae64671e8e7949cfb3e76e7e52805b6e7ce45c375ca84901a1396de6ed", "ScKit-8bb68bcdf55f26db"));

            }

        }

    }

}
