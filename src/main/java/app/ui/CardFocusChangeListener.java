/*
 * Switches a search card between a selected and an unselected look as focus moves. On focus loss,
 * the title is hidden and the card gets the unselected background. On focus gain, the view's tag
 * is read as the item's position. If a stored boolean setting is true, the title text becomes a
 * decoded label followed by that position. Then the title is shown and the card gets the selected
 * background.
 */
package app.ui;

import android.view.View;

import app.di.MiscUtils;

import settings.SettingsStore;

import strings.StringDecoder;

import xc725.brplaybr.com.R;

public class CardFocusChangeListener implements View.OnFocusChangeListener {

    /**
     * Only the holder is kept. The adapter passed to the constructor is not stored, so each focus
     * event changes only this holder's title and card views.
     */
    public final SearchFragment.MovieViewHolder viewHolder;

    public CardFocusChangeListener(SearchFragment.MovieAdapter adapter,
                                   SearchFragment.MovieViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onFocusChange(View v, boolean f) {
        if (!f) {
            viewHolder.title.setVisibility(View.GONE);
            viewHolder.card.setBackgroundResource(R.drawable.orplayer_card_not_selected);
        } else {
            // The tag must be a decimal integer string. Otherwise parseInt throws
            // NumberFormatException.
            int mPosition = Integer.parseInt(v.getTag().toString());
            if (((SettingsStore) MiscUtils.createDefault()).getBoolean(
                    StringDecoder.StringDecryptor("ScKit-635c474655689526a98467f3caf9fa68",
                            "ScKit-e1c3a0bcf5065253"),
                    false)) {
                viewHolder.title.setText(StringDecoder.StringDecryptor("ScKit-f722707e9d3f8be0738890e6ee215662",
                        "ScKit-e1c3a0bcf5065253") + mPosition);
            }
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.card.setBackgroundResource(R.drawable.orplayer_card_selected);
        }
    }
}
