package app.ui;

/** Scroll listener of the dashboard row that shows catchUpItems. */
public class CatchUpRefreshListener extends RowScrollListener {
    public CatchUpRefreshListener(DetailFragment.CategoryAdapter adapter) {
        super(adapter);
    }
}
