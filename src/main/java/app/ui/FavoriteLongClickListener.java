package app.ui;

import android.view.View;
import android.widget.Toast;

import app.di.StoreLocator;
import settings.SettingsStore;
import strings.secure.kit.runtime.text.decode.StringDecoder;

/**
 * A long press toggles the item at position through FavoritesStore, then updates cacheStore, the
 * item's icon and the list.
 */
public class FavoriteLongClickListener implements View.OnLongClickListener {

    public final SeriesFragment.MovieAdapter favoritesRef;
    public final int position;
    public final SeriesFragment.MovieHolder listRef;

    public FavoriteLongClickListener(SeriesFragment.MovieAdapter favoritesRef, int position, SeriesFragment.MovieHolder listRef) {
        this.favoritesRef = favoritesRef;
        this.position = position;
        this.listRef = listRef;
    }

    @Override
    public boolean onLongClick(View v) {
        // selectedItem stays set on the adapter after this returns; the steps below read it, not
        // the list.
        favoritesRef.selectedItem = favoritesRef.items.get(position);

        final String userKey = favoritesRef.fragment.seriesJson;

        final String prefix = StringDecoder.StringDecryptor("ScKit-f9e87c2530552fb9831f3cb61eb0c86b", "ScKit-f54594add41f7b5f");
        final String idKey = StringDecoder.StringDecryptor("ScKit-14d7a67b211d7d1cc347aa077dff2874", "ScKit-f54594add41f7b5f");
        final String middle = StringDecoder.StringDecryptor("ScKit-21e2b2225f73687eab9bfd7008f07b9d", "ScKit-f54594add41f7b5f");
        final String labelKey = StringDecoder.StringDecryptor("ScKit-33511b10d04fdbd467f1b22759f6001d", "ScKit-f54594add41f7b5f");
        final String prefKey = StringDecoder.StringDecryptor("ScKit-c92dff6ad828715425ca56c7878370fe", "ScKit-4bd6150b4f6d245e");

        // A true result puts the item in cacheStore and hides its icon; false removes it and shows
        // the icon again.
        boolean addingMode = FavoritesStore.toggle(android.support.v4.media.d_2.a(prefix), favoritesRef.selectedItem.get(idKey), middle, userKey);

        if (addingMode) {
            favoritesRef.fragment.cacheStore.put(favoritesRef.selectedItem.get(idKey), ((SettingsStore) StoreLocator.createDefault()).getString(prefKey, ""));
            // findViewWithTag returns null when no view under favIcon carries the item's id as its
            // tag, and setVisibility then throws.
            listRef.favIcon.findViewWithTag(favoritesRef.selectedItem.get(idKey)).setVisibility(View.GONE);
            Toast.makeText(favoritesRef.fragment.getContext(), favoritesRef.selectedItem.get(labelKey) + StringDecoder.StringDecryptor("ScKit-8dd4be67f47bb1e665362cbbd8450ee963be90ea08576f730d84f44f34ec78c6222fe09c2655bfd3bf87ef5253b49d2b", "ScKit-4bd6150b4f6d245e"), Toast.LENGTH_LONG).show();
        } else {
            favoritesRef.fragment.cacheStore.remove(favoritesRef.selectedItem.get(idKey), ((SettingsStore) StoreLocator.createDefault()).getString(prefKey, ""));
            listRef.favIcon.findViewWithTag(favoritesRef.selectedItem.get(idKey)).setVisibility(View.VISIBLE);
            Toast.makeText(favoritesRef.fragment.getContext(), favoritesRef.selectedItem.get(labelKey) + StringDecoder.StringDecryptor("ScKit-616549ef0433c5ddb27e314ed2a80792197d746fbc596a1969dc5d7d96962b1e", "ScKit-4bd6150b4f6d245e"), Toast.LENGTH_LONG).show();
        }

        // The list is reloaded in both branches so it reflects the toggled state.
        favoritesRef.fragment.loadSeriesList();

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
