package app.ui;

/** Scroll listener of the dashboard row that shows featuredList. */
public class FeaturedRefreshListener extends RowScrollListener {
    public FeaturedRefreshListener(DetailFragment.CategoryAdapter adapter) {
        super(adapter);
    }
}
