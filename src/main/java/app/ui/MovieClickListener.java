/*
 * Reacts to a tap on a movie in the VOD list in one of two modes, chosen at each click by a
 * boolean setting that defaults to false. When the setting is true, the tap toggles the item's
 * favorite state. It checks the item through FavoritesStore, deletes or inserts its pair in the
 * fragment's vodStore, shows or hides its favorite icon, shows a toast and reloads categories.
 * Otherwise it builds an Intent for MovieInfoActivity carrying the item's name, id, info, a
 * playback URL and its index, then starts it. Both paths overwrite the adapter's shared
 * selectedItem before reading from it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.synolix.orplayer.MovieInfoActivity;
import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.util.Config;

import app.di.MiscUtils;
import settings.SettingsStore;
import app.storage2.CacheDatabase2;
import strings.StringDecoder;

public class MovieClickListener implements View.OnClickListener {
    public final VodFragment.MovieAdapter adapter;
    /**
     * Used only by the favorite path to pick the item.
     */
    public final int position;
    public final VodFragment.MovieViewHolder viewHolder;
    /**
     * text and key are placed, each followed by the separator, into the fallback URL used when the
     * item has no URL of its own.
     */
    public final String text;
    public final String key;
    /**
     * Used by the open path to pick the item, and also sent to the next activity as a string
     * extra.
     */
    public final int index;

    public MovieClickListener(VodFragment.MovieAdapter adapter, int position, VodFragment.MovieViewHolder viewHolder, String text, String key, int index) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
        this.text = text;
        this.key = key;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        SettingsStore settings = (SettingsStore) MiscUtils.createDefault();
        String favoriteFlagKey = StringDecoder.decode("ScKit-fc59774713bd619d44c88da9e418e03a272813a9ff9a2724bce97fcfe5f688ed252b9b8569ff25bf6fc37144a7ead5da", "ScKit-ed3b878420f4a0a6");
        // An unset flag reads as false, so a plain tap opens the movie unless the flag was stored
        // as true.
        boolean favoriteFlag = settings.getBoolean(favoriteFlagKey, false);
        String nameKey = StringDecoder.decode("ScKit-540030089aac52c9afba705608496868", "ScKit-ed3b878420f4a0a6");
        String idKey = StringDecoder.decode("ScKit-a56912be5ffe44611d883a9c725445da", "ScKit-ed3b878420f4a0a6");
        if (favoriteFlag) {
            androidx.appcompat.widget.k1_2.a(((SettingsStore) MiscUtils.createDefault()).preferences, favoriteFlagKey, false);
            // selectedItem comes from position here, while the open path below uses index, so the
            // two may name different items.
            adapter.selectedItem = adapter.items.get(position);
            String jsonText = adapter.fragment.categoriesJsonText;
            // The item's id is checked against the fragment's categories JSON text, and the result
            // decides between removal and insertion.
            boolean isFavorite = FavoritesStore.isFavorite(new StringBuilder().append(StringDecoder.decode("ScKit-27fb3c69229d6bf4cf3b79d4c0e32eef", "ScKit-ed3b878420f4a0a6")), adapter.selectedItem.get(idKey), StringDecoder.decode("ScKit-5381576e7e0b6b69be9277dc4b74bb5b", "ScKit-ed3b878420f4a0a6"), jsonText);
            String storeKey = StringDecoder.decode("ScKit-518d0f1b1dad792794bc3ca5f17c7ae5", "ScKit-55c3f51889e0894c");
            if (isFavorite) {
                // Removal and insertion use the same key pair: the item's id and the string stored
                // under storeKey, or "" when that is unset.
                adapter.fragment.vodStore.deleteByKeys(adapter.selectedItem.get(idKey), ((SettingsStore) MiscUtils.createDefault()).getString(storeKey, ""));
                ((ImageView) viewHolder.favIcon.findViewWithTag(adapter.selectedItem.get(idKey))).setVisibility(View.GONE);
                // The toast text is the item's name followed by a decoded notice; the add branch
                // uses its own notice.
                Toast.makeText(adapter.fragment.n(), adapter.selectedItem.get(nameKey) + StringDecoder.decode("ScKit-12c78644bda6728d621fe77e85e4ee27e56543f8f00c311c7454bed392763f09c03bd6532add523f364ec2d062021adb", "ScKit-55c3f51889e0894c"), Toast.LENGTH_LONG).show();
            } else {
                adapter.fragment.vodStore.insertPair(adapter.selectedItem.get(idKey), ((SettingsStore) MiscUtils.createDefault()).getString(storeKey, ""));
                Toast.makeText(adapter.fragment.n(), adapter.selectedItem.get(nameKey) + StringDecoder.decode("ScKit-6018fcb90f45904b84df79efde4294eca265998b1329cd5948e17f87f41f8e4f", "ScKit-55c3f51889e0894c"), Toast.LENGTH_LONG).show();
                ((ImageView) viewHolder.favIcon.findViewWithTag(adapter.selectedItem.get(idKey))).setVisibility(View.VISIBLE);
            }
            // Categories reload after either change, whichever branch ran.
            adapter.fragment.loadCategories();
        } else {
            new CacheDatabase2(adapter.fragment.n());
            adapter.fragment.n().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
            SettingsStore idSettings = (SettingsStore) MiscUtils.createDefault();
            String idSourceKey = StringDecoder.decode("ScKit-ba227013c6923fec1f5eef163720289f", "ScKit-55c3f51889e0894c");
            String idDefault = StringDecoder.decode("ScKit-8380ebd8cd87566625aefe1784540460", "ScKit-55c3f51889e0894c");
            // True when the setting is unset or equals its default, in which case the id is taken
            // from a decrypted stored value instead.
            boolean usesDefaultId = idSettings.getString(idSourceKey, idDefault).equals(idDefault);
            String encryptedIdKey = StringDecoder.decode("ScKit-2f90f65fa2da92db2213041d2e03fa3c06010c2fcabde1deacca2740ad947403", "ScKit-969e6217501eac8c");
            // Example: if the setting holds some non-default value V, android_id_fixed is V;
            // otherwise it is the decrypted encryptedIdKey entry, or whatever decrypt returns for
            // "" when that entry is missing.
            String android_id_fixed = !usesDefaultId ? ((SettingsStore) MiscUtils.createDefault()).getString(idSourceKey, idDefault) : Encrypt.decrypt(((SettingsStore) MiscUtils.createDefault()).getString(encryptedIdKey, ""));
            String separator = StringDecoder.decode("ScKit-e60f3b13d3084e0bb98ab2f325c00b2d", "ScKit-969e6217501eac8c");
            // The result is the id, then a decoded piece, then text, separator, key and separator.
            // With separator S it reads id + piece + text + S + key + S.
            String stalkervodurl = android_id_fixed + StringDecoder.decode("ScKit-acc40412f65c354140b72dfa9ac2159c", "ScKit-969e6217501eac8c") + text + separator + key + separator;
            PreferenceWriter.write(((SettingsStore) MiscUtils.createDefault()).preferences, StringDecoder.decode("ScKit-e3153eb8521e40d18ed5a3de353d34b6", "ScKit-969e6217501eac8c"), StringDecoder.decode("ScKit-af0aa1d00eb88cb06afb6be229f1c865", "ScKit-969e6217501eac8c"));
            // From here on the item is taken by index, not position.
            adapter.selectedItem = adapter.items.get(index);
            Intent intent = new Intent(adapter.fragment.n(), MovieInfoActivity.class);
            intent.putExtra(nameKey, adapter.selectedItem.get(nameKey));
            intent.putExtra(idKey, adapter.selectedItem.get(idKey));
            String infoKey = StringDecoder.decode("ScKit-74082af8085b229900b4584abe77c15d", "ScKit-130e7bd1c70c00d4");
            intent.putExtra(infoKey, adapter.selectedItem.get(infoKey));
            String urlKey = StringDecoder.decode("ScKit-166e8a56a30470e893e97a9c48f3101f", "ScKit-130e7bd1c70c00d4");
            // The item must hold a non-null value under urlKey, since equals is called on it
            // directly.
            boolean urlEmpty = adapter.selectedItem.get(urlKey).equals("");
            String urlExtraKey = StringDecoder.decode("ScKit-ff620f8eec11c416cf1f8b246a145b3e", "ScKit-130e7bd1c70c00d4");
            // With an empty URL, the fallback is stalkervodurl followed by the item's id, a
            // decoded piece and another field of the item.
            if (urlEmpty)
                intent.putExtra(urlExtraKey, stalkervodurl + adapter.selectedItem.get(idKey) + StringDecoder.decode("ScKit-13de01862512cc795b6accd6aed84cd5", "ScKit-130e7bd1c70c00d4") + adapter.selectedItem.get(StringDecoder.decode("ScKit-b52b0e5c82214f24a26e1722756d43715242dd923bf52bb770812941d4a1bc4b", "ScKit-130e7bd1c70c00d4")));
            else
                intent.putExtra(urlExtraKey, adapter.selectedItem.get(urlKey));
            String sync_pin = ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.decode("ScKit-5792cafe81790dcecc74660c10a04bba", "ScKit-ffe53e53bcfe0910"), StringDecoder.decode("ScKit-397fca7dec80c8ac98ec611850f26e00", "ScKit-ffe53e53bcfe0910"));
            String notes = "";
            // The notes extra is attached only when this stored setting equals one decoded value;
            // otherwise the intent carries no notes at all.
            if (sync_pin.equals(StringDecoder.decode("ScKit-4af548ca4bd535d7c97da873aeecaea5", "ScKit-ffe53e53bcfe0910"))) {
                // When info is empty, notes stays "" but is still attached below.
                if (!adapter.selectedItem.get(infoKey).equals("")) {
                    // replaceAll treats its first argument as a regular expression, so the decoded
                    // patterns are matched as regex, not as literal text.
                    notes = adapter.selectedItem.get(infoKey).replaceAll(StringDecoder.decode("ScKit-4910708a462cbeb6de2ebf789dfb55d7", "ScKit-ffe53e53bcfe0910"), StringDecoder.decode("ScKit-74d4e1669127be12fa4b1bf42aff7778", "ScKit-ffe53e53bcfe0910")).replaceAll(StringDecoder.decode("ScKit-26ae88d5c1fd1d4fd42bcc6ea45de402", "ScKit-ffe53e53bcfe0910"), "");
                    String decryptedId = Encrypt.decrypt(((SettingsStore) MiscUtils.createDefault()).getString(encryptedIdKey, ""));
                    // decryptedId is a replaceAll replacement string, so any $ or backslash in it
                    // is read as a group reference or an escape.
                    notes = notes.replaceAll(StringDecoder.decode("ScKit-5d3856357e52ac3e97c70f8a7ade486e", "ScKit-195c58f6d9ce012a"), decryptedId);
                }
                intent.putExtra(StringDecoder.decode("ScKit-7616e6f4638f016731b1c33cfa72c5fe", "ScKit-195c58f6d9ce012a"), notes);
            }
            intent.putExtra(StringDecoder.decode("ScKit-40482cea992fdca90ff609cbc3b8bf63", "ScKit-195c58f6d9ce012a"), String.valueOf(index));
            // The activity starts only after every extra is set; the favorite path never reaches
            // this call.
            adapter.fragment.n().startActivity(intent);
        }
    }
}
