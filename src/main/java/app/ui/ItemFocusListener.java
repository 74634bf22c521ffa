/*
 * Highlights a search-result card while it has focus: gaining focus shows its title and the
 * selected background, and losing it hides the title and restores the unselected one. Only the
 * holder is kept; the adapter argument is not stored.
 */
package app.ui;

import android.view.View;

import xc725.brplaybr.com.R;

public class ItemFocusListener implements View.OnFocusChangeListener {

    public final SearchFragment.SeriesViewHolder cardViews;

    public ItemFocusListener(SearchFragment.SeriesAdapter seriesAdapter, SearchFragment.SeriesViewHolder itemView) {
        cardViews = itemView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            cardViews.title.setVisibility(View.GONE);
            cardViews.card.setBackgroundResource(R.drawable.orplayer_card_not_selected);
        } else {
            cardViews.title.setVisibility(View.VISIBLE);
            cardViews.card.setBackgroundResource(R.drawable.orplayer_card_selected);
        }
    }
}
