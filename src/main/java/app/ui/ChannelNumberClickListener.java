/*
 * Opens a series when a view is tapped: it parses the view's tag as an integer index and passes
 * it, with a fixed key, to DetailFragment.openSeries on the holder's fragment.
 */
package app.ui;

import android.view.View;

import app.strings.StringDecoder;

public class ChannelNumberClickListener implements View.OnClickListener

{

    public final DetailFragment.VodItemAdapterC holder;


    public ChannelNumberClickListener(DetailFragment.VodItemAdapterC holder)

    {

        this.holder = holder;

    }

    @Override

    public void onClick(View v)

    {

        // The tag must hold a decimal integer string, or parseInt throws NumberFormatException.
        int i = Integer.parseInt(v.getTag().toString());

        DetailFragment.openSeries(holder.fragment, StringDecoder.StringDecryptor("ScKit-d3080320c96b19b201fa24277b65065f", "ScKit-80cf9eb6ec3b78d6"), i);

    }

}
