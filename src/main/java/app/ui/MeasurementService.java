/*
 * Builds one list row per entry in items, each showing the entry's label and, for recognised
 * labels, an on/off or choice status read from saved settings. getCount sizes the list from items,
 * and getView inflates a fresh row, puts the label in txt_item and fills txt_status. The status is
 * chosen by comparing the label with resource strings or decoded strings, then reading
 * SharedPreferences named Config.BUNDLE_ID, the default SettingsStore, or
 * Methods.isSettingEnabled. On states are drawn in a decoded colour and off states in red. Labels
 * that match no branch keep the status text and colour from the row layout.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;

import settings.SettingsStore;
import app.di.StoreLocator;
import app.strings.StringDecoder;

import xc725.brplaybr.com.R;

public class MeasurementService extends BaseAdapter {

    /**
     * Holds the row count and every row label. A status is shown only when a label equals one of
     * the exact strings compared in getView, so entries must match those strings character for
     * character.
     */
    public String[] items;
    public Context context;

    public MeasurementService(Context context,  String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // items must be non-null, because its length is read directly here.
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed, so a row's label can only be read from items by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The preferences are reopened on every getView call, so each row shows values saved
        // before it was drawn.
        SharedPreferences loginPreferencesSharedPref = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        // The system service name comes from StringDecoder, and the result is cast to
        // LayoutInflater, so that service name must resolve to the inflater service.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.StringDecryptor("ScKit-58e702c5d28487b9c575f04c9d03ecc3", "ScKit-b31b2f2e6be1ccd1"));
        // A new row is inflated on every call and any recycled convertView is discarded. Because
        // the parent passed is null, the root layout params from the XML are not applied against
        // the list.
        convertView = inflater.inflate(R.layout.activity_other_settings_item, null);

        TextView textViewTitle = (TextView) convertView.findViewById(R.id.txt_item);
        TextView textViewStatus = (TextView) convertView.findViewById(R.id.txt_status);

        // The label is always set before the branches below, which only fill in the status field.
        textViewTitle.setText(items[position]);

        // For the auto-sleep row, a stored value equal to the decoded match string shows the on
        // text in the on colour. Any other stored value shows off in red.
        if (items[position].equals(context.getString(R.string.xc_auto_sleep))){
            if (loginPreferencesSharedPref.contains(StringDecoder.StringDecryptor("ScKit-d0641f8a1fe42962f7bd5f7153327e9b", "ScKit-76a11d2e74aee282"))) {
                String text = loginPreferencesSharedPref.getString(StringDecoder.StringDecryptor("ScKit-d0641f8a1fe42962f7bd5f7153327e9b", "ScKit-76a11d2e74aee282"), null);
                if (text.equals(StringDecoder.StringDecryptor("ScKit-730a4ff5418aa4b4c1a26c5ce95d55a0", "ScKit-b31b2f2e6be1ccd1"))) {
                    textViewStatus.setText(context.getString(R.string.xc_on));
                    textViewStatus.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-89594bed3b75d763d706febefae0056e", "ScKit-76a11d2e74aee282")));
                } else {
                    textViewStatus.setText(context.getString(R.string.xc_off));
                    textViewStatus.setTextColor(Color.RED);
                }
            } else {
                // With the key missing, the row reads as on, but the text colour is not changed
                // and keeps the layout default.
                textViewStatus.setText(context.getString(R.string.xc_on));
            }
        }

        // The stored value is compared with three decoded strings in turn, and each match sets its
        // own status text. If none match, the status keeps the layout text.
        if (items[position].equals(StringDecoder.StringDecryptor("ScKit-504a76511ad3ef82339d15dee166caa0", "ScKit-76a11d2e74aee282"))){
            if (loginPreferencesSharedPref.contains(StringDecoder.StringDecryptor("ScKit-be98fa07c6e050d84ff89893ca47cd36", "ScKit-76a11d2e74aee282"))) {
                // getString is called again for each comparison, so a key stored with a null value
                // would throw here.
                if (loginPreferencesSharedPref.getString(StringDecoder.StringDecryptor("ScKit-be98fa07c6e050d84ff89893ca47cd36", "ScKit-76a11d2e74aee282"), null).equals(StringDecoder.StringDecryptor("ScKit-85f3d710d9632cf5655e10a9a3bb6711", "ScKit-6cb88a82eb52a5de"))){
                    textViewStatus.setText(StringDecoder.StringDecryptor("ScKit-b8a131b3802cdc87bb785facdd56ec8a", "ScKit-76a11d2e74aee282"));
                }
                if (loginPreferencesSharedPref.getString(StringDecoder.StringDecryptor("ScKit-be98fa07c6e050d84ff89893ca47cd36", "ScKit-76a11d2e74aee282"), null).equals(StringDecoder.StringDecryptor("ScKit-1161b35fbedf722b8d3dd3a061277caf", "ScKit-6cb88a82eb52a5de"))){
                    textViewStatus.setText(StringDecoder.StringDecryptor("ScKit-53599bedfd26bdc1b40093a93b224f00", "ScKit-6cb88a82eb52a5de"));
                }
                if (loginPreferencesSharedPref.getString(StringDecoder.StringDecryptor("ScKit-be98fa07c6e050d84ff89893ca47cd36", "ScKit-76a11d2e74aee282"), null).equals(StringDecoder.StringDecryptor("ScKit-ceb4fd373f4ea2d8211ba79b3bdfa96c", "ScKit-6cb88a82eb52a5de"))){
                    textViewStatus.setText(StringDecoder.StringDecryptor("ScKit-3c4bb53c87073a17a19aab9844cb832d", "ScKit-6cb88a82eb52a5de"));
                }
            } else {
                // A missing key shows the same decoded text as the first match above, so absence
                // is displayed like that first choice.
                textViewStatus.setText(StringDecoder.StringDecryptor("ScKit-b8a131b3802cdc87bb785facdd56ec8a", "ScKit-76a11d2e74aee282"));
            }
        }


        // Follows the auto-sleep rule: a missing key shows on, without a colour change.
        if (items[position].equals(context.getString(R.string.full_screen_notch_display))){
            if (loginPreferencesSharedPref.contains(StringDecoder.StringDecryptor("ScKit-9cbfd7346a8381637a528ce41126a526", "ScKit-6e56ad201f0a7239"))) {
                String text = loginPreferencesSharedPref.getString(StringDecoder.StringDecryptor("ScKit-9cbfd7346a8381637a528ce41126a526", "ScKit-6e56ad201f0a7239"), null);
                if (text.equals(StringDecoder.StringDecryptor("ScKit-730a4ff5418aa4b4c1a26c5ce95d55a0", "ScKit-b31b2f2e6be1ccd1"))) {
                    textViewStatus.setText(context.getString(R.string.xc_on));
                    textViewStatus.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-89594bed3b75d763d706febefae0056e", "ScKit-76a11d2e74aee282")));
                } else {
                    textViewStatus.setText(context.getString(R.string.xc_off));
                    textViewStatus.setTextColor(Color.RED);
                }
            } else {
                textViewStatus.setText(context.getString(R.string.xc_on));
            }
        }

        if (items[position].equals(context.getString(R.string.background_service_update_contents))){
            // Reads from the default SettingsStore rather than the local preferences, and the
            // default passed to getString is the same string it is compared with. An absent key
            // therefore yields the default, the comparison is true, and the row shows on.
            if (((SettingsStore) StoreLocator.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-ca391ca61b5bc5df20648c59da2b4819bed3fc2ef290b52c052649b9f53661b9", "ScKit-6e56ad201f0a7239"), StringDecoder.StringDecryptor("ScKit-6c242d4286ba8a837284f796699b9b68", "ScKit-6e56ad201f0a7239")).equals(StringDecoder.StringDecryptor("ScKit-6c242d4286ba8a837284f796699b9b68", "ScKit-6e56ad201f0a7239"))){
                textViewStatus.setText(context.getString(R.string.xc_on));
                textViewStatus.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-89594bed3b75d763d706febefae0056e", "ScKit-76a11d2e74aee282")));
            } else {
                textViewStatus.setText(context.getString(R.string.xc_off));
                textViewStatus.setTextColor(Color.RED);
            }
        }

        // Unlike the notch and auto-sleep rows, a missing key here shows off in red.
        if (items[position].equals(context.getString(R.string.live_tv_enable_media_control))){
            if (loginPreferencesSharedPref.contains(StringDecoder.StringDecryptor("ScKit-9c30ed916c8ae80a8b2fa9e68c15ef0b435dcb614213c70b2b3fb1c959948e58", "ScKit-6e56ad201f0a7239"))) {
                String text = loginPreferencesSharedPref.getString(StringDecoder.StringDecryptor("ScKit-9c30ed916c8ae80a8b2fa9e68c15ef0b435dcb614213c70b2b3fb1c959948e58", "ScKit-6e56ad201f0a7239"), null);
                if (text.equals(StringDecoder.StringDecryptor("ScKit-730a4ff5418aa4b4c1a26c5ce95d55a0", "ScKit-b31b2f2e6be1ccd1"))) {
                    textViewStatus.setText(context.getString(R.string.xc_on));
                    textViewStatus.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-89594bed3b75d763d706febefae0056e", "ScKit-76a11d2e74aee282")));
                } else {
                    textViewStatus.setText(context.getString(R.string.xc_off));
                    textViewStatus.setTextColor(Color.RED);
                }
            } else {
                textViewStatus.setText(context.getString(R.string.xc_off));
                textViewStatus.setTextColor(Color.RED);
            }
        }

        // The stored value is compared with the same decoded string used as the default at the
        // background-service row, not the one used at the auto-sleep row. A missing key shows off
        // in red.
        if (items[position].equals(context.getString(R.string.auto_start_app_after_reboot))){
            if (loginPreferencesSharedPref.contains(StringDecoder.StringDecryptor("ScKit-a7f00c5cebd68950b778322351205d4a", "ScKit-e5d3392b1c1ed25d"))) {
                String text = loginPreferencesSharedPref.getString(StringDecoder.StringDecryptor("ScKit-a7f00c5cebd68950b778322351205d4a", "ScKit-e5d3392b1c1ed25d"), null);
                if (text.equals(StringDecoder.StringDecryptor("ScKit-6c242d4286ba8a837284f796699b9b68", "ScKit-6e56ad201f0a7239"))) {
                    textViewStatus.setText(context.getString(R.string.xc_on));
                    textViewStatus.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-89594bed3b75d763d706febefae0056e", "ScKit-76a11d2e74aee282")));
                } else {
                    textViewStatus.setText(context.getString(R.string.xc_off));
                    textViewStatus.setTextColor(Color.RED);
                }
            } else {
                textViewStatus.setText(context.getString(R.string.xc_off));
                textViewStatus.setTextColor(Color.RED);
            }
        }

        // This row has no status, so the field is removed from the layout entirely.
        if (items[position].equals(context.getString(R.string.reset_volume))){
            textViewStatus.setVisibility(View.GONE);
        }

        // Shows one of two decoded labels in white. A missing key shows the same label as the
        // matching case, but keeps the layout colour.
        if (items[position].equals(context.getString(R.string.time_format))){
            if (loginPreferencesSharedPref.contains(StringDecoder.StringDecryptor("ScKit-d00ffed98848ba3f8eedf699c0fd42af", "ScKit-ce886c47ab5a865b"))) {
                if (loginPreferencesSharedPref.getString(StringDecoder.StringDecryptor("ScKit-d00ffed98848ba3f8eedf699c0fd42af", "ScKit-ce886c47ab5a865b"), null).equals(StringDecoder.StringDecryptor("ScKit-7b2bd300ebea6a53641218d3da33fcf8", "ScKit-ce886c47ab5a865b"))){
                    textViewStatus.setText(StringDecoder.StringDecryptor("ScKit-081bc193141ae56a3e7e44c6b19ddbc1", "ScKit-ce886c47ab5a865b"));
                    textViewStatus.setTextColor(Color.WHITE);
                } else {
                    textViewStatus.setText(StringDecoder.StringDecryptor("ScKit-74a618168e61b046d9a68ee87a08f817", "ScKit-ce886c47ab5a865b"));
                    textViewStatus.setTextColor(Color.WHITE);
                }
            } else {
                textViewStatus.setText(StringDecoder.StringDecryptor("ScKit-081bc193141ae56a3e7e44c6b19ddbc1", "ScKit-ce886c47ab5a865b"));
            }
        }

        // These rows show an empty status instead of the layout's placeholder text.
        if (items[position].equals(context.getString(R.string.xc_app_logs))){
            textViewStatus.setText("");
        }

        if (items[position].equals(context.getString(R.string.service_status))){
            textViewStatus.setText("");
        }

        if (items[position].equals(StringDecoder.StringDecryptor("ScKit-64e79078739a22ca086c5b4d9669cc4b6bfa8bb93e59366c6d72ac781f08aa22", "ScKit-796caa0ce36ea508"))){
            textViewStatus.setText("");
        }


        // A missing key shows off in red, and a stored value counts as on only when it equals the
        // same decoded string used at the auto-start row.
        if (items[position].equals(context.getString(R.string.load_last_live_tv_channel))){
            textViewStatus.setText("");
            if (loginPreferencesSharedPref.contains(StringDecoder.StringDecryptor("ScKit-e2776d630ef97b3a3d6f3de3eb0f1d2cb9f0515d5c4689fe057b8ac52d893676", "ScKit-796caa0ce36ea508"))) {
                String text = loginPreferencesSharedPref.getString(StringDecoder.StringDecryptor("ScKit-e2776d630ef97b3a3d6f3de3eb0f1d2cb9f0515d5c4689fe057b8ac52d893676", "ScKit-796caa0ce36ea508"), null);
                if (text.equals(StringDecoder.StringDecryptor("ScKit-6c242d4286ba8a837284f796699b9b68", "ScKit-6e56ad201f0a7239"))) {
                    textViewStatus.setText(context.getString(R.string.xc_on));
                    textViewStatus.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-89594bed3b75d763d706febefae0056e", "ScKit-76a11d2e74aee282")));
                } else {
                    textViewStatus.setText(context.getString(R.string.xc_off));
                    textViewStatus.setTextColor(Color.RED);
                }
            } else {
                textViewStatus.setText(context.getString(R.string.xc_off));
                textViewStatus.setTextColor(Color.RED);
            }
        }

        // The on/off state comes from Methods.isSettingEnabled rather than a stored key.
        if (items[position].equals(StringDecoder.StringDecryptor("ScKit-79a715d2448eb18e6c393e2b434743b8", "ScKit-8e8aa8c70d77520b"))){
            textViewStatus.setText("");
            if (Methods.isSettingEnabled(context)) {
                textViewStatus.setText(context.getString(R.string.xc_on));
                textViewStatus.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-89594bed3b75d763d706febefae0056e", "ScKit-76a11d2e74aee282")));
            } else {
                textViewStatus.setText(context.getString(R.string.xc_off));
                textViewStatus.setTextColor(Color.RED);
            }
        }

        // The returned view is always the newly inflated row, never the convertView passed in.
        return convertView;
    }
}
