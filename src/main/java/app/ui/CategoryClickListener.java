/*
 * Opens movie info for a tapped item: the clicked view's tag is parsed as its position and passed,
 * with a fixed decoded label, to DetailFragment.openMovieInfo for the fragment held by the
 * adapter.
 */
package app.ui;

import android.view.View;

import strings.StringDecoder;

public class CategoryClickListener implements View.OnClickListener {

    public final DetailFragment.MovieAdapter holder;

    public CategoryClickListener(DetailFragment.MovieAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View clickedView) {
        int mPosition = Integer.parseInt(clickedView.getTag().toString());

        DetailFragment fragment = holder.fragment;
        DetailFragment.openMovieInfo(
                fragment,
                StringDecoder.StringDecryptor("ScKit-9c1e1e4f1a63ed1b5c36af97ae8e9158",
                        "ScKit-eeffa5826e37303e"), mPosition
        );
    }
}
