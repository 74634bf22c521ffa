/*
 * Handles a click on a series row in one of two modes, chosen by a stored boolean flag that
 * defaults to false. With the flag set, it toggles the adapter's selected item in the favourites
 * kept by the fragment's cacheStore, shows or hides the row's favourite icon, shows a toast and
 * reloads the series list. Otherwise it writes a string setting, makes the clicked row the
 * selected item and starts SeriesActivity with the row's fields as extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.synolix.orplayer.SeriesActivity;

import strings.StringDecoder;

import app.di.MiscUtils;

import settings.SettingsStore;

import xc725.brplaybr.com.R;

public class FavouriteClickListener implements View.OnClickListener {

    public final FetchFragment.MovieAdapter holder;
    public final FetchFragment.MovieHolder viewHolder;
    public final int position;

    public FavouriteClickListener(FetchFragment.MovieAdapter holder, FetchFragment.MovieHolder viewHolder, int position) {
        this.holder = holder;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // This flag picks the branch; when its key was never written, the default false sends the
        // click to the launch branch.
        boolean f = ((SettingsStore) MiscUtils.createDefault()).getBoolean(StringDecoder.StringDecryptor("ScKit-b29c80f92b25559af8a6e40a57e37a8666e7b73cbd6056219985cd59aaeb12978905aaab0830b519a20d86b93e1f0d5d", "ScKit-4b0ea39722c932d6"), false);
        // k and k2 are keys into each item's string map. The value under k2 is the id used in the
        // favourites store and as the icon's view tag. The value under k starts each toast and is
        // passed as an extra.
        String k = StringDecoder.StringDecryptor("ScKit-fcb20a411a8c4dcd70dd577d45bbb078", "ScKit-4b0ea39722c932d6");
        String k2 = StringDecoder.StringDecryptor("ScKit-e5db0b40b89822e42f217db0d8fc4773", "ScKit-4b0ea39722c932d6");
        boolean f2 = false;

        if (f) {

            androidx.appcompat.widget.k1_2.a(((SettingsStore) MiscUtils.createDefault()).preferences, StringDecoder.StringDecryptor("ScKit-b29c80f92b25559af8a6e40a57e37a8666e7b73cbd6056219985cd59aaeb12978905aaab0830b519a20d86b93e1f0d5d", "ScKit-4b0ea39722c932d6"), false);
            // Membership is checked for holder.selectedItem, which is whatever item was selected
            // before this click, not necessarily the row at position.
            f2 = FavoritesStore.contains(android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-61739d82084e10985ee9398d3055a9c5", "ScKit-4b0ea39722c932d6")), holder.selectedItem.get(k2), StringDecoder.StringDecryptor("ScKit-98b54fe4130b186001f8f964cdd91fdb", "ScKit-4b0ea39722c932d6"), holder.fragment.seriesJson);

            // Present means the click removes it: the id and a stored string setting (default
            // empty) go to cacheStore.remove, and the icon found by the id tag is hidden.
            if (f2) {
                holder.fragment.cacheStore.remove(holder.selectedItem.get(k2), ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-e4e8a0c7c334d62020f8d9e32c3180c2", "ScKit-4b0ea39722c932d6"), ""));
                ((ImageView)viewHolder.favIcon.findViewWithTag(holder.selectedItem.get(k2))).setVisibility(View.GONE);

                Toast.makeText(holder.fragment.n(), holder.selectedItem.get(k) + StringDecoder.StringDecryptor("ScKit-9f50d122b3336f80bd5b7e14c2a0963e61eebeb59e8808444148abdd50e88e3b0d84b362ab712da82a961e8750394844", "ScKit-4b0ea39722c932d6"), Toast.LENGTH_LONG).show();
            } else {
                // Absent means the click adds it, mirroring the removal: cacheStore.add gets the
                // same two values and the tagged icon is made visible.
                holder.fragment.cacheStore.add(holder.selectedItem.get(k2), ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-e4e8a0c7c334d62020f8d9e32c3180c2", "ScKit-4b0ea39722c932d6"), ""));
                ImageView imgFavIcon = (ImageView) viewHolder.favIcon.findViewWithTag(holder.selectedItem.get(k2));
                imgFavIcon.setVisibility(View.VISIBLE);
                Toast.makeText(holder.fragment.n(), holder.selectedItem.get(k) + StringDecoder.StringDecryptor("ScKit-7d7c2063820d29f238644b6114758c56c3a9a7ec6087eccdc1fe987c09ab4df2", "ScKit-4eb4f0c75ab23cad"), Toast.LENGTH_LONG).show();
            }

            holder.fragment.loadSeriesList();
        } else {
            // LAUNCH ACTIVITY
            PreferenceWriter.write(((SettingsStore) MiscUtils.createDefault()).preferences, StringDecoder.StringDecryptor("ScKit-1c9e92c863afadf85913dd140b0f1ac3", "ScKit-4eb4f0c75ab23cad"), StringDecoder.StringDecryptor("ScKit-1bac1e83e4f24f86f81b7f76b5f2392c", "ScKit-4eb4f0c75ab23cad"));

            // selectedItem is set before its fields are read, so later favourite clicks act on
            // this row.
            holder.selectedItem = holder.items.get(position);

            // Four extras copy row fields under the same keys they have in the item map, and one
            // more holds the summary built below.
            Intent intent = new Intent(holder.fragment.n(), SeriesActivity.class);
            intent.putExtra(k, holder.selectedItem.get(k));
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-f29fa75876340f83f2032872e071210a", "ScKit-4eb4f0c75ab23cad"), holder.selectedItem.get(StringDecoder.StringDecryptor("ScKit-f29fa75876340f83f2032872e071210a", "ScKit-4eb4f0c75ab23cad")));
            intent.putExtra(k2, holder.selectedItem.get(k2));
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-c76ef563e61d1d475c429c290f45efd774f30f64a5f0be660b83e0a3ade7be65", "ScKit-4eb4f0c75ab23cad"), holder.selectedItem.get(StringDecoder.StringDecryptor("ScKit-c76ef563e61d1d475c429c290f45efd774f30f64a5f0be660b83e0a3ade7be65", "ScKit-4eb4f0c75ab23cad")));
            // The summary has three labelled parts (rating, genre, date). Each label comes from
            // string resources and is followed by the same fixed separator and the item's value,
            // and fixed joining strings go between the parts.
            String rating = holder.fragment.n().getString(R.string.xc_rating) + StringDecoder.StringDecryptor("ScKit-993b8cd7b7efc34f75d7ebc500f9c312", "ScKit-2069db5171226c2e") + holder.selectedItem.get(StringDecoder.StringDecryptor("ScKit-b02de18148614e372eaba94bef08a61d", "ScKit-2069db5171226c2e")) + StringDecoder.StringDecryptor("ScKit-4df697741d24754051b6307df3206d1b", "ScKit-2069db5171226c2e") +
                    holder.fragment.n().getString(R.string.xc_genre) + StringDecoder.StringDecryptor("ScKit-993b8cd7b7efc34f75d7ebc500f9c312", "ScKit-2069db5171226c2e") + holder.selectedItem.get(StringDecoder.StringDecryptor("ScKit-3fd2252e9cededed95f8ea20aa88c531", "ScKit-2069db5171226c2e")) + StringDecoder.StringDecryptor("ScKit-0ccfbb94eeef6df4052cdb7da6ec9d59", "ScKit-2069db5171226c2e") +
                    holder.fragment.n().getString(R.string.xc_date) + StringDecoder.StringDecryptor("ScKit-993b8cd7b7efc34f75d7ebc500f9c312", "ScKit-2069db5171226c2e") + holder.selectedItem.get(StringDecoder.StringDecryptor("ScKit-7b7660c3b742ccb835c0a10fd02366e7", "ScKit-2069db5171226c2e"));
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-6f8c1199a61512c6b6cbf09d632d6792", "ScKit-dbbde0101ae1874c"), rating);

            holder.fragment.n().startActivity(intent);
        }

    }
}
