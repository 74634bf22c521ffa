package app.ui;

/** Scroll listener of the dashboard row that shows channelList. */
public class ChannelRefreshListener extends RowScrollListener {
    public ChannelRefreshListener(DetailFragment.CategoryAdapter adapter) {
        super(adapter);
    }
}
