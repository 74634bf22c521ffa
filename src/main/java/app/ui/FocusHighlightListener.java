package app.ui;

import android.view.View;

import app.di.StoreLocator;
import settings.SettingsStore;
import app.strings.StringDecoder;

import xc725.brplaybr.com.R;

/**
 * Focus listener for a VOD card. A focused card shows its title, gets the selected background and
 * drives the detail panels.
 */
public class FocusHighlightListener implements View.OnFocusChangeListener {

    public final DetailFragment.VodItemAdapterC holder;
    public final DetailFragment.VodItemHolderC views;

    public FocusHighlightListener(DetailFragment.VodItemAdapterC holder, DetailFragment.VodItemHolderC views) {
        this.holder = holder;
        this.views = views;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // On gaining focus the view tag must hold a decimal integer string, or parseInt throws. On
        // losing focus the title is hidden and the default background comes back.
        if (!hasFocus) {
            // Focus nahi hai (Unfocused state)
            views.titleText.setVisibility(View.GONE);
            views.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected); // Default Style

        } else {
            // Focus hai (Focused state)
            int index = Integer.parseInt(view.getTag().toString());

            SettingsStore settings = (SettingsStore) StoreLocator.getSettings();
            // The title is replaced with a prefix plus the index only when this setting is true
            // (default false). Otherwise it keeps its current text.
            if (settings.getBoolean(StringDecoder.StringDecryptor("ScKit-a92dbbadd6780992887fc84280e62fc4", "ScKit-f53310137fd45196"), false)) {
                views.titleText.setText(android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-a7678f1d657c95d755371bbb35e6fbe6", "ScKit-f53310137fd45196")).append(String.valueOf(index)).toString());
            }

            views.titleText.setVisibility(View.VISIBLE);
            views.cardView.setBackgroundResource(R.drawable.orplayer_card_selected); // Focus Style

            DetailFragment fragment = holder.fragment;
            DetailFragment.Companion companion = DetailFragment.Companion;
            // The second panel is animated out before the first is animated in, on every focus
            // gain.
            fragment.animateSecondPanel(false);
            holder.fragment.animateFirstPanel(true);

            // The detail binding uses the same index that was read from the tag.
            DetailFragment.bindItemDetails(holder.fragment, StringDecoder.StringDecryptor("ScKit-0cae1da7c4ba9a76f1d9da9e3bf1f043", "ScKit-f53310137fd45196"), index);


        }
    }
}
