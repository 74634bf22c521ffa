/*
 * Reacts to focus on a movie card. On blur it hides the title and shows the unselected background.
 * On focus it shows the title, filled with a label plus the card's position when a stored setting
 * is on, marks the card selected and refreshes the detail panels for that position through the
 * parent adapter's fragment.
 */
package app.ui;

import android.view.View;

import app.di.MiscUtils;

import settings.SettingsStore;

import strings.StringDecoder;

import xc725.brplaybr.com.R;

public class MenuFocusListener implements View.OnFocusChangeListener {
    public final DetailFragment.MovieAdapter parentHolder;
    public final DetailFragment.MovieViewHolder holder;

    public MenuFocusListener(DetailFragment.MovieAdapter parentHolder, DetailFragment.MovieViewHolder holder) {
        this.parentHolder = parentHolder;
        this.holder = holder;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            holder.titleText.setVisibility(8);
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
        } else {
            // The tag must be a decimal integer string; the same number is the position later
            // passed to bindSlideDetails.
            int position = Integer.parseInt(view.getTag().toString());
            boolean enabled = ((SettingsStore) MiscUtils.createDefault()).getBoolean(StringDecoder.decode("ScKit-440e3927886e25a910f08c187c702c03", "ScKit-2fccd3cc466263ad"), false);
            if (enabled) {
                String text = android.support.v4.media.d_2.a(StringDecoder.decode("ScKit-c641df2a430f466dd7878946476c3fc3", "ScKit-2fccd3cc466263ad")).append(String.valueOf(position))
                        .toString();
                holder.titleText.setText(text);
            }
            holder.titleText.setVisibility(0);
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_selected);
            DetailFragment fragment = parentHolder.fragment;
            DetailFragment.VodItemAdapterA adapter = DetailFragment.adapter;
            // The second panel is animated out and the first one in before the details for the new
            // position are bound.
            fragment.animateSecondPanel(false);
            parentHolder.fragment.animateFirstPanel(true);
            DetailFragment.bindSlideDetails(parentHolder.fragment, StringDecoder.decode("ScKit-b568a706becf7b3c8942ac20185b2214", "ScKit-1ac9ea4ec65c9db1"), position);
        }
    }
}
