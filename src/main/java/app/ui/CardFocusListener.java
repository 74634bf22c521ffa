/*
 * Reacts to focus moving onto or off one card in a detail list. Losing focus hides the card's
 * title and sets the unselected background. Gaining focus reads the card's position from its view
 * tag, shows the title on the selected background, resets the owning fragment's EPG info and
 * panels, then binds that position's details through the fragment.
 */
package app.ui;

import android.view.View;

import protect.strings.runtime.core.support.codec.decode.StringDecoder;

import settings.SettingsStore;
import app.di.MiscUtils;
import xc725.brplaybr.com.R;

public class CardFocusListener implements View.OnFocusChangeListener {
    public final DetailFragment.VodItemHolderB cardHolder;
    public final DetailFragment.VodItemAdapterB outerHolder;

    public CardFocusListener(DetailFragment.VodItemAdapterB holder, DetailFragment.VodItemHolderB cardHolder) {
        this.outerHolder = holder;
        this.cardHolder = cardHolder;
    }

    @Override
    public void onFocusChange(View fD, boolean isFocus) {
        if (!isFocus) {
            cardHolder.titleText.setVisibility(View.GONE);
            cardHolder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            return;
        }
        // The tag must be a decimal integer string, for example "4" gives position 4. A missing
        // tag throws NullPointerException and other text throws NumberFormatException.
        int fm_int_position = Integer.parseInt(fD.getTag().toString());
        // The title is replaced by text ending with the position number only when this stored flag
        // is true; otherwise the title keeps whatever it already holds.
        if (((SettingsStore) MiscUtils.createDefault()).getBoolean(StringDecoder.StringDecryptor("ScKit-be119525a62c274274cfa809b5037e38", "ScKit-f057634938539c56"), false)) {
            cardHolder.titleText.setText(android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-b38f0a6e2b1aba578be9e94a64588c2b", "ScKit-f057634938539c56")).append(String.valueOf(fm_int_position)).toString());
        }
        cardHolder.titleText.setVisibility(View.VISIBLE);
        cardHolder.cardView.setBackgroundResource(R.drawable.orplayer_card_selected);
        outerHolder.fragment.clearEpgInfo();
        outerHolder.fragment.animateSecondPanel(false);
        outerHolder.fragment.animateFirstPanel(true);
        DetailFragment.bindItemDetails(outerHolder.fragment, StringDecoder.StringDecryptor("ScKit-be94300ae55f3a63721142b5e2c0542b", "ScKit-f057634938539c56"), fm_int_position);
    }
}
