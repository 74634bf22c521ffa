/*
 * Opens the series whose index is stored as the clicked view's tag, through
 * DetailFragment.openSeries with a fixed string.
 */
package app.ui;

import android.view.View;

import strings.StringDecoder;

public class TagClickListener implements View.OnClickListener {

    public final DetailFragment.VodItemAdapterB holder;

    public TagClickListener(DetailFragment.VodItemAdapterB holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold a decimal integer, or parseInt throws.
        String item_position = v.getTag().toString();
        DetailFragment.openSeries(holder.fragment,  StringDecoder.StringDecryptor("ScKit-3ac9f3b1c6e61f9537264539492cd79b", "ScKit-eb72ad537c4a90cb"), Integer.parseInt(item_position));

    }
}
