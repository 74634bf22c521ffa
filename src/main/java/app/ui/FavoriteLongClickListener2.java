/*
 * Toggles a movie's favourite status on a long press. It records the pressed row in the adapter
 * and asks FavoritesStore whether the item is already a favourite for the fragment's category
 * text. It then removes or adds the item through the fragment's vodStore, shows or hides the row's
 * small icon, and shows a toast. In both cases it reloads the fragment's categories at the end.
 * Each listener is tied to one row position, fixed when it is created.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import core.PlaybackController;
import obfuscation.strings.runtime.crypto.decode.support.StringDecoder;
import settings.SettingsStore;

public class FavoriteLongClickListener2 implements View.OnLongClickListener {
    public final VodFragment.MovieAdapter owner;
    /**
     * Fixed at construction; if items changes order afterwards, the press acts on whatever map now
     * sits at this index.
     */
    public final int position;
    public final VodFragment.MovieViewHolder host;

    public FavoriteLongClickListener2(VodFragment.MovieAdapter owner, int position, VodFragment.MovieViewHolder host) {
        this.owner = owner;
        this.position = position;
        this.host = host;
    }

    @Override
    public boolean onLongClick(View view) {
        VodFragment.MovieAdapter adapter = this.owner;
        // selectedItem lives on the adapter and is shared by every row's listener, so it is set
        // first and all later reads in this method go through it.
        adapter.selectedItem = adapter.items.get(this.position);
        // The fragment's raw category text becomes the last argument of isFavorite.
        String category = this.owner.fragment.categoriesJsonText;
        boolean isfav = FavoritesStore.isFavorite(android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-7516e41e38ee573a2fb82e623cd5e68a","ScKit-9b2f4366c7cb2c9e")),
                this.owner.selectedItem.get(StringDecoder.StringDecryptor("ScKit-f065a7418e00f20282d1f6a76e322989","ScKit-9b2f4366c7cb2c9e")),
                StringDecoder.StringDecryptor("ScKit-979e50d97d2c93df91363ff389477677","ScKit-9b2f4366c7cb2c9e"), category);
        if(isfav) {
            VodFragment.MovieAdapter current = this.owner;
            // The second argument comes from SettingsStore with an empty-string default, so a
            // missing setting passes "".
            current.fragment.vodStore.removeFavorite(current.selectedItem.get(StringDecoder.StringDecryptor("ScKit-f065a7418e00f20282d1f6a76e322989","ScKit-9b2f4366c7cb2c9e")),
                    ((SettingsStore) PlaybackController.f()).getValue(StringDecoder.StringDecryptor("ScKit-3d50ac64a84808b049141506c38e2f43","ScKit-9b2f4366c7cb2c9e"), ""));
            // The icon is found by a tag equal to the same map value used as the favourite key; if
            // no view under favIcon carries that tag, findViewWithTag returns null and the next
            // line throws.
            ImageView fav_image_small = (ImageView) host.favIcon.findViewWithTag(this.owner.selectedItem.get(StringDecoder.StringDecryptor("ScKit-f065a7418e00f20282d1f6a76e322989","ScKit-9b2f4366c7cb2c9e")));
            fav_image_small.setVisibility(View.GONE);
            Toast.makeText(this.owner.fragment.getContext(), this.owner.selectedItem.get(StringDecoder.StringDecryptor("ScKit-4d8a87feed6e420b86de27eda03dc794","ScKit-9b2f4366c7cb2c9e")) + StringDecoder.StringDecryptor("ScKit-1db44390fa38bfba56c34d2b7c1a730e0fd5bc75f14409422031e735d622f6d9c51d92381bb11c96cec931fbbfa38e63","ScKit-9b2f4366c7cb2c9e"),Toast.LENGTH_LONG).show();
        } else {
            VodFragment.MovieAdapter current = this.owner;
            current.fragment.vodStore.addFavorite(current.selectedItem.get(StringDecoder.StringDecryptor("ScKit-f065a7418e00f20282d1f6a76e322989","ScKit-9b2f4366c7cb2c9e")), ((SettingsStore) PlaybackController.f()).getValue(StringDecoder.StringDecryptor("ScKit-3d50ac64a84808b049141506c38e2f43","ScKit-9b2f4366c7cb2c9e"), ""));
            // In this branch the toast is shown before the icon changes; the order does not affect
            // the result.
            Toast.makeText(this.owner.fragment.getContext(), this.owner.selectedItem.get(StringDecoder.StringDecryptor("ScKit-4d8a87feed6e420b86de27eda03dc794","ScKit-9b2f4366c7cb2c9e")) + StringDecoder.StringDecryptor("ScKit-3225d4b74c33da3ac9dd9a7f07408f9abd1fa48011c2814ea1a5cf7f9f4fc3fb","ScKit-9b2f4366c7cb2c9e"),Toast.LENGTH_LONG).show();
            ImageView fav_image_small = (ImageView) host.favIcon.findViewWithTag(this.owner.selectedItem.get(StringDecoder.StringDecryptor("ScKit-f065a7418e00f20282d1f6a76e322989","ScKit-9b2f4366c7cb2c9e")));
            fav_image_small.setVisibility(View.VISIBLE);
        }
        // Runs after either branch, so category lists are rebuilt with the changed favourite.
        this.owner.fragment.loadCategories();
        // Returning true consumes the long press, so no ordinary click fires for the same touch.
        return true;
    }
}
