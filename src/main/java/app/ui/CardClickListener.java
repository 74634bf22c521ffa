/*
 * Opens the series for a clicked card, using the card's position stored as its view tag.
 */
package app.ui;

import android.view.View;

import strings.StringDecoder;

public class CardClickListener implements View.OnClickListener {

    public final DetailFragment.VodItemAdapterA owner;

    public CardClickListener(DetailFragment.VodItemAdapterA owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold integer text, or parseInt throws NumberFormatException.
        int pos = Integer.parseInt(v.getTag().toString());
        DetailFragment.openSeries(owner.fragment, StringDecoder.StringDecryptor("ScKit-8efa3a97841e166f3254dd5877807c66", "ScKit-a96aa50d514a4008"), pos);
    }
}
