package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.synolix.orplayer.ORPlayerMainActivity;

/** Scroll listener of the series list: keeps the main screen's scroll-idle flag true only while the list is at rest. */
public class ChannelItemListener extends RecyclerView.OnScrollListener {
    public final Object owner;

    public ChannelItemListener(FetchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ORPlayerMainActivity.isScrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE;
    }
}
