package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.synolix.orplayer.ORPlayerMainActivity;

/**
 * Scroll listener of one horizontal row of the dashboard: the main screen counts as busy while the
 * row moves; binding a card's details clears the flag again.
 */
public class RowScrollListener extends RecyclerView.OnScrollListener {
    public final DetailFragment.CategoryAdapter adapter;

    public RowScrollListener(DetailFragment.CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ORPlayerMainActivity.isBusy = newState != RecyclerView.SCROLL_STATE_IDLE;
    }
}
