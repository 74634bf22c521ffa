/*
 * Opens movie info for the clicked item. It passes the fragment, a decoded string and the position
 * parsed from the view's tag to DetailFragment.openMovieInfo; a tag that is not integer text
 * throws NumberFormatException.
 */
package app.ui;

import android.view.View;

import strings.secure.kit.runtime.text.decode.StringDecoder;

public class ItemClickListener implements View.OnClickListener {
    public final DetailFragment.VodItemAdapterD rowRef;

    public ItemClickListener(DetailFragment.VodItemAdapterD ref) {
        super();
        rowRef = ref;
    }

    @Override
    public void onClick(View v) {
        int pos = Integer.parseInt(v.getTag().toString());
        DetailFragment.openMovieInfo(rowRef.fragment, StringDecoder.StringDecryptor("ScKit-8db35e8ed7ed21c676fe3f6888e33875", "ScKit-9e1cc34ca98c3e8d"), pos);
    }
}
