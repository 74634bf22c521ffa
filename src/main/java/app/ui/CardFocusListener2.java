package app.ui;

import android.view.View;

import app.di.StoreLocator;
import settings.SettingsStore;
import strings.secure.kit.runtime.text.decode.StringDecoder;

import xc725.brplaybr.com.R;

public class CardFocusListener2 implements View.OnFocusChangeListener {
    public final DetailFragment.VodItemAdapterD adapter;
    public final DetailFragment.VodItemHolderD holder;

    public CardFocusListener2(DetailFragment.VodItemAdapterD adapter, DetailFragment.VodItemHolderD holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            holder.titleText.setVisibility(View.GONE);
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
        } else {
            // The view's tag must hold the item position as a decimal string; a missing or
            // non-numeric tag throws before any panel changes.
            int pos = Integer.parseInt(v.getTag().toString());

            // The title text is rewritten only when this setting is true (default false);
            // otherwise it keeps its earlier text and is just made visible.
            if (((SettingsStore) StoreLocator.createDefault()).getBoolean(StringDecoder.StringDecryptor("ScKit-a10095b295c011c5f6eae93337ddcb5b", "ScKit-281c1b518349faa2"), false)) {
                holder.titleText.setText(android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-5089c4e567e235a806d283a01c1aef3c", "ScKit-281c1b518349faa2")).append(String.valueOf(pos)).toString());
            }

            holder.titleText.setVisibility(View.VISIBLE);
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_selected);

            DetailFragment.Companion companion = DetailFragment.Companion;
            // The second panel is collapsed before the first is expanded, then the details for pos
            // are bound.
            adapter.fragment.animateSecondPanel(false);
            adapter.fragment.animateFirstPanel(true);
            DetailFragment.bindSlideDetails(adapter.fragment, StringDecoder.StringDecryptor("ScKit-3d63d586081f0bdf383e1e1895f363c5", "ScKit-281c1b518349faa2"), pos);
        }
    }
}
