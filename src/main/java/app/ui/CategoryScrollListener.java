package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.synolix.orplayer.ORPlayerMainActivity;

/** Scroll listener of a series row (series screen or search) list: keeps the main screen's scroll-idle flag true only while the list is at rest. */
public class CategoryScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;

    public CategoryScrollListener(FetchFragment.CategoryAdapter owner) {
        this.owner = owner;
    }

    public CategoryScrollListener(SearchFragment.CategoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ORPlayerMainActivity.isScrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE;
    }
}
