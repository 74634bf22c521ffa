/*
 * Supplies a list view with one row per map in items; each row shows a text value from its map and
 * shows or hides a favourite icon based on a FavoritesStore lookup that uses the current playlist
 * categories. Only getCount answers from the data: getItem and getItemId return fixed values, so
 * callers must index items themselves. currentItem is overwritten by every getView call.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synolix.orplayer.util.Config;

import java.util.ArrayList;
import java.util.HashMap;

import obfuscation.strings.runtime.crypto.decode.support.StringDecoder;

import app.storage2.CacheDatabase2;
import app.storage2.RecordDatabase;
import core.PlaybackController;
import settings.SettingsStore;
import xc725.brplaybr.com.R;

public class ChannelListAdapter2 extends BaseAdapter {

    /**
     * Reassigned on each getView call, so outside code reading it sees the map of the row rendered
     * last, not a selected one.
     */
    public HashMap<String, String> currentItem = new HashMap<String, String>();
    public Context context;
    public ArrayList<HashMap<String, String>> items;

    public ChannelListAdapter2(Context context, ArrayList<HashMap<String, String>> items) {
        super();
        this.context = context;
        // The list is stored as given, not copied, so later changes to it reach the adapter.
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list passed to the constructor fails here on the first layout pass.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null; row data has to be read with items.get(position).
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.StringDecryptor("ScKit-054b5899a2884e3ee2022f79d7c690ff","ScKit-afdf4fb18f3cd534"));
        new CacheDatabase2(context);
        RecordDatabase getpin = new RecordDatabase(context);
        getpin.getRecord(((SettingsStore) PlaybackController.f()).getValue(StringDecoder.StringDecryptor("ScKit-3008c9267a244fa626fcdd34ae4a8c25","ScKit-afdf4fb18f3cd534"), StringDecoder.StringDecryptor("ScKit-f02cc6d25fdf490020de31ac20ce8d78","ScKit-afdf4fb18f3cd534")));
        // A new row is inflated on every call and v is not reused, so each row starts from the
        // layout's defaults.
        final View view = inflater.inflate(R.layout.activity_player_ch_item, parent, false);
        currentItem = items.get(position);

        final TextView txt_cat_name_ch = (TextView) view.findViewById(R.id.txt_cat_name_ch);
        final ImageView img_fav = (ImageView) view.findViewById(R.id.img_fav);
        new RecordDatabase(context);
        // The categories are passed to isFavorite as their toString() text, not as the collection
        // itself.
        String current_playlist_cats = Config.playlistCategories.toString();
        boolean isfav = FavoritesStore.isFavorite(android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-c243d6f14a6f9e2ad9dd9b4a8adc3ba2","ScKit-ae501813ea8a9155")), currentItem.get(StringDecoder.StringDecryptor("ScKit-25f84aca6bc1ce52d9de5c904ac64387","ScKit-ae501813ea8a9155")), StringDecoder.StringDecryptor("ScKit-0232c743fdd8d6dc269110b1de04c473","ScKit-ae501813ea8a9155"), current_playlist_cats);
        if(isfav) {
            img_fav.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, also frees the icon's space in the row.
            img_fav.setVisibility(View.GONE);
        }
        txt_cat_name_ch.setText(currentItem.get(StringDecoder.StringDecryptor("ScKit-634331d720cbe5ecfc360e58d3545ffc","ScKit-ae501813ea8a9155")));
        // A colour state list lets the label colour change with the row's state, such as focus,
        // without extra code here.
        txt_cat_name_ch.setTextColor(context.getResources().getColorStateList(R.color.btn_epg_focused_text));
        return view;
    }
}
