/*
 * Binds a list of episode maps to rows that show a title, an optional description, an episode
 * number, a season and a colored badge, and opens PlayStreamEPGActivity with a built stream
 * address when a row is clicked. Both row binding and the click path read static state from
 * SeriesActivity (account, syncDbHelper, cacheDatabase, episodeList, seriesName), so that state
 * must be set before the list is shown. getView writes the shared currentEpisode field for each
 * row it binds and also installs the item click listener on SeriesActivity.episodeList, so at
 * least one row must be bound before clicks are handled.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synolix.orplayer.PlayStreamEPGActivity;
import com.synolix.orplayer.SeriesActivity;
import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.util.Config;

import java.util.ArrayList;
import java.util.HashMap;

import app.di.MiscUtils;
import app.storage2.CacheDatabase2;
import settings.SettingsStore;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

public class EpisodeListAdapter extends BaseAdapter {
    /**
     * Holds the last episode map read by getView or onItemClick. It is overwritten on every row
     * bind, so outside those methods its value depends on which row was drawn or clicked last.
     */
    public HashMap<String, String> currentEpisode = new HashMap<String, String>();
    public Context context;
    /**
     * These are the backing rows, held by reference. Each map is read by string keys, and several
     * of those keys must hold non-null values or binding throws.
     */
    public ArrayList<HashMap<String, String>> episodes;

    public EpisodeListAdapter(Context context2, ArrayList<HashMap<String, String>> arrayList) {
        this.context = context2;
        this.episodes = arrayList;
    }

    @Override
    public int getCount() {
        return this.episodes.size();
    }

    @Override
    public Object getItem(int i) {
        // This always returns null. Rows are reached by position through episodes, as onItemClick
        // does, not through getItem.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart; the click handler relies on the
        // position instead.
        return 0;
    }

    /**
     * Each call inflates a new row from the layout and never reads the view argument, so every
     * visibility and text below is set on a fresh view.
     */
    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        View inflate = ((LayoutInflater) this.context.getSystemService(StringDecoder.StringDecryptor("ScKit-6ef34f82b407ba8c3b39d67cfbc7cc38", "ScKit-d14b2b4b3c0a1204"))).inflate(R.layout.activity_episodes_list_item_n, viewGroup, false);
        // The shared field is set to this row's map before any text is read from it.
        this.currentEpisode = (HashMap) this.episodes.get(i);
        TextView textView = (TextView) inflate.findViewById(R.id.txt_ep_title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.txt_ep_desc);
        TextView textView3 = (TextView) inflate.findViewById(R.id.txt_ep_no);
        TextView textView4 = (TextView) inflate.findViewById(R.id.txt_ep_season);
        TextView textView5 = (TextView) inflate.findViewById(R.id.txt_watched);
        // This value is required: a missing key makes toUpperCase throw a NullPointerException.
        textView.setText(((String) this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-377d4955fefc52afb83674ac77a1a88c", "ScKit-d14b2b4b3c0a1204"))).toUpperCase());
        // The description view is hidden (8 is View.GONE) when its value is null, empty, or equal
        // to one decoded placeholder constant. Otherwise the text is shown as stored.
        if (this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-cc344471a5c19877a8653740f02b9fcf", "ScKit-d14b2b4b3c0a1204")) == null || ((String) this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-cc344471a5c19877a8653740f02b9fcf", "ScKit-d14b2b4b3c0a1204"))).equals("") || ((String) this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-cc344471a5c19877a8653740f02b9fcf", "ScKit-d14b2b4b3c0a1204"))).equals(StringDecoder.StringDecryptor("ScKit-2a8d46d0bb5d843bdb237657c118372c", "ScKit-d14b2b4b3c0a1204"))) {
            textView2.setVisibility(8);
        } else {
            textView2.setText((CharSequence) this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-cc344471a5c19877a8653740f02b9fcf", "ScKit-d14b2b4b3c0a1204")));
        }
        // Unlike the description, this value must be non-null, and only an empty string hides the
        // number view. Otherwise the text is built by LabelFormatter.appendLabel from the
        // episode-number string resource and a decoded constant, followed by the value itself.
        if (this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-503fc0e5c8e8e19723baca1e4dde7001", "ScKit-d14b2b4b3c0a1204")).length() == 0) {
            textView3.setVisibility(8);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            LabelFormatter.appendLabel(this.context, R.string.xc_episode_no, stringBuilder, StringDecoder.StringDecryptor("ScKit-1fe979a7fb34585208a948054ee9060a", "ScKit-d14b2b4b3c0a1204"));
            stringBuilder.append((String) this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-503fc0e5c8e8e19723baca1e4dde7001", "ScKit-d14b2b4b3c0a1204")));
            textView3.setText(stringBuilder.toString());
        }
        // The season line is always shown. A missing season value is appended by StringBuilder as
        // the text "null".
        StringBuilder stringBuilder2 = new StringBuilder();
        LabelFormatter.appendLabel(this.context, R.string.xc_season, stringBuilder2, StringDecoder.StringDecryptor("ScKit-1fe979a7fb34585208a948054ee9060a", "ScKit-d14b2b4b3c0a1204"));
        stringBuilder2.append((String) this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-7d44649273680485e7df28d2ffc0c952", "ScKit-17517236bd2f1d36")));
        textView4.setText(stringBuilder2.toString());
        // The badge has three outcomes. If getStatus for the account name, a separator and this
        // episode's value equals a decoded constant, a green badge shows only when the setting
        // below is unset or at its default. If the status differs, a red badge shows when that
        // same setting holds and the cache has a positive count for this episode. Every other case
        // hides the badge, and getStatus must not return null here.
        if (SeriesActivity.syncDbHelper.getStatus(new StringBuilder().append(SeriesActivity.account.name).append(StringDecoder.StringDecryptor("ScKit-d03aa6b25bab45489f8d401c877cabcf", "ScKit-17517236bd2f1d36")).append((String) this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-c007ee5094fba873a04205cedcf409a1", "ScKit-17517236bd2f1d36"))).toString()).equals(StringDecoder.StringDecryptor("ScKit-c32cc295522594f4dab1987b81d10800", "ScKit-17517236bd2f1d36"))) {
            // getValue(key, default).equals(default) is true both when the setting is absent and
            // when it was saved with the default value itself.
            if (((SettingsStore) MiscUtils.createDefault()).getValue(StringDecoder.StringDecryptor("ScKit-a65e20d966617b6645ecc835d133ee76", "ScKit-17517236bd2f1d36"), StringDecoder.StringDecryptor("ScKit-3f320ea4364d91d67f5030649fa60da6", "ScKit-17517236bd2f1d36")).equals(StringDecoder.StringDecryptor("ScKit-3f320ea4364d91d67f5030649fa60da6", "ScKit-17517236bd2f1d36"))) {
                textView5.setVisibility(0);
                textView5.setText(StringDecoder.StringDecryptor("ScKit-91554ecb37f80af9788a4a14f2f62c8d", "ScKit-17517236bd2f1d36"));
                textView5.setBackground(this.context.getDrawable(R.drawable.round_layout_with_shadow_light_green));
            } else {
                textView5.setVisibility(8);
            }
        } else if (((SettingsStore) MiscUtils.createDefault()).getValue(StringDecoder.StringDecryptor("ScKit-a65e20d966617b6645ecc835d133ee76", "ScKit-17517236bd2f1d36"), StringDecoder.StringDecryptor("ScKit-3f320ea4364d91d67f5030649fa60da6", "ScKit-17517236bd2f1d36")).equals(StringDecoder.StringDecryptor("ScKit-3f320ea4364d91d67f5030649fa60da6", "ScKit-17517236bd2f1d36"))) {
            // This branch is reached only when the status check failed but the setting still holds
            // its default.
            CacheDatabase2 cacheDatabase2 = SeriesActivity.cacheDatabase;
            StringBuilder stringBuilder3 = new StringBuilder();
            ValueAppender.append((SettingsStore) MiscUtils.createDefault(), StringDecoder.StringDecryptor("ScKit-49c6e0341544791792eeaf4bcc989978", "ScKit-eb19d723fb6fc37e"), "", stringBuilder3, StringDecoder.StringDecryptor("ScKit-d03aa6b25bab45489f8d401c877cabcf", "ScKit-17517236bd2f1d36"));
            // A count of 1 or more shows the red badge, and 0 or less hides it. The key is a
            // ValueAppender prefix from settings, the same separator as the status lookup, then
            // the episode value.
            if (cacheDatabase2.readIntValue(stringBuilder3.append((String) this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-c007ee5094fba873a04205cedcf409a1", "ScKit-17517236bd2f1d36"))).toString()) > 0) {
                textView5.setVisibility(0);
                textView5.setText(StringDecoder.StringDecryptor("ScKit-06323f3d6bad7079a34c0ce80b1d9322ecfe7ab0e9f994667c121cf392b0cc93", "ScKit-eb19d723fb6fc37e"));
                textView5.setBackground(this.context.getDrawable(R.drawable.round_layout_with_shadow_light_red));
            } else {
                textView5.setVisibility(8);
            }
        } else {
            textView5.setVisibility(8);
        }
        // This listener is installed again on every getView call and replaces the previous one on
        // the static list. The result is the same each time because the handler reads only its own
        // position argument, which shadows getView's i.
        SeriesActivity.episodeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                EpisodeListAdapter.this.context.getSharedPreferences(Config.BUNDLE_ID, 0);
                // The clicked row is reloaded here, since getView may have left another row in
                // currentEpisode.
                EpisodeListAdapter.this.currentEpisode = (HashMap) EpisodeListAdapter.this.episodes.get(i);
                // Base URL: the saved value if one is set, else the account's host
                String serverUrl = !((SettingsStore) MiscUtils.createDefault()).getValue(StringDecoder.StringDecryptor("ScKit-9b12e605b28fccc72ec292e8aec80bc5ab15f715cdcb3f0304982268e1dda068", "ScKit-860c6d7024fff4e6"), StringDecoder.StringDecryptor("ScKit-814cb37c4bae1fb27cb1e8e0a10d9c53", "ScKit-860c6d7024fff4e6")).equals(StringDecoder.StringDecryptor("ScKit-814cb37c4bae1fb27cb1e8e0a10d9c53", "ScKit-860c6d7024fff4e6")) ? ((SettingsStore) MiscUtils.createDefault()).getValue(StringDecoder.StringDecryptor("ScKit-9b12e605b28fccc72ec292e8aec80bc5ab15f715cdcb3f0304982268e1dda068", "ScKit-860c6d7024fff4e6"), StringDecoder.StringDecryptor("ScKit-814cb37c4bae1fb27cb1e8e0a10d9c53", "ScKit-860c6d7024fff4e6")) : Encrypt.decrypt(SeriesActivity.account.host);
                // The address prefix is the base URL plus a decoded path constant, then the
                // username via SegmentAppender, then the password decrypted with Encrypt.decrypt,
                // then a trailing decoded separator.
                StringBuilder stringBuilder = android.support.v4.media.e_2.a(serverUrl, StringDecoder.StringDecryptor("ScKit-29d51459789fdaa6469159bf8fe50957", "ScKit-860c6d7024fff4e6"));
                SegmentAppender.append(SeriesActivity.account.username, stringBuilder, StringDecoder.StringDecryptor("ScKit-5fe5822652e1772cabd2b1fd4da39ff6", "ScKit-860c6d7024fff4e6"));
                stringBuilder.append(Encrypt.decrypt(SeriesActivity.account.password));
                stringBuilder.append(StringDecoder.StringDecryptor("ScKit-5fe5822652e1772cabd2b1fd4da39ff6", "ScKit-860c6d7024fff4e6"));
                String stringBuilder2 = stringBuilder.toString();
                // If this episode value is the empty string, the address is the prefix plus two
                // other episode values joined by a decoded constant. Any other value becomes the
                // whole address and the credential prefix is dropped, while a null value throws
                // here.
                if (((String) EpisodeListAdapter.this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-eec54ba065a9da0a76cac1992446b42a", "ScKit-860c6d7024fff4e6"))).equals("")) {
                    stringBuilder2 = android.support.v4.media.d_2.a(stringBuilder2).append(EpisodeListAdapter.this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-6e6e3a29ba7cbeaf3b3652f9b0d6cdec", "ScKit-9e4895dd62d7cdb7"))).append(StringDecoder.StringDecryptor("ScKit-523e31b8fd51ca7ef6c597552e04db35", "ScKit-9e4895dd62d7cdb7")).append((String) EpisodeListAdapter.this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-139cd14b63c335e4d41ac830a55b73c660d9b0a40fb12df8f9e7f4db57f3f6ab", "ScKit-9e4895dd62d7cdb7"))).toString();
                } else {
                    stringBuilder2 = (String) EpisodeListAdapter.this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-eec54ba065a9da0a76cac1992446b42a", "ScKit-860c6d7024fff4e6"));
                }
                // Both the tag and the message are fixed decoded strings, so no episode data is
                // logged.
                Log.d(StringDecoder.StringDecryptor("ScKit-01f4e01e6acb3b371d927b966fabe620", "ScKit-9e4895dd62d7cdb7"), StringDecoder.StringDecryptor("ScKit-aa8d2ba0000f7240b432c1cd53d4d993", "ScKit-9e4895dd62d7cdb7"));
                // A fixed decoded value is written to the default settings file before the player
                // starts.
                PreferenceWriter.write(((SettingsStore) MiscUtils.createDefault()).prefsName, StringDecoder.StringDecryptor("ScKit-49a6234a687329ae301ca0c23c1ec51f", "ScKit-9e4895dd62d7cdb7"), StringDecoder.StringDecryptor("ScKit-ab7169f53719c8403396c4b43b9fff64", "ScKit-9e4895dd62d7cdb7"));
                EpisodeListAdapter.this.currentEpisode = (HashMap) EpisodeListAdapter.this.episodes.get(i);
                Intent intent = new Intent(EpisodeListAdapter.this.context, PlayStreamEPGActivity.class);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-f4af649c5c3246288491a7e4ef89c02b", "ScKit-f21b8e3daf2d83c9"), (String) EpisodeListAdapter.this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-29e20790bf1542791889a32e82ed4649", "ScKit-f21b8e3daf2d83c9")));
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-dccc651a995e096c59ad4f1ab04b9467", "ScKit-f21b8e3daf2d83c9"), (String) EpisodeListAdapter.this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-6e6e3a29ba7cbeaf3b3652f9b0d6cdec", "ScKit-9e4895dd62d7cdb7")));
                // This is the address chosen by the branch above.
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-6dc1fe591470642c75fbb3d752c166f9", "ScKit-f21b8e3daf2d83c9"), stringBuilder2);
                // The clicked position is passed as text, so the third row sends "2".
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-d95f344e59b31053bebf05a7b8b62600", "ScKit-f21b8e3daf2d83c9"), String.valueOf(i));
                // The display line is the season label and value, a decoded separator, then the
                // episode-number label and value.
                StringBuilder stringBuilder3 = new StringBuilder();
                LabelFormatter.appendLabel(EpisodeListAdapter.this.context, R.string.xc_season, stringBuilder3, StringDecoder.StringDecryptor("ScKit-cb2ec6cda16c9a0a049b68edcb32b35a", "ScKit-f21b8e3daf2d83c9"));
                stringBuilder3.append((String) EpisodeListAdapter.this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-1af62ebcb31de2ab501bce168e789b97", "ScKit-f21b8e3daf2d83c9")));
                stringBuilder3.append(StringDecoder.StringDecryptor("ScKit-991267f7590a0cf81145638b183bbbf6", "ScKit-f21b8e3daf2d83c9"));
                LabelFormatter.appendLabel(EpisodeListAdapter.this.context, R.string.xc_episode_no, stringBuilder3, StringDecoder.StringDecryptor("ScKit-cb2ec6cda16c9a0a049b68edcb32b35a", "ScKit-f21b8e3daf2d83c9"));
                stringBuilder3.append((String) EpisodeListAdapter.this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-4261b3aaf60b223e44ab2f0f3110e778", "ScKit-f21b8e3daf2d83c9")));
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-5b35a0fa65d8cd51dea8574b61303338", "ScKit-19ed70233f165aea"), stringBuilder3.toString());
                // The same episode value is sent under two extra names, here and at the second
                // putExtra above.
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-6e6e3a29ba7cbeaf3b3652f9b0d6cdec", "ScKit-9e4895dd62d7cdb7"), (String) EpisodeListAdapter.this.currentEpisode.get(StringDecoder.StringDecryptor("ScKit-6e6e3a29ba7cbeaf3b3652f9b0d6cdec", "ScKit-9e4895dd62d7cdb7")));
                // seriesName is read from SeriesActivity's static field at click time, not from
                // the row map.
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-31cac14f91bae40028f087024d8ce7bdfee1a0ceeca3006da689fc871877a749", "ScKit-19ed70233f165aea"), SeriesActivity.seriesName);
                EpisodeListAdapter.this.context.startActivity(intent);
            }
        });
        return inflate;
    }
}
