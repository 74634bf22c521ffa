package app.ui;

/** Scroll listener of the dashboard row that shows episodeItems. */
public class EpisodeItemsRefreshListener extends RowScrollListener {
    public EpisodeItemsRefreshListener(DetailFragment.CategoryAdapter adapter) {
        super(adapter);
    }
}
