/*
 * Routes list-item clicks from four screens to their actions. A main menu swaps fragments or opens
 * activities, and an EPG channel list builds and plays a stream URL. A recordings list opens the
 * chosen record, and a settings menu shows dialogs or starts activities. The constructor used
 * fixes kind, and onItemClick switches on it and casts owner back to the matching type. Each
 * branch picks its action by comparing the clicked label or JSON entry with decoded strings and
 * string resources, reading and writing shared preferences along the way. Settings clicks go
 * through the default case into onSettingsItemClick.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.synolix.orplayer.BackupActivity;
import com.synolix.orplayer.LanguagePickerActivity;
import com.synolix.orplayer.ORPlayerMainActivity;
import com.synolix.orplayer.OtherSettingsActivity;
import com.synolix.orplayer.PlayStreamEPGActivity;
import com.synolix.orplayer.RecordsActivity;
import com.synolix.orplayer.SettingsMenuActivity;
import com.synolix.orplayer.UsersHistoryActivity;
import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.epg.EPGActivityXMLTV;
import com.synolix.orplayer.services.OTRServices;
import com.synolix.orplayer.speedtest.SpeedTestActivity;
import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONException;

import app.di.StoreLocator;
import text.Strings;

import dialogs.DialogUtils;

import app.core.AppComponent;
import settings.SettingsStore;

import strings.StringDecoder;

import xc725.brplaybr.com.R;

/**
 * Holds no state besides kind and owner. Each click re-reads preferences and the owner's fields,
 * so values changed elsewhere between clicks are picked up on the next click.
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    // 0: main menu, 1: EPG channel list, 2: records list, 3: settings menu
    public final int kind;
    /**
     * The screen or handler that created this dispatcher, typed as Object so one field fits all
     * four constructors. onItemClick casts it back according to kind. The cast always matches
     * because both fields are final and each constructor sets them as a fixed pair.
     */
    public final Object owner;

    /**
     * Handles clicks for kind 3 by testing menuItems[position] against decoded labels and string
     * resources in a fixed order. The first match builds a dialog or starts an activity; a label
     * that matches nothing does nothing. Dialog branches share one pattern: inflate a layout,
     * create an AlertDialog, pass the window, a parsed background colour, the dialog and the
     * layout to DialogUtils.prepare, use its result as the first view, then wire listeners and
     * show. The position must be a valid index into menuItems.
     */
    private final void onSettingsItemClick(AdapterView<?> parent, View view, int position, long id) {
        SettingsMenuActivity activity = (SettingsMenuActivity) this.owner;
        boolean isAppInfo = activity.menuItems[position]
                .equals(StringDecoder.StringDecryptor("ScKit-47c34676360567b52e88f787582640e5",
                "ScKit-1b272cd4aa7f3634"));
        // Background colour for the dialogs in the next few branches. Color.parseColor throws
        // IllegalArgumentException if the decoded text is not a colour format it accepts.
        String backgroundColor = StringDecoder.StringDecryptor("ScKit-f831e0adada7abf569a0344d89551461",
                "ScKit-1b272cd4aa7f3634");
        if (isAppInfo) {
            // Inflated with a null parent, so the layout's root carries no parent layout params.
            View layout = LayoutInflater.from(activity.context).inflate(R.layout.xcip_dialog_show_app, null);
            AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
            // The result of DialogUtils.prepare is cast and used as the view with id
            // txt_appname_d. Every other view in this dialog is looked up on the same inflated
            // layout afterwards.
            TextView appNameView = (TextView) DialogUtils.prepare(dialog.getWindow(),
                    new ColorDrawable(Color.parseColor(backgroundColor)), dialog, layout, R.id.txt_appname_d);
            TextView versionView = (TextView) layout.findViewById(R.id.txt_ver_d);
            TextView licenseView = (TextView) layout.findViewById(R.id.txt_license_d);
            TextView customerIdView = (TextView) layout.findViewById(R.id.txt_cid_d);
            TextView expireView = (TextView) layout.findViewById(R.id.txt_expire_d);
            TextView statusView = (TextView) layout.findViewById(R.id.txt_status_d);
            TextView appNameLabel = (TextView) layout.findViewById(R.id.txt_appname_d_label);
            TextView versionLabel = (TextView) layout.findViewById(R.id.txt_ver_d_label);
            TextView licenseLabel = (TextView) layout.findViewById(R.id.txt_license_d_label);
            TextView customerIdLabel = (TextView) layout.findViewById(R.id.txt_cid_d_label);
            TextView expireLabel = (TextView) layout.findViewById(R.id.txt_expire_d_label);
            TextView statusLabel = (TextView) layout.findViewById(R.id.txt_status_d_label);
            // TextViewBinder.bindString gets the prefs, a decoded key, a null default and the
            // target view. The same helper fills the customer-id field a few steps below.
            TextViewBinder.bindString(activity.prefs,
                    StringDecoder.StringDecryptor("ScKit-98e538acf506b15146c49a07ace86493",
                    "ScKit-1b272cd4aa7f3634"), null, appNameView);
            // Upper-cased before slicing, so the tail is shown in capitals. The key needs at least
            // 12 characters: with 20 characters, substring(8) keeps indices 8 to 19, while a
            // shorter key makes substring throw StringIndexOutOfBoundsException.
            String key = Config.licenseKey.toUpperCase();
            // only the last 12 characters are shown
            String keyTail = key.substring(key.length() - 12);
            // The licence field shows a decoded prefix followed by the 12-character tail.
            licenseView.setText(StringDecoder.StringDecryptor("ScKit-9ad14e56d27fd6a06dab5539697ba1fa",
                    "ScKit-3c5ba85902a379ea") + keyTail);
            TextViewBinder.bindString(activity.prefs,
                    StringDecoder.StringDecryptor("ScKit-40b4679ee836a8e2fcf9b3dc14b9e0ca",
                    "ScKit-3c5ba85902a379ea"), null, customerIdView);
            // Expiry and status are copied straight from prefs with a null default. A missing key
            // leaves the view empty, because TextView.setText(null) shows no text.
            expireView.setText(activity.prefs.getString(StringDecoder.StringDecryptor("ScKit-e064ae6ced2e85e17217391b409ceb0a",
                    "ScKit-3c5ba85902a379ea"), null));
            statusView.setText(activity.prefs.getString(StringDecoder.StringDecryptor("ScKit-61e5bc89afcf00c6aa2a42913328fd5f",
                    "ScKit-3c5ba85902a379ea"), null));
            // getPackageInfo can throw NameNotFoundException. If it does, the empty catch leaves
            // versionView without text, and the buttons below are still wired and the dialog still
            // shown.
            try {
                String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                String.valueOf(724);
                // The version text is Config.appVersion followed by a decoded suffix.
                versionView.setText(Config.appVersion
                        + StringDecoder.StringDecryptor("ScKit-66c738424be00030520ea02c7827e734",
                        "ScKit-eb2a9d4ea6e72123"));
            } catch (PackageManager.NameNotFoundException e) {}
            // The app-info and account dialogs both use the id button_yes as their close button.
            // Each gets a DismissClickListener bound to its own dialog.
            Button closeButton = (Button) layout.findViewById(R.id.button_yes);
            closeButton.setText(activity.context.getString(R.string.xc_close));
            closeButton.setOnClickListener(new DismissClickListener(activity, dialog));
            ((Button) layout.findViewById(R.id.btn_update)).setOnClickListener(new ServerSyncClickListener(activity, dialog));
            // show() comes last, so the dialog appears with all texts and listeners already in
            // place.
            dialog.show();
        } else {
            // From here on, most labels are matched with equals against string resources. A match
            // depends on menuItems holding exactly those resource strings in the current locale.
            boolean isAccount = activity.menuItems[position].equals(activity.context.getString(R.string.xc_account));
            // fallbackValue has two roles below. In the account dialog, a trial or connection
            // value equal to it shows a fixed resource text instead of the stored one. In the EPG
            // time shift branch it is parsed as the default hours and minutes, so there it must
            // parse as an int.
            String fallbackValue = StringDecoder.StringDecryptor("ScKit-e661e8ca4edafcc89f4064745a2a07b1",
                    "ScKit-eb2a9d4ea6e72123");
            // Stays empty unless the remote-control branch finds an address that splits into at
            // least four parts.
            String suffix = "";
            if (isAccount) {
                View layout = LayoutInflater.from(activity.context).inflate(R.layout.xcip_dialog_show_account, null);
                AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
                TextView usernameView = (TextView) DialogUtils.prepare(dialog.getWindow(),
                        new ColorDrawable(Color.parseColor(backgroundColor)), dialog, layout, R.id.txt_username_d);
                TextView messageView = (TextView) layout.findViewById(R.id.txt_message_d);
                TextView trialView = (TextView) layout.findViewById(R.id.txt_trail_d);
                TextView maxConnectionsView = (TextView) layout.findViewById(R.id.txt_maxcon_d);
                TextView expireView = (TextView) layout.findViewById(R.id.txt_expire_d);
                TextView statusView = (TextView) layout.findViewById(R.id.txt_status_d);
                TextView usernameLabel = (TextView) layout.findViewById(R.id.txt_username_d_label);
                // The first username comes from the activity's account, decrypted and upper-cased.
                // The login-type check further down may overwrite it.
                usernameView.setText(Encrypt.decrypt(activity.account.username).toUpperCase());
                String messageKey = StringDecoder.StringDecryptor("ScKit-ad9ab65d795c086d708ad9b645d6c1fe",
                        "ScKit-eb2a9d4ea6e72123");
                // Upper-casing cannot turn a non-empty string into an empty one, so this is a
                // plain emptiness test. An empty stored message shows no_messages; anything else
                // is bound unchanged.
                if (activity.prefs.getString(messageKey, null).toUpperCase().equals("")) {
                    messageView.setText(R.string.no_messages);
                } else {
                    TextViewBinder.bindString(activity.prefs, messageKey, null, messageView);
                }
                String trialKey = StringDecoder.StringDecryptor("ScKit-b9c993c45f8fd2d892313ec7d8f7c1d2",
                        "ScKit-29568933ff0095ee");
                // The stored value is upper-cased before it is compared with fallbackValue, so a
                // lowercase spelling of that value also picks the fixed trial text.
                if (activity.prefs.getString(trialKey, null).toUpperCase().equals(fallbackValue)) {
                    trialView.setText(R.string.this_is_not_tiral_account);
                } else {
                    TextViewBinder.bindString(activity.prefs, trialKey, null, trialView);
                }
                String maxConnectionsKey = StringDecoder.StringDecryptor("ScKit-76ab4996ec16b71bac4b925d1a31310f",
                        "ScKit-29568933ff0095ee");
                // Same rule as the trial field: a match shows unlimited_connection, and any other
                // value is bound as it is stored.
                if (activity.prefs.getString(maxConnectionsKey, null).toUpperCase().equals(fallbackValue)) {
                    maxConnectionsView.setText(R.string.unlimited_connection);
                } else {
                    TextViewBinder.bindString(activity.prefs, maxConnectionsKey, null, maxConnectionsView);
                }
                String expiryKey = StringDecoder.StringDecryptor("ScKit-38c3d361e475904db9f2f703e2c58e9d",
                        "ScKit-29568933ff0095ee");
                // There are three outcomes. If the stored expiry, upper-cased, equals the first
                // decoded value, no_expiration is shown. Otherwise, if a second pref equals
                // another decoded value, the expiry is read as seconds and formatted. If neither
                // holds, a fixed decoded text is shown.
                if (activity.prefs.getString(expiryKey, null).toUpperCase()
                        .equals(StringDecoder.StringDecryptor("ScKit-f89f400fa66437e47cc5e75cc464a0b4",
                        "ScKit-ea879e49056e8fce"))) {
                    expireView.setText(R.string.no_expiration);
                } else if (activity.prefs.getString(StringDecoder.StringDecryptor("ScKit-b7bb4e8dc56629d8d38d0487f622ab58",
                        "ScKit-ea879e49056e8fce"), null)
                        .equals(StringDecoder.StringDecryptor("ScKit-094b89a43d592a5a525769119c4b597b",
                        "ScKit-ea879e49056e8fce"))) {
                    // Long.parseLong throws NumberFormatException for text that is not a whole
                    // number, and nothing in this branch catches it.
                    String expiry = activity.prefs.getString(expiryKey, null);
                    SharedPreferences globalPrefs = Methods.prefs;
                    // stored in seconds
                    long expiryMillis = Long.parseLong(expiry) * 1000L;
                    // DateFormat.format takes milliseconds and a decoded pattern. For example, a
                    // stored value of 1000 seconds becomes 1,000,000 ms before it is formatted.
                    expireView.setText(String.valueOf(DateFormat.format(StringDecoder.StringDecryptor("ScKit-ca4b566989fffbe6a013e21482da6ba89cb4f296096f350f71b437a5e48ca162",
                            "ScKit-de1fb6a0761dd661"), expiryMillis)));
                } else {
                    expireView.setText(StringDecoder.StringDecryptor("ScKit-da2e0c6e118d06415a411875df7f5ea5",
                            "ScKit-de1fb6a0761dd661"));
                }
                // Status is bound whichever expiry branch ran above.
                TextViewBinder.bindString(activity.prefs,
                        StringDecoder.StringDecryptor("ScKit-b98834487fcb7d22784b399740832bdc",
                        "ScKit-de1fb6a0761dd661"), null, statusView);
                String loginTypeKey = StringDecoder.StringDecryptor("ScKit-ae909555a58f15f53be42e5afa46eb6b",
                        "ScKit-de1fb6a0761dd661");
                // contains is tested first, so getString does not return null for this key here.
                // When the stored login type equals the decoded value, the username label and the
                // username text are both replaced, the latter with a decrypted value read from
                // another pref.
                if (activity.prefs.contains(loginTypeKey) && activity.prefs.getString(loginTypeKey, null)
                        .equals(StringDecoder.StringDecryptor("ScKit-be45a6c33f9467d05e4fa6105a0be426",
                        "ScKit-95ecbc2e07cecd69"))) {
                    usernameLabel.setText(StringDecoder.StringDecryptor("ScKit-245880201674dc40eb724d279b69c351",
                            "ScKit-95ecbc2e07cecd69"));
                    usernameView.setText(Encrypt.decrypt(activity.prefs.getString(StringDecoder.StringDecryptor("ScKit-aa3a2e00786f79ab96bfa0df53d05a49c79a0526d5954efe5ee37f1ce5178243",
                            "ScKit-95ecbc2e07cecd69"), null)));
                }
                Button closeButton = (Button) layout.findViewById(R.id.button_yes);
                Button switchButton = (Button) layout.findViewById(R.id.button_sw);
                // 8 is View.GONE, so the switch button takes no space in the layout. Its listener
                // is still set a few steps below, but a gone view receives no clicks.
                switchButton.setVisibility(8);
                closeButton.setText(activity.context.getString(R.string.xc_close));
                closeButton.setOnClickListener(new DismissClickListener(activity, dialog));
                switchButton.setOnClickListener(new SettingsMenuClickListener2(activity));
                dialog.show();
            } else if (activity.menuItems[position].equals(activity.getString(R.string.player))) {
                // The player dialog has five radio groups, one per content category, and each
                // group has two buttons. The first button of a pair is checked when that
                // category's stored value equals firstPlayer.
                View layout = LayoutInflater.from(activity.context).inflate(R.layout.xciptv_dialog_select_player_stream_cat, null);
                AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
                RadioGroup tvGroup = (RadioGroup) DialogUtils.prepare(dialog.getWindow(),
                        new ColorDrawable(Color.parseColor(backgroundColor)), dialog, layout, R.id.rbg_tv);
                RadioGroup vodGroup = (RadioGroup) layout.findViewById(R.id.rbg_vod);
                RadioGroup seriesGroup = (RadioGroup) layout.findViewById(R.id.rbg_series);
                RadioGroup catchupGroup = (RadioGroup) layout.findViewById(R.id.rbg_catchup);
                RadioGroup multiscreenGroup = (RadioGroup) layout.findViewById(R.id.rbg_multiscreen);
                RadioButton tvExo = (RadioButton) layout.findViewById(R.id.rb_tv_exo);
                RadioButton tvVlc = (RadioButton) layout.findViewById(R.id.rb_tv_vlc);
                RadioButton vodExo = (RadioButton) layout.findViewById(R.id.rb_vod_exo);
                RadioButton vodVlc = (RadioButton) layout.findViewById(R.id.rb_vod_vlc);
                RadioButton seriesExo = (RadioButton) layout.findViewById(R.id.rb_series_exo);
                RadioButton seriesVlc = (RadioButton) layout.findViewById(R.id.rb_series_vlc);
                RadioButton catchupExo = (RadioButton) layout.findViewById(R.id.rb_catchup_exo);
                RadioButton catchupVlc = (RadioButton) layout.findViewById(R.id.rb_catchup_vlc);
                RadioButton multiscreenExo = (RadioButton) layout.findViewById(R.id.rb_ms_exo);
                RadioButton multiscreenVlc = (RadioButton) layout.findViewById(R.id.rb_ms_vlc);
                String tvPlayerKey = StringDecoder.StringDecryptor("ScKit-a5cafc08ebe7cf0afce4eb5cae2a627a",
                        "ScKit-b2e4feacba84211b");
                boolean hasTvPlayer = activity.prefs.contains(tvPlayerKey);
                // Decoded once and reused for all five category comparisons below.
                String firstPlayer = StringDecoder.StringDecryptor("ScKit-aa9043eeaa2e7fdcaae16babe3c9448c",
                        "ScKit-9d92a703e1ae73f3");
                // An absent key checks a fixed default button. A present key with any value other
                // than firstPlayer checks the second button, so an unknown stored value is shown
                // as the second player.
                if (hasTvPlayer) {
                    if (activity.prefs.getString(tvPlayerKey, null).equals(firstPlayer)) {
                        tvExo.setChecked(true);
                    } else {
                        tvVlc.setChecked(true);
                    }
                } else {
                    tvExo.setChecked(true);
                }
                String vodPlayerKey = StringDecoder.StringDecryptor("ScKit-a1ce28da3da28fa8717bc9e98f64c1bf",
                        "ScKit-9d92a703e1ae73f3");
                if (activity.prefs.contains(vodPlayerKey)) {
                    if (activity.prefs.getString(vodPlayerKey, null).equals(firstPlayer)) {
                        vodExo.setChecked(true);
                    } else {
                        vodVlc.setChecked(true);
                    }
                } else {
                    vodExo.setChecked(true);
                }
                String seriesPlayerKey = StringDecoder.StringDecryptor("ScKit-cea8bb1452a8a3eba5be06797ced4f98fe2152204bbcbcf6925b125a64368cd3",
                        "ScKit-9aba3a5552ca6fa4");
                // Unlike TV and VOD, a missing series key checks seriesVlc, and catchup below does
                // the same. A missing multiscreen key goes back to the first button.
                if (activity.prefs.contains(seriesPlayerKey)) {
                    if (activity.prefs.getString(seriesPlayerKey, null).equals(firstPlayer)) {
                        seriesExo.setChecked(true);
                    } else {
                        seriesVlc.setChecked(true);
                    }
                } else {
                    seriesVlc.setChecked(true);
                }
                String catchupPlayerKey = StringDecoder.StringDecryptor("ScKit-9bbb6f5383eb07a713bfbe1fdf274f4cab75d1b26a1294feab9ac418d944a6a8",
                        "ScKit-9aba3a5552ca6fa4");
                if (activity.prefs.contains(catchupPlayerKey)) {
                    if (activity.prefs.getString(catchupPlayerKey, null).equals(firstPlayer)) {
                        catchupExo.setChecked(true);
                    } else {
                        catchupVlc.setChecked(true);
                    }
                } else {
                    catchupVlc.setChecked(true);
                }
                String multiscreenPlayerKey = StringDecoder.StringDecryptor("ScKit-18e097655171000b08aef07186062b62",
                        "ScKit-9aba3a5552ca6fa4");
                if (activity.prefs.contains(multiscreenPlayerKey)) {
                    if (activity.prefs.getString(multiscreenPlayerKey, null).equals(firstPlayer)) {
                        multiscreenExo.setChecked(true);
                    } else {
                        multiscreenVlc.setChecked(true);
                    }
                } else {
                    multiscreenExo.setChecked(true);
                }
                // Listeners are attached only after every initial setChecked call, so restoring
                // the saved state does not fire them. Each group gets its own listener class,
                // built from the activity and the layout.
                tvGroup.setOnCheckedChangeListener(new SettingsRadioListener(activity, layout));
                vodGroup.setOnCheckedChangeListener(new SettingsRadioListener2(activity, layout));
                seriesGroup.setOnCheckedChangeListener(new SettingsRadioListener3(activity, layout));
                catchupGroup.setOnCheckedChangeListener(new SettingsRadioListener4(activity, layout));
                multiscreenGroup.setOnCheckedChangeListener(new SettingsCheckListener(activity, layout));
                // The OK button gets only a DismissClickListener; nothing in this branch reads the
                // checked buttons when the dialog closes.
                Button okButton = (Button) layout.findViewById(R.id.btn_select_player_ok);
                okButton.setText(R.string.xc_ok);
                okButton.setOnClickListener(new DismissClickListener(activity, dialog));
                dialog.show();
            } else if (activity.menuItems[position].equals(activity.getString(R.string.stream_type))) {
                View layout = LayoutInflater.from(activity.context).inflate(R.layout.xciptv_dialog_select_stream_type, null);
                AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
                TextView selectedView = (TextView) DialogUtils.prepare(dialog.getWindow(),
                        new ColorDrawable(Color.parseColor(backgroundColor)), dialog, layout, R.id.txt_player_selected);
                ((TextView) layout.findViewById(R.id.txt_title))
                        .setText(activity.context.getString(R.string.xc_select)
                        + StringDecoder.StringDecryptor("ScKit-6ca00ca9a8af97239e28740fe6bbad26",
                        "ScKit-308094595defa87f"));
                // The MPEG-TS label is shown only when the stored value equals the decoded one.
                // Every other value, including an unrecognised one, shows the HLS label.
                if (activity.prefs.getString(StringDecoder.StringDecryptor("ScKit-bfb31027e62388f167e621048ed98fe4",
                        "ScKit-308094595defa87f"), null)
                        .equals(StringDecoder.StringDecryptor("ScKit-62d613ee5338c3eafe5ecf2c3e3c08c4",
                        "ScKit-308094595defa87f"))) {
                    selectedView.setText(activity.context.getString(R.string.xc_selected_mpegts));
                } else {
                    selectedView.setText(activity.context.getString(R.string.xc_selected_hls));
                }
                Button tsButton = (Button) layout.findViewById(R.id.btn_stream_type_ts);
                tsButton.setText(activity.context.getString(R.string.xc_select)
                        + StringDecoder.StringDecryptor("ScKit-771457f6c4a0832f411eaa3f03b06f21",
                        "ScKit-bc2d73009a1729b9"));
                // Each choice listener gets selectedView as well as the dialog, while the cancel
                // button below gets only the dialog.
                tsButton.setOnClickListener(new MpegTsOptionListener(activity, dialog, selectedView));
                Button hlsButton = (Button) layout.findViewById(R.id.btn_stream_type_hls);
                hlsButton.setText(activity.context.getString(R.string.xc_select)
                        + StringDecoder.StringDecryptor("ScKit-3b9b03adef24d8e5b87d3e18076d8e12",
                        "ScKit-bc2d73009a1729b9"));
                hlsButton.setOnClickListener(new HlsOptionClickListener(activity, dialog, selectedView));
                Button cancelButton = (Button) layout.findViewById(R.id.btn_stream_type_cancel);
                cancelButton.setText(activity.context.getString(R.string.xc_cancel_str));
                cancelButton.setOnClickListener(new DismissClickListener(activity, dialog));
                dialog.show();
            } else {
                // This label, like the language label further down, is matched against a decoded
                // string rather than a resource.
                boolean isDisplaySize = activity.menuItems[position]
                        .equals(StringDecoder.StringDecryptor("ScKit-e0cf5082ac37385dfb271a0151a47ad6",
                        "ScKit-7872b5393e396f9f"));
                // The remaining dialogs use this second decoded colour instead of backgroundColor.
                String altBackgroundColor = StringDecoder.StringDecryptor("ScKit-1f8a4293de0d4c7787ec7ad47ed82c42",
                        "ScKit-7872b5393e396f9f");
                if (isDisplaySize) {
                    View layout = LayoutInflater.from(activity.context).inflate(R.layout.xciptv_dialog, null);
                    AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
                    ((TextView) DialogUtils.prepare(dialog.getWindow(), new ColorDrawable(Color.parseColor(altBackgroundColor)),
                            dialog, layout, R.id.txt_title_xd)).setText(R.string.select_player_to_set_display_size);
                    Button yesButton = (Button) layout.findViewById(R.id.button_yes);
                    yesButton.setText(activity.context.getString(R.string.xc_yes));
                    Button noButton = (Button) layout.findViewById(R.id.button_no);
                    noButton.setText(activity.context.getString(R.string.xc_cancel_str));
                    // These calls replace the yes/cancel texts set just above, so the two buttons
                    // end up labelled with the two player names from resources. Yes goes to
                    // SettingsMenuClickListener and no goes to SettingsClickListener.
                    yesButton.setText(R.string.ExoPlayer);
                    noButton.setText(R.string.vlc_player);
                    yesButton.setOnClickListener(new SettingsMenuClickListener(activity, dialog));
                    noButton.setOnClickListener(new SettingsClickListener(activity, dialog));
                    dialog.show();
                } else {
                    boolean isParental = activity.menuItems[position].equals(activity.context.getString(R.string.xc_parental));
                    String logTag = StringDecoder.StringDecryptor("ScKit-c15fd956d36a78c9fcc4308872a3a2d4",
                            "ScKit-120a51998c9fd392");
                    if (isParental) {
                        String codeKey = StringDecoder.StringDecryptor("ScKit-09ff6a47e5baca4c55bac26b53e7e5f6245ea32c4b8889ed81cf0d913acbac11",
                                "ScKit-466d54909b08b426");
                        // first use: generate and store a default parental code
                        if (!activity.prefs.contains(codeKey)) {
                            // The code is generated and written before the dialog is built,
                            // because the txt_code view reads it back from the same key. A code
                            // stored on an earlier visit is kept, since this runs only when the
                            // key is absent.
                            String code = Methods.randomCode(5);
                            SharedPreferences.Editor editor = activity.prefs.edit();
                            editor.putString(codeKey, code);
                            editor.apply();
                            editor.commit();
                            Log.d(logTag,
                                    StringDecoder.StringDecryptor("ScKit-8336b7d190078112908692659b60e869bc516d729d29c35d6d1d9d3363a5c512",
                                    "ScKit-466d54909b08b426"));
                        }
                        View layout = LayoutInflater.from(activity.context).inflate(R.layout.xciptv_dialog_password, null);
                        AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
                        // Held in a static field of SettingsMenuActivity, so each opening of this
                        // dialog replaces the input view from the previous one. parentalOkButton
                        // on the activity is overwritten the same way.
                        SettingsMenuActivity.passwordInput = (EditText) DialogUtils.prepare(dialog.getWindow(),
                                new ColorDrawable(Color.parseColor(altBackgroundColor)), dialog, layout, R.id.ed_password);
                        ((TextView) layout.findViewById(R.id.txt_code))
                                .setText(activity.getString(R.string.parental_default_password) + activity.prefs.getString(codeKey, null));
                        activity.parentalOkButton = (Button) layout.findViewById(R.id.btn_parental_password_ok);
                        activity.parentalOkButton.setOnClickListener(new ParentalPasswordClickListener(activity, dialog));
                        dialog.show();
                    } else if (activity.menuItems[position].equals(activity.context.getString(R.string.xc_update_contents))) {
                        View layout = LayoutInflater.from(activity.context).inflate(R.layout.xciptv_dialog_download_content, null);
                        AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
                        Button tvVodSeriesButton = (Button) DialogUtils.prepare(dialog.getWindow(),
                                new ColorDrawable(Color.parseColor(altBackgroundColor)), dialog, layout,
                                R.id.btn_download_content_tv_vod_series);
                        tvVodSeriesButton.setText(activity.context.getString(R.string.xc_tv_vod_series));
                        // Hidden with View.GONE, which leaves only the update-all and cancel
                        // buttons visible.
                        tvVodSeriesButton.setVisibility(8);
                        Button allButton = (Button) layout.findViewById(R.id.btn_download_content_all);
                        allButton.setText(activity.context.getString(R.string.xc_update_all));
                        allButton.setOnClickListener(new UpdateClickListener(activity, dialog));
                        Button cancelButton = (Button) layout.findViewById(R.id.btn_download_content_cancel);
                        cancelButton.setText(activity.context.getString(R.string.xc_cancel_str));
                        cancelButton.setOnClickListener(new DismissClickListener(activity, dialog));
                        dialog.show();
                    } else if (activity.menuItems[position].equals(activity.context.getString(R.string.xc_epg_time_shift))) {
                        String hoursKey = StringDecoder.StringDecryptor("ScKit-a22df778da6c3f072dc83e0c22bf295a",
                                "ScKit-318d0d1ff3e787ec");
                        // Hours are read only when the hours key exists. If just the minutes key
                        // is missing, only minutes fall back to fallbackValue. If hours are
                        // missing, both fall back, even when a minutes value is stored.
                        if (activity.prefs.contains(hoursKey)) {
                            activity.timeShiftHours = Integer.parseInt(activity.prefs.getString(hoursKey, null));
                            String minutesKey = StringDecoder.StringDecryptor("ScKit-0474546530e1711af59929fff170fb44",
                                    "ScKit-318d0d1ff3e787ec");
                            if (activity.prefs.contains(minutesKey)) {
                                activity.timeShiftMinutes = Integer.parseInt(activity.prefs.getString(minutesKey, null));
                            } else {
                                activity.timeShiftMinutes = Integer.parseInt(fallbackValue);
                            }
                        } else {
                            activity.timeShiftHours = Integer.parseInt(fallbackValue);
                            activity.timeShiftMinutes = Integer.parseInt(fallbackValue);
                        }
                        View layout = LayoutInflater.from(activity.context).inflate(R.layout.xciptv_dialog_epg_timeshift, null);
                        AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
                        TextView selectedView = (TextView) DialogUtils.prepare(dialog.getWindow(),
                                new ColorDrawable(Color.parseColor(altBackgroundColor)), dialog, layout, R.id.txt_player_selected);
                        TextView titleView = (TextView) layout.findViewById(R.id.txt_title);
                        // The title shows the hours, a decoded separator, the absolute minutes and
                        // a decoded suffix. With hours -2 and minutes -30 it reads -2, the
                        // separator, then 30, so only the hours carry a sign.
                        titleView.setText((int) activity.timeShiftHours
                                + StringDecoder.StringDecryptor("ScKit-d6f274e9c8678e43b0343079efc9fb55",
                                "ScKit-51e2370df67289d7") + Math.abs((int) activity.timeShiftMinutes)
                                + StringDecoder.StringDecryptor("ScKit-aa11d0b12f283254863bd64923540df0",
                                "ScKit-51e2370df67289d7"));
                        ((Button) layout.findViewById(R.id.btn_auto)).setOnClickListener(new SettingsResetClickListener(activity, titleView));
                        ((Button) layout.findViewById(R.id.btn_minus)).setOnClickListener(new SettingsStepListener(activity, titleView));
                        ((Button) layout.findViewById(R.id.btn_add)).setOnClickListener(new SettingsStepClickListener(activity, titleView));
                        ((Button) layout.findViewById(R.id.btn_close)).setOnClickListener(new SettingsSaveClickListener(activity, dialog));
                        // The auto, minus and add listeners each get titleView, so they can act on
                        // the same title, while the close listener gets the dialog.
                        dialog.show();
                    } else if (activity.menuItems[position].equals(activity.context.getString(R.string.xc_speed_test))) {
                        ActivityLauncher.open(activity, SpeedTestActivity.class);
                    } else if (activity.menuItems[position].equals(activity.context.getString(R.string.backup_restore))) {
                        ActivityLauncher.open(activity, BackupActivity.class);
                    } else if (activity.menuItems[position].equals(activity.context.getString(R.string.remote_control))) {
                        // builder comes from d_2.a given a decoded string. suffix, which is built
                        // from the device's address below, is appended to it before the link is
                        // shown.
                        StringBuilder builder = android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-a497ecb39357b5aa68365ed267843330a956bd9c148a42d1c05ddec99f83748273f9a1f80cf95dc8072313b5466f8099",
                                "ScKit-7452c3c66e45d874"));
                        Context context = activity.context;
                        SharedPreferences globalPrefs = Methods.prefs;
                        String hostAddress;
                        // first non-loopback IPv4 address of any interface, else ""
                        search: {
                            // Any exception from the enumeration ends the search with the empty
                            // result. That includes the NullPointerException that Collections.list
                            // throws when getNetworkInterfaces returns null.
                            try {
                                Iterator<NetworkInterface> iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
                                while (iterator.hasNext()) {
                                    for (InetAddress address : Collections.list(iterator.next().getInetAddresses())) {
                                        if (!address.isLoopbackAddress()) {
                                            hostAddress = address.getHostAddress();
                                            if (hostAddress.indexOf(':') < 1) {
                                                break search;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {}
                            // Reached only when no address breaks out of the labelled block, or
                            // when the enumeration throws.
                            hostAddress = "";
                        }
                        // fall back to the Wi-Fi address
                        if (hostAddress.equals("")
                                || hostAddress.equals(StringDecoder.StringDecryptor("ScKit-d562b15edf10f4131dd1088639fbee71",
                                "ScKit-8815197dcaaf8efb"))) {
                            // Also taken when the found address equals a decoded value, not only
                            // when the search came back empty.
                            hostAddress = null;
                            try {
                                int ipAddress = ((WifiManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-60c99fa765d0fa98e9addc1200ec057a",
                                        "ScKit-90e5c248cb1c3177"))).getConnectionInfo().getIpAddress();
                                hostAddress = InetAddress.getByAddress(ByteBuffer.allocate(4)
                                        .order(ByteOrder.LITTLE_ENDIAN).putInt(ipAddress).array()).getHostAddress();
                            } catch (UnknownHostException e) {}
                        }
                        Log.d(logTag,
                                StringDecoder.StringDecryptor("ScKit-e06b62ad30f9f64a4332aff195bf6e3bcfe59d901b69400fbea7b04142884b09",
                                "ScKit-5312a15fd44cc1a6") + hostAddress);
                        // Split on a decoded regex. The fourth part is used only when at least
                        // four parts come back; otherwise suffix stays empty and the link carries
                        // only the builder's text.
                        String[] parts = hostAddress.split(StringDecoder.StringDecryptor("ScKit-3a20d2f4f92cfcdad552df51cd13a664",
                                "ScKit-5312a15fd44cc1a6"));
                        if (parts.length > 3) {
                            String lastPart = parts[3];
                            // Parts of length 1, 2 and 3 each get their own decoded prefix in
                            // front. Parts of any other length are kept unchanged.
                            if (lastPart.length() == 1) {
                                lastPart = Strings.concat(StringDecoder.StringDecryptor("ScKit-826866e6935d3e994df4202ffe019e19",
                                        "ScKit-5312a15fd44cc1a6"), lastPart);
                            } else if (lastPart.length() == 2) {
                                lastPart = Strings.concat(StringDecoder.StringDecryptor("ScKit-6ebc11435f8604ef48215500fe889d88",
                                        "ScKit-a51a145fb1dd1a7d"), lastPart);
                            } else if (lastPart.length() == 3) {
                                lastPart = Strings.concat(StringDecoder.StringDecryptor("ScKit-1983f9f7b277c173b6b21bfd40716b23",
                                        "ScKit-a51a145fb1dd1a7d"), lastPart);
                            }
                            // cleaned is the padded part with every match of a decoded regex
                            // removed, and it is only logged. suffix takes the padded part
                            // upper-cased.
                            String cleaned = lastPart.replaceAll(StringDecoder.StringDecryptor("ScKit-566007e60e8863e98a63c76af21bc4e7",
                                    "ScKit-a51a145fb1dd1a7d"), "");
                            suffix = lastPart.toUpperCase();
                            Log.d(logTag,
                                    StringDecoder.StringDecryptor("ScKit-71f2b4ff64d88039a11c97a33e1d937d63927f39d277cc50ca7fcf6c5831bc1e",
                                    "ScKit-23c0a7baffeebecd") + lastPart);
                            Log.d(logTag,
                                    StringDecoder.StringDecryptor("ScKit-fbdc8d8395ce16f7a66a7c12a450921dc9221999a3f25f5687c5a600264f196f",
                                    "ScKit-23c0a7baffeebecd") + cleaned);
                        }
                        // showLink gets the builder's text plus suffix, which is empty when the
                        // address had fewer than four parts.
                        activity.showLink(builder.append(suffix).toString());
                    } else if (activity.menuItems[position]
                            .equals(StringDecoder.StringDecryptor("ScKit-24b14022f0dacd9497ad0cdadc974e0b",
                            "ScKit-c16eb1f34834bb64"))) {
                        ActivityLauncher.open(activity, LanguagePickerActivity.class);
                    } else if (activity.menuItems[position].equals(activity.context.getString(R.string.xc_support))) {
                        StringBuilder builder = new StringBuilder();
                        // TextBuilder.appendString gets the prefs, a decoded key, null, builder
                        // and a second decoded string. The value of another pref is then appended,
                        // and the whole text goes to showLink.
                        TextBuilder.appendString(activity.prefs,
                                StringDecoder.StringDecryptor("ScKit-010cf8a66e73637abf19cd5facb9c59b",
                                "ScKit-c16eb1f34834bb64"), null, builder,
                                StringDecoder.StringDecryptor("ScKit-0071fe490157f37c22641653ac4ce576",
                                "ScKit-c16eb1f34834bb64"));
                        activity.showLink(builder.append(activity.prefs.getString(StringDecoder.StringDecryptor("ScKit-9e6b37c690baf7422f604756d758bf3f",
                                "ScKit-1a6d6be9d08d8032"), null)).toString());
                    } else if (activity.menuItems[position].equals(activity.context.getString(R.string.xc_other_settings))) {
                        ActivityLauncher.open(activity, OtherSettingsActivity.class);
                    } else if (activity.menuItems[position].equals(activity.context.getString(R.string.xc_signout))) {
                        // The service is stopped before the confirmation dialog is even built, so
                        // it is already stopped while the dialog is open.
                        Methods.stopService(activity.context, OTRServices.class);
                        // Built on the activity itself rather than on activity.context, unlike the
                        // other dialogs in this method.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(StringDecoder.StringDecryptor("ScKit-63b7673d174118f09ab0164e91f7f69e",
                                "ScKit-5258aa49699b0fcf"));
                        builder.setMessage(StringDecoder.StringDecryptor("ScKit-993f8ee4d4d6d3a2a2df9330b573a6d3",
                                "ScKit-5258aa49699b0fcf"));
                        // The positive button gets LogoutClickListener and the negative button
                        // gets SignOutCancelClickListener, each built from the activity.
                        LogoutClickListener logoutListener = new LogoutClickListener(activity);
                        builder.setPositiveButton(StringDecoder.StringDecryptor("ScKit-8e742bcaafb216bb1bf1a33822171ab7",
                                "ScKit-5258aa49699b0fcf"), logoutListener);
                        SignOutCancelClickListener cancelListener = new SignOutCancelClickListener(activity);
                        builder.setNegativeButton(StringDecoder.StringDecryptor("ScKit-aaf5a5a53ca979623edad156b8f63a8f",
                                "ScKit-e6932b51b1af66c0"), cancelListener);
                        builder.create().show();
                    }
                }
            }
        }
    }

    /**
     * Switches on kind, which the constructor fixed, and casts owner to the type that constructor
     * took. Kinds 0 to 2 are handled inline and return; any other kind goes to
     * onSettingsItemClick.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                {
                    ORPlayerMainActivity activity = (ORPlayerMainActivity) this.owner;
                    // Main-menu labels are tested against decoded strings in a fixed order. Only
                    // the first match acts.
                    if (activity.menuItems[position]
                            .equals(StringDecoder.StringDecryptor("ScKit-5a9d7462c21ec931273d7092cd8b61da",
                            "ScKit-73ee4f2961c23363"))) {
                        // homeRequested is static on ORPlayerMainActivity, so the flag is shared
                        // across instances. It is set before the menu is hidden and the new
                        // fragment is placed.
                        ORPlayerMainActivity.homeRequested = true;
                        activity.hideMenu();
                        // The same steps recur for every fragment item: hide the menu, build a new
                        // b_2 on activity.r(), store it in activity.transaction, then call e with
                        // layout_fragment_holder and a new fragment, followed by c.
                        androidx.fragment.app.d0_2 fragmentManager = activity.r();
                        activity.transaction = new androidx.fragment.app.b_2(fragmentManager);
                        activity.transaction.e(R.id.layout_fragment_holder, new DetailFragment());
                        activity.transaction.c();
                    } else {
                        // LiveTvFragment is used for three menu items. The only difference
                        // between them is the value written under typeKey just before the fragment
                        // is shown.
                        boolean isFirstCategory = activity.menuItems[position]
                                .equals(StringDecoder.StringDecryptor("ScKit-43e8ecf2a401d5e5bad2c32242b3dc9d",
                                "ScKit-73ee4f2961c23363"));
                        // typeKey is written with apply on the default SettingsStore's editor
                        // before the fragment transaction. apply updates the in-memory preferences
                        // at once, so the new value can be read as soon as LiveTvFragment looks
                        // for it.
                        String typeKey = StringDecoder.StringDecryptor("ScKit-aca9d9b58a303c98304e4fb948017f77",
                                "ScKit-73ee4f2961c23363");
                        if (isFirstCategory) {
                            activity.hideMenu();
                            ((SettingsStore) StoreLocator.createDefault()).prefs.edit()
                                    .putString(typeKey,
                                    StringDecoder.StringDecryptor("ScKit-d8b655deb6d12f9404374c48b42f7093",
                                    "ScKit-73ee4f2961c23363")).apply();
                            androidx.fragment.app.d0_2 fragmentManager = activity.r();
                            activity.transaction = new androidx.fragment.app.b_2(fragmentManager);
                            activity.transaction.e(R.id.layout_fragment_holder, new LiveTvFragment());
                            activity.transaction.c();
                        } else if (activity.menuItems[position]
                                .equals(StringDecoder.StringDecryptor("ScKit-6248858364c20752e2d9415bba7a4a33",
                                "ScKit-73ee4f2961c23363"))) {
                            activity.hideMenu();
                            Intent intent = new Intent(activity, EPGActivityXMLTV.class);
                            activity.startActivity(intent);
                            intent.addFlags(67108864);
                            activity.startActivity(intent);
                        } else if (activity.menuItems[position]
                                .equals(StringDecoder.StringDecryptor("ScKit-27e015259b171b8315795ec8db97248e",
                                "ScKit-b36bc9f796b9808c"))) {
                            activity.hideMenu();
                            androidx.fragment.app.d0_2 fragmentManager = activity.r();
                            activity.transaction = new androidx.fragment.app.b_2(fragmentManager);
                            activity.transaction.e(R.id.layout_fragment_holder, new VodFragment());
                            activity.transaction.c();
                        } else if (activity.menuItems[position]
                                .equals(StringDecoder.StringDecryptor("ScKit-653a7726468e42233e5bd821838117d2",
                                "ScKit-b36bc9f796b9808c"))) {
                            activity.hideMenu();
                            androidx.fragment.app.d0_2 fragmentManager = activity.r();
                            activity.transaction = new androidx.fragment.app.b_2(fragmentManager);
                            activity.transaction.e(R.id.layout_fragment_holder, new FetchFragment());
                            activity.transaction.c();
                        } else if (activity.menuItems[position]
                                .equals(StringDecoder.StringDecryptor("ScKit-43e22dada56a5a5cf06e0a75472c855d",
                                "ScKit-b36bc9f796b9808c"))) {
                            activity.hideMenu();
                            ((SettingsStore) StoreLocator.createDefault()).prefs.edit()
                                    .putString(typeKey,
                                    StringDecoder.StringDecryptor("ScKit-ed63565207018044a4c33741e94a17a2",
                                    "ScKit-b36bc9f796b9808c")).apply();
                            androidx.fragment.app.d0_2 fragmentManager = activity.r();
                            activity.transaction = new androidx.fragment.app.b_2(fragmentManager);
                            activity.transaction.e(R.id.layout_fragment_holder, new LiveTvFragment());
                            activity.transaction.c();
                        } else if (activity.menuItems[position]
                                .equals(StringDecoder.StringDecryptor("ScKit-5ac33dc548069c3a20d6aad991cc9e9f",
                                "ScKit-6eb14ae1a9d2d493"))) {
                            activity.hideMenu();
                            ((SettingsStore) StoreLocator.createDefault()).prefs.edit()
                                    .putString(typeKey,
                                    StringDecoder.StringDecryptor("ScKit-6d0dce21a6144ceef39fc16cda1a3dd8",
                                    "ScKit-6eb14ae1a9d2d493")).apply();
                            androidx.fragment.app.d0_2 fragmentManager = activity.r();
                            activity.transaction = new androidx.fragment.app.b_2(fragmentManager);
                            activity.transaction.e(R.id.layout_fragment_holder, new LiveTvFragment());
                            activity.transaction.c();
                        } else if (activity.menuItems[position]
                                .equals(StringDecoder.StringDecryptor("ScKit-ce9ed1b65e00048a76a222e6742ec4cb",
                                "ScKit-6eb14ae1a9d2d493"))) {
                            activity.hideMenu();
                            Intent intent = new Intent(activity, UsersHistoryActivity.class);
                            activity.startActivity(intent);
                            intent.addFlags(67108864);
                            activity.startActivity(intent);
                        } else if (activity.menuItems[position]
                                .equals(StringDecoder.StringDecryptor("ScKit-ad456b6a3f2040627dc0a4b36a8fb55e",
                                "ScKit-6eb14ae1a9d2d493"))) {
                            activity.hideMenu();
                            Intent intent = new Intent(activity, SettingsMenuActivity.class);
                            activity.startActivity(intent);
                            intent.addFlags(67108864);
                            activity.startActivity(intent);
                        } else if (activity.menuItems[position]
                                .equals(StringDecoder.StringDecryptor("ScKit-e9a1f244373cbc9e7d23daaf5244cbd0",
                                "ScKit-0351148e2a92ad1a"))) {
                            // Exit is the last label tested. A label that matches none of the
                            // branches leaves the screen unchanged.
                            activity.onExitSelected();
                        }
                    }
                    return;
                }
            case 1:
                {
                    // For the EPG list, owner is a handler whose outer activity holds the channel
                    // JSON array and the playback state.
                    PlayStreamEPGActivity.PlayStreamEpgHandler handler = (PlayStreamEPGActivity.PlayStreamEpgHandler) this.owner;
                    int handlerIndex = PlayStreamEPGActivity.PlayStreamEpgHandler.index;
                    String modeKey = StringDecoder.StringDecryptor("ScKit-3a4a763cdd54cd05f244fe44a7278ebf",
                            "ScKit-5fe6103e5c3ebbb4");
                    String playerKey = StringDecoder.StringDecryptor("ScKit-f9c48b1fe7ecab26994b80c92f2854783c70fa46ea14faba8775f88e1570c622",
                            "ScKit-5fe6103e5c3ebbb4");
                    String nameKey = StringDecoder.StringDecryptor("ScKit-e483fefbaf718903b5aa6078d3f35b5f",
                            "ScKit-5fe6103e5c3ebbb4");
                    String separator = StringDecoder.StringDecryptor("ScKit-03a5fdb3bebf92aea5699c95b6a9c396",
                            "ScKit-c7e0b91a53a76994");
                    String urlKey = StringDecoder.StringDecryptor("ScKit-8066621ad8d6972d2461bc0f451159a2",
                            "ScKit-c7e0b91a53a76994");
                    String charset = StringDecoder.StringDecryptor("ScKit-7d7c3f8297156c9b62407b2bb5a4dd55",
                            "ScKit-c7e0b91a53a76994");
                    String defaultMode = StringDecoder.StringDecryptor("ScKit-2bd51b98479dcb9682725b8e7c5bd6bd",
                            "ScKit-c7e0b91a53a76994");
                    String defaultPlayer = StringDecoder.StringDecryptor("ScKit-754f096a107d05b887b047e5d7c8a590",
                            "ScKit-c7e0b91a53a76994");
                    // Username and password are decrypted from settings with empty defaults, then
                    // URL-encoded with a decoded charset name, so characters such as / or & cannot
                    // break the URL. If the charset is unsupported, the empty catch keeps the
                    // decrypted text as it is.
                    String encodedUser = Encrypt.decrypt(((SettingsStore) StoreLocator.createDefault())
                            .getString(StringDecoder.StringDecryptor("ScKit-5096dbb3760203014ad992f30eee5866eca78af7e88c40871d13440a0911d831",
                            "ScKit-c7e0b91a53a76994"), ""));
                    String encodedPass = Encrypt.decrypt(((SettingsStore) StoreLocator.createDefault())
                            .getString(StringDecoder.StringDecryptor("ScKit-75b8c7ded74d64d0a5bc827bd468de32899296956cf8f24d70e844d86d70fdc9",
                            "ScKit-c7e0b91a53a76994"), ""));
                    try {
                        encodedUser = URLEncoder.encode(encodedUser, charset);
                        encodedPass = URLEncoder.encode(encodedPass, charset);
                    } catch (UnsupportedEncodingException e) {}
                    // Any JSONException, such as a missing field in the clicked entry, ends the
                    // handling silently. Fields assigned before the failure keep their new values.
                    try {
                        PlayStreamEPGActivity activity = handler.outer;
                        // Clicking the row that is already selected first calls onReselect, then
                        // carries on like any other click. The URL comparison below keeps the
                        // player from restarting for the same URL.
                        if (activity.selectedPosition == position) {
                            activity.onReselect();
                        }
                        // Captured before streamUrl is overwritten, so that the old and new URLs
                        // can be compared once the new one is chosen.
                        String previousUrl = activity.streamUrl;
                        activity.streamId = activity.channels.getJSONObject(position)
                                .getString(StringDecoder.StringDecryptor("ScKit-37ff3f05c2561acd37fe8302d608aeff",
                                "ScKit-2f0a6bbc03c69a88"));
                        // no stored URL: build one from the server settings
                        if (activity.channels.getJSONObject(position).getString(urlKey).equals("")) {
                            AppComponent component = StoreLocator.createDefault();
                            String serverKey = StringDecoder.StringDecryptor("ScKit-359842483c61bf94b5821baa9b7e00099b8f3582fdee5aab34dc91948dbf721f",
                                    "ScKit-2f0a6bbc03c69a88");
                            // The URL is built from the decrypted server address, a decoded path
                            // piece, then the encoded user, password and stream id joined by
                            // separator, then a decoded piece and a value from activity.host.
                            activity.streamUrl = Encrypt.decrypt(((SettingsStore) component).getString(serverKey, ""))
                                    + StringDecoder.StringDecryptor("ScKit-ed613f211a27fe9821134a7292cb32d8",
                                    "ScKit-2f0a6bbc03c69a88") + encodedUser + separator + encodedPass + separator + activity.streamId
                                    + StringDecoder.StringDecryptor("ScKit-3cd1f9c0d0757a33193dd74490bcf369",
                                    "ScKit-2f0a6bbc03c69a88")
                                    + activity.host.getString(StringDecoder.StringDecryptor("ScKit-fd74c7e76a1f1938deedaef993052a08",
                                    "ScKit-2f0a6bbc03c69a88"), null);
                        } else {
                            // A non-empty stored URL is used unchanged, without the credentials
                            // being added.
                            activity.streamUrl = activity.channels.getJSONObject(position).getString(urlKey);
                        }
                        activity.channelName = activity.channels.getJSONObject(position).getString(nameKey);
                        activity.selectedPosition = position;
                        activity.streamInfo = activity.channels.getJSONObject(position)
                                .getString(StringDecoder.StringDecryptor("ScKit-89a352d2a95a32ac5646c98646913286",
                                "ScKit-2f0a6bbc03c69a88"));
                        // Playback starts only when the URL changed. A player setting that is
                        // missing or equals defaultPlayer uses startPlayer, the decoded
                        // alternative uses startAltPlayer, and any other value starts neither.
                        if (!previousUrl.equals(activity.streamUrl)) {
                            if (((SettingsStore) StoreLocator.createDefault()).getString(playerKey, defaultPlayer).equals(defaultPlayer)) {
                                activity.startPlayer(activity.streamUrl);
                            } else if (((SettingsStore) StoreLocator.createDefault()).getString(playerKey, defaultPlayer)
                                    .equals(StringDecoder.StringDecryptor("ScKit-63f1847c64d71683072207c18f321ad1",
                                    "ScKit-204eca5286c6774a"))) {
                                activity.startAltPlayer(activity.streamUrl);
                            }
                        }
                        activity.titleView.setText(activity.channelName);
                        activity.infoTitleView.setText(activity.channelName);
                        // currentEntry is taken from entries at the activity's current entryIndex;
                        // this click does not change that index.
                        activity.currentEntry = activity.entries[activity.entryIndex];
                        // With the mode setting missing or equal to defaultMode, EPG info is shown
                        // only when the int setting is 0, which is also its default. The decoded
                        // alternative mode instead stores the channel name and calls
                        // refreshSelection.
                        if (((SettingsStore) StoreLocator.createDefault()).getString(modeKey, defaultMode).equals(defaultMode)) {
                            AppComponent component = StoreLocator.createDefault();
                            String epgKey = StringDecoder.StringDecryptor("ScKit-bb449671c17cf2a91351bbd1af42ecc4340dc1a5f853040e7ed0cfff84bb7209",
                                    "ScKit-204eca5286c6774a");
                            if (((SettingsStore) component).getInt(epgKey, 0) == 0) {
                                activity.showEpgInfo(activity.epgHelper.lookup(activity.streamId),
                                        StringDecoder.StringDecryptor("ScKit-6fa2cc1e05ab437c140a5aa15c4fc2e0",
                                        "ScKit-204eca5286c6774a"));
                            }
                        } else if (((SettingsStore) StoreLocator.createDefault()).getString(modeKey, defaultMode)
                                .equals(StringDecoder.StringDecryptor("ScKit-6e2a2906d5e662baf0cb02aeb4b6f463",
                                "ScKit-204eca5286c6774a"))) {
                            activity.selectedName = activity.channels.getJSONObject(position).getString(nameKey);
                            activity.refreshSelection();
                        }
                    } catch (JSONException e) {}
                    return;
                }
            case 2:
                {
                    // Every value comes from the JSON object at position in activity.records. A
                    // missing field throws JSONException, which is printed and leaves the record
                    // unopened.
                    RecordsActivity activity = (RecordsActivity) this.owner;
                    ListView listView = RecordsActivity.listView;
                    String secondType = StringDecoder.StringDecryptor("ScKit-6b0da1573162fb791d0e5a29244d12e6",
                            "ScKit-095b919e29e8af94");
                    String firstType = StringDecoder.StringDecryptor("ScKit-de885bd5d4a02bf3121bf6fa8888b794",
                            "ScKit-095b919e29e8af94");
                    String typeKey = StringDecoder.StringDecryptor("ScKit-d97b54f2a135fd7d2c460e23427eb95a",
                            "ScKit-095b919e29e8af94");
                    String titleKey = StringDecoder.StringDecryptor("ScKit-98dd58cebdd5e043cd5b2eded61b4129",
                            "ScKit-095b919e29e8af94");
                    try {
                        String title = activity.records.getJSONObject(position).getString(titleKey);
                        String path = activity.records.getJSONObject(position)
                                .getString(StringDecoder.StringDecryptor("ScKit-f119d28367d45423cb81e8de825d9c60",
                                "ScKit-5fe6103e5c3ebbb4"));
                        activity.selectedTitle = activity.records.getJSONObject(position).getString(titleKey);
                        // selectedName is the name field with every match of a decoded pattern
                        // removed. replaceAll treats that string as a regular expression.
                        activity.selectedName = (activity.selectedName = activity.records.getJSONObject(position)
                                .getString(StringDecoder.StringDecryptor("ScKit-a903f2f13b5f60fc1f0e348536a5a638",
                                "ScKit-5fe6103e5c3ebbb4")))
                                .replaceAll(StringDecoder.StringDecryptor("ScKit-d4f969f3d38ad756913f680041f53957",
                                "ScKit-5fe6103e5c3ebbb4"), "");
                        activity.selectedUri = Uri.fromFile(new File(path)).toString();
                        activity.selectedDetail = activity.records.getJSONObject(position)
                                .getString(StringDecoder.StringDecryptor("ScKit-dafce5283477369570b549566a8e0576",
                                "ScKit-5fe6103e5c3ebbb4"));
                        // The position is stored on the activity as a String.
                        activity.selectedPosition = String.valueOf(position);
                        // The record's type picks the third argument. firstType and secondType are
                        // passed through, and any other type is replaced by a decoded default, so
                        // openRecord only ever gets one of three values.
                        if (activity.records.getJSONObject(position).getString(typeKey).equals(firstType)) {
                            activity.openRecord(title, path, firstType);
                        } else if (activity.records.getJSONObject(position).getString(typeKey).equals(secondType)) {
                            activity.openRecord(title, path, secondType);
                        } else {
                            activity.openRecord(title, path,
                                    StringDecoder.StringDecryptor("ScKit-a61ab26aa4742872593c087b1dd12a60",
                                    "ScKit-5fe6103e5c3ebbb4"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            default:
                // Kind 3 lands here, as would any value that no constructor produces.
                onSettingsItemClick(parent, view, position, id);
                return;
        }
    }

    /**
     * Each constructor pairs one owner type with one kind; this pairing is what makes the casts in
     * onItemClick match. This one serves the main menu.
     */
    public ItemClickDispatcher(ORPlayerMainActivity activity) {
        kind = 0;
        this.owner = activity;
    }

    /**
     * Kind 1: the owner is the EPG handler, not the activity; the activity is reached through
     * handler.outer.
     */
    public ItemClickDispatcher(PlayStreamEPGActivity.PlayStreamEpgHandler handler) {
        kind = 1;
        this.owner = handler;
    }

    /**
     * Kind 2: clicks on the recordings list.
     */
    public ItemClickDispatcher(RecordsActivity activity) {
        kind = 2;
        this.owner = activity;
    }

    /**
     * Kind 3: clicks on the settings menu, handled by onSettingsItemClick.
     */
    public ItemClickDispatcher(SettingsMenuActivity activity) {
        kind = 3;
        this.owner = activity;
    }
}
