package app.ui;

/** Scroll listener of the dashboard row that shows favoritesItems. */
public class MixedRefreshListener extends RowScrollListener {
    public MixedRefreshListener(DetailFragment.CategoryAdapter adapter) {
        super(adapter);
    }
}
