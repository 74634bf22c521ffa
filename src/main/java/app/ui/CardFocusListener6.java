package app.ui;

import android.view.View;

import strings.StringDecoder;

import app.di.MiscUtils;
import settings.SettingsStore;

import xc725.brplaybr.com.R;

/**
 * Highlights a card while it has focus and reverts it when focus leaves.
 */
public class CardFocusListener6 implements  View.OnFocusChangeListener {

    public final DetailFragment.VodItemAdapterA owner;
    public final DetailFragment.VodItemHolderA holder;

    public CardFocusListener6(DetailFragment.VodItemAdapterA vodItemAdapter, DetailFragment.VodItemHolderA vodItemHolder) {
        this.owner = vodItemAdapter;
        this.holder = vodItemHolder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.holder.titleText.setVisibility(View.GONE);
            this.holder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
        } else {
            // The card's tag holds its position as text; a non-integer tag makes parseInt throw
            // NumberFormatException.
            int position = Integer.parseInt(v.getTag().toString());
            SettingsStore settingsStore = (SettingsStore) MiscUtils.createDefault();
            // The title text is rewritten only when this stored flag is true (default false);
            // otherwise the current title is just shown.
            if (settingsStore.getBoolean(StringDecoder.StringDecryptor("ScKit-5119cde5440ea5c057f7207830cc4a40", "ScKit-dfcb8cb8cde4135f"), false)) {
                this.holder.titleText.setText(StringDecoder.StringDecryptor("ScKit-32ee2cb3d2bcedb0670f337cc1d536a2", "ScKit-dfcb8cb8cde4135f") + position);
            }
            this.holder.titleText.setVisibility(View.VISIBLE);
            this.holder.cardView.setBackgroundResource(R.drawable.orplayer_card_selected);
            // On focus, the header is hidden and the content area shown before the focused
            // position is passed on.
            owner.fragment.setHeaderVisible(false);
            owner.fragment.setContentVisible(true);

            DetailFragment.onCardFocused(owner.fragment, StringDecoder.StringDecryptor("ScKit-1ddc487691f46289ffab62b754cb8ef7", "ScKit-dfcb8cb8cde4135f"), position);

        }
    }
}
