/*
 * Feeds list rows from a list of string maps in one of two layouts, chosen once at construction:
 * type 0 draws a category row, and any other type draws an EPG row with a title, a time range and
 * a description. Each getView call inflates a fresh row, keeps that row's map in currentItem and
 * reloads the SharedPreferences. getItem and getItemId return only null and 0, so row data is read
 * through getView alone. Category rows also read the static badge list on ChannelListActivity and
 * a stored selected index held by SettingsStore.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synolix.orplayer.CategoriesActivity;
import com.synolix.orplayer.ChannelListActivity;
import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;

import java.util.ArrayList;
import java.util.HashMap;

import protect.strings.runtime.core.support.codec.decode.StringDecoder;

import settings.SettingsStore;
import app.di.MiscUtils;
import xc725.brplaybr.com.R;

public class ChannelEpgAdapter extends BaseAdapter {
    /**
     * Holds the map of the row most recently built by getView; every call overwrites it, so it is
     * meaningful only during that call.
     */
    public HashMap<String, String> currentItem = new HashMap<>();
    public Context context;
    public ArrayList<HashMap<String, String>> items;
    public SharedPreferences prefs;
    /**
     * 0 selects the category layout; every other value selects the EPG layout.
     */
    public final int viewType;

    /**
     * Both branches keep the context and the list as given. Elements of the raw ArrayList are cast
     * to HashMap<String, String> when getView reads them, so any other element type fails there.
     */
    public ChannelEpgAdapter(Context context, ArrayList arrayList, int i) {
        this.viewType = i;
        if (i != 1) {
            this.currentItem = new HashMap<>();
            this.context = context;
            this.items = arrayList;
            return;
        }
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public int getCount() {
        // The row count is the list size; a null list throws here.
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView2;
        TextView textView3;
        String str2 = "";
        switch (this.viewType) {
            // every type other than 0 shows an EPG row
            default:
                // The convertView argument is never reused: a new EPG row is inflated on each
                // call, and the map at position i is loaded before any field is filled.
                View inflate = ((LayoutInflater) this.context.getSystemService(StringDecoder.StringDecryptor("ScKit-28cb0eac201bcd152d8e2622f4417907", "ScKit-44d7327317838254"))).inflate(R.layout.activity_player_epg_list_item, viewGroup, false);
                this.currentItem = this.items.get(i);
                this.prefs = this.context.getSharedPreferences(Config.BUNDLE_ID, 0);
                textView3 = (TextView) inflate.findViewById(R.id.txt_epg_title);
                textView2 = (TextView) inflate.findViewById(R.id.txt_epg_time);
                TextView textView6 = (TextView) inflate.findViewById(R.id.txt_epg_desc);
                textView3.setText(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-062ecf85fc1d8fa6c54f8769b5dcac0d", "ScKit-77d5fd94f82e2092")));
                // The double negation reduces to: either of the two time fields equals the empty
                // string. In that case both raw values are joined with the separator string
                // unchanged. Neither field may be null, since equals is called on each.
                if (!(!this.currentItem.get(StringDecoder.StringDecryptor("ScKit-be26aa27a71ddd22a19a3d43edee3868", "ScKit-77d5fd94f82e2092")).equals(str2)) || this.currentItem.get(StringDecoder.StringDecryptor("ScKit-5c8defeeca04165fa039c1fedf986f12", "ScKit-77d5fd94f82e2092")).equals(str2)) {
                    textView2.setText(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-5c8defeeca04165fa039c1fedf986f12", "ScKit-77d5fd94f82e2092")) + StringDecoder.StringDecryptor("ScKit-bd0b30fdda928a5c39936d9ec3264205", "ScKit-77d5fd94f82e2092") + this.currentItem.get(StringDecoder.StringDecryptor("ScKit-be26aa27a71ddd22a19a3d43edee3868", "ScKit-77d5fd94f82e2092")));
                } else if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-31a5e6b59534921be26fc66c17ebba4b", "ScKit-77d5fd94f82e2092"), StringDecoder.StringDecryptor("ScKit-580259540c6fcead3ad6cd185525273b", "ScKit-77d5fd94f82e2092")).equals(StringDecoder.StringDecryptor("ScKit-d237d019d211f284601a4e27ecd811ba", "ScKit-afdf8cbadc1189ac"))) {
                    // Both time fields are non-empty here. When the stored setting matches the
                    // compared value, each time goes through convertTimeFormat with the same pair
                    // of format strings; otherwise the branch below uses formatTimestamp.
                    textView2.setText(Methods.convertTimeFormat(this.context, this.currentItem.get(StringDecoder.StringDecryptor("ScKit-5c8defeeca04165fa039c1fedf986f12", "ScKit-77d5fd94f82e2092")), StringDecoder.StringDecryptor("ScKit-1e60775198a636366d4faa84455db161", "ScKit-afdf8cbadc1189ac"), StringDecoder.StringDecryptor("ScKit-d4f5451e154a28086f2cbda022095416", "ScKit-afdf8cbadc1189ac")) + StringDecoder.StringDecryptor("ScKit-bd0b30fdda928a5c39936d9ec3264205", "ScKit-77d5fd94f82e2092") + Methods.convertTimeFormat(this.context, this.currentItem.get(StringDecoder.StringDecryptor("ScKit-be26aa27a71ddd22a19a3d43edee3868", "ScKit-77d5fd94f82e2092")), StringDecoder.StringDecryptor("ScKit-1e60775198a636366d4faa84455db161", "ScKit-afdf8cbadc1189ac"), StringDecoder.StringDecryptor("ScKit-d4f5451e154a28086f2cbda022095416", "ScKit-afdf8cbadc1189ac")));
                } else {
                    textView2.setText(Methods.formatTimestamp(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-5c8defeeca04165fa039c1fedf986f12", "ScKit-77d5fd94f82e2092"))) + StringDecoder.StringDecryptor("ScKit-bd0b30fdda928a5c39936d9ec3264205", "ScKit-77d5fd94f82e2092") + Methods.formatTimestamp(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-be26aa27a71ddd22a19a3d43edee3868", "ScKit-77d5fd94f82e2092"))));
                }
                textView6.setText(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-f4e32772246f359ae1ddea55e63e9845", "ScKit-11ee69522b426d41")));
                // Selecting the description view lets it scroll when the layout gives it marquee
                // ellipsizing; an unselected view of that kind stays still.
                textView6.setSelected(true);
                return inflate;
            case 0:
                // Category row: the name field is shown upper-cased first, and the branches below
                // may replace it.
                inflate = ((LayoutInflater) this.context.getSystemService(StringDecoder.StringDecryptor("ScKit-28cb0eac201bcd152d8e2622f4417907", "ScKit-44d7327317838254"))).inflate(R.layout.activity_cat_ch_item, viewGroup, false);
                this.currentItem = this.items.get(i);
                this.prefs = this.context.getSharedPreferences(Config.BUNDLE_ID, 0);
                textView3 = (TextView) inflate.findViewById(R.id.txt_cat_name_ch);
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.laytout_tv_holder);
                textView3.setText(((String) this.currentItem.get(StringDecoder.StringDecryptor("ScKit-10a269a6210f8b405fc37ea1fd8cfcbc", "ScKit-44d7327317838254"))).toUpperCase());
                // The contains test comes first because getString with a null default would return
                // null, and calling equals on that would throw.
                if (this.prefs.contains(StringDecoder.StringDecryptor("ScKit-4158dd8c63b1bd122152f2c22d5e7182", "ScKit-44d7327317838254")) && this.prefs.getString(StringDecoder.StringDecryptor("ScKit-4158dd8c63b1bd122152f2c22d5e7182", "ScKit-44d7327317838254"), null).equals(StringDecoder.StringDecryptor("ScKit-35bf7f2bc6f39c27d7e9238f45120c3b", "ScKit-44d7327317838254"))) {
                    // When this second setting matches, the plain upper-cased name is set again
                    // and no badges are applied.
                    if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-683b4e131f6bf98f502b9862db7befe0", "ScKit-44d7327317838254"), StringDecoder.StringDecryptor("ScKit-addb0136bf9db106df929629298049ed", "ScKit-44d7327317838254")).equals(StringDecoder.StringDecryptor("ScKit-73a1663c2d42e20f72d10767c9b227c5", "ScKit-44d7327317838254"))) {
                        textView3.setText(((String) this.currentItem.get(StringDecoder.StringDecryptor("ScKit-10a269a6210f8b405fc37ea1fd8cfcbc", "ScKit-44d7327317838254"))).toUpperCase());
                    } else {
                        // Every badge whose id equals the row's id field rewrites the title as
                        // HTML holding the name and that badge's label. The loop does not stop at
                        // a match, so with duplicate ids the last badge wins.
                        for (int i3 = 0; i3 < ChannelListActivity.categoryBadges.size(); i3++) {
                            if (this.currentItem.get(StringDecoder.StringDecryptor("ScKit-eb6bd18f73bca8c2665e7eeafa1bb7d1", "ScKit-44d7327317838254")).equals(ChannelListActivity.categoryBadges.get(i3).id)) {
                                textView3.setText(Html.fromHtml(StringDecoder.StringDecryptor("ScKit-b93c38d8e1a63acc4cf02ffa6147d1ff", "ScKit-705caf891abdef86") + ((String) this.currentItem.get(StringDecoder.StringDecryptor("ScKit-10a269a6210f8b405fc37ea1fd8cfcbc", "ScKit-44d7327317838254"))).toUpperCase() + StringDecoder.StringDecryptor("ScKit-5f0e0099ffb8d761595e92c3d808e1722b8356b5c1a6e6bbd14b2451b37232e0", "ScKit-705caf891abdef86") + ChannelListActivity.categoryBadges.get(i3).label + StringDecoder.StringDecryptor("ScKit-5b71cbfb7acf8084eafff074606f1ebbba3bc57ef64a32160e270e01c7b200b6", "ScKit-705caf891abdef86")));
                            }
                        }
                    }
                }
                // The row whose position equals the stored int gets the first color and every
                // other row gets the second. The default is 0, so with nothing stored the first
                // row is highlighted.
                if (((SettingsStore) MiscUtils.createDefault()).getInt(StringDecoder.StringDecryptor("ScKit-e637c94b5bdc82bb6582f56764b9173d2044276f803bd8211ad2a3116de6bfd3", "ScKit-705caf891abdef86"), 0) == i) {
                    textView3.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-4eb7a7dd82bfec52434b55a143b3b63b", "ScKit-705caf891abdef86")));
                } else {
                    textView3.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-5e8cbf5ac94367ff3151f5026ded6cb4", "ScKit-705caf891abdef86")));
                }
                int columnWidth = CategoriesActivity.screenWidth / 8;
                return inflate;
        }
    }
}
