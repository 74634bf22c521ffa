package app.ui;

/** Scroll listener of the dashboard row that shows bannerItems. */
public class MoviesRefreshListener extends RowScrollListener {
    public MoviesRefreshListener(DetailFragment.CategoryAdapter adapter) {
        super(adapter);
    }
}
