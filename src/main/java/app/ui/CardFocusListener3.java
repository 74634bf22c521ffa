/*
 * Swaps a card's look as it gains or loses focus. On focus it shows the holder's title and the
 * selected background, and fills the title with a label plus the card's position when a stored
 * setting is on. On blur it hides the title and restores the unselected background.
 */
package app.ui;

import android.view.View;

import app.di.MiscUtils;

import settings.SettingsStore;

import strings.StringDecoder;

import xc725.brplaybr.com.R;

public class CardFocusListener3 implements View.OnFocusChangeListener {
    public final DetailFragment.VodItemHolderB holder;
    /**
     * The adapter argument is not kept; only the holder is stored.
     */
    public CardFocusListener3(SearchFragment.VodAdapter parent, DetailFragment.VodItemHolderB holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            holder.titleText.setVisibility(8);
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
        } else {
            // The view's tag must hold a decimal integer string; a null tag or non-numeric text
            // throws here.
            int position = Integer.parseInt(view.getTag().toString());
            boolean enabled = ((SettingsStore) MiscUtils.createDefault()).getBoolean(StringDecoder.decode("ScKit-7148869f85ee6973117468e467eac244", "ScKit-50e2df760ff87889"), false);
            if (enabled) {
                String text = android.support.v4.media.d_2.a(StringDecoder.decode("ScKit-b193f932ad5a584dbc081e0074686622", "ScKit-50e2df760ff87889")).
                        append(String.valueOf(position)).toString();
                holder.titleText.setText(text);
            }
            holder.titleText.setVisibility(0);
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_selected);
        }
    }
}
