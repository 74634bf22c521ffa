package app.ui;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Once a category row's list has been laid out, hides the screen's loading views and stops
 * listening (films and series screens).
 */
public class CategoryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RecyclerView list;
    public final Runnable hide;

    public CategoryLayoutListener(VodFragment.CategoryAdapter adapter, VodFragment.CategoryViewHolder holder) {
        VodFragment fragment = adapter.fragment;
        list = holder.listView;
        hide = () -> VodFragment.hideLoading(fragment);
    }

    public CategoryLayoutListener(FetchFragment.CategoryAdapter adapter, FetchFragment.CategoryHolder holder) {
        FetchFragment fragment = adapter.fragment;
        list = holder.categoryList;
        hide = () -> FetchFragment.hideLoading(fragment);
    }

    @Override
    public void onGlobalLayout() {
        hide.run();
        list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
