/*
 * Reacts to focus on a detail-screen card. On gain, it reads the card's index from its view tag,
 * shows and highlights the title, swaps the fragment's panels and binds slide details for that
 * index. On loss, it hides the title and restores the unselected background.
 */
package app.ui;

import android.view.View;

import app.di.MiscUtils;
import settings.SettingsStore;
import strings.StringDecoder;

import xc725.brplaybr.com.R;

public class CardFocusListener4 implements View.OnFocusChangeListener {

    public final DetailFragment.VodItemAdapterE cardHolder;
    public final DetailFragment.VodItemHolderE cardView;

    public CardFocusListener4(DetailFragment.VodItemAdapterE cardHolder, DetailFragment.VodItemHolderE cardView) {
        this.cardHolder = cardHolder;
        this.cardView = cardView;
    }

    @Override
    public void onFocusChange(View v, boolean isFocused) {
        if (isFocused) {
            // The view tag must hold an integer's text, or parsing throws.
            int i = Integer.parseInt(v.getTag().toString());
            // The title text is replaced with a decoded prefix plus the index only when this
            // stored flag is true; otherwise it keeps its current text.
            if(((SettingsStore) MiscUtils.createDefault()).getBoolean(StringDecoder.decode("ScKit-a262f9d7214c1f6b816892426dce0dae", "ScKit-69bcdc3db57040dd"), false))
                cardView.titleText.setText(StringDecoder.decode("ScKit-13d5a076eed84021ba3c03f2ce3eedd2", "ScKit-69bcdc3db57040dd") + i);
            cardView.titleText.setVisibility(View.VISIBLE);
            cardView.cardView.setBackgroundResource(R.drawable.orplayer_card_selected);

            DetailFragment fragment = cardHolder.fragment;

            fragment.animateSecondPanel(false);
            cardHolder.fragment.animateFirstPanel(true);
            DetailFragment.bindSlideDetails(cardHolder.fragment, StringDecoder.decode("ScKit-b407a77dd0e7a58b09a97c224bd0eaf3", "ScKit-e9f2671a8761ec68") ,i);

        } else {
            cardView.titleText.setVisibility(View.GONE);
            cardView.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
        }

    }
}
