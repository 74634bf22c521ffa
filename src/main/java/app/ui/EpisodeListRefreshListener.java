package app.ui;

/** Scroll listener of the dashboard row that shows episodeList. */
public class EpisodeListRefreshListener extends RowScrollListener {
    public EpisodeListRefreshListener(DetailFragment.CategoryAdapter adapter) {
        super(adapter);
    }
}
